/*
 * Turns a Retrofit from its provider into a YouboraDataSource through
 * DataSourcesModule.createYouboraDataSource, with the static method as the shared final step for
 * both entry points.
 */
package com.welmeren.common.di.module;

import com.welmeren.common.data.datasources.YouboraDataSource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataSourcesModule_ProvidesYouboraDataSourceFactory implements Provider<YouboraDataSource> {
  private final DataSourcesModule module;

  private final Provider<Retrofit> retrofit;

  public DataSourcesModule_ProvidesYouboraDataSourceFactory(DataSourcesModule module,
      Provider<Retrofit> retrofit) {
    this.module = module;
    this.retrofit = retrofit;
  }

  @Override
  public YouboraDataSource get() {
    // The Retrofit provider is asked again on every get(), so the module may receive a different
    // instance each time unless that provider is scoped.
    return provideYouboraDataSource(module, retrofit.get());
  }

  public static DataSourcesModule_ProvidesYouboraDataSourceFactory create(DataSourcesModule module,
      Provider<Retrofit> retrofit) {
    return new DataSourcesModule_ProvidesYouboraDataSourceFactory(module, retrofit);
  }

  /**
   * Static path that takes a ready Retrofit. The module result goes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static YouboraDataSource provideYouboraDataSource(DataSourcesModule instance,
      Retrofit retrofit) {
    // A null module result causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.createYouboraDataSource(retrofit));
  }
}
