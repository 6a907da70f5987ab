/*
 * Pulls a Context from contextProvider on every get and passes it to AppModule.getVersionName. The
 * version string is therefore recomputed per call, and a null result raises NullPointerException.
 */
package com.welmeren.common.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetVersionNameFactory implements Provider {
  private final Provider<Context> contextProvider;
  private final AppModule module;

  public AppModule_GetVersionNameFactory(AppModule module2, Provider<Context> contextProvider2) {
    this.module = module2;
    this.contextProvider = contextProvider2;
  }

  @Override
  public String get() {
    // The context is fetched before the module call, and getVersionName reads it through the
    // application the module holds.
    return proxyGetVersionName(this.module, this.contextProvider.get());
  }

  public static AppModule_GetVersionNameFactory create(AppModule module2, Provider<Context> contextProvider2) {
    return new AppModule_GetVersionNameFactory(module2, contextProvider2);
  }

  public static String proxyGetVersionName(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.getVersionName(context));
  }
}
