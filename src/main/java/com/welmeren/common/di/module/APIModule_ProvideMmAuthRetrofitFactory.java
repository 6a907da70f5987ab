/*
 * Provides a Retrofit by passing two OkHttpClient instances, a Gson and a ResourceProvider to
 * APIModule.provideApiRetrofit. It differs from the single-client Retrofit factories only in
 * carrying a second client provider. get() resolves all four providers, and the static
 * provideMmAuthRetrofit null-checks the module's result.
 */
package com.welmeren.common.di.module;

import com.google.gson.Gson;
import com.welmeren.common.utils.ResourceProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class APIModule_ProvideMmAuthRetrofitFactory implements Provider<Retrofit> {
  private final APIModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Has the same type as okHttpClientProvider, so only position tells them apart. Swapping the two
   * in the constructor or in create still compiles, but it silently swaps which client the module
   * receives as its first and second argument.
   */
  private final Provider<OkHttpClient> secondOkHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public APIModule_ProvideMmAuthRetrofitFactory(APIModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<OkHttpClient> secondOkHttpClientProvider,
      Provider<Gson> gsonProvider, Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.secondOkHttpClientProvider = secondOkHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public Retrofit get() {
    // Both clients are fetched on each call, the first before the second, and the module is called
    // again each time.
    return provideMmAuthRetrofit(module, okHttpClientProvider.get(), secondOkHttpClientProvider.get(), gsonProvider.get(), resourceProvider.get());
  }

  public static APIModule_ProvideMmAuthRetrofitFactory create(APIModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<OkHttpClient> secondOkHttpClientProvider,
      Provider<Gson> gsonProvider, Provider<ResourceProvider> resourceProvider) {
    return new APIModule_ProvideMmAuthRetrofitFactory(module, okHttpClientProvider, secondOkHttpClientProvider, gsonProvider, resourceProvider);
  }

  /**
   * Preconditions.checkNotNullFromProvides wraps the module result.
   */
  public static Retrofit provideMmAuthRetrofit(APIModule instance, OkHttpClient okHttpClient,
      OkHttpClient secondOkHttpClient, Gson gson, ResourceProvider resourceProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiRetrofit(okHttpClient, secondOkHttpClient, gson, resourceProvider));
  }
}
