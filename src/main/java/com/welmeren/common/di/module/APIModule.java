/*
 * Builds the networking stack: a Gson set up for lenient parsing with custom number and boolean
 * adapters, OkHttp clients with fixed timeouts and interceptors, and one Retrofit per back end,
 * each with a base URL read from a string resource. The interceptors either append key, country,
 * language and region query parameters or add fixed headers; both add a cookie made by buildCookie
 * and a user agent made by buildUserAgent. provideApiRetrofit alone picks both its client and its
 * URL by login type. Two methods return an unfinished Retrofit.Builder, and
 * provideOptionalRetrofit returns null when its URL resource is empty.
 */
package com.welmeren.common.di.module;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.welmeren.common.R;
import com.welmeren.common.SSApplication;
import com.welmeren.common.data.datasources.SharedPrefDataSource;
import com.welmeren.common.presentation.configuration.LoginConfiguration;
import com.welmeren.common.presentation.configuration.LoginType;
import com.welmeren.common.utils.BooleanTypeAdapter;
import com.welmeren.common.utils.IntTypeAdapter;
import com.welmeren.common.utils.LongTypeAdapter;
import com.welmeren.common.utils.ResourceProvider;
import com.welmeren.common.utils.Utils;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

/**
 * The API module, handles anything api related, e.g api retrofit, OKhttpclient
 * Authentication, entitlement, content etc
 */
public class APIModule {

	static {
		// Runs once when the class loads and sets the process-wide default CookieHandler, which
		// accepts cookies only from the server that set them.
		CookieHandler.setDefault(new CookieManager(null, CookiePolicy.ACCEPT_ORIGINAL_SERVER));
	}

	/**
	 * Uses its own OkHttpClient with only the logging interceptor, so requests made through it get
	 * no query parameters, added headers or custom timeouts.
	 */
	Retrofit provideDebugRetrofit(HttpLoggingInterceptor httpLoggingInterceptor,
														Gson gson, ResourceProvider resourceProvider) {
		OkHttpClient okHttpClient = new OkHttpClient.Builder()
				.addInterceptor(httpLoggingInterceptor).build();
		return new Retrofit.Builder()
				.client(okHttpClient)
				.baseUrl(resourceProvider.getResourceString(R.string.k1))
				.addConverterFactory(GsonConverterFactory.create(gson))
				.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
				.build();
	}

	/**
	 * As with every Retrofit here, the resource value must be a valid base URL ending in "/", or
	 * Retrofit throws IllegalArgumentException when building.
	 */
	Retrofit provideAuthenticationRetrofit(OkHttpClient okHttpClient,
										   Gson gson,
										   ResourceProvider resourceProvider) {
		return new Retrofit.Builder()
				.client(okHttpClient)
				.baseUrl(resourceProvider.getResourceString(R.string.k))
				.addConverterFactory(GsonConverterFactory.create(gson))
				.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
				.build();
	}

	Retrofit provideEntitlementRetrofit(OkHttpClient okHttpClient,
										Gson gson,
										ResourceProvider resourceProvider) {
		return new Retrofit.Builder()
				.client(okHttpClient)
				.baseUrl(resourceProvider.getResourceString(R.string.m))
				.addConverterFactory(GsonConverterFactory.create(gson))
				.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
				.build();
	}

	/**
	 * Returns null, not a Retrofit, when resource R.string.o is empty, so callers must handle
	 * null.
	 */
	Retrofit provideOptionalRetrofit(OkHttpClient okHttpClient,
									 Gson gson,
									 ResourceProvider resourceProvider) {

		int url = R.string.o;
		if (resourceProvider.getResourceString(url).isEmpty()) return null;

		return new Retrofit.Builder()
				.client(okHttpClient)
				.baseUrl(resourceProvider.getResourceString(url))
				.addConverterFactory(GsonConverterFactory.create(gson))
				.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
				.build();
	}

	/**
	 * No base URL is set; the caller must call baseUrl before build, or Retrofit throws
	 * IllegalStateException. The resourceProvider parameter is not read.
	 */
	Retrofit.Builder provideRetrofitBuilder(OkHttpClient okHttpClient,
											Gson gson, ResourceProvider resourceProvider) {
		return new Retrofit.Builder()
				.client(okHttpClient)
				.addConverterFactory(GsonConverterFactory.create(gson))
				.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
	}

	/**
	 * Same unfinished builder as provideRetrofitBuilder, without the resourceProvider parameter.
	 */
	Retrofit.Builder provideCompetitionsRetrofitBuilder(OkHttpClient okHttpClient,
											Gson gson) {
		return new Retrofit.Builder()
				.client(okHttpClient)
				.addConverterFactory(GsonConverterFactory.create(gson))
				.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
	}


	/**
	 * Messages go to Timber under the interceptor's class name, but with Level.NONE nothing is
	 * logged until the level is raised.
	 */
	HttpLoggingInterceptor provideLoggingInterceptor() {
		final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(
				msg -> Timber.tag(HttpLoggingInterceptor.class.getSimpleName()).d(msg));
		loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
		return loggingInterceptor;
	}

	Retrofit provideContentRetrofit(OkHttpClient okHttpClient,
									Gson gson,
									ResourceProvider resourceProvider) {
		return new Retrofit.Builder()
				.client(okHttpClient)
				.baseUrl(resourceProvider.getResourceString(R.string.p))
				.addConverterFactory(GsonConverterFactory.create(gson))
				.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
				.build();
	}

	Retrofit provideApiRetrofit(OkHttpClient okHttpClient,
								OkHttpClient v3OkhttpClient,
								Gson gson,
								ResourceProvider resourceProvider) {

		// Stays empty for other login types, so their base URL is R.string.q0 alone.
		String region = "";
		// For the V3 family the region resource plus "/" is appended: if R.string.q0 is "A/" and
		// R.string.y is "eu", the base URL becomes "A/eu/".
		if (LoginType.isMmAuthV3Family(LoginConfiguration.LOGIN.getLoginType())) {
			region = resourceProvider.getResourceString(R.string.y) + "/";
		}
		// The login type is read again to pick the client: V3 logins use v3OkhttpClient and all
		// others use okHttpClient; everything else on the builder is identical.
		if(LoginType.isMmAuthV3Family(LoginConfiguration.LOGIN.getLoginType()))
			return new Retrofit.Builder()
					.client(v3OkhttpClient)
					.baseUrl(resourceProvider.getResourceString(R.string.q0) + region)
					.addConverterFactory(GsonConverterFactory.create(gson))
					.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
					.build();
		else return new Retrofit.Builder()
				.client(okHttpClient)
				.baseUrl(resourceProvider.getResourceString(R.string.q0) + region)
				.addConverterFactory(GsonConverterFactory.create(gson))
				.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
				.build();
	}

	Retrofit provideSearchRetrofit(OkHttpClient okHttpClient,
								   Gson gson,
								   ResourceProvider resourceProvider) {
		return new Retrofit.Builder()
				.client(okHttpClient)
				.baseUrl(resourceProvider.getResourceString(R.string.s0))
				.addConverterFactory(GsonConverterFactory.create(gson))
				.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
				.build();
	}

	/**
	 * Each of the four timeouts is 60 seconds; callTimeout bounds the whole call, including
	 * redirects and the response body.
	 */
	OkHttpClient provideOkHttpClient(HttpLoggingInterceptor loggingInterceptor,
									 Interceptor interceptor) {
		OkHttpClient.Builder builder = new OkHttpClient.Builder();
		builder.readTimeout(60, TimeUnit.SECONDS);
		builder.connectTimeout(60, TimeUnit.SECONDS);
		builder.callTimeout(60, TimeUnit.SECONDS);
		builder.writeTimeout(60, TimeUnit.SECONDS);

		// Interceptors run in the order added, so the logging interceptor sees the request after
		// the first interceptor has added its parameters and headers.
		builder.addInterceptor(interceptor);
		builder.addInterceptor(loggingInterceptor);
		builder.build();
		return builder.build();
	}


	/**
	 * Configured the same way as provideOkHttpClient but built as a separate client instance.
	 */
	OkHttpClient provideStreamingOkHttpClient(HttpLoggingInterceptor loggingInterceptor,
											  Interceptor interceptor) {
		OkHttpClient.Builder builder = new OkHttpClient.Builder();
		builder.readTimeout(60, TimeUnit.SECONDS);
		builder.connectTimeout(60, TimeUnit.SECONDS);
		builder.callTimeout(60, TimeUnit.SECONDS);
		builder.writeTimeout(60, TimeUnit.SECONDS);

		builder.addInterceptor(interceptor);
		builder.addInterceptor(loggingInterceptor);
		return builder.build();
	}


	Retrofit provideStreamRetrofit(OkHttpClient okHttpClient,
								   Gson gson,
								   ResourceProvider resourceProvider
	) {
		return new Retrofit.Builder()
				.client(okHttpClient)
				.baseUrl(resourceProvider.getResourceString(R.string.q))
				.addConverterFactory(GsonConverterFactory.create(gson))
				.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
				.build();
	}


	Retrofit provideUserRetrofit(OkHttpClient client,
								 Gson gson,
								 ResourceProvider resourceProvider) {
		return new Retrofit.Builder()
				.client(client)
				.baseUrl(resourceProvider.getResourceString(R.string.r))
				.addConverterFactory(GsonConverterFactory.create(gson))
				.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
				.build();
	}

	/**
	 * Gson gson builder so we can have more fine control on how to serialize/deserialize
	 * different data types
	 *
	 * @return Gson instance
	 */
	static Gson buildGson() {
		// Lenient mode lets Gson accept JSON that strict parsing rejects; the adapters replace
		// Gson's handling of int, Integer, long, Long and primitive boolean, while boxed Boolean
		// keeps Gson's default.
		GsonBuilder gsonBuilder = new GsonBuilder();
		gsonBuilder.setLenient();

		gsonBuilder.registerTypeAdapter(Integer.TYPE, new IntTypeAdapter());
		gsonBuilder.registerTypeAdapter(Integer.class, new IntTypeAdapter());
		gsonBuilder.registerTypeAdapter(Long.TYPE, new LongTypeAdapter());
		gsonBuilder.registerTypeAdapter(Long.class, new LongTypeAdapter());
		gsonBuilder.registerTypeAdapter(Boolean.TYPE, new BooleanTypeAdapter());
		// Dates use a space between the date and the time rather than a "T".
		gsonBuilder.setDateFormat("yyyy-MM-dd' 'HH:mm:ss");

		return gsonBuilder.create();
	}

	/**
	 * Same setup as {@link #buildGson()}, but null fields are also serialized
	 *
	 * @return Gson instance
	 */
	static Gson buildGsonWithNulls() {
		GsonBuilder gsonBuilder = new GsonBuilder();
		gsonBuilder.setLenient();
		gsonBuilder.registerTypeAdapter(Integer.TYPE, new IntTypeAdapter());
		gsonBuilder.registerTypeAdapter(Integer.class, new IntTypeAdapter());
		gsonBuilder.registerTypeAdapter(Long.TYPE, new LongTypeAdapter());
		gsonBuilder.registerTypeAdapter(Long.class, new LongTypeAdapter());
		gsonBuilder.registerTypeAdapter(Boolean.TYPE, new BooleanTypeAdapter());
		gsonBuilder.setDateFormat("yyyy-MM-dd' 'HH:mm:ss");
		// The only difference from buildGson: fields that are null are written out as JSON null
		// instead of being left out.
		gsonBuilder.serializeNulls();
		return gsonBuilder.create();
	}

	/**
	 * Three parts joined by single spaces: the system http.agent property, a fixed app tag and the
	 * version name. A null property prints as "null", and the context must be the SSApplication
	 * instance, or the cast throws ClassCastException.
	 */
	String buildUserAgent(Context context) {
		return String.format("%s %s %s", System.getProperty("http.agent"), "demoappGoogle",
				((SSApplication) context).getVersionName(context));
	}

	Interceptor createQueryParamsInterceptor(SharedPrefDataSource SharedPrefDataSource,
											 String ccaasCookie,
											 Context context,
											 String userAgentHeader) {
		// Reads country code and regional config from shared preferences on each request, so
		// changes apply to the next call without rebuilding the client.
		return (Interceptor.Chain chain) -> {
			final Request original = chain.request();
			final HttpUrl originalHttpUrl = original.url();
			HttpUrl.Builder builder = originalHttpUrl.newBuilder();

			// A request carrying a "No-Params" header gets no query parameters, but still gets the
			// Cookie and User-Agent headers below; the marker header itself is left on the
			// request.
			if (original.header("No-Params") == null) {
				//using the API key from resources as default
				String apiKey = context.getString(R.string.g);
				final String cc = SharedPrefDataSource.getCountryCode();
				String countryCode = cc;
				//this header is for Custom API key
				if (original.header("Debug-API") != null) {
					apiKey = original.header("Debug-API");
					countryCode = "All";
				}

				String lang = Utils.getLanguage();

				// addQueryParameter appends, so a parameter already in the URL with the same name
				// is sent twice.
				builder.addQueryParameter("key", apiKey);
				builder.addQueryParameter("cc", countryCode);
				builder.addQueryParameter("lang", lang);

				//adding region to the query parameters
				if (SharedPrefDataSource.getRegionalConfig() != null
						&& !TextUtils.isEmpty(SharedPrefDataSource.getRegionalConfig().getRegionCode()))
					builder.addQueryParameter("region", SharedPrefDataSource.getRegionalConfig().getRegionCode());
			}

			Request.Builder requestBuilder = original.newBuilder();
			// addHeader appends, so a request that already carries Cookie or User-Agent sends both
			// values.
			requestBuilder.addHeader("Cookie", ccaasCookie);
			requestBuilder.addHeader("User-Agent", userAgentHeader);
			requestBuilder.url(builder.build());

			Request request = requestBuilder.build();
			return chain.proceed(request);
		};
	}

	Interceptor createHeadersInterceptor(SharedPrefDataSource SharedPrefDataSource,
										 String ccaasCookie,
										 Context context,
										 String userAgentHeader) {
		// The URL is rebuilt without changes; only headers are added, with the language tag taken
		// from the default Locale at the time of each request.
		return (Interceptor.Chain chain) -> {
			final Request original = chain.request();
			final HttpUrl originalHttpUrl = original.url();
			HttpUrl.Builder builder = originalHttpUrl.newBuilder();

			Request.Builder requestBuilder = original.newBuilder();
			requestBuilder.addHeader("Cookie", ccaasCookie);
			requestBuilder.addHeader("x-api-key", context.getString(R.string.g));
			requestBuilder.addHeader("User-Agent", userAgentHeader);
			requestBuilder.addHeader("accept-language", Locale.getDefault().toLanguageTag());
			requestBuilder.addHeader("Content-Type", "application/json");
			requestBuilder.url(builder.build());

			Request request = requestBuilder.build();
			return chain.proceed(request);
		};
	}

	/**
	 * With clientType "phone" and clientVersion "1.2" this returns "customer_key=key;
	 * client_type=google/phone; client_version=1.2".
	 */
	String buildCookie(String clientType, String clientVersion) {
		StringBuilder cookie = new StringBuilder();
		cookie.append("customer_key");
		cookie.append("=");
		cookie.append("key");
		cookie.append("; ");
		cookie.append("client_type");
		cookie.append("=");
		cookie.append("google");
		cookie.append("/");
		cookie.append(clientType);
		cookie.append("; ");
		cookie.append("client_version");
		cookie.append("=");
		cookie.append(clientVersion);
		return cookie.toString();
	}
}
