/*
 * Supplies the EntitlementDataSource Retrofit interface. A Retrofit is fetched from
 * retrofitProvider on each get() and passed to DataSourcesModule.createEntitlementDataSource. The
 * static proxy can be called directly with a module and a Retrofit to get the same result.
 */
package com.welmeren.common.di.module;

import com.welmeren.common.data.datasources.EntitlementDataSource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataSourcesModule_ProvideEntitlementDataSourceFactory implements Provider {
   private final DataSourcesModule module;

   private final Provider<Retrofit> retrofitProvider;

   public DataSourcesModule_ProvideEntitlementDataSourceFactory(DataSourcesModule module,
       Provider<Retrofit> retrofitProvider) {
      this.module = module;
      this.retrofitProvider = retrofitProvider;
   }

   public static DataSourcesModule_ProvideEntitlementDataSourceFactory create(
       DataSourcesModule module, Provider<Retrofit> retrofitProvider) {
      return new DataSourcesModule_ProvideEntitlementDataSourceFactory(module, retrofitProvider);
   }

   public static EntitlementDataSource proxyProvideEntitlementDataSource(DataSourcesModule instance,
       Retrofit retrofit) {
      // checkNotNullFromProvides turns a null return from the module into a NullPointerException
      // rather than handing it on.
      return Preconditions.checkNotNullFromProvides(instance.createEntitlementDataSource(retrofit));
   }

   @Override
   public EntitlementDataSource get() {
      return proxyProvideEntitlementDataSource(module, retrofitProvider.get());
   }
}
