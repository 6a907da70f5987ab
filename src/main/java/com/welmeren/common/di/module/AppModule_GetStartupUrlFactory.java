/*
 * Returns the startup file URL from AppModule.getStartupUrl on each get, and rejects null through
 * checkNotNullFromProvides.
 */
package com.welmeren.common.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetStartupUrlFactory implements Provider {
  private final AppModule module;

  public AppModule_GetStartupUrlFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Typed as Object because the class implements the raw Provider type.
   */
  public final Object get() {
    return proxyGetStartupUrl(this.module);
  }

  public static String proxyGetStartupUrl(AppModule appModule) {
    return Preconditions.checkNotNullFromProvides(appModule.getStartupUrl());
  }
}
