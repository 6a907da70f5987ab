/*
 * Sets the player activity's two package-private data sources by direct assignment, one static
 * method per field. Each call overwrites any earlier value.
 */
package com.welmeren.presentation.player;

import com.welmeren.common.data.datasources.FeatureFlagDataSource;
import com.welmeren.common.data.datasources.SharedPrefDataSource;

public final class ExoPlayerActivity_MembersInjector {
    public static void injectFeatureFlagDataSource(ExoPlayerActivity instance, FeatureFlagDataSource featureFlagDataSource) {
        instance.featureFlagDataSource = featureFlagDataSource;
    }

    public static void injectSharedPrefDataSource(ExoPlayerActivity instance, SharedPrefDataSource sharedPrefDataSource) {
        instance.sharedPrefDataSource = sharedPrefDataSource;
    }
}
