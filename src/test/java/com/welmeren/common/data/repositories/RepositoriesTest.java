/*
 * Takes the AppComponent of the Robolectric application and drives its repositories and data
 * sources over the app's real Retrofit, OkHttp and Gson stack against a StandInServer on port
 * 8480. The tests cover show, series and section parsing, a stream token checked against a server
 * secret, watchlist add and remove, and heartbeats turned into resume positions. signUp makes an
 * account with plain OkHttp calls to get the uuid that the app stores as its user id.
 */
package com.welmeren.common.data.repositories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welmeren.HandsetApplication;
import com.welmeren.common.R;
import com.welmeren.common.SSApplication;
import com.welmeren.common.data.mappers.enums.TileType;
import com.welmeren.common.data.models.api.models.WatchListModel;
import com.welmeren.common.di.component.AppComponent;
import com.welmeren.common.presentation.models.ResumePlayUiModel;
import com.welmeren.common.presentation.models.SeriesUiModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.HttpException;
import standin.StandInServer;

/** The running app's Dagger graph, its repositories on the real Retrofit/OkHttp/Gson stack, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RepositoriesTest {

    private StandInServer server;
    private Context context;
    private AppComponent app;

    @Before
    public void setUp() throws Exception {
        // Port 8480 is used because the app's base URLs come from resources unchanged here; unlike
        // the dialog test, a busy port fails setUp at once.
        server = StandInServer.start(8480);
        context = RuntimeEnvironment.getApplication();
        app = SSApplication.getAppComponent(context);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void appGraphRepositoriesParseShowSeriesAndSections() {
        assertTrue(context instanceof HandsetApplication);
        assertEquals("The Lighthouse Keeper", app.getShowRepository().getShow2(TileType.VOD, "1001").blockingFirst().getShow().getTitle());
        SeriesUiModel series = app.getSeriesRepository().loadSeries("s1").blockingFirst();
        assertEquals("The Night Market", series.getShareUrl()); // the generated model's crossed accessor for the title
        // Two seasons give two sections, the first holding two episodes.
        assertEquals(2, series.getSections().size()); // one row a season
        assertEquals(2, series.getSections().get(0).getTiles().size()); // season 1's episodes
        assertFalse(app.getSectionsRepository().fetchSections(context.getString(R.string.p) + "page/home").blockingFirst().getSections().isEmpty());
    }

    @Test
    public void streamTokenIsSignedWithTheAppSecret() {
        app.getStartUpRepository().getSettings().blockingFirst(); // the start-up flow's settings come first
        StreamRepository streams = app.getStreamRepository();
        // With the app's own secret the token is accepted and the download link points at
        // tone.wav.
        assertTrue(streams.getDownloads("1001").blockingFirst().getDownloadLink().endsWith("tone.wav"));

        // The server now checks tokens against a different secret, so the app's token is refused
        // with 403.
        server.setTokenSecret("another-secret");
        try {
            streams.getDownloads("1001").blockingFirst();
            fail("a token signed with another secret must be refused");
        } catch (HttpException e) {
            assertEquals(403, e.code());
        }
    }

    @Test
    public void watchlistAddListAndRemove() throws Exception {
        // Watchlist calls act for the user id held in shared prefs, so it is set before any call.
        app.getSharedPrefDataSource().setUserId(signUp("watcher@example.com"));
        WatchlistDataSource watchlist = app.getWatchlistDataSource();

        watchlist.addToWatchlist("1002", "Harbour Lights", "show").blockingFirst();
        // The list arrives asynchronously in watchlistSubject, so it is polled rather than read at
        // once.
        List<WatchListModel> listed = awaitList(watchlist, 1);
        assertEquals("1002", listed.get(0).getContentId());
        assertEquals("Harbour Lights", listed.get(0).getTitle());

        watchlist.removeFromWatchlist("1002").blockingFirst();
        assertTrue(awaitList(watchlist, 0).isEmpty());
    }

    @Test
    public void heartbeatsBecomeResumePositions() throws Exception {
        String user = signUp("resumer@example.com");
        app.getSharedPrefDataSource().setUserId(user);
        HeartBeatRepository heartBeats = app.getHeartBeatRepository();
        // The heartbeat data source must be created with its base URL before startSession can be
        // called.
        heartBeats.createDataSource(server.getBaseUrl() + "heartbeat/");

        String session = heartBeats.startSession("1003", "show", "android", 0).blockingGet();
        heartBeats.updateSession(session, 125).blockingFirst();

        List<ResumePlayUiModel> items = app.getResumePlayRepository().fetchResumePlayItems(user, Collections.singletonList("1003")).blockingFirst();
        assertEquals(1, items.size());
        // The model reports the content id 1003 through getProgressSeconds and the 125-second
        // position through getSortOrder; these assertions pin that mapping.
        assertEquals(1003L, (long) items.get(0).getProgressSeconds());
        assertEquals(125L, (long) items.get(0).getSortOrder());
    }

    /**
     * Polls up to 100 times, 50 ms apart (about 5 s), and returns the list as it then stands; the
     * caller's assertion reports a timeout.
     */
    private static List<WatchListModel> awaitList(WatchlistDataSource watchlist, int size) throws InterruptedException {
        for (int i = 0; i < 100 && watchlist.watchlistSubject.getValue().size() != size; i++) Thread.sleep(50);
        return watchlist.watchlistSubject.getValue();
    }

    /** A stand-in account (V3 register, login, account); returns its uuid, the user id the app keeps. */
    private String signUp(String email) throws Exception {
        // The same resource-built base the app uses, with no port rewriting, which is why the
        // server must be on 8480.
        String base = context.getString(R.string.q0) + context.getString(R.string.y) + "/";
        OkHttpClient http = new OkHttpClient();
        MediaType json = MediaType.parse("application/json");
        // One JSON body serves both the register and the login requests.
        String body = "{\"name\":\"V\",\"email\":\"" + email + "\",\"password\":\"secret-pass1\",\"password_confirmation\":\"secret-pass1\"}";
        // The register response is closed unread; only the login and account replies are parsed.
        http.newCall(new Request.Builder().url(base + "register").post(RequestBody.create(json, body)).build()).execute().close();
        String login = http.newCall(new Request.Builder().url(base + "login").post(RequestBody.create(json, body)).build()).execute().body().string();
        String token = new Gson().fromJson(login, JsonObject.class).get("access_token").getAsString();
        String account = http.newCall(new Request.Builder().url(base + "account").header("Authorization", "Bearer " + token).build()).execute().body().string();
        // The uuid from the account's data object is what the app keeps as its user id.
        return new Gson().fromJson(account, JsonObject.class).getAsJsonObject("data").get("uuid").getAsString();
    }
}
