/*
 * Creates a ClientBuildDataSource by passing a Context from contextProvider to
 * AppModule.createClientBuildDataSource.
 */
package com.welmeren.common.di.module;

import android.content.Context;

import com.welmeren.common.data.datasources.ClientBuildDataSource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideClientBuildDataSourceFactory implements Provider {
  /**
   * Queried on each get, so the data source receives whatever context the provider returns at that
   * moment.
   */
  private final Provider<Context> contextProvider;
  private final AppModule module;

  public AppModule_ProvideClientBuildDataSourceFactory(AppModule module2, Provider<Context> contextProvider2) {
    this.module = module2;
    this.contextProvider = contextProvider2;
  }

  @Override
  public ClientBuildDataSource get() {
    // Each call constructs a new ClientBuildDataSource; no instance is kept between calls, so
    // separate consumers get separate objects.
    return proxyProvideClientBuildDataSource(this.module, this.contextProvider.get());
  }

  public static AppModule_ProvideClientBuildDataSourceFactory create(AppModule module2, Provider<Context> contextProvider2) {
    return new AppModule_ProvideClientBuildDataSourceFactory(module2, contextProvider2);
  }

  /**
   * The result of createClientBuildDataSource is passed through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ClientBuildDataSource proxyProvideClientBuildDataSource(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.createClientBuildDataSource(context));
  }
}
