/*
 * Provides a String from APIModule.buildUserAgent, with an Android Context taken from a provider
 * as its only input besides the module.
 */
package com.welmeren.common.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class APIModule_ProvideUserAgentFactory implements Provider<String> {
  private final APIModule module;

  private final Provider<Context> contextProvider;

  public APIModule_ProvideUserAgentFactory(APIModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // The context is resolved and buildUserAgent runs again on each call. The string is not cached
    // here, and a null result raises a NullPointerException.
    return provideUserAgent(module, contextProvider.get());
  }

  public static APIModule_ProvideUserAgentFactory create(APIModule module,
      Provider<Context> contextProvider) {
    return new APIModule_ProvideUserAgentFactory(module, contextProvider);
  }

  /**
   * Preconditions.checkNotNullFromProvides wraps the result of buildUserAgent.
   */
  public static String provideUserAgent(APIModule instance, Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.buildUserAgent(appContext));
  }
}
