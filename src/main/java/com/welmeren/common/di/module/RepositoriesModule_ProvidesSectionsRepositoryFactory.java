/*
 * Supplies SectionsRepository instances. The factory keeps the module plus Providers for an
 * APIDataSource and a ResourceProvider. get resolves both and passes them to the static
 * provideSectionsRepository, which calls the module's createSectionsRepository and rejects a null
 * result.
 */
package com.welmeren.common.di.module;

import com.welmeren.common.data.datasources.APIDataSource;
import com.welmeren.common.data.repositories.SectionsRepository;
import com.welmeren.common.utils.ResourceProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvidesSectionsRepositoryFactory implements Provider {
  private final RepositoriesModule repositoriesModule;

  /**
   * Yields the API data source the repository is built on; asked again on every get call.
   */
  private final Provider<APIDataSource> apiDataSourceProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public RepositoriesModule_ProvidesSectionsRepositoryFactory(
      RepositoriesModule repositoriesModule, Provider<APIDataSource> apiDataSourceProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.repositoriesModule = repositoriesModule;
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public SectionsRepository get() {
    // Resolves the data source before the resource provider and delegates; nothing is cached, so
    // each call reaches the module.
    return provideSectionsRepository(repositoriesModule, apiDataSourceProvider.get(), resourceProvider.get());
  }

  public static RepositoriesModule_ProvidesSectionsRepositoryFactory create(
      RepositoriesModule repositoriesModule, Provider<APIDataSource> apiDataSourceProvider,
      Provider<ResourceProvider> resourceProvider) {
    // Static equivalent of the constructor, storing the same module and Providers without checks.
    return new RepositoriesModule_ProvidesSectionsRepositoryFactory(repositoriesModule, apiDataSourceProvider, resourceProvider);
  }

  /**
   * Usable directly with resolved values; a null from the module becomes a NullPointerException
   * from Preconditions.
   */
  public static SectionsRepository provideSectionsRepository(RepositoriesModule instance,
      APIDataSource apiDataSource, ResourceProvider resourceProvider) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.createSectionsRepository(apiDataSource, resourceProvider));
  }
}
