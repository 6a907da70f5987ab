/*
 * Supplies ExternalProductRepository by resolving an ExternalProductDataSource and forwarding it
 * to RepositoriesModule.createExternalProductRepository through the static method.
 */
package com.welmeren.common.di.module;

import com.welmeren.common.data.datasources.ExternalProductDataSource;
import com.welmeren.common.data.repositories.ExternalProductRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideExternalProductRepositoryFactory implements Provider<ExternalProductRepository> {
  @Override
  public ExternalProductRepository get() {
    // The data source provider is read on every call, so any scoping comes from that provider or
    // from a wrapper around this one.
    return provideExternalProductRepository(instance, externalProductDataSource.get());
  }

  private final RepositoriesModule instance;

  /**
   * Set once in the constructor and read only in get().
   */
  private final Provider<ExternalProductDataSource> externalProductDataSource;

  public RepositoriesModule_ProvideExternalProductRepositoryFactory(RepositoriesModule instance,
      Provider<ExternalProductDataSource> externalProductDataSource) {
    this.instance = instance;
    this.externalProductDataSource = externalProductDataSource;
  }

  /**
   * Static path used with a resolved ExternalProductDataSource. The result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static ExternalProductRepository provideExternalProductRepository(
      RepositoriesModule instance, ExternalProductDataSource externalProductDataSource) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.createExternalProductRepository(externalProductDataSource));
  }
}
