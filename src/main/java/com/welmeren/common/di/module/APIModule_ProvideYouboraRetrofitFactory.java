/*
 * Provides a Retrofit through APIModule.provideDebugRetrofit. Unlike the other Retrofit factories
 * here, it receives no OkHttpClient: it passes a logging interceptor, a Gson and a
 * ResourceProvider, so the module gets the interceptor itself rather than a client from an
 * OkHttpClient provider. get() resolves the three providers on every call, and the static
 * provideYouboraRetrofit null-checks the module's result.
 */
package com.welmeren.common.di.module;

import com.google.gson.Gson;
import com.welmeren.common.utils.ResourceProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class APIModule_ProvideYouboraRetrofitFactory implements Provider<Retrofit> {
  private final APIModule module;

  /**
   * The same HttpLoggingInterceptor type that the client factories consume, but here it goes
   * straight to the module instead of through an OkHttpClient.
   */
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public APIModule_ProvideYouboraRetrofitFactory(APIModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<Gson> gsonProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.gsonProvider = gsonProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public Retrofit get() {
    return provideYouboraRetrofit(module, loggingInterceptorProvider.get(), gsonProvider.get(), resourceProvider.get());
  }

  public static APIModule_ProvideYouboraRetrofitFactory create(APIModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<Gson> gsonProvider,
      Provider<ResourceProvider> resourceProvider) {
    // Stores the providers only; nothing is resolved until get().
    return new APIModule_ProvideYouboraRetrofitFactory(module, loggingInterceptorProvider, gsonProvider, resourceProvider);
  }

  /**
   * Static provision. Preconditions.checkNotNullFromProvides wraps the result.
   */
  public static Retrofit provideYouboraRetrofit(APIModule instance,
      HttpLoggingInterceptor loggingInterceptor, Gson gson, ResourceProvider resourceProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideDebugRetrofit(loggingInterceptor, gson, resourceProvider));
  }
}
