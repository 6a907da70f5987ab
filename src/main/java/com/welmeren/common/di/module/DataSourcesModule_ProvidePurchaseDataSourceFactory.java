/*
 * Supplies the PurchaseDataSource Retrofit interface. It passes a Retrofit, fetched from
 * retrofitProvider on each get(), to DataSourcesModule.createPurchaseDataSource.
 * DataSourcesModule.createRentalsRepository takes a PurchaseDataSource as its first argument, so
 * the rentals repository factory depends on a provider of this type.
 */
package com.welmeren.common.di.module;

import com.welmeren.common.data.datasources.PurchaseDataSource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataSourcesModule_ProvidePurchaseDataSourceFactory implements Provider {
   private final DataSourcesModule module;

   private final Provider<Retrofit> retrofitProvider;

   public DataSourcesModule_ProvidePurchaseDataSourceFactory(DataSourcesModule module,
       Provider<Retrofit> retrofitProvider) {
      this.module = module;
      this.retrofitProvider = retrofitProvider;
   }

   public static DataSourcesModule_ProvidePurchaseDataSourceFactory create(DataSourcesModule module,
       Provider<Retrofit> retrofitProvider) {
      return new DataSourcesModule_ProvidePurchaseDataSourceFactory(module, retrofitProvider);
   }

   public static PurchaseDataSource proxyProvidePurchaseDataSource(DataSourcesModule instance,
       Retrofit retrofit) {
      // checkNotNullFromProvides throws NullPointerException on a null module result.
      return Preconditions.checkNotNullFromProvides(instance.createPurchaseDataSource(retrofit));
   }

   @Override
   public PurchaseDataSource get() {
      return proxyProvidePurchaseDataSource(module, retrofitProvider.get());
   }
}
