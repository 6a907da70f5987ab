/*
 * Supplies an ExternalProductDataSource from the Retrofit given by retrofitProvider, delegating to
 * DataSourcesModule.createExternalProductDataSource on every get() call. Its result may be null.
 * The module returns null whenever the Retrofit it receives is null, and that value passes
 * straight through to the caller.
 */
package com.welmeren.common.di.module;

import com.welmeren.common.data.datasources.ExternalProductDataSource;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Unlike the other factories, this one returns the module's result without
 * Preconditions.checkNotNullFromProvides.
 */
public final class DataSourcesModule_ProvideExternalProductDataSourceFactory implements Provider {
   private final DataSourcesModule module;

   private final Provider<Retrofit> retrofitProvider;

   public DataSourcesModule_ProvideExternalProductDataSourceFactory(DataSourcesModule module,
       Provider<Retrofit> retrofitProvider) {
      this.module = module;
      this.retrofitProvider = retrofitProvider;
   }

   public static DataSourcesModule_ProvideExternalProductDataSourceFactory create(
       DataSourcesModule module, Provider<Retrofit> retrofitProvider) {
      return new DataSourcesModule_ProvideExternalProductDataSourceFactory(module, retrofitProvider);
   }

   public static ExternalProductDataSource proxyProvideExternalProductDataSource(
       DataSourcesModule instance, Retrofit retrofit) {
      return instance.createExternalProductDataSource(retrofit);
   }

   @Override
   public ExternalProductDataSource get() {
      // Callers of get() must handle null, as no check sits between the module and this return.
      return proxyProvideExternalProductDataSource(module, retrofitProvider.get());
   }
}
