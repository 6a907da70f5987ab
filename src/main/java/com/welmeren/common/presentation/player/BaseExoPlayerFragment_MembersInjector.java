/*
 * Static setters filling the five package-visible dependency fields of BaseExoPlayerFragment:
 * player manager, analytics, account data, feature flags and resources. Each assigns the value as
 * given, null included, overwriting any earlier one, and every field stays null until its setter
 * has run on that instance.
 */
package com.welmeren.common.presentation.player;

import com.welmeren.common.analytics.AnalyticsManager;
import com.welmeren.common.data.datasources.AccountDataSource;
import com.welmeren.common.data.datasources.FeatureFlagDataSource;
import com.welmeren.common.presentation.newexoplayer.ExoPlayerManager;
import com.welmeren.common.utils.ResourceProvider;

public final class BaseExoPlayerFragment_MembersInjector {
    public static void injectExoPlayerManager(BaseExoPlayerFragment instance, ExoPlayerManager value) {
        instance.exoPlayerManager = value;
    }

    public static void injectAnalyticsManager(BaseExoPlayerFragment instance, AnalyticsManager value) {
        instance.analyticsManager = value;
    }

    public static void injectAccountDataSource(BaseExoPlayerFragment instance, AccountDataSource value) {
        instance.accountDataSource = value;
    }

    public static void injectFeatureFlagDataSource(BaseExoPlayerFragment instance, FeatureFlagDataSource value) {
        instance.featureFlagDataSource = value;
    }

    public static void injectResourceProvider(BaseExoPlayerFragment instance, ResourceProvider value) {
        instance.resourceProvider = value;
    }
}
