/*
 * Builds a GaidProvider through AppModule.createGaidProvider. That method takes the application
 * context and content resolver from the module's own application rather than from other providers.
 */
package com.welmeren.common.di.module;

import com.welmeren.common.di.providers.GaidProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGaidProviderFactory implements Provider {
  private final AppModule module;

  public AppModule_ProvideGaidProviderFactory(AppModule module2) {
    this.module = module2;
  }

  @Override
  public GaidProvider get() {
    // No providers are consulted, so this factory needs only the module.
    return proxyProvideGaidProvider(this.module);
  }

  public static AppModule_ProvideGaidProviderFactory create(AppModule module2) {
    return new AppModule_ProvideGaidProviderFactory(module2);
  }

  public static GaidProvider proxyProvideGaidProvider(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createGaidProvider());
  }
}
