/*
 * Builds MmAuthV3DataSource through Retrofit with the Gson converter and the RxJava2 adapter, on
 * the app's own base URL moved to a StandInServer's port, and runs one account through sign-up, a
 * repeated sign-up, a wrong and a right login, a status read and deletion. Calls that fail with
 * HttpException are turned into their status by code() and into a parsed body by errorBody().
 */
package com.welmeren.common.data.datasources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welmeren.common.R;
import com.welmeren.common.data.models.api.MMAuthLoginResponse;
import com.welmeren.common.data.models.api.MMAuthSignupRequestBody;
import com.welmeren.common.data.models.api.MMAuthV3LoginRequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.Observable;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import standin.StandInServer;

/** The V3 account API the app signs in with, through its own Retrofit interface and models, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MmAuthV3DataSourceTest {

    private StandInServer server;
    private MmAuthV3DataSource api;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port, so this test does not contend for 8480; the
        // base URL is rewritten to match below.
        server = StandInServer.start(0);
        Context context = RuntimeEnvironment.getApplication();
        // the app's MM auth V3 base is q0 + y + "/", on the stand-in's port here
        String base = (context.getString(R.string.q0) + context.getString(R.string.y) + "/")
                .replace("127.0.0.1:8480", "127.0.0.1:" + server.getPort());
        api = new Retrofit.Builder().baseUrl(base)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(MmAuthV3DataSource.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void registerLogInSeeAccountAndDeleteIt() {
        // blockingFirst throws HttpException on a non-2xx reply, so reaching the next line means
        // the sign-up succeeded.
        api.mmAuthSignUp(signUp("viewer@example.com")).blockingFirst();

        // Repeating the same email gives 422, with a body whose errors.email object holds a text
        // field.
        JsonObject taken = errorBody(api.mmAuthSignUp(signUp("viewer@example.com")), 422, JsonObject.class);
        assertTrue(taken.getAsJsonObject("errors").getAsJsonObject("email").has("text"));
        errorBody(api.mmAuthLogin(login("wrong-pass1")), 422, JsonObject.class);

        MMAuthLoginResponse session = api.mmAuthLogin(login("secret-pass1")).blockingFirst();
        String bearer = "Bearer " + session.getAccessToken();
        assertEquals("viewer@example.com", api.getMmUserStatus(bearer).blockingFirst().getData().email);

        // deleteAccount yields a Response, whose code() is read without an exception; afterwards
        // the same bearer token gets 401 from the status call.
        assertEquals(202, api.deleteAccount(bearer).blockingFirst().code());
        assertEquals(401, code(api.getMmUserStatus(bearer)));
    }

    /**
     * Any successful emission counts as 200 whatever 2xx the server sent; exceptions other than
     * HttpException propagate.
     */
    private static int code(Observable<?> call) {
        try {
            call.blockingFirst();
            return 200;
        } catch (HttpException e) {
            return e.code();
        }
    }

    /**
     * Fails if the call succeeds. The AssertionError is not an HttpException, so the catch does
     * not swallow it. The error body is read once and parsed as the given type.
     */
    private static <T> T errorBody(Observable<?> call, int code, Class<T> type) {
        try {
            call.blockingFirst();
            throw new AssertionError("expected HTTP " + code);
        } catch (HttpException e) {
            assertEquals(code, e.code());
            try {
                T body = new Gson().fromJson(e.response().errorBody().string(), type);
                assertTrue(body != null);
                return body;
            } catch (java.io.IOException io) {
                throw new AssertionError(io);
            }
        }
    }

    /**
     * Both passwords are the ones login("secret-pass1") later sends, so that login succeeds.
     */
    private static MMAuthSignupRequestBody signUp(String email) {
        return new MMAuthSignupRequestBody("Viewer", email, "secret-pass1", "secret-pass1", null, null, false,
                "phone", "device-1", "android");
    }

    private static MMAuthV3LoginRequestBody login(String password) {
        return new MMAuthV3LoginRequestBody("viewer@example.com", password, "model", "install-1", "name", "15", "device-1");
    }
}
