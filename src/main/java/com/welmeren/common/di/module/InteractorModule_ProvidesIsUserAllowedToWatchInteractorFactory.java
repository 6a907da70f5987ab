/*
 * Supplies IsUserAllowedToWatchInteractor by feeding an AccountDataSource from its provider into
 * InteractorModule.createIsUserAllowedToWatchInteractor. Both get() and the static method end in
 * the same module call.
 */
package com.welmeren.common.di.module;

import com.welmeren.common.data.datasources.AccountDataSource;
import com.welmeren.common.interactor.IsUserAllowedToWatchInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesIsUserAllowedToWatchInteractorFactory implements Provider<IsUserAllowedToWatchInteractor> {
  @Override
  public IsUserAllowedToWatchInteractor get() {
    // Resolves the account data source on each call; this class reuses nothing from an earlier
    // call.
    return provideIsUserAllowedToWatchInteractor(instance, accountDataSource.get());
  }

  private final InteractorModule instance;

  private final Provider<AccountDataSource> accountDataSource;

  public InteractorModule_ProvidesIsUserAllowedToWatchInteractorFactory(InteractorModule instance,
      Provider<AccountDataSource> accountDataSource) {
    this.instance = instance;
    this.accountDataSource = accountDataSource;
  }

  /**
   * Static path taking a ready AccountDataSource. It delegates to the module and passes the result
   * through Preconditions.checkNotNullFromProvides.
   */
  public static IsUserAllowedToWatchInteractor provideIsUserAllowedToWatchInteractor(
      InteractorModule instance, AccountDataSource accountDataSource) {
    // checkNotNullFromProvides throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.createIsUserAllowedToWatchInteractor(accountDataSource));
  }
}
