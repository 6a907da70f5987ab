/*
 * Builds the SharedPrefDataSource via DataSourcesModule.createSharedPrefDataSource from a
 * SharedPreferences and a StartUpFileDataSource, both taken from providers on each get(). In that
 * module, StartUpFileDataSource is itself created from a SharedPreferences, and
 * provideSharedPreferences always opens the TRACE_SHARED_PREFS_FILE store. So when both providers
 * lead back to that method, the two sources read one store. The result feeds the account, rentals
 * and analytics factories.
 */
package com.welmeren.common.di.module;

import android.content.SharedPreferences;

import com.welmeren.common.data.datasources.SharedPrefDataSource;
import com.welmeren.common.data.datasources.StartUpFileDataSource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourcesModule_ProvideSharedPreferencesDataSourceFactory implements Provider {
   private final DataSourcesModule module;

   private final Provider<SharedPreferences> sharedPreferencesProvider;

   private final Provider<StartUpFileDataSource> startUpFileDataSourceProvider;

   public DataSourcesModule_ProvideSharedPreferencesDataSourceFactory(DataSourcesModule module,
       Provider<SharedPreferences> sharedPreferencesProvider,
       Provider<StartUpFileDataSource> startUpFileDataSourceProvider) {
      this.module = module;
      this.sharedPreferencesProvider = sharedPreferencesProvider;
      this.startUpFileDataSourceProvider = startUpFileDataSourceProvider;
   }

   public static DataSourcesModule_ProvideSharedPreferencesDataSourceFactory create(
       DataSourcesModule module, Provider<SharedPreferences> sharedPreferencesProvider,
       Provider<StartUpFileDataSource> startUpFileDataSourceProvider) {
      return new DataSourcesModule_ProvideSharedPreferencesDataSourceFactory(module, sharedPreferencesProvider, startUpFileDataSourceProvider);
   }

   public static SharedPrefDataSource proxyProvideSharedPreferencesDataSource(
       DataSourcesModule instance, SharedPreferences sharedPreferences,
       StartUpFileDataSource startUpFileDataSource) {
      // A null from the module becomes a NullPointerException.
      return Preconditions.checkNotNullFromProvides(instance.createSharedPrefDataSource(sharedPreferences, startUpFileDataSource));
   }

   @Override
   public SharedPrefDataSource get() {
      // The SharedPreferences provider is called before the StartUpFileDataSource provider.
      return proxyProvideSharedPreferencesDataSource(module, sharedPreferencesProvider.get() ,startUpFileDataSourceProvider.get());
   }
}
