/*
 * Builds an MmAuthRepo in the static provideMmAuthRepo. It delegates construction to the module,
 * passing a login configuration, two auth data sources and shared preferences.
 */
package com.welmeren.common.di.module;

import com.welmeren.common.data.datasources.MmAuthDataSource;
import com.welmeren.common.data.datasources.MmAuthRepo;
import com.welmeren.common.data.datasources.MmAuthV3DataSource;
import com.welmeren.common.data.datasources.SharedPrefDataSource;
import com.welmeren.common.presentation.configuration.LoginConfiguration;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvidesMmAuthRepoFactory implements Provider {
  public static MmAuthRepo provideMmAuthRepo(RepositoriesModule instance,
      LoginConfiguration loginConfiguration, MmAuthDataSource mmAuthDataSource,
      MmAuthV3DataSource mmAuthV3DataSource, SharedPrefDataSource sharedPrefDataSource) {
    // Both the MmAuthDataSource and the MmAuthV3DataSource are forwarded unchanged to
    // createMmAuthRepo; a null result makes Preconditions throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createMmAuthRepo(loginConfiguration, mmAuthDataSource, mmAuthV3DataSource, sharedPrefDataSource));
  }

  @Override
  public MmAuthRepo get() {
    throw new UnsupportedOperationException();
  }
}
