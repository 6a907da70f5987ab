/*
 * Builds an AnalyticsManager from an Application and a SharedPrefDataSource and delegates
 * construction to AppModule.createAnalyticsManager. Both inputs are fetched fresh from their
 * providers on every get() call. Nothing is cached here, so whether callers share one manager
 * depends on the providers passed in and on how the caller keeps the result.
 */
package com.welmeren.common.di.module;

import android.app.Application;

import com.welmeren.common.analytics.AnalyticsManager;
import com.welmeren.common.data.datasources.SharedPrefDataSource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAnalyticsManagerFactory implements Provider {
   private final AppModule module;

   private final Provider<Application> applicationProvider;

   private final Provider<SharedPrefDataSource> sharedPrefDataSourceProvider;

   public AppModule_ProvidesAnalyticsManagerFactory(AppModule module,
       Provider<Application> applicationProvider,
       Provider<SharedPrefDataSource> sharedPrefDataSourceProvider) {
      this.module = module;
      this.applicationProvider = applicationProvider;
      this.sharedPrefDataSourceProvider = sharedPrefDataSourceProvider;
   }

   public static AppModule_ProvidesAnalyticsManagerFactory create(AppModule module,
       Provider<Application> applicationProvider,
       Provider<SharedPrefDataSource> sharedPrefDataSourceProvider) {
      return new AppModule_ProvidesAnalyticsManagerFactory(module, applicationProvider, sharedPrefDataSourceProvider);
   }

   public static AnalyticsManager proxyProvidesAnalyticsManager(AppModule instance,
       Application application, SharedPrefDataSource sharedPrefDataSource) {
      // A null result from the module raises NullPointerException instead of being returned.
      return Preconditions.checkNotNullFromProvides(instance.createAnalyticsManager(application, sharedPrefDataSource));
   }

   @Override
   public AnalyticsManager get() {
      // Java evaluates arguments left to right, so the application provider is queried before the
      // shared-preferences provider.
      return proxyProvidesAnalyticsManager(module, applicationProvider.get(), sharedPrefDataSourceProvider.get());
   }
}
