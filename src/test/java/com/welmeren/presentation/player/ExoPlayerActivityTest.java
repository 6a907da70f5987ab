/*
 * Robolectric tests open ExoPlayerActivity directly for a PlaybackItem and check the stream URL
 * the player ends up with, against a StandInServer on port 8480 whose answers each test can
 * change. setUp binds the server, fixes ANDROID_ID and runs StartUpActivity until it starts its
 * next activity, so the settings it loads are in place before any player opens. The tests also
 * call the server's HTTP endpoints themselves to register, log in and read back resume data. await
 * advances looper time and real time together, within about 10 s of each.
 */
package com.welmeren.presentation.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.amcnetworks.cbscatchup.R;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.welmeren.common.data.mappers.enums.TileType;
import com.welmeren.common.presentation.player.model.PlaybackItem;
import com.welmeren.presentation.BrowseTestBase;
import com.welmeren.presentation.startup.StartUpActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.JsonParser;
import com.welmeren.common.SSApplication;

import java.io.InputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/** The phone player asks the stand-in for a signed stream and plays the URL it answers. */
@RunWith(RobolectricTestRunner.class)
public class ExoPlayerActivityTest {

    /**
     * Started afresh for each test; wronglySignedRequestIsRefused changes its token secret.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Gives up after 601 waits of 500 ms, about five minutes, by rethrowing the BindException.
        for (int i = 0; server == null; i++) { // other worktrees' tests may hold the port for a while
            try { server = StandInServer.start(8480); } catch (BindException e) { if (i > 600) throw e; Thread.sleep(500); }
        }
        // Set before StartUpActivity is built, so start-up already reads this id.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // a started activity must be declared in the manifest, as on a phone
        // The player follows the start-up flow, which loads the settings it reads.
        Robolectric.buildActivity(StartUpActivity.class).setup();
        // Start-up starting its next activity marks its loading as done; that activity is never
        // built.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // the phone's clock runs, so the player's delayed work runs too
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds a VOD item with the given content id and the title "t"; the single idle runs only
     * work that is already posted, so callers still await the playback start.
     */
    private static PlayerView play(String showId) {
        PlaybackItem item = PlaybackItem.newBuilder().setContentId(showId).setTitle("t").setTileType(TileType.VOD).build();
        ExoPlayerActivity activity = Robolectric.buildActivity(ExoPlayerActivity.class,
                ExoPlayerActivity.createIntent(RuntimeEnvironment.getApplication(), item, "test")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.player_view);
    }

    /**
     * Returns null when there is no player, no item or no local configuration; callers wrap it in
     * String.valueOf, so null becomes "null" and the endsWith check still runs.
     */
    private static String streamUrl(Player player) {
        MediaItem item = player == null ? null : player.getCurrentMediaItem();
        return item == null || item.localConfiguration == null ? null : item.localConfiguration.uri.toString();
    }

    /** The settings name a cast receiver, but without Google Play services there is no CastContext. */
    @Test
    public void freeShowPlaysTheStreamTheServerAnswersToTheSignedRequest() throws Exception {
        PlayerView view = play("1001");
        Player player = view.getPlayer();
        await(() -> BrowseTestBase.started(player));
        BrowseTestBase.assertPlays(view);
        assertEquals(server.getBaseUrl() + "media/tone.wav", streamUrl(player));
        assertEquals("the control bar shows the item's title", "t",
                ((TextView) view.findViewById(R.id.controllerTitle)).getText().toString());
        // The settings do carry a cast id, so the hidden cast button comes from the missing
        // CastContext, not from missing settings.
        assertFalse(SSApplication.getAppComponent(RuntimeEnvironment.getApplication()).getAccountDataSource()
                .getChromeCastSettings().getChromecastId().isEmpty());
        assertEquals(View.GONE, view.findViewById(R.id.chromeCastButton).getVisibility());
    }

    /** Sends one request to the stand-in as a web client would; returns the body. */
    private String http(String method, String path, String json, String bearer) throws Exception {
        // The body is written as UTF-8 only when JSON is given; a code of 400 or more reads the
        // error stream, so a refusal returns its body instead of throwing.
        HttpURLConnection c = (HttpURLConnection) new URL(server.getBaseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (bearer != null) c.setRequestProperty("Authorization", "Bearer " + bearer);
        if (json != null) {
            c.setDoOutput(true);
            c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void playingReportsThePositionByHeartbeatSoTheServerKeepsItForResume() throws Exception {
        String login = "{\"email\":\"viewer@example.com\",\"password\":\"secret123\"}";
        // The register answer is not checked; if registering failed, the login below is where the
        // test fails.
        http("POST", "auth/company-1/register", login, null);
        String token = JsonParser.parseString(http("POST", "auth/company-1/login", login, null)).getAsJsonObject().get("access_token").getAsString();
        String uuid = JsonParser.parseString(http("GET", "auth/company-1/account", null, token)).getAsJsonObject()
                .getAsJsonObject("data").get("uuid").getAsString();
        // The player's heartbeats report under this user id, so the resume query below can find
        // them.
        SSApplication.getAppComponent(RuntimeEnvironment.getApplication()).getSharedPrefDataSource().setUserId(uuid);

        play("1001");
        String resume = "resume?user=" + uuid;
        // An exception counts as not yet, so the wait keeps polling until the heartbeat lands or
        // time runs out.
        await(() -> { try { return http("GET", resume, null, null).contains("\"uvid\":1001"); } catch (Exception e) { return false; } });
        assertTrue(http("GET", resume, null, null).contains("\"uvid\":1001"));
    }

    @Test
    public void showNeedingASubscriptionIsRefusedToAGuest() throws Exception {
        // The error dialog must open, and the player must not hold the tone.wav stream.
        Player player = play("1004").getPlayer();
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertNotNull("the error dialog opens", ShadowDialog.getLatestDialog());
        assertTrue(!String.valueOf(streamUrl(player)).endsWith("tone.wav"));
    }

    @Test
    public void wronglySignedRequestIsRefused() throws Exception {
        // The server now checks with a different secret, so the app's signed stream request is
        // refused.
        server.setTokenSecret("not-the-apps-secret");
        Player player = play("1001").getPlayer();
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(!String.valueOf(streamUrl(player)).endsWith("tone.wav"));
    }
}
