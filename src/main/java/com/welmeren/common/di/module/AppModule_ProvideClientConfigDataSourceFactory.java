/*
 * Builds a ClientConfigDataSource through AppModule.createClientConfigDataSource, from a
 * ResourceProvider and a SharedPrefDataSource pulled from the two providers. It fails with
 * NullPointerException on a null result.
 */
package com.welmeren.common.di.module;

import com.welmeren.common.data.datasources.SharedPrefDataSource;
import com.welmeren.common.data.models.ClientConfigDataSource;
import com.welmeren.common.utils.ResourceProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideClientConfigDataSourceFactory implements Provider {
  private final AppModule module;
  /**
   * The ResourceProvider it yields is itself built from shared preferences, so this data source
   * receives shared preferences both directly and through the resources object.
   */
  private final Provider<ResourceProvider> resourceProvider;
  private final Provider<SharedPrefDataSource> sharedPrefProvider;

  public AppModule_ProvideClientConfigDataSourceFactory(AppModule module2, Provider<ResourceProvider> resourceProvider2, Provider<SharedPrefDataSource> sharedPrefProvider2) {
    this.module = module2;
    this.resourceProvider = resourceProvider2;
    this.sharedPrefProvider = sharedPrefProvider2;
  }

  @Override
  public ClientConfigDataSource get() {
    // The resource provider is fetched before the shared preferences, matching the constructor's
    // argument order; both are fetched again on every get.
    return proxyProvideClientConfigDataSource(this.module, this.resourceProvider.get(), this.sharedPrefProvider.get());
  }

  public static AppModule_ProvideClientConfigDataSourceFactory create(AppModule module2, Provider<ResourceProvider> resourceProvider2, Provider<SharedPrefDataSource> sharedPrefProvider2) {
    return new AppModule_ProvideClientConfigDataSourceFactory(module2, resourceProvider2, sharedPrefProvider2);
  }

  /**
   * A null from the module method is turned into NullPointerException here, before any consumer
   * can receive it.
   */
  public static ClientConfigDataSource proxyProvideClientConfigDataSource(AppModule instance, ResourceProvider resourceProvider2, SharedPrefDataSource prefDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.createClientConfigDataSource(resourceProvider2, prefDataSource));
  }
}
