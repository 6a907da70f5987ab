/*
 * Builds the OkHttpClient binding by handing a logging interceptor and a second Interceptor to
 * APIModule.provideOkHttpClient. The two interceptors come from separate providers that are
 * resolved on every get(), logging first. The static provideOkHttpClient then null-checks the
 * module's client.
 */
package com.welmeren.common.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class APIModule_ProvideOkHttpClientFactory implements Provider<OkHttpClient> {
  private final APIModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * Typed as the plain Interceptor, so whatever binding the component supplies for Interceptor
   * reaches the module as parameterInterceptor.
   */
  private final Provider<Interceptor> interceptorProvider;

  public APIModule_ProvideOkHttpClientFactory(APIModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Interceptor> interceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call resolves both interceptors and asks the module for a client again; nothing is
    // memoised here.
    return provideOkHttpClient(module, loggingInterceptorProvider.get(), interceptorProvider.get());
  }

  public static APIModule_ProvideOkHttpClientFactory create(APIModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Interceptor> interceptorProvider) {
    return new APIModule_ProvideOkHttpClientFactory(module, loggingInterceptorProvider, interceptorProvider);
  }

  /**
   * The argument order (logging first, then parameter interceptor) follows the module signature.
   * Preconditions.checkNotNullFromProvides wraps the result.
   */
  public static OkHttpClient provideOkHttpClient(APIModule instance,
      HttpLoggingInterceptor loggingInterceptor, Interceptor parameterInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(loggingInterceptor, parameterInterceptor));
  }
}
