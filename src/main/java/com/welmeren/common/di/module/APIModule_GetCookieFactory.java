/*
 * Supplies the cookie string by pulling the client type and version from their providers on each
 * get() and passing them to APIModule.buildCookie. The result goes through Dagger's not-null
 * check, and nothing is cached here, so every call builds a new string.
 */
package com.welmeren.common.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
		"unchecked",
		"rawtypes"
})
public final class APIModule_GetCookieFactory implements Provider<String> {
	private final APIModule module;

	private final Provider<String> client_typeProvider;

	private final Provider<String> client_versionProvider;

	// Stores the providers without calling them; their values are fetched only when get() runs.
	public APIModule_GetCookieFactory(APIModule module, Provider<String> client_typeProvider,
									  Provider<String> client_versionProvider) {
		this.module = module;
		this.client_typeProvider = client_typeProvider;
		this.client_versionProvider = client_versionProvider;
	}

	// Static factory that does the same as the constructor.
	public static APIModule_GetCookieFactory create(APIModule module,
													Provider<String> client_typeProvider,
													Provider<String> client_versionProvider) {
		return new APIModule_GetCookieFactory(module, client_typeProvider, client_versionProvider);
	}

	public static String provideCookie(APIModule module, String client_type,
									   String client_version) {
		// Preconditions.checkNotNullFromProvides is applied to the result of buildCookie.
		return Preconditions.checkNotNullFromProvides(module.buildCookie(client_type, client_version));
	}

	@Override
	public String get() {
		// Both providers are read on every call, so a changed client version shows up in the next
		// cookie.
		return provideCookie(module, client_typeProvider.get(), client_versionProvider.get());
	}
}
