/*
 * Drives the live event page against StandInServer, once the way a user reaches it and once opened
 * straight from an intent. The first test follows the whole chain: start-up starts the main
 * screen, tapping the Home tile starts the event page, and its play button starts
 * ExoPlayerActivity. nextStarted takes each step from the application's started-activity queue,
 * and open launches it. The second test builds the page's intent from a LiveEventPayload and
 * checks the countdown layout.
 */
package com.welmeren.presentation.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.amcnetworks.cbscatchup.R;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.welmeren.common.data.models.base.LiveEventPayload;
import com.welmeren.presentation.BrowseTestBase;
import com.welmeren.presentation.player.ExoPlayerActivity;
import com.welmeren.presentation.startup.StartUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The live event page, opened as a tile opens it, follows the event from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1000dp-h3000dp")
public class LiveEventActivityTest extends BrowseTestBase {

    /**
     * findViewById's generic return type makes the cast implicit; a wrong id yields null, and the
     * caller's getText then throws.
     */
    private static TextView text(LiveEventActivity activity, int id) {
        return activity.findViewById(id);
    }

    /** From the launcher: start-up, Home's tile of the event on now, its page offers play, and play opens the player, which plays its stream. */
    @Test
    public void liveEventOnNowOffersPlayThatOpensThePlayer() throws Exception {
        app.grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Robolectric.buildActivity(StartUpActivity.class).setup();
        View home = open(nextStarted()).getWindow().getDecorView();
        // The tile appears only after Home's sections have loaded from the server, so the tap must
        // wait for it.
        await(() -> find(home, "Harbour Cup Final") != null);
        tap(home, "Harbour Cup Final");
        LiveEventActivity page = open(nextStarted());
        // Waiting on the play button rather than the title means the page has both loaded the
        // event and judged it to be on now.
        await(() -> page.findViewById(R.id.btn_play).getVisibility() == View.VISIBLE);

        assertEquals("Harbour Cup Final", text(page, R.id.live_event_title).getText().toString());
        assertEquals(page.getString(R.string.event_live_now), text(page, R.id.live_event_status).getText().toString());
        page.findViewById(R.id.btn_play).performClick();
        Intent player = nextStarted();
        assertEquals(ExoPlayerActivity.class.getName(), player.getComponent().getClassName());
        PlayerView view = open(player).findViewById(R.id.player_view);
        Player exo = view.getPlayer();
        await(() -> started(exo));
        assertPlays(view);
        // The expected URI is built from getBaseUrl, so the port is not repeated here.
        assertEquals(server.getBaseUrl() + "media/tone.wav", exo.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void upcomingEventCountsDown() throws Exception {
        // The page is opened without start-up. Event "e2" is the one the test expects to be
        // upcoming, so the countdown group shows and the live status is gone.
        LiveEventActivity activity = open(LiveEventActivity.createIntent(RuntimeEnvironment.getApplication(), new LiveEventPayload("e2")));
        await(() -> activity.findViewById(R.id.group_countdown).getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.group_countdown).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.live_event_status).getVisibility());
        assertTrue(text(activity, R.id.live_event_title).getText().length() > 0);
    }
}
