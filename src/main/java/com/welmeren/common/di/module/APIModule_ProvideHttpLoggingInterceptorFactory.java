/*
 * Provides the HttpLoggingInterceptor made by APIModule.provideLoggingInterceptor. The module
 * instance is its only dependency, and get() just forwards to the static method.
 */
package com.welmeren.common.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class APIModule_ProvideHttpLoggingInterceptorFactory implements Provider<HttpLoggingInterceptor> {
  private final APIModule module;

  public APIModule_ProvideHttpLoggingInterceptorFactory(APIModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // No caching happens here: each call runs the module method again, so whether callers share
    // one interceptor is decided by the module method, not by this factory.
    return provideHttpLoggingInterceptor(module);
  }

  public static APIModule_ProvideHttpLoggingInterceptorFactory create(APIModule module) {
    return new APIModule_ProvideHttpLoggingInterceptorFactory(module);
  }

  /**
   * Preconditions.checkNotNullFromProvides wraps the module result before it is handed out.
   */
  public static HttpLoggingInterceptor provideHttpLoggingInterceptor(APIModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoggingInterceptor());
  }
}
