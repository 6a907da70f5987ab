/*
 * Supplies the unfinished competitions Retrofit.Builder by pulling the client and Gson from their
 * providers and passing them to APIModule.provideCompetitionsRetrofitBuilder. No base URL is set,
 * so whoever receives the builder must add one before calling build. Each get() runs the module
 * method again, which creates a new builder.
 */
package com.welmeren.common.di.module;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
		"unchecked",
		"rawtypes"
})
public final class APIModule_ProvideCompetitionsRetrofitBuilderFactory implements Provider<Retrofit.Builder> {
	private final APIModule module;

	private final Provider<OkHttpClient> clientProvider;

	private final Provider<Gson> gsonProvider;

	// Stores the providers only; nothing is resolved until get().
	public APIModule_ProvideCompetitionsRetrofitBuilderFactory(APIModule module,
															   Provider<OkHttpClient> clientProvider,
															   Provider<Gson> gsonProvider) {
		this.module = module;
		this.clientProvider = clientProvider;
		this.gsonProvider = gsonProvider;
	}

	public static APIModule_ProvideCompetitionsRetrofitBuilderFactory create(APIModule module,
																			 Provider<OkHttpClient> clientProvider,
																			 Provider<Gson> gsonProvider) {
		return new APIModule_ProvideCompetitionsRetrofitBuilderFactory(module, clientProvider, gsonProvider);
	}

	public static Retrofit.Builder provideCompetitionsRetrofitBuilder(APIModule module,
																	  OkHttpClient client, Gson gson) {
		// Dagger's check throws NullPointerException if the module returns null.
		return Preconditions.checkNotNullFromProvides(module.provideCompetitionsRetrofitBuilder(client, gson));
	}

	@Override
	public Retrofit.Builder get() {
		// Every call returns a separate builder, so one caller setting a base URL does not affect
		// another's.
		return provideCompetitionsRetrofitBuilder(module, clientProvider.get(), gsonProvider.get());
	}
}
