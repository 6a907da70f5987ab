/*
 * Builds a YouboraRepository whenever the injection graph asks for one. The constructor or create
 * stores the module and one Provider per dependency. Each get call pulls a value from every
 * Provider and hands them, in a fixed order, to the static provideYouboraRepository. That method
 * calls the module's createYouboraRepository and rejects a null result through Dagger's
 * Preconditions.
 */
package com.welmeren.common.di.module;

import com.welmeren.common.data.datasources.AccountDataSource;
import com.welmeren.common.data.datasources.SharedPrefDataSource;
import com.welmeren.common.data.datasources.YouboraDataSource;
import com.welmeren.common.data.models.ClientConfigDataSource;
import com.welmeren.common.data.repositories.YouboraRepository;
import com.welmeren.common.utils.ResourceProvider;
import com.welmeren.common.utils.SystemServiceProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideYouboraRepositoryFactory implements Provider {
  /**
   * Module whose createYouboraRepository does the actual construction; get passes it on as the
   * instance argument of the static method.
   */
  private final RepositoriesModule repositoriesModule;

  private final Provider<SystemServiceProvider> systemServiceProvider;

  private final Provider<YouboraDataSource> youboraDataSourceProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SharedPrefDataSource> sharedPrefDataSourceProvider;

  private final Provider<ClientConfigDataSource> clientConfigDataSourceProvider;

  private final Provider<AccountDataSource> accountDataSourceProvider;

  /**
   * Supplies the String passed on as appVersion, the last argument of createYouboraRepository.
   */
  private final Provider<String> stringProvider;

  public RepositoriesModule_ProvideYouboraRepositoryFactory(
      RepositoriesModule repositoriesModule,
      Provider<SystemServiceProvider> systemServiceProvider,
      Provider<YouboraDataSource> youboraDataSourceProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SharedPrefDataSource> sharedPrefDataSourceProvider,
      Provider<ClientConfigDataSource> clientConfigDataSourceProvider,
      Provider<AccountDataSource> accountDataSourceProvider,
      Provider<String> stringProvider) {
    this.repositoriesModule = repositoriesModule;
    this.systemServiceProvider = systemServiceProvider;
    this.youboraDataSourceProvider = youboraDataSourceProvider;
    this.resourceProvider = resourceProvider;
    this.sharedPrefDataSourceProvider = sharedPrefDataSourceProvider;
    this.clientConfigDataSourceProvider = clientConfigDataSourceProvider;
    this.accountDataSourceProvider = accountDataSourceProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public YouboraRepository get() {
    // Every dependency is fetched from its Provider on each call and nothing is cached here, so
    // two calls reach the module twice; the argument order must match the static method's
    // parameters.
    return provideYouboraRepository(repositoriesModule, systemServiceProvider.get(), youboraDataSourceProvider.get(), resourceProvider.get(), sharedPrefDataSourceProvider.get(), clientConfigDataSourceProvider.get(), accountDataSourceProvider.get(), stringProvider.get());
  }

  public static RepositoriesModule_ProvideYouboraRepositoryFactory create(
      RepositoriesModule repositoriesModule,
      Provider<SystemServiceProvider> systemServiceProvider,
      Provider<YouboraDataSource> youboraDataSourceProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SharedPrefDataSource> sharedPrefDataSourceProvider,
      Provider<ClientConfigDataSource> clientConfigDataSourceProvider,
      Provider<AccountDataSource> accountDataSourceProvider,
      Provider<String> stringProvider) {
    // Static equivalent of the constructor; it stores the same module and Providers and adds no
    // checks on them.
    return new RepositoriesModule_ProvideYouboraRepositoryFactory(repositoriesModule, systemServiceProvider, youboraDataSourceProvider, resourceProvider, sharedPrefDataSourceProvider, clientConfigDataSourceProvider, accountDataSourceProvider, stringProvider);
  }

  /**
   * Callable without a factory instance when the caller already holds resolved values; a null from
   * the module makes checkNotNullFromProvides throw a NullPointerException instead of returning.
   */
  public static YouboraRepository provideYouboraRepository(
      RepositoriesModule instance, SystemServiceProvider systemServiceProvider,
      YouboraDataSource youboraDataSource, ResourceProvider resourceProvider,
      SharedPrefDataSource sharedPrefDataSource, ClientConfigDataSource clientConfigDataSource,
      AccountDataSource accountDataSource, String appVersion) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.createYouboraRepository(systemServiceProvider, youboraDataSource, resourceProvider, sharedPrefDataSource, clientConfigDataSource, accountDataSource, appVersion));
  }
}
