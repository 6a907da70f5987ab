/*
 * Supplies a Retrofit.Builder, not a finished Retrofit, from APIModule.provideRetrofitBuilder,
 * using an OkHttpClient, a Gson and a ResourceProvider taken from injected providers. get()
 * resolves the three providers and delegates to the static provideHeartBeatRetrofitBuilder. That
 * method adds Dagger's null check, so a null from the module becomes a NullPointerException at
 * provision time.
 */
package com.welmeren.common.di.module;

import com.google.gson.Gson;
import com.welmeren.common.utils.ResourceProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class APIModule_ProvideHeartBeatRetrofitBuilderFactory implements Provider<Retrofit.Builder> {
  private final APIModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public APIModule_ProvideHeartBeatRetrofitBuilderFactory(APIModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // Providers are read left to right, client first. Each call resolves them again and calls the
    // module again.
    return provideHeartBeatRetrofitBuilder(module, okHttpClientProvider.get(), gsonProvider.get(), resourceProvider.get());
  }

  /**
   * Only stores the arguments; no provider is called until get().
   */
  public static APIModule_ProvideHeartBeatRetrofitBuilderFactory create(APIModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new APIModule_ProvideHeartBeatRetrofitBuilderFactory(module, okHttpClientProvider, gsonProvider, resourceProvider);
  }

  public static Retrofit.Builder provideHeartBeatRetrofitBuilder(APIModule instance,
      OkHttpClient okHttpClient, Gson gson, ResourceProvider resourceProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitBuilder(okHttpClient, gson, resourceProvider));
  }
}
