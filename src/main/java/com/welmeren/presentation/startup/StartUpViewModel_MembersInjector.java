/*
 * One static setter per injected dependency of StartUpViewModel, each assigning the given instance
 * straight to the package-visible field; the setters are independent, can run in any order, and
 * none of them checks for null.
 */
package com.welmeren.presentation.startup;

import com.welmeren.common.data.datasources.FeatureFlagDataSource;
import com.welmeren.common.data.repositories.StartUpRepository;
import com.welmeren.common.presentation.newexoplayer.downloads.SsDownloadsManager;
import com.welmeren.common.utils.ResourceProvider;
import com.welmeren.common.utils.SystemServiceProvider;

public final class StartUpViewModel_MembersInjector {

  /**
   * Each setter overwrites its field, so calling one twice keeps the last value.
   */
  public static void injectStartUpRepository(StartUpViewModel instance,
      StartUpRepository startUpRepository) {
    instance.startUpRepository = startUpRepository;
  }

  public static void injectDownloadsManager(StartUpViewModel instance,
      SsDownloadsManager downloadsManager) {
    instance.downloadsManager = downloadsManager;
  }

  public static void injectResourceProvider(StartUpViewModel instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectSystemServiceProvider(StartUpViewModel instance,
      SystemServiceProvider systemServiceProvider) {
    instance.systemServiceProvider = systemServiceProvider;
  }

  public static void injectFeatureFlagDataSource(StartUpViewModel instance,
      FeatureFlagDataSource featureFlagDataSource) {
    instance.featureFlagDataSource = featureFlagDataSource;
  }
}
