/*
 * Provides the Interceptor from APIModule.createHeadersInterceptor, using the same four inputs as
 * the query-params interceptor factory: a SharedPrefDataSource, two strings and a Context. get()
 * resolves them in field order, and the static provideV3ParamsInterceptor forwards them to the
 * module, turning a null result into a NullPointerException.
 */
package com.welmeren.common.di.module;

import android.content.Context;

import com.welmeren.common.data.datasources.SharedPrefDataSource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class APIModule_ProvideV3ParamsInterceptorFactory implements Provider<Interceptor> {
  private final APIModule module;

  private final Provider<SharedPrefDataSource> sharedPrefDataSourceProvider;

  /**
   * Maps to someConfigJsonUrl, while secondStringProvider maps to userAgent. Because both are
   * typed Provider<String>, the compiler does not catch the two being passed in the wrong order to
   * the constructor or create.
   */
  private final Provider<String> stringProvider;

  private final Provider<Context> contextProvider;

  private final Provider<String> secondStringProvider;

  public APIModule_ProvideV3ParamsInterceptorFactory(APIModule module,
      Provider<SharedPrefDataSource> sharedPrefDataSourceProvider, Provider<String> stringProvider,
      Provider<Context> contextProvider, Provider<String> secondStringProvider) {
    this.module = module;
    this.sharedPrefDataSourceProvider = sharedPrefDataSourceProvider;
    this.stringProvider = stringProvider;
    this.contextProvider = contextProvider;
    this.secondStringProvider = secondStringProvider;
  }

  @Override
  public Interceptor get() {
    // Each call reads all four providers again, preferences first and second string last, and
    // builds the interceptor again through the module.
    return provideV3ParamsInterceptor(module, sharedPrefDataSourceProvider.get(), stringProvider.get(), contextProvider.get(), secondStringProvider.get());
  }

  public static APIModule_ProvideV3ParamsInterceptorFactory create(APIModule module,
      Provider<SharedPrefDataSource> sharedPrefDataSourceProvider, Provider<String> stringProvider,
      Provider<Context> contextProvider, Provider<String> secondStringProvider) {
    return new APIModule_ProvideV3ParamsInterceptorFactory(module, sharedPrefDataSourceProvider, stringProvider, contextProvider, secondStringProvider);
  }

  /**
   * Preconditions.checkNotNullFromProvides wraps the module result.
   */
  public static Interceptor provideV3ParamsInterceptor(APIModule instance,
      SharedPrefDataSource sharedPrefDataSource, String someConfigJsonUrl,
      Context appContext, String userAgent) {
    return Preconditions.checkNotNullFromProvides(instance.createHeadersInterceptor(sharedPrefDataSource, someConfigJsonUrl, appContext, userAgent));
  }
}
