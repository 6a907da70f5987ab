/*
 * Creates the AuthenticationDataSource Retrofit proxy. get() obtains a Retrofit from
 * retrofitProvider and hands it, with the stored module, to the static proxy method, which calls
 * createAuthenticationDataSource. The static create method builds the factory from a module and a
 * provider.
 */
package com.welmeren.common.di.module;

import com.welmeren.common.data.datasources.AuthenticationDataSource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataSourcesModule_ProvideAuthenticationDataSourceFactory implements Provider {
   private final DataSourcesModule module;

   private final Provider<Retrofit> retrofitProvider;

   public DataSourcesModule_ProvideAuthenticationDataSourceFactory(DataSourcesModule module,
       Provider<Retrofit> retrofitProvider) {
      this.module = module;
      this.retrofitProvider = retrofitProvider;
   }

   public static DataSourcesModule_ProvideAuthenticationDataSourceFactory create(
       DataSourcesModule module, Provider<Retrofit> retrofitProvider) {
      return new DataSourcesModule_ProvideAuthenticationDataSourceFactory(module, retrofitProvider);
   }

   public static AuthenticationDataSource proxyProvideAuthenticationDataSource(
       DataSourcesModule instance, Retrofit retrofit) {
      // checkNotNullFromProvides throws NullPointerException if the module returns null, so
      // callers never receive null.
      return Preconditions.checkNotNullFromProvides(instance.createAuthenticationDataSource(retrofit));
   }

   @Override
   public AuthenticationDataSource get() {
      return proxyProvideAuthenticationDataSource(module, retrofitProvider.get());
   }
}
