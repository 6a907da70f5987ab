package com.welmeren.common.di.module;

import android.content.SharedPreferences;

import com.welmeren.common.data.datasources.StartUpFileDataSource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for StartUpFileDataSource that delegates to
 * DataSourcesModule.createStartUpFileDataSource. It keeps nothing between calls.
 */
public final class DataSourcesModule_ProvidesStartUpFileDataSourceFactory implements Provider<StartUpFileDataSource> {
  private final DataSourcesModule module;

  private final Provider<SharedPreferences> sharedPreferences;

  public DataSourcesModule_ProvidesStartUpFileDataSourceFactory(DataSourcesModule module,
      Provider<SharedPreferences> sharedPreferences) {
    this.module = module;
    this.sharedPreferences = sharedPreferences;
  }

  @Override
  public StartUpFileDataSource get() {
    // SharedPreferences is resolved from its provider each time, so this factory never holds its
    // own copy.
    return provideStartUpFileDataSource(module, sharedPreferences.get());
  }

  public static DataSourcesModule_ProvidesStartUpFileDataSourceFactory create(
      DataSourcesModule module, Provider<SharedPreferences> sharedPreferences) {
    return new DataSourcesModule_ProvidesStartUpFileDataSourceFactory(module, sharedPreferences);
  }

  /**
   * Static path used when the caller already has SharedPreferences. The module result goes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static StartUpFileDataSource provideStartUpFileDataSource(DataSourcesModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.createStartUpFileDataSource(sharedPreferences));
  }
}
