/*
 * Supplies a FeatureFlagDataSource built from Android Resources. get() asks resourcesProvider for
 * a Resources object and passes it through the static proxy to
 * DataSourcesModule.createFeatureFlagDataSource. The result is one of the three inputs
 * DataSourcesModule.createRentalsRepository requires, and AppModule_ProvidesResourcesFactory
 * supplies Resources of the type this factory consumes.
 */
package com.welmeren.common.di.module;

import android.content.res.Resources;

import com.welmeren.common.data.datasources.FeatureFlagDataSource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourcesModule_ProvidesFeatureFlagDataSourceFactory implements Provider {
   private final DataSourcesModule module;

   private final Provider<Resources> resourcesProvider;

   public DataSourcesModule_ProvidesFeatureFlagDataSourceFactory(DataSourcesModule module,
       Provider<Resources> resourcesProvider) {
      this.module = module;
      this.resourcesProvider = resourcesProvider;
   }

   public static DataSourcesModule_ProvidesFeatureFlagDataSourceFactory create(
       DataSourcesModule module, Provider<Resources> resourcesProvider) {
      return new DataSourcesModule_ProvidesFeatureFlagDataSourceFactory(module, resourcesProvider);
   }

   /**
    * Constructs a new FeatureFlagDataSource around the given Resources.
    * Preconditions.checkNotNullFromProvides is applied to the result.
    */
   public static FeatureFlagDataSource proxyProvidesFeatureFlagDataSource(DataSourcesModule instance,
       Resources resources) {
      return Preconditions.checkNotNullFromProvides(instance.createFeatureFlagDataSource(resources));
   }

   @Override
   public FeatureFlagDataSource get() {
      // Resources is requested on every call, and each call yields a new FeatureFlagDataSource
      // instance.
      return proxyProvidesFeatureFlagDataSource(module, resourcesProvider.get());
   }
}
