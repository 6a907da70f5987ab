/*
 * Supplies EntitlementRepository by resolving an EntitlementDataSource and passing it to
 * RepositoriesModule.createEntitlementRepository through the static provideEntitlementRepository.
 */
package com.welmeren.common.di.module;

import com.welmeren.common.data.datasources.EntitlementDataSource;
import com.welmeren.common.data.repositories.EntitlementRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideEntitlementRepositoryFactory implements Provider<EntitlementRepository> {
  @Override
  public EntitlementRepository get() {
    // Each call resolves the data source again and asks the module again; this class stores no
    // result.
    return provideEntitlementRepository(instance, entitlementDataSource.get());
  }

  private final RepositoriesModule instance;

  /**
   * Read only inside get(), once per call.
   */
  private final Provider<EntitlementDataSource> entitlementDataSource;

  public RepositoriesModule_ProvideEntitlementRepositoryFactory(RepositoriesModule instance,
      Provider<EntitlementDataSource> entitlementDataSource) {
    this.instance = instance;
    this.entitlementDataSource = entitlementDataSource;
  }

  /**
   * Static path taking a ready EntitlementDataSource. It delegates to createEntitlementRepository
   * and passes the result through Preconditions.checkNotNullFromProvides.
   */
  public static EntitlementRepository provideEntitlementRepository(RepositoriesModule instance,
      EntitlementDataSource entitlementDataSource) {
    // A null return from the module makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createEntitlementRepository(entitlementDataSource));
  }
}
