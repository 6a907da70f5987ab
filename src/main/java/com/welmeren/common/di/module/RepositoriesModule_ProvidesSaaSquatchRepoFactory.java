/*
 * Builds a SaaSquatchRepo in the static provideSaaSquatchRepo from an MmAuthV3DataSource and a
 * SharedPrefDataSource, delegating construction to the module.
 */
package com.welmeren.common.di.module;

import com.welmeren.common.data.datasources.MmAuthV3DataSource;
import com.welmeren.common.data.datasources.SaaSquatchRepo;
import com.welmeren.common.data.datasources.SharedPrefDataSource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvidesSaaSquatchRepoFactory implements Provider {
  public static SaaSquatchRepo provideSaaSquatchRepo(RepositoriesModule instance,
      MmAuthV3DataSource mmAuthV3DataSource, SharedPrefDataSource sharedPrefDataSource) {
    // Arguments reach createSaaSquatchRepo in declaration order; a null result makes Preconditions
    // throw instead of returning.
    return Preconditions.checkNotNullFromProvides(instance.createSaaSquatchRepo(mmAuthV3DataSource, sharedPrefDataSource));
  }

  @Override
  public SaaSquatchRepo get() {
    throw new UnsupportedOperationException();
  }
}
