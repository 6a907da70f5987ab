/*
 * Adapts APIModule.provideOptionalRetrofit to the javax.inject Provider interface so Dagger wiring
 * can request a Retrofit on demand. The factory holds the module and three dependency providers.
 * Each get() pulls a value from every provider and passes them through the static
 * provideExternalProductRetrofit, which forwards to the module.
 */
package com.welmeren.common.di.module;

import com.google.gson.Gson;
import com.welmeren.common.utils.ResourceProvider;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Supplies the Retrofit instance built by APIModule.provideOptionalRetrofit. Unlike the sibling
 * factories, its result is returned without a Preconditions.checkNotNullFromProvides wrap, so a
 * null from the module passes straight through to the consumer.
 */
public final class APIModule_ProvideExternalProductRetrofitFactory implements Provider<Retrofit> {
  private final APIModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public APIModule_ProvideExternalProductRetrofitFactory(APIModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the client, Gson and ResourceProvider providers
    // are queried in that order on every call. Nothing is cached here, so each call reaches the
    // module again.
    return provideExternalProductRetrofit(module, okHttpClientProvider.get(), gsonProvider.get(), resourceProvider.get());
  }

  /**
   * Has the same effect as the constructor. It only stores the given providers, so no dependency
   * is resolved until get() runs.
   */
  public static APIModule_ProvideExternalProductRetrofitFactory create(APIModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new APIModule_ProvideExternalProductRetrofitFactory(module, okHttpClientProvider, gsonProvider, resourceProvider);
  }

  public static Retrofit provideExternalProductRetrofit(APIModule instance, OkHttpClient okHttpClient,
      Gson gson, ResourceProvider resourceProvider) {
    return instance.provideOptionalRetrofit(okHttpClient, gson, resourceProvider);
  }
}
