/*
 * Produces an AccountDataSource through DataSourcesModule.createAccountDataSource. It combines a
 * SharedPrefDataSource and a ResourceProvider, both fetched from providers on each get() call.
 * Nothing is cached here. Whether the shared-preference source is shared with other objects is
 * decided by the provider passed in, not by this factory.
 */
package com.welmeren.common.di.module;

import com.welmeren.common.data.datasources.AccountDataSource;
import com.welmeren.common.data.datasources.SharedPrefDataSource;
import com.welmeren.common.utils.ResourceProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourcesModule_ProvideAccountDataSourceFactory implements Provider {
   private final DataSourcesModule module;

   private final Provider<SharedPrefDataSource> sharedPrefDataSourceProvider;

   private final Provider<ResourceProvider> resourceProviderProvider;

   public DataSourcesModule_ProvideAccountDataSourceFactory(DataSourcesModule module,
       Provider<SharedPrefDataSource> sharedPrefDataSourceProvider,
       Provider<ResourceProvider> resourceProviderProvider) {
      this.module = module;
      this.sharedPrefDataSourceProvider = sharedPrefDataSourceProvider;
      this.resourceProviderProvider = resourceProviderProvider;
   }

   public static DataSourcesModule_ProvideAccountDataSourceFactory create(
       DataSourcesModule module,
       Provider<SharedPrefDataSource> sharedPrefDataSourceProvider,
       Provider<ResourceProvider> resourceProviderProvider) {
      return new DataSourcesModule_ProvideAccountDataSourceFactory(module, sharedPrefDataSourceProvider, resourceProviderProvider);
   }

   public static AccountDataSource proxyProvideAccountDataSource(DataSourcesModule instance,
       SharedPrefDataSource sharedPrefDataSource, ResourceProvider resourceProvider) {
      // The module wraps both arguments in a new AccountDataSource. A null result would make
      // checkNotNullFromProvides throw NullPointerException.
      return Preconditions.checkNotNullFromProvides(instance.createAccountDataSource(sharedPrefDataSource ,resourceProvider));
   }

   @Override
   public AccountDataSource get() {
      // Providers are read left to right: the shared-preferences provider first, then the
      // resources provider.
      return proxyProvideAccountDataSource(module, sharedPrefDataSourceProvider.get(),resourceProviderProvider.get());
   }
}
