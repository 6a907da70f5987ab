/*
 * Provides a Retrofit by calling APIModule.provideStreamRetrofit with an OkHttpClient, a Gson and
 * a ResourceProvider from injected providers. Construction only stores them. get() resolves the
 * three in order and hands them to the static providePurchaseRetrofit, which forwards to the
 * module and null-checks the result.
 */
package com.welmeren.common.di.module;

import com.google.gson.Gson;
import com.welmeren.common.utils.ResourceProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class APIModule_ProvidePurchaseRetrofitFactory implements Provider<Retrofit> {
  private final APIModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public APIModule_ProvidePurchaseRetrofitFactory(APIModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public Retrofit get() {
    // Not cached: every call returns whatever the module produces from freshly resolved
    // dependencies.
    return providePurchaseRetrofit(module, okHttpClientProvider.get(), gsonProvider.get(), resourceProvider.get());
  }

  public static APIModule_ProvidePurchaseRetrofitFactory create(APIModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<ResourceProvider> resourceProvider) {
    // Static counterpart of the constructor, with the same argument order: module, client, Gson,
    // ResourceProvider.
    return new APIModule_ProvidePurchaseRetrofitFactory(module, okHttpClientProvider, gsonProvider, resourceProvider);
  }

  /**
   * Static provision. Preconditions.checkNotNullFromProvides wraps the result.
   */
  public static Retrofit providePurchaseRetrofit(APIModule instance, OkHttpClient okHttpClient,
      Gson gson, ResourceProvider resourceProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideStreamRetrofit(okHttpClient, gson, resourceProvider));
  }
}
