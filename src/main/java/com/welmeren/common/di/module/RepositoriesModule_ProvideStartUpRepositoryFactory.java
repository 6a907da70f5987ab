package com.welmeren.common.di.module;

import com.welmeren.common.data.datasources.APIDataSource;
import com.welmeren.common.data.datasources.AccountDataSource;
import com.welmeren.common.data.datasources.SharedPrefDataSource;
import com.welmeren.common.data.repositories.StartUpRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for StartUpRepository. startUpFileName is a Provider of String, so which String it gets
 * is decided by the binding that supplies it.
 */
public final class RepositoriesModule_ProvideStartUpRepositoryFactory implements Provider<StartUpRepository> {
  @Override
  public StartUpRepository get() {
    // All four providers are read on each call. startUpFileName is resolved last, after the data
    // sources.
    return provideStartUpRepository(instance, apiDataSource.get(), sharedPrefDataSource.get(), accountDataSource.get(), startUpFileName.get());
  }

  private final RepositoriesModule instance;

  private final Provider<APIDataSource> apiDataSource;

  private final Provider<SharedPrefDataSource> sharedPrefDataSource;

  private final Provider<AccountDataSource> accountDataSource;

  private final Provider<String> startUpFileName;

  public RepositoriesModule_ProvideStartUpRepositoryFactory(RepositoriesModule instance,
      Provider<APIDataSource> apiDataSource, Provider<SharedPrefDataSource> sharedPrefDataSource,
      Provider<AccountDataSource> accountDataSource, Provider<String> startUpFileName) {
    this.instance = instance;
    this.apiDataSource = apiDataSource;
    this.sharedPrefDataSource = sharedPrefDataSource;
    this.accountDataSource = accountDataSource;
    this.startUpFileName = startUpFileName;
  }

  /**
   * Static path. The String parameter is matched by position only, so keep it last to match
   * createStartUpRepository. The result passes through Preconditions.checkNotNullFromProvides.
   */
  public static StartUpRepository provideStartUpRepository(RepositoriesModule instance,
      APIDataSource apiDataSource, SharedPrefDataSource sharedPrefDataSource,
      AccountDataSource accountDataSource, String startUpFileName) {
    return Preconditions.checkNotNullFromProvides(instance.createStartUpRepository(apiDataSource, sharedPrefDataSource, accountDataSource, startUpFileName));
  }
}
