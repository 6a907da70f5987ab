/*
 * Sets the three package-private dependency fields of DownloadsViewModel, one static method per
 * field, with no null checks, so calling a method again just replaces the earlier value. The
 * one-letter methods a, b and c each forward their argument unchanged to the matching named
 * injector, giving two names for each of the three assignments.
 */
package com.welmeren.presentation.downloads;

import com.welmeren.common.data.datasources.SharedPrefDataSource;
import com.welmeren.common.presentation.newexoplayer.downloads.SsDownloadsManager;
import com.welmeren.common.utils.SystemServiceProvider;

public final class DownloadsViewModel_MembersInjector {
  public static void injectSharedPrefDataSource(DownloadsViewModel instance,
      SharedPrefDataSource sharedPrefDataSource) {
    instance.sharedPrefDataSource = sharedPrefDataSource;
  }

  public static void injectDownloadsManager(DownloadsViewModel instance,
      SsDownloadsManager downloadsManager) {
    instance.downloadsManager = downloadsManager;
  }

  public static void injectSystemServiceProvider(DownloadsViewModel instance,
      SystemServiceProvider systemServiceProvider) {
    instance.systemServiceProvider = systemServiceProvider;
  }

  // The generated components of the main screen call the injectors by their short names.
  public static void a(DownloadsViewModel instance, SharedPrefDataSource value) { injectSharedPrefDataSource(instance, value); }
  public static void b(DownloadsViewModel instance, SsDownloadsManager value) { injectDownloadsManager(instance, value); }
  public static void c(DownloadsViewModel instance, SystemServiceProvider value) { injectSystemServiceProvider(instance, value); }
}
