/*
 * Supplies SeriesRepository by resolving an APIDataSource and a ResourceProvider and passing both
 * to RepositoriesModule.createSeriesRepository through the static method.
 */
package com.welmeren.common.di.module;

import com.welmeren.common.data.datasources.APIDataSource;
import com.welmeren.common.data.repositories.SeriesRepository;
import com.welmeren.common.utils.ResourceProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideSeriesRepositoryFactory implements Provider<SeriesRepository> {
  @Override
  public SeriesRepository get() {
    // The API data source is resolved before the resource provider on each call, matching the
    // parameter order of createSeriesRepository.
    return provideSeriesRepository(instance, apiDataSource.get(), resourceProvider.get());
  }

  private final RepositoriesModule instance;

  private final Provider<APIDataSource> apiDataSource;

  /**
   * Resolved in get() and passed second, after the API data source.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public RepositoriesModule_ProvideSeriesRepositoryFactory(RepositoriesModule instance,
      Provider<APIDataSource> apiDataSource, Provider<ResourceProvider> resourceProvider) {
    this.instance = instance;
    this.apiDataSource = apiDataSource;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Static path taking ready dependencies. The result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static SeriesRepository provideSeriesRepository(RepositoriesModule instance,
      APIDataSource apiDataSource, ResourceProvider resourceProvider) {
    // A null module result makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createSeriesRepository(apiDataSource, resourceProvider));
  }
}
