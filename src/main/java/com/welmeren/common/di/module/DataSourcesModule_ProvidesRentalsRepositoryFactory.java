/*
 * Assembles a RentalsRepository from a PurchaseDataSource, a SharedPrefDataSource and a
 * FeatureFlagDataSource, each taken from its own provider when get() runs. The static proxy hands
 * them to DataSourcesModule.createRentalsRepository, which constructs a new repository each time.
 * This factory sits at the end of the chain, so the purchase Retrofit proxy, the shared-preference
 * source and the resource-backed flag source must all be resolvable first.
 */
package com.welmeren.common.di.module;

import com.welmeren.common.data.datasources.FeatureFlagDataSource;
import com.welmeren.common.data.datasources.PurchaseDataSource;
import com.welmeren.common.data.datasources.SharedPrefDataSource;
import com.welmeren.common.data.repositories.RentalsRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourcesModule_ProvidesRentalsRepositoryFactory implements Provider {
   private final DataSourcesModule module;

   private final Provider<PurchaseDataSource> purchaseDataSourceProvider;

   private final Provider<SharedPrefDataSource> sharedPrefDataSourceProvider;

   private final Provider<FeatureFlagDataSource> featureFlagDataSourceProvider;

   public DataSourcesModule_ProvidesRentalsRepositoryFactory(DataSourcesModule module,
       Provider<PurchaseDataSource> purchaseDataSourceProvider,
       Provider<SharedPrefDataSource> sharedPrefDataSourceProvider,
       Provider<FeatureFlagDataSource> featureFlagDataSourceProvider) {
      this.module = module;
      this.purchaseDataSourceProvider = purchaseDataSourceProvider;
      this.sharedPrefDataSourceProvider = sharedPrefDataSourceProvider;
      this.featureFlagDataSourceProvider = featureFlagDataSourceProvider;
   }

   public static DataSourcesModule_ProvidesRentalsRepositoryFactory create(
       DataSourcesModule module, Provider<PurchaseDataSource> purchaseDataSourceProvider,
       Provider<SharedPrefDataSource> sharedPrefDataSourceProvider,
       Provider<FeatureFlagDataSource> featureFlagDataSourceProvider) {
      return new DataSourcesModule_ProvidesRentalsRepositoryFactory(module, purchaseDataSourceProvider, sharedPrefDataSourceProvider, featureFlagDataSourceProvider);
   }

   public static RentalsRepository proxyProvidesRentalsRepository(DataSourcesModule instance,
       PurchaseDataSource purchaseDataSource, SharedPrefDataSource sharedPrefDataSource,
       FeatureFlagDataSource featureFlagDataSource) {
      // Arguments keep the order purchase, shared preferences, feature flags. A null repository
      // makes checkNotNullFromProvides throw NullPointerException.
      return Preconditions.checkNotNullFromProvides(instance.createRentalsRepository(purchaseDataSource, sharedPrefDataSource, featureFlagDataSource));
   }

   @Override
   public RentalsRepository get() {
      // The three providers are called left to right on each invocation, so an exception from the
      // purchase provider stops the other two from being queried.
      return proxyProvidesRentalsRepository(module, purchaseDataSourceProvider.get(), sharedPrefDataSourceProvider.get(), featureFlagDataSourceProvider.get());
   }
}
