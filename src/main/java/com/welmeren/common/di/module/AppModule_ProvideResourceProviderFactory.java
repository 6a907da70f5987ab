/*
 * Creates a ResourceProvider through AppModule.createResourceProvider, from a Context and a
 * SharedPrefDataSource that are each fetched from their provider on every get.
 */
package com.welmeren.common.di.module;

import android.content.Context;

import com.welmeren.common.data.datasources.SharedPrefDataSource;
import com.welmeren.common.utils.ResourceProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideResourceProviderFactory implements Provider {
  private final Provider<Context> contextProvider;
  private final AppModule module;
  /**
   * Besides the context, ResourceProvider receives shared preferences, so it is built from stored
   * preferences as well as app resources.
   */
  private final Provider<SharedPrefDataSource> sharedPrefProvider;

  public AppModule_ProvideResourceProviderFactory(AppModule module2, Provider<Context> contextProvider2, Provider<SharedPrefDataSource> sharedPrefProvider2) {
    this.module = module2;
    this.contextProvider = contextProvider2;
    this.sharedPrefProvider = sharedPrefProvider2;
  }

  @Override
  public ResourceProvider get() {
    // The context is fetched before shared preferences, and each get builds a new
    // ResourceProvider.
    return proxyProvideResourceProvider(this.module, this.contextProvider.get(), this.sharedPrefProvider.get());
  }

  public static AppModule_ProvideResourceProviderFactory create(AppModule module2, Provider<Context> contextProvider2, Provider<SharedPrefDataSource> sharedPrefProvider2) {
    return new AppModule_ProvideResourceProviderFactory(module2, contextProvider2, sharedPrefProvider2);
  }

  public static ResourceProvider proxyProvideResourceProvider(AppModule instance, Context context, SharedPrefDataSource sharedPrefDataSource) {
    // A null result fails here, before it reaches factories that take a
    // Provider<ResourceProvider>, such as the client config and downloads factories.
    return Preconditions.checkNotNullFromProvides(instance.createResourceProvider(context, sharedPrefDataSource));
  }
}
