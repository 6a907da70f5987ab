/*
 * Supplies CompetitionsRepository instances. The factory keeps the module plus Providers for a
 * Retrofit.Builder and a ResourceProvider. get resolves both and delegates to the static
 * provideCompetitionsRepository, which calls the module's createCompetitionsRepository and rejects
 * null.
 */
package com.welmeren.common.di.module;

import com.welmeren.common.data.repositories.CompetitionsRepository;
import com.welmeren.common.utils.ResourceProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoriesModule_ProvidesCompetitionsRepositoryFactory implements Provider {
  private final RepositoriesModule repositoriesModule;

  /**
   * Yields the Retrofit.Builder the module uses to build the repository; each get call asks this
   * Provider again.
   */
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public RepositoriesModule_ProvidesCompetitionsRepositoryFactory(
      RepositoriesModule repositoriesModule,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.repositoriesModule = repositoriesModule;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public CompetitionsRepository get() {
    // Resolves the builder before the resource provider, then delegates; no instance is kept, so
    // every call reaches the module.
    return provideCompetitionsRepository(repositoriesModule, retrofitBuilderProvider.get(), resourceProvider.get());
  }

  public static RepositoriesModule_ProvidesCompetitionsRepositoryFactory create(
      RepositoriesModule repositoriesModule,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new RepositoriesModule_ProvidesCompetitionsRepositoryFactory(repositoriesModule, retrofitBuilderProvider, resourceProvider);
  }

  /**
   * Can be called directly with already resolved values; a null from the module makes
   * Preconditions throw a NullPointerException.
   */
  public static CompetitionsRepository provideCompetitionsRepository(
      RepositoriesModule instance, Retrofit.Builder retrofitBuilder,
      ResourceProvider resourceProvider) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.createCompetitionsRepository(retrofitBuilder, resourceProvider));
  }
}
