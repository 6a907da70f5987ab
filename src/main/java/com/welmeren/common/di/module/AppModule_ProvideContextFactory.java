/*
 * Returns the application context of the module's SSApplication, so injected code receives a
 * context that outlives any single screen.
 */
package com.welmeren.common.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideContextFactory implements Provider {
  private final AppModule module;

  public AppModule_ProvideContextFactory(AppModule module2) {
    this.module = module2;
  }

  @Override
  public Context get() {
    return proxyProvideContext(this.module);
  }

  public static AppModule_ProvideContextFactory create(AppModule module2) {
    return new AppModule_ProvideContextFactory(module2);
  }

  public static Context proxyProvideContext(AppModule instance) {
    // The null check makes a missing application context fail when the value is requested, not
    // later when it is used.
    return Preconditions.checkNotNullFromProvides(instance.getContext());
  }
}
