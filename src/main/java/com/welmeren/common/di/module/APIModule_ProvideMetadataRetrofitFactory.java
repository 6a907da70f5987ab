/*
 * Provides a Retrofit by calling APIModule.provideContentRetrofit with an OkHttpClient, a Gson and
 * a ResourceProvider drawn from providers. The instance path (constructor or create, then get) and
 * the static provideMetadataRetrofit end in the same module call. get() resolves the dependencies
 * on every call. A null from the module raises a NullPointerException through
 * checkNotNullFromProvides.
 */
package com.welmeren.common.di.module;

import com.google.gson.Gson;
import com.welmeren.common.utils.ResourceProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class APIModule_ProvideMetadataRetrofitFactory implements Provider<Retrofit> {
  private final APIModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public APIModule_ProvideMetadataRetrofitFactory(APIModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public Retrofit get() {
    // Dependencies are fetched in argument order, client then Gson then ResourceProvider, each
    // time get() runs.
    return provideMetadataRetrofit(module, okHttpClientProvider.get(), gsonProvider.get(), resourceProvider.get());
  }

  public static APIModule_ProvideMetadataRetrofitFactory create(APIModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<ResourceProvider> resourceProvider) {
    // Has the same effect as the public constructor and serves as the static entry point for
    // wiring code.
    return new APIModule_ProvideMetadataRetrofitFactory(module, okHttpClientProvider, gsonProvider, resourceProvider);
  }

  /**
   * Static form of the provision for callers holding concrete dependencies.
   * Preconditions.checkNotNullFromProvides wraps the module result.
   */
  public static Retrofit provideMetadataRetrofit(APIModule instance, OkHttpClient okHttpClient,
      Gson gson, ResourceProvider resourceProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentRetrofit(okHttpClient, gson, resourceProvider));
  }
}
