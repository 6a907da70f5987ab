/*
 * Builds a HeartBeatRepository through the static provideHeartBeatRepository. It passes a
 * Retrofit.Builder, a SharedPrefDataSource and a ResourceProvider to the module's
 * createHeartBeatRepository.
 */
package com.welmeren.common.di.module;

import com.welmeren.common.data.datasources.SharedPrefDataSource;
import com.welmeren.common.data.repositories.HeartBeatRepository;
import com.welmeren.common.utils.ResourceProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoriesModule_ProvidesHeartBeatRepositoryFactory implements Provider {
  public static HeartBeatRepository provideHeartBeatRepository(RepositoriesModule instance,
      Retrofit.Builder retrofitBuilder, SharedPrefDataSource sharedPrefDataSource,
      ResourceProvider resourceProvider) {
    // The three values reach createHeartBeatRepository in the same order; a null result makes
    // checkNotNullFromProvides throw instead of returning.
    return Preconditions.checkNotNullFromProvides(instance.createHeartBeatRepository(retrofitBuilder, sharedPrefDataSource, resourceProvider));
  }

  @Override
  public HeartBeatRepository get() {
    throw new UnsupportedOperationException();
  }
}
