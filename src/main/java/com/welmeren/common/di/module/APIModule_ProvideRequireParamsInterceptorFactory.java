/*
 * Provides the Interceptor built by APIModule.createQueryParamsInterceptor from a
 * SharedPrefDataSource, two strings and an Android Context. get() resolves the four providers in
 * field order, and the static provideRequireParamsInterceptor forwards them to the module. It
 * fails with a NullPointerException if the module returns null.
 */
package com.welmeren.common.di.module;

import android.content.Context;

import com.welmeren.common.data.datasources.SharedPrefDataSource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class APIModule_ProvideRequireParamsInterceptorFactory implements Provider<Interceptor> {
  private final APIModule module;

  private final Provider<SharedPrefDataSource> sharedPrefDataSourceProvider;

  /**
   * Feeds the module's someConfigJsonUrl parameter, while secondStringProvider feeds userAgent.
   * Both are Provider<String>, so only argument position tells them apart. Passing them in the
   * other order compiles but swaps the two values.
   */
  private final Provider<String> stringProvider;

  private final Provider<Context> contextProvider;

  private final Provider<String> secondStringProvider;

  public APIModule_ProvideRequireParamsInterceptorFactory(APIModule module,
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
    // Providers are read left to right on every call: preferences, first string, context, second
    // string.
    return provideRequireParamsInterceptor(module, sharedPrefDataSourceProvider.get(), stringProvider.get(), contextProvider.get(), secondStringProvider.get());
  }

  public static APIModule_ProvideRequireParamsInterceptorFactory create(APIModule module,
      Provider<SharedPrefDataSource> sharedPrefDataSourceProvider, Provider<String> stringProvider,
      Provider<Context> contextProvider, Provider<String> secondStringProvider) {
    return new APIModule_ProvideRequireParamsInterceptorFactory(module, sharedPrefDataSourceProvider, stringProvider, contextProvider, secondStringProvider);
  }

  /**
   * Preconditions.checkNotNullFromProvides wraps the module result.
   */
  public static Interceptor provideRequireParamsInterceptor(APIModule instance,
      SharedPrefDataSource sharedPrefDataSource, String someConfigJsonUrl,
      Context appContext, String userAgent) {
    return Preconditions.checkNotNullFromProvides(instance.createQueryParamsInterceptor(sharedPrefDataSource, someConfigJsonUrl, appContext, userAgent));
  }
}
