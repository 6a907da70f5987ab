package com.welmeren.common.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the value of AppModule.getStartupUrl through the static method.
 */
public final class AppModule_GetStartupUrlFactory implements Provider {
  public final Object get() {
    return proxyGetStartupUrl(null);
  }

  public static String proxyGetStartupUrl(AppModule appModule) {
    return Preconditions.checkNotNullFromProvides(appModule.getStartupUrl());
  }
}
