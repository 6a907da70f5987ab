/*
 * Offers the Gson from APIModule.buildGsonWithNulls as a Provider, through one factory instance
 * that every caller of create shares.
 */
package com.welmeren.common.di.module;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class APIModule_ProvideGsonSerializeNullsFactory implements Provider<Gson> {
  @Override
  public Gson get() {
    // Each get() builds again through the module, and no result is kept between calls.
    return provideGsonSerializeNulls();
  }

  public static APIModule_ProvideGsonSerializeNullsFactory create() {
    // Returns the holder's INSTANCE, which the JVM creates once, when InstanceHolder is first
    // touched.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static module call, so no APIModule instance is needed. Preconditions.checkNotNullFromProvides
   * wraps the result.
   */
  public static Gson provideGsonSerializeNulls() {
    return Preconditions.checkNotNullFromProvides(APIModule.buildGsonWithNulls());
  }

  private static final class InstanceHolder {
    private static final APIModule_ProvideGsonSerializeNullsFactory INSTANCE = new APIModule_ProvideGsonSerializeNullsFactory();
  }
}
