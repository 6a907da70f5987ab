/*
 * Supplies the client type string from AppModule.getDeviceType on each get call, and throws
 * NullPointerException instead of returning null.
 */
package com.welmeren.common.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetDeviceTypeFactory implements Provider {
  private final AppModule module;

  public AppModule_GetDeviceTypeFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return proxyGetDeviceType(this.module);
  }

  public static AppModule_GetDeviceTypeFactory create(AppModule module2) {
    return new AppModule_GetDeviceTypeFactory(module2);
  }

  /**
   * The static form lets callers reach the same checked value without a factory instance.
   */
  public static String proxyGetDeviceType(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getDeviceType());
  }
}
