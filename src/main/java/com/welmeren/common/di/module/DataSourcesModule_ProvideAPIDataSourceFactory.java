/*
 * Supplies the APIDataSource Retrofit interface. Each get() takes a Retrofit from retrofitProvider
 * and asks DataSourcesModule.createApiDataSource to build the proxy. The static create and proxy
 * methods let the wiring code reuse that logic without a factory instance.
 */
package com.welmeren.common.di.module;

import com.welmeren.common.data.datasources.APIDataSource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataSourcesModule_ProvideAPIDataSourceFactory implements Provider {
   private final DataSourcesModule module;

   private final Provider<Retrofit> retrofitProvider;

   public DataSourcesModule_ProvideAPIDataSourceFactory(DataSourcesModule module,
       Provider<Retrofit> retrofitProvider) {
      this.module = module;
      this.retrofitProvider = retrofitProvider;
   }

   public static DataSourcesModule_ProvideAPIDataSourceFactory create(DataSourcesModule module,
       Provider<Retrofit> retrofitProvider) {
      return new DataSourcesModule_ProvideAPIDataSourceFactory(module, retrofitProvider);
   }

   /**
    * Gets a Retrofit proxy from the module and passes it through
    * Preconditions.checkNotNullFromProvides.
    */
   public static APIDataSource proxyProvideApiDataSource(DataSourcesModule instance,
       Retrofit retrofit) {
      return Preconditions.checkNotNullFromProvides(instance.createApiDataSource(retrofit));
   }

   @Override
   public APIDataSource get() {
      // A null Retrofit from the provider makes the module's retrofit.create call throw
      // NullPointerException before the null check is reached.
      return proxyProvideApiDataSource(module, retrofitProvider.get());
   }
}
