/*
 * Provides another OkHttpClient through APIModule.provideStreamingOkHttpClient, using the same two
 * inputs as the plain client factory: a logging interceptor and a generic Interceptor. get()
 * resolves both on each call and passes them to the static provideOkHttpV3Client, which rejects a
 * null client with a NullPointerException.
 */
package com.welmeren.common.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class APIModule_ProvideOkHttpV3ClientFactory implements Provider<OkHttpClient> {
  private final APIModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * Injected as Provider<Interceptor>; its value becomes the module's parameterInterceptor
   * argument.
   */
  private final Provider<Interceptor> interceptorProvider;

  public APIModule_ProvideOkHttpV3ClientFactory(APIModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Interceptor> interceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The logging interceptor is fetched before the other interceptor, and each call repeats both
    // lookups and the module call.
    return provideOkHttpV3Client(module, loggingInterceptorProvider.get(), interceptorProvider.get());
  }

  public static APIModule_ProvideOkHttpV3ClientFactory create(APIModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Interceptor> interceptorProvider) {
    return new APIModule_ProvideOkHttpV3ClientFactory(module, loggingInterceptorProvider, interceptorProvider);
  }

  /**
   * Preconditions.checkNotNullFromProvides wraps the module result.
   */
  public static OkHttpClient provideOkHttpV3Client(APIModule instance,
      HttpLoggingInterceptor loggingInterceptor, Interceptor parameterInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideStreamingOkHttpClient(loggingInterceptor, parameterInterceptor));
  }
}
