/*
 * Supplies SearchRepository by resolving an APIDataSource and forwarding it to
 * RepositoriesModule.createSearchRepository through the static provideSearchRepository.
 */
package com.welmeren.common.di.module;

import com.welmeren.common.data.datasources.APIDataSource;
import com.welmeren.common.data.repositories.SearchRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideSearchRepositoryFactory implements Provider<SearchRepository> {
  @Override
  public SearchRepository get() {
    // The API data source is resolved on every call; no repository is kept between calls.
    return provideSearchRepository(instance, apiDataSource.get());
  }

  private final RepositoriesModule instance;

  /**
   * The only provider this factory depends on besides the module.
   */
  private final Provider<APIDataSource> apiDataSource;

  public RepositoriesModule_ProvideSearchRepositoryFactory(RepositoriesModule instance,
      Provider<APIDataSource> apiDataSource) {
    this.instance = instance;
    this.apiDataSource = apiDataSource;
  }

  /**
   * Static path that delegates to createSearchRepository. The result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static SearchRepository provideSearchRepository(RepositoriesModule instance,
      APIDataSource apiDataSource) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.createSearchRepository(apiDataSource));
  }
}
