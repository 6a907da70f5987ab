/*
 * Provides the MmAuthDataSource Retrofit proxy. get() reads a Retrofit from retrofitProvider and
 * passes it, with the stored module, to proxyProvideMmAuthDataSource, which calls
 * createMmAuthDataSource. Nothing is cached in this factory.
 */
package com.welmeren.common.di.module;

import com.welmeren.common.data.datasources.MmAuthDataSource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataSourcesModule_ProvideMmAuthDataSourceFactory implements Provider {
   private final DataSourcesModule module;

   private final Provider<Retrofit> retrofitProvider;

   public DataSourcesModule_ProvideMmAuthDataSourceFactory(DataSourcesModule module,
       Provider<Retrofit> retrofitProvider) {
      this.module = module;
      this.retrofitProvider = retrofitProvider;
   }

   public static DataSourcesModule_ProvideMmAuthDataSourceFactory create(DataSourcesModule module,
       Provider<Retrofit> retrofitProvider) {
      return new DataSourcesModule_ProvideMmAuthDataSourceFactory(module, retrofitProvider);
   }

   public static MmAuthDataSource proxyProvideMmAuthDataSource(DataSourcesModule instance,
       Retrofit retrofit) {
      // A null result from the module makes checkNotNullFromProvides throw NullPointerException.
      return Preconditions.checkNotNullFromProvides(instance.createMmAuthDataSource(retrofit));
   }

   @Override
   public MmAuthDataSource get() {
      // The Retrofit instance is fetched from the provider again on each call.
      return proxyProvideMmAuthDataSource(module, retrofitProvider.get());
   }
}
