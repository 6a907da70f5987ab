/*
 * Provides a Retrofit from APIModule.provideUserRetrofit, given an OkHttpClient, a Gson and a
 * ResourceProvider taken from providers. get() resolves all three on every call and passes them to
 * the static provideStreamRetrofit, which wraps the module call with Dagger's null check.
 */
package com.welmeren.common.di.module;

import com.google.gson.Gson;
import com.welmeren.common.utils.ResourceProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class APIModule_ProvideStreamRetrofitFactory implements Provider<Retrofit> {
  private final APIModule module;

  /**
   * The component wiring decides which OkHttpClient binding arrives here, not this class.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public APIModule_ProvideStreamRetrofitFactory(APIModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public Retrofit get() {
    // Evaluation order is client, Gson, ResourceProvider; no instance is kept between calls.
    return provideStreamRetrofit(module, okHttpClientProvider.get(), gsonProvider.get(), resourceProvider.get());
  }

  public static APIModule_ProvideStreamRetrofitFactory create(APIModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<ResourceProvider> resourceProvider) {
    // Builds a new factory on each call, holding the providers unresolved.
    return new APIModule_ProvideStreamRetrofitFactory(module, okHttpClientProvider, gsonProvider, resourceProvider);
  }

  /**
   * Static provision. Preconditions.checkNotNullFromProvides wraps the result.
   */
  public static Retrofit provideStreamRetrofit(APIModule instance, OkHttpClient okHttpClient,
      Gson gson, ResourceProvider resourceProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserRetrofit(okHttpClient, gson, resourceProvider));
  }
}
