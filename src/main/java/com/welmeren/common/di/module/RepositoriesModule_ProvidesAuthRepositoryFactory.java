/*
 * Exposes a static method that builds an AuthRepository. It passes ten resolved dependencies to
 * the module's createAuthRepository, among them a client id string and watchlist, rentals and
 * downloads components, and checks that the result is not null.
 */
package com.welmeren.common.di.module;

import com.welmeren.common.data.datasources.AccountDataSource;
import com.welmeren.common.data.datasources.AuthenticationDataSource;
import com.welmeren.common.data.datasources.FeatureFlagDataSource;
import com.welmeren.common.data.datasources.MmAuthRepo;
import com.welmeren.common.data.datasources.SharedPrefDataSource;
import com.welmeren.common.data.repositories.AuthRepository;
import com.welmeren.common.data.repositories.RentalsRepository;
import com.welmeren.common.data.repositories.WatchlistDataSource;
import com.welmeren.common.presentation.newexoplayer.downloads.SsDownloadsManager;
import com.welmeren.common.utils.ResourceProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvidesAuthRepositoryFactory implements Provider {
  /**
   * Arguments are forwarded unchanged and in the same order to createAuthRepository; clientId is
   * the only plain String, so its type alone does not keep it in the right slot.
   */
  public static AuthRepository provideAuthRepository(RepositoriesModule instance,
      AuthenticationDataSource authenticationDataSource, MmAuthRepo mmAuthRepo,
      SharedPrefDataSource sharedPrefDataSource, AccountDataSource accountDataSource,
      ResourceProvider resourceProvider, String clientId, WatchlistDataSource watchlistDataSource,
      RentalsRepository rentalsRepository, SsDownloadsManager ssDownloadsManager,
      FeatureFlagDataSource featureFlagDataSource) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // caller never receives a null AuthRepository from here.
    return Preconditions.checkNotNullFromProvides(instance.createAuthRepository(authenticationDataSource, mmAuthRepo, sharedPrefDataSource, accountDataSource, resourceProvider, clientId, watchlistDataSource, rentalsRepository, ssDownloadsManager, featureFlagDataSource));
  }

  @Override
  public AuthRepository get() {
    throw new UnsupportedOperationException();
  }
}
