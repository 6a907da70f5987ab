/*
 * Supplies a Retrofit by calling APIModule.provideSearchRetrofit with an OkHttpClient, a Gson and
 * a ResourceProvider taken from providers. The factory stores the module and providers at
 * construction. get() pulls each dependency anew and routes through the static
 * provideMoovDigitalRetrofit, whose checkNotNullFromProvides turns a null module result into a
 * NullPointerException.
 */
package com.welmeren.common.di.module;

import com.google.gson.Gson;
import com.welmeren.common.utils.ResourceProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class APIModule_ProvideMoovDigitalRetrofitFactory implements Provider<Retrofit> {
  private final APIModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public APIModule_ProvideMoovDigitalRetrofitFactory(APIModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public Retrofit get() {
    // No result is cached; a repeat call queries all three providers again, in client, Gson,
    // ResourceProvider order, and runs the module again.
    return provideMoovDigitalRetrofit(module, okHttpClientProvider.get(), gsonProvider.get(), resourceProvider.get());
  }

  public static APIModule_ProvideMoovDigitalRetrofitFactory create(APIModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<ResourceProvider> resourceProvider) {
    // Wraps the constructor; the providers stay unresolved until get().
    return new APIModule_ProvideMoovDigitalRetrofitFactory(module, okHttpClientProvider, gsonProvider, resourceProvider);
  }

  /**
   * Static provision used outside Provider wiring. Preconditions.checkNotNullFromProvides wraps the
   * result.
   */
  public static Retrofit provideMoovDigitalRetrofit(APIModule instance, OkHttpClient okHttpClient,
      Gson gson, ResourceProvider resourceProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchRetrofit(okHttpClient, gson, resourceProvider));
  }
}
