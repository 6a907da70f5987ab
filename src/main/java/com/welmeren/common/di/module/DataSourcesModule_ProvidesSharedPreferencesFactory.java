package com.welmeren.common.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for SharedPreferences that delegates to DataSourcesModule.provideSharedPreferences.
 * The class holds no cache, so each get() call asks the module again.
 */
public final class DataSourcesModule_ProvidesSharedPreferencesFactory implements Provider<SharedPreferences> {
  private final DataSourcesModule module;

  private final Provider<Context> context;

  public DataSourcesModule_ProvidesSharedPreferencesFactory(DataSourcesModule module,
      Provider<Context> context) {
    this.module = module;
    this.context = context;
  }

  @Override
  public SharedPreferences get() {
    // The Context is taken from its provider on every call, so a scoped or unscoped Context
    // binding decides which Context is used.
    return provideSharedPreferences(module, context.get());
  }

  public static DataSourcesModule_ProvidesSharedPreferencesFactory create(DataSourcesModule module,
      Provider<Context> context) {
    return new DataSourcesModule_ProvidesSharedPreferencesFactory(module, context);
  }

  /**
   * Static entry point so callers can build the value without a factory instance. The module
   * result is passed through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static SharedPreferences provideSharedPreferences(DataSourcesModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(context));
  }
}
