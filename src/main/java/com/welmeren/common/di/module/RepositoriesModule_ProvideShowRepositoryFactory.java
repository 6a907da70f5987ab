/*
 * Builds a ShowRepository from four providers through RepositoriesModule.createShowRepository.
 * get() resolves the API data source, shared preferences, FirebaseAnalytics and resources in that
 * order, then calls the static provideShowRepository, which makes the module call and rejects
 * null. No instance is cached.
 */
package com.welmeren.common.di.module;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welmeren.common.data.datasources.APIDataSource;
import com.welmeren.common.data.datasources.SharedPrefDataSource;
import com.welmeren.common.data.repositories.ShowRepository;
import com.welmeren.common.utils.ResourceProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideShowRepositoryFactory implements Provider<ShowRepository> {
  @Override
  public ShowRepository get() {
    // The arguments are evaluated left to right, so a failure in an earlier provider means the
    // later ones are never asked.
    return provideShowRepository(instance, apiDataSource.get(), sharedPrefDataSource.get(), firebaseAnalytics.get(), resourceProvider.get());
  }

  private final RepositoriesModule instance;

  private final Provider<APIDataSource> apiDataSource;

  private final Provider<SharedPrefDataSource> sharedPrefDataSource;

  /**
   * FirebaseAnalytics arrives through a provider like the app's own types, so whatever binding
   * supplies it decides which instance is used.
   */
  private final Provider<FirebaseAnalytics> firebaseAnalytics;

  private final Provider<ResourceProvider> resourceProvider;

  public RepositoriesModule_ProvideShowRepositoryFactory(RepositoriesModule instance,
      Provider<APIDataSource> apiDataSource, Provider<SharedPrefDataSource> sharedPrefDataSource,
      Provider<FirebaseAnalytics> firebaseAnalytics, Provider<ResourceProvider> resourceProvider) {
    this.instance = instance;
    this.apiDataSource = apiDataSource;
    this.sharedPrefDataSource = sharedPrefDataSource;
    this.firebaseAnalytics = firebaseAnalytics;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Static path. Its parameters must stay in the same order as createShowRepository, and the
   * result passes through Preconditions.checkNotNullFromProvides.
   */
  public static ShowRepository provideShowRepository(RepositoriesModule instance,
      APIDataSource apiDataSource, SharedPrefDataSource sharedPrefDataSource,
      FirebaseAnalytics firebaseAnalytics, ResourceProvider resourceProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.createShowRepository(apiDataSource, sharedPrefDataSource, firebaseAnalytics, resourceProvider));
  }
}
