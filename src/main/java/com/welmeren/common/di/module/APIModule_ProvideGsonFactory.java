/*
 * Exposes the Gson from the static APIModule.buildGson as a Provider, through one lazily created
 * factory instance that every caller of create shares.
 */
package com.welmeren.common.di.module;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class APIModule_ProvideGsonFactory implements Provider<Gson> {
  @Override
  public Gson get() {
    // Not memoised: each call runs buildGson again through provideGson.
    return provideGson();
  }

  public static APIModule_ProvideGsonFactory create() {
    // Every call returns the same factory. The JVM initialises the nested holder class on first
    // access, which creates INSTANCE exactly once.
    return InstanceHolder.INSTANCE;
  }

  /**
   * APIModule.buildGson is static, so no module instance is needed.
   * Preconditions.checkNotNullFromProvides wraps the result.
   */
  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(APIModule.buildGson());
  }

  private static final class InstanceHolder {
    private static final APIModule_ProvideGsonFactory INSTANCE = new APIModule_ProvideGsonFactory();
  }
}
