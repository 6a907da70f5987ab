/*
 * Supplies the entitlement Retrofit by pulling the client, Gson and resource provider from their
 * providers and passing them to APIModule.provideEntitlementRetrofit, whose base URL comes from
 * resource R.string.m. The constructor only stores the providers; get() does the work through the
 * static method, which callers holding ready values can also use directly. A null result from the
 * module makes the not-null check throw NullPointerException.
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
public final class APIModule_ProvideEntitlementRetrofitFactory implements Provider<Retrofit> {
	private final APIModule module;

	private final Provider<OkHttpClient> clientProvider;

	private final Provider<Gson> gsonProvider;

	private final Provider<ResourceProvider> resourceProvider;

	// Holding providers defers creating the client and Gson until get() is first called.
	public APIModule_ProvideEntitlementRetrofitFactory(APIModule module,
													   Provider<OkHttpClient> clientProvider,
													   Provider<Gson> gsonProvider,
													   Provider<ResourceProvider> resourceProvider) {
		this.module = module;
		this.clientProvider = clientProvider;
		this.gsonProvider = gsonProvider;
		this.resourceProvider = resourceProvider;
	}

	// Static factory that does the same as the constructor.
	public static APIModule_ProvideEntitlementRetrofitFactory create(APIModule module,
																	 Provider<OkHttpClient> clientProvider,
																	 Provider<Gson> gsonProvider,
																	 Provider<ResourceProvider> resourceProvider) {
		return new APIModule_ProvideEntitlementRetrofitFactory(module, clientProvider, gsonProvider, resourceProvider);
	}

	public static Retrofit provideEntitlementRetrofit(APIModule module, OkHttpClient client,
													  Gson gson, ResourceProvider resourceProvider) {
		// The module method's result is passed through Preconditions.checkNotNullFromProvides before it
		// is returned.
		return Preconditions.checkNotNullFromProvides(module.provideEntitlementRetrofit(client, gson, resourceProvider));
	}

	@Override
	public Retrofit get() {
		// Nothing is cached here; every call reads all three providers and builds a new Retrofit
		// through the module.
		return provideEntitlementRetrofit(module, clientProvider.get(), gsonProvider.get(), resourceProvider.get());
	}
}
