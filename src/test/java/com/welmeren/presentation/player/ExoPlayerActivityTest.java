package com.welmeren.presentation.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import com.amcnetworks.cbscatchup.R;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.welmeren.common.data.mappers.enums.TileType;
import com.welmeren.common.presentation.player.model.PlaybackItem;
import com.welmeren.presentation.startup.StartUpActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.BindException;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/** The phone player asks the stand-in for a signed stream and plays the URL it answers. */
@RunWith(RobolectricTestRunner.class)
public class ExoPlayerActivityTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        for (int i = 0; server == null; i++) { // other worktrees' tests may hold the port for a while
            try { server = StandInServer.start(8480); } catch (BindException e) { if (i > 600) throw e; Thread.sleep(500); }
        }
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        // The player follows the start-up flow, which loads the settings it reads.
        Robolectric.buildActivity(StartUpActivity.class).setup();
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Player play(String showId) {
        PlaybackItem item = PlaybackItem.newBuilder().setContentId(showId).setTitle("t").setTileType(TileType.VOD).build();
        ExoPlayerActivity activity = Robolectric.buildActivity(ExoPlayerActivity.class,
                ExoPlayerActivity.createIntent(RuntimeEnvironment.getApplication(), item, "test")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return ((PlayerView) activity.findViewById(R.id.player_view)).getPlayer();
    }

    private static String streamUrl(Player player) {
        MediaItem item = player == null ? null : player.getCurrentMediaItem();
        return item == null || item.localConfiguration == null ? null : item.localConfiguration.uri.toString();
    }

    @Test
    public void freeShowPlaysTheStreamTheServerAnswersToTheSignedRequest() throws Exception {
        Player player = play("1001");
        await(() -> String.valueOf(streamUrl(player)).endsWith("media/tone.wav"));
        assertEquals(server.getBaseUrl() + "media/tone.wav", streamUrl(player));
    }

    @Test
    public void showNeedingASubscriptionIsRefusedToAGuest() throws Exception {
        Player player = play("1004");
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertNotNull("the error dialog opens", ShadowDialog.getLatestDialog());
        assertTrue(!String.valueOf(streamUrl(player)).endsWith("tone.wav"));
    }

    @Test
    public void wronglySignedRequestIsRefused() throws Exception {
        server.setTokenSecret("not-the-apps-secret");
        Player player = play("1001");
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(!String.valueOf(streamUrl(player)).endsWith("tone.wav"));
    }
}
