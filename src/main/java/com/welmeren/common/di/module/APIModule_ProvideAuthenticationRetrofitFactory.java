/*
 * Supplies the authentication Retrofit by pulling the client, Gson and resource provider from
 * their providers and passing them to APIModule.provideAuthenticationRetrofit. The constructor
 * only stores the providers; the work happens in get(), which delegates to the static method so
 * the same path can also be called with ready values. The not-null check throws
 * NullPointerException if the module returns null.
 */
package com.welmeren.common.di.module;

import com.google.gson.Gson;
import com.welmeren.common.utils.ResourceProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
		"unchecked",
		"rawtypes"
})
public final class APIModule_ProvideAuthenticationRetrofitFactory implements Provider<Retrofit> {
	private final APIModule module;

	private final Provider<OkHttpClient> clientProvider;

	private final Provider<Gson> gsonProvider;

	private final Provider<ResourceProvider> resourceProvider;

	// Holding providers rather than values defers creating the client and Gson until the first
	// get().
	public APIModule_ProvideAuthenticationRetrofitFactory(APIModule module,
														  Provider<OkHttpClient> clientProvider,
														  Provider<Gson> gsonProvider,
														  Provider<ResourceProvider> resourceProvider) {
		this.module = module;
		this.clientProvider = clientProvider;
		this.gsonProvider = gsonProvider;
		this.resourceProvider = resourceProvider;
	}

	// Static factory that does the same as the constructor.
	public static APIModule_ProvideAuthenticationRetrofitFactory create(APIModule module,
																		Provider<OkHttpClient> clientProvider,
																		Provider<Gson> gsonProvider,
																		Provider<ResourceProvider> resourceProvider) {
		return new APIModule_ProvideAuthenticationRetrofitFactory(module, clientProvider, gsonProvider, resourceProvider);
	}

	public static Retrofit provideAuthenticationRetrofit(APIModule module, OkHttpClient client,
														 Gson gson, ResourceProvider resourceProvider) {
		// The module method's result is passed through Preconditions.checkNotNullFromProvides before it
		// is returned.
		return Preconditions.checkNotNullFromProvides(module.provideAuthenticationRetrofit(client, gson, resourceProvider));
	}

	@Override
	public Retrofit get() {
		// No caching happens in this class: every call reads the three providers and runs the
		// module method again.
		return provideAuthenticationRetrofit(module, clientProvider.get(), gsonProvider.get(), resourceProvider.get());
	}
}
