/*
 * Injects PrefsFragment dependencies with one static setter per field, each assigning the given
 * value straight to that field. It works only because those fields are protected or
 * package-visible and this class is in the same package.
 */
package com.welmeren.presentation.settings;

import com.welmeren.clientspecific.DailyMailCmpLib;
import com.welmeren.common.data.datasources.FeatureFlagDataSource;
import com.welmeren.common.data.datasources.SharedPrefDataSource;
import com.welmeren.common.data.models.ClientConfigDataSource;

public final class PrefsFragment_MembersInjector {

    public static void injectSharedPrefs(PrefsFragment instance,
        SharedPrefDataSource sharedPrefs) {
        instance.sharedPrefs = sharedPrefs;
    }

    public static void injectClientConfig(PrefsFragment instance,
        ClientConfigDataSource clientConfig) {
        instance.clientConfig = clientConfig;
    }

    public static void injectFeatureFlags(PrefsFragment instance,
        FeatureFlagDataSource featureFlags) {
        instance.featureFlags = featureFlags;
    }

    public static void injectDailyMailCmp(PrefsFragment instance, DailyMailCmpLib dailyMailCmp) {
        instance.dailyMailCmp = dailyMailCmp;
    }
}
