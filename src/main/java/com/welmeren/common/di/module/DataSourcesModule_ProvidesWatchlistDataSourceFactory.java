/*
 * Supplies a WatchlistDataSource by pulling four dependencies from their providers and handing
 * them to DataSourcesModule.createWatchlistDataSource. The instance get() path and the static
 * provideWatchlistDataSource path end in the same module call, so a caller that already holds
 * resolved objects can skip the providers. Nothing is cached here, so whether callers share one
 * data source depends on the module and on any scoping wrapped around this provider.
 */
package com.welmeren.common.di.module;

import com.welmeren.common.analytics.AnalyticsManager;
import com.welmeren.common.data.datasources.APIDataSource;
import com.welmeren.common.data.datasources.SharedPrefDataSource;
import com.welmeren.common.data.repositories.WatchlistDataSource;
import com.welmeren.common.utils.ResourceProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourcesModule_ProvidesWatchlistDataSourceFactory implements Provider<WatchlistDataSource> {
  /**
   * Module whose createWatchlistDataSource builds each result, held for the whole life of this
   * provider.
   */
  private final DataSourcesModule module;

  private final Provider<APIDataSource> apiDataSource;

  private final Provider<SharedPrefDataSource> sharedPrefDataSource;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AnalyticsManager> analyticsManager;

  public DataSourcesModule_ProvidesWatchlistDataSourceFactory(DataSourcesModule module,
      Provider<APIDataSource> apiDataSource, Provider<SharedPrefDataSource> sharedPrefDataSource,
      Provider<ResourceProvider> resourceProvider, Provider<AnalyticsManager> analyticsManager) {
    this.module = module;
    this.apiDataSource = apiDataSource;
    this.sharedPrefDataSource = sharedPrefDataSource;
    this.resourceProvider = resourceProvider;
    this.analyticsManager = analyticsManager;
  }

  @Override
  public WatchlistDataSource get() {
    // The providers are resolved left to right on each call, API first and analytics last, so an
    // exception from an earlier provider means the later ones are never asked.
    return provideWatchlistDataSource(module, apiDataSource.get(), sharedPrefDataSource.get(), resourceProvider.get(), analyticsManager.get());
  }

  public static DataSourcesModule_ProvidesWatchlistDataSourceFactory create(
      DataSourcesModule module, Provider<APIDataSource> apiDataSource,
      Provider<SharedPrefDataSource> sharedPrefDataSource,
      Provider<ResourceProvider> resourceProvider, Provider<AnalyticsManager> analyticsManager) {
    return new DataSourcesModule_ProvidesWatchlistDataSourceFactory(module, apiDataSource, sharedPrefDataSource, resourceProvider, analyticsManager);
  }

  /**
   * Static construction path. Its parameter order must match createWatchlistDataSource, and the
   * result passes through Preconditions.checkNotNullFromProvides.
   */
  public static WatchlistDataSource provideWatchlistDataSource(DataSourcesModule instance,
      APIDataSource apiDataSource, SharedPrefDataSource sharedPrefDataSource,
      ResourceProvider resourceProvider, AnalyticsManager analyticsManager) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never get a null data source from here.
    return Preconditions.checkNotNullFromProvides(instance.createWatchlistDataSource(apiDataSource, sharedPrefDataSource, resourceProvider, analyticsManager));
  }
}
