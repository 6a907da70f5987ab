/*
 * Assembles the downloads manager from six dependencies: context, analytics, shared preferences,
 * account data, resources and the downloaded-video DAO. On every get each is pulled from its
 * provider and forwarded to AppModule.createSsDownloadsManager, and a null result raises
 * NullPointerException. The DAO comes from its own provider, so building a downloads manager can
 * also build the database behind that DAO.
 */
package com.welmeren.common.di.module;

import android.content.Context;

import com.welmeren.common.analytics.AnalyticsManager;
import com.welmeren.common.data.datasources.AccountDataSource;
import com.welmeren.common.data.datasources.SharedPrefDataSource;
import com.welmeren.common.data.room.dao.DownloadedVideoDao;
import com.welmeren.common.presentation.newexoplayer.downloads.SsDownloadsManager;
import com.welmeren.common.utils.ResourceProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSsDownloadsManagerFactory implements Provider {
  private final Provider<AccountDataSource> accountDataSourceProvider;
  private final Provider<AnalyticsManager> analyticsManagerProvider;
  private final Provider<Context> contextProvider;
  private final Provider<DownloadedVideoDao> downloadedVideoDaoProvider;
  private final AppModule module;
  private final Provider<ResourceProvider> resourceProvider;
  private final Provider<SharedPrefDataSource> sharedPrefProvider;

  /**
   * Parameters follow createSsDownloadsManager's argument order, not the field declaration order
   * above.
   */
  public AppModule_ProvideSsDownloadsManagerFactory(AppModule module2, Provider<Context> contextProvider2, Provider<AnalyticsManager> analyticsManagerProvider2, Provider<SharedPrefDataSource> sharedPrefProvider2, Provider<AccountDataSource> accountDataSourceProvider2, Provider<ResourceProvider> resourceProvider2, Provider<DownloadedVideoDao> downloadedVideoDaoProvider2) {
    this.module = module2;
    this.contextProvider = contextProvider2;
    this.analyticsManagerProvider = analyticsManagerProvider2;
    this.sharedPrefProvider = sharedPrefProvider2;
    this.accountDataSourceProvider = accountDataSourceProvider2;
    this.resourceProvider = resourceProvider2;
    this.downloadedVideoDaoProvider = downloadedVideoDaoProvider2;
  }

  @Override
  public SsDownloadsManager get() {
    // Providers are called left to right, context first and DAO last; each dependency is fetched
    // fresh per get, so two managers built here share objects only if the providers return shared
    // ones.
    return proxyProvideSsDownloadsManager(this.module, this.contextProvider.get(), this.analyticsManagerProvider.get(), this.sharedPrefProvider.get(), this.accountDataSourceProvider.get(), this.resourceProvider.get(), this.downloadedVideoDaoProvider.get());
  }

  public static AppModule_ProvideSsDownloadsManagerFactory create(AppModule module2, Provider<Context> contextProvider2, Provider<AnalyticsManager> analyticsManagerProvider2, Provider<SharedPrefDataSource> sharedPrefProvider2, Provider<AccountDataSource> accountDataSourceProvider2, Provider<ResourceProvider> resourceProvider2, Provider<DownloadedVideoDao> downloadedVideoDaoProvider2) {
    return new AppModule_ProvideSsDownloadsManagerFactory(module2, contextProvider2, analyticsManagerProvider2, sharedPrefProvider2, accountDataSourceProvider2, resourceProvider2, downloadedVideoDaoProvider2);
  }

  /**
   * The static form lets callers that already hold the six dependencies build a checked manager
   * without a factory instance.
   */
  public static SsDownloadsManager proxyProvideSsDownloadsManager(AppModule instance, Context context, AnalyticsManager analytics, SharedPrefDataSource sharedPref, AccountDataSource accountDataSource, ResourceProvider resourceProvider2, DownloadedVideoDao downloadedVideoDao) {
    return Preconditions.checkNotNullFromProvides(instance.createSsDownloadsManager(context, analytics, sharedPref, accountDataSource, resourceProvider2, downloadedVideoDao));
  }
}
