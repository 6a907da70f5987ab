/*
 * Sets each of the phone player fragment's six package-private dependencies by direct assignment,
 * one static method per field. The methods don't depend on each other, so their order doesn't
 * matter. Calling one again simply replaces the earlier value.
 */
package com.welmeren.presentation.player;

import com.welmeren.common.data.datasources.FeatureFlagDataSource;
import com.welmeren.common.data.repositories.StreamRepository;
import com.welmeren.common.data.repositories.YouboraRepository;
import com.welmeren.common.presentation.player.ExternalPlayerManager;
import com.welmeren.common.utils.ResourceProvider;
import com.welmeren.common.utils.SystemServiceProvider;

public final class ExoPlayerFragment_MembersInjector {
    public static void injectFeatureFlagDataSource(ExoPlayerFragment instance, FeatureFlagDataSource value) {
        instance.featureFlagDataSource = value;
    }

    public static void injectResourceProvider(ExoPlayerFragment instance, ResourceProvider value) {
        instance.resourceProvider = value;
    }

    public static void injectExternalPlayerManager(ExoPlayerFragment instance, ExternalPlayerManager value) {
        instance.externalPlayerManager = value;
    }

    public static void injectStreamRepository(ExoPlayerFragment instance, StreamRepository value) {
        instance.streamRepository = value;
    }

    public static void injectSystemServiceProvider(ExoPlayerFragment instance, SystemServiceProvider value) {
        instance.systemServiceProvider = value;
    }

    /**
     * This repository is passed on to every CastingHelper the fragment creates.
     */
    public static void injectYouboraRepository(ExoPlayerFragment instance, YouboraRepository value) {
        instance.youboraRepository = value;
    }
}
