/*
 * Provides the StreamDataSource Retrofit interface. On each get(), a Retrofit is fetched from
 * retrofitProvider and passed through the static proxy to
 * DataSourcesModule.createStreamDataSource. The static create and proxy methods let wiring code
 * build the factory, or produce the value, without an instance.
 */
package com.welmeren.common.di.module;

import com.welmeren.common.data.datasources.StreamDataSource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataSourcesModule_ProvideStreamDataSourceFactory implements Provider {
   private final DataSourcesModule module;

   private final Provider<Retrofit> retrofitProvider;

   public DataSourcesModule_ProvideStreamDataSourceFactory(DataSourcesModule module,
       Provider<Retrofit> retrofitProvider) {
      this.module = module;
      this.retrofitProvider = retrofitProvider;
   }

   public static DataSourcesModule_ProvideStreamDataSourceFactory create(DataSourcesModule module,
       Provider<Retrofit> retrofitProvider) {
      return new DataSourcesModule_ProvideStreamDataSourceFactory(module, retrofitProvider);
   }

   public static StreamDataSource proxyProvideStreamDataSource(DataSourcesModule instance,
       Retrofit retrofit) {
      // checkNotNullFromProvides turns a null module result into a NullPointerException.
      return Preconditions.checkNotNullFromProvides(instance.createStreamDataSource(retrofit));
   }

   @Override
   public StreamDataSource get() {
      return proxyProvideStreamDataSource(module, retrofitProvider.get());
   }
}
