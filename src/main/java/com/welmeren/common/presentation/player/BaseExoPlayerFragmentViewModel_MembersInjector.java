/*
 * Static setters that write each dependency straight into the matching package-visible field of
 * BaseExoPlayerFragmentViewModel. Each call assigns the given value as is, null included,
 * replacing any earlier one; nothing checks or orders the calls, so each field stays null until
 * its setter has run on that instance.
 */
package com.welmeren.common.presentation.player;

import com.welmeren.common.data.datasources.FeatureFlagDataSource;
import com.welmeren.common.data.repositories.HeartBeatRepository;
import com.welmeren.common.data.repositories.SectionsRepository;
import com.welmeren.common.presentation.newexoplayer.ExoPlayerManager;
import com.welmeren.common.utils.ResourceProvider;

public final class BaseExoPlayerFragmentViewModel_MembersInjector {
    public static void injectExoPlayerManager(BaseExoPlayerFragmentViewModel instance, ExoPlayerManager value) {
        instance.exoPlayerManager = value;
    }

    public static void injectFeatureFlagDataSource(BaseExoPlayerFragmentViewModel instance, FeatureFlagDataSource value) {
        instance.featureFlagDataSource = value;
    }

    public static void injectResourceProvider(BaseExoPlayerFragmentViewModel instance, ResourceProvider value) {
        instance.resourceProvider = value;
    }

    public static void injectHeartBeatRepository(BaseExoPlayerFragmentViewModel instance, HeartBeatRepository value) {
        instance.heartBeatRepository = value;
    }

    public static void injectSectionsRepository(BaseExoPlayerFragmentViewModel instance, SectionsRepository value) {
        instance.sectionsRepository = value;
    }
}
