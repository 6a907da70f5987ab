/*
 * Produces the MoovDigitalDataSource Retrofit interface. get() pulls a Retrofit from its provider
 * and hands it, with the held DataSourcesModule, to the static proxy, which calls
 * createMoovDigitalDataSource. The static create method builds the factory from a module and a
 * provider.
 */
package com.welmeren.common.di.module;

import com.welmeren.common.data.datasources.MoovDigitalDataSource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataSourcesModule_ProvideMoovDigitalDataSourceFactory implements Provider {
   private final DataSourcesModule module;

   private final Provider<Retrofit> retrofitProvider;

   public DataSourcesModule_ProvideMoovDigitalDataSourceFactory(DataSourcesModule module,
       Provider<Retrofit> retrofitProvider) {
      this.module = module;
      this.retrofitProvider = retrofitProvider;
   }

   public static DataSourcesModule_ProvideMoovDigitalDataSourceFactory create(
       DataSourcesModule module, Provider<Retrofit> retrofitProvider) {
      return new DataSourcesModule_ProvideMoovDigitalDataSourceFactory(module, retrofitProvider);
   }

   public static MoovDigitalDataSource proxyProvideMoovDigitalDataSource(
       DataSourcesModule instance, Retrofit retrofit) {
      // A null from the module is turned into a NullPointerException here instead of reaching the
      // caller.
      return Preconditions.checkNotNullFromProvides(instance.createMoovDigitalDataSource(retrofit));
   }

   @Override
   public MoovDigitalDataSource get() {
      return proxyProvideMoovDigitalDataSource(module, retrofitProvider.get());
   }
}
