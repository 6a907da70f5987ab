/*
 * Runs APIModule's query-params and headers interceptors in an OkHttpClient whose final
 * interceptor captures the request and answers 200 itself, so the assertions see exactly what the
 * module's interceptor passes on. setUp stores country "gb" and region "north" in the app's
 * SharedPrefDataSource and builds the cookie for client type "phone" version "1.0", which both
 * interceptors attach.
 */
package com.welmeren.common.di.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;
import com.welmeren.common.R;
import com.welmeren.common.SSApplication;
import com.welmeren.common.data.datasources.SharedPrefDataSource;
import com.welmeren.common.data.models.api.models.RegionalConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** What APIModule's two interceptors put on every request the app's clients send. */
@RunWith(RobolectricTestRunner.class)
public class APIModuleTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final APIModule module = new APIModule();
    private SharedPrefDataSource prefs;
    private String cookie;

    @Before
    public void setUp() {
        prefs = SSApplication.getAppComponent(context).getSharedPrefDataSource();
        prefs.setCountryCode("gb");
        prefs.saveRegionalConfig(new Gson().fromJson("{\"region_code\":\"north\"}", RegionalConfig.class));
        // The resulting cookie reads "customer_key=key; client_type=google/phone;
        // client_version=1.0", as the first test asserts.
        cookie = module.buildCookie("phone", "1.0");
    }

    @Test
    public void paramsInterceptorAddsKeyCountryLanguageRegionCookieAndAgent() throws IOException {
        Request sent = through(module.createQueryParamsInterceptor(prefs, cookie, context, "agent/1"),
                new Request.Builder().url("http://127.0.0.1/api/settings").build());
        // The key parameter is the string resource g, cc comes from the stored country code and
        // region from the saved regional config; lang is only the locale's language.
        assertEquals(context.getString(R.string.g), sent.url().queryParameter("key"));
        assertEquals("gb", sent.url().queryParameter("cc"));
        assertEquals(Locale.getDefault().getLanguage(), sent.url().queryParameter("lang"));
        assertEquals("north", sent.url().queryParameter("region"));
        assertEquals("customer_key=key; client_type=google/phone; client_version=1.0", sent.header("Cookie"));
        assertEquals("agent/1", sent.header("User-Agent"));
    }

    @Test
    public void noParamsHeaderSkipsTheQueryAndDebugApiSwapsTheKeyForAllCountries() throws IOException {
        Interceptor params = module.createQueryParamsInterceptor(prefs, cookie, context, "agent/1");
        // With a No-Params header no query is added at all, but the cookie is still set.
        Request bare = through(params, new Request.Builder().url("http://127.0.0.1/startup.json").header("No-Params", "true").build());
        assertNull(bare.url().query());
        assertEquals(cookie, bare.header("Cookie"));

        // A Debug-API header's value replaces the key, and cc becomes "All" instead of the stored
        // country.
        Request debug = through(params, new Request.Builder().url("http://127.0.0.1/api/settings").header("Debug-API", "debug-key").build());
        assertEquals("debug-key", debug.url().queryParameter("key"));
        assertEquals("All", debug.url().queryParameter("cc"));
    }

    @Test
    public void v3InterceptorSendsTheKeyAsHeaderAndNoQuery() throws IOException {
        // The V3 headers interceptor adds no query: the key goes in x-api-key, and accept-language
        // carries the full language tag rather than just the language.
        Request sent = through(module.createHeadersInterceptor(prefs, cookie, context, "agent/1"),
                new Request.Builder().url("http://127.0.0.1/auth/company-1/login").build());
        assertNull(sent.url().query());
        assertEquals(context.getString(R.string.g), sent.header("x-api-key"));
        assertEquals("application/json", sent.header("Content-Type"));
        assertEquals(Locale.getDefault().toLanguageTag(), sent.header("accept-language"));
        assertEquals(cookie, sent.header("Cookie"));
    }

    /** The request as the interceptor hands it on; answered here, nothing leaves the process. */
    private static Request through(Interceptor interceptor, Request request) throws IOException {
        Request[] seen = new Request[1];
        new OkHttpClient.Builder().addInterceptor(interceptor).addInterceptor(chain -> {
            seen[0] = chain.request();
            return new Response.Builder().request(seen[0]).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create("", null)).build();
        }).build().newCall(request).execute().close();
        assertTrue(seen[0] != null);
        return seen[0];
    }
}
