/*
 * Gives component code one static setter per dependency of LiveProgramDetailsFragment. Each setter
 * writes straight into the fragment's package-visible field. a to d forward to those setters
 * unchanged. No setter checks for null; DaggerLiveEventActivityComponent does that before calling
 * them.
 */
package com.welmeren.presentation.live;

import com.welmeren.common.data.datasources.AccountDataSource;
import com.welmeren.common.data.datasources.FeatureFlagDataSource;
import com.welmeren.common.presentation.player.ExternalPlayerManager;
import com.welmeren.common.utils.ResourceProvider;

public final class LiveProgramDetailsFragment_MembersInjector {
    public static void injectAccountDataSource(LiveProgramDetailsFragment liveProgramDetailsFragment,
            AccountDataSource accountDataSource) {
        liveProgramDetailsFragment.accountDataSource = accountDataSource;
    }

    public static void injectPlayerManager(LiveProgramDetailsFragment liveProgramDetailsFragment,
            ExternalPlayerManager playerManager) {
        // The parameter is named playerManager, but the fragment field is externalPlayerManager.
        liveProgramDetailsFragment.externalPlayerManager = playerManager;
    }

    public static void injectFeatureFlagDataSource(
            LiveProgramDetailsFragment liveProgramDetailsFragment,
            FeatureFlagDataSource featureFlagDataSource) {
        liveProgramDetailsFragment.featureFlagDataSource = featureFlagDataSource;
    }

    public static void injectResourceProvider(LiveProgramDetailsFragment liveProgramDetailsFragment,
            ResourceProvider resourceProvider) {
        liveProgramDetailsFragment.resourceProvider = resourceProvider;
    }

  // The generated components of the main screen call the injectors by their short names.
  public static void a(LiveProgramDetailsFragment instance, AccountDataSource value) { injectAccountDataSource(instance, value); }
  /**
   * Each of a to d only forwards its arguments to the named injector beside it, so both spellings
   * set exactly the same fields.
   */
  public static void b(LiveProgramDetailsFragment instance, ExternalPlayerManager value) { injectPlayerManager(instance, value); }
  public static void c(LiveProgramDetailsFragment instance, FeatureFlagDataSource value) { injectFeatureFlagDataSource(instance, value); }
  public static void d(LiveProgramDetailsFragment instance, ResourceProvider value) { injectResourceProvider(instance, value); }
}
