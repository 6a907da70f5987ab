/*
 * Supplies the MmAuthV3DataSource Retrofit interface. It is separate from the MmAuthDataSource
 * factory but has the same shape: each get() fetches a Retrofit and calls
 * DataSourcesModule.createMmAuthV3DataSource through the static proxy method.
 */
package com.welmeren.common.di.module;

import com.welmeren.common.data.datasources.MmAuthV3DataSource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataSourcesModule_ProvideMmAuthV3DataSourceFactory implements Provider {
   private final DataSourcesModule module;

   private final Provider<Retrofit> retrofitProvider;

   public DataSourcesModule_ProvideMmAuthV3DataSourceFactory(DataSourcesModule module,
       Provider<Retrofit> retrofitProvider) {
      this.module = module;
      this.retrofitProvider = retrofitProvider;
   }

   public static DataSourcesModule_ProvideMmAuthV3DataSourceFactory create(
       DataSourcesModule module, Provider<Retrofit> retrofitProvider) {
      return new DataSourcesModule_ProvideMmAuthV3DataSourceFactory(module, retrofitProvider);
   }

   public static MmAuthV3DataSource proxyProvideMmAuthV3DataSource(DataSourcesModule instance,
       Retrofit retrofit) {
      // checkNotNullFromProvides rejects a null module result with NullPointerException, so get()
      // never returns null.
      return Preconditions.checkNotNullFromProvides(instance.createMmAuthV3DataSource(retrofit));
   }

   @Override
   public MmAuthV3DataSource get() {
      // retrofitProvider is read on every call, and this factory stores no result.
      return proxyProvideMmAuthV3DataSource(module, retrofitProvider.get());
   }
}
