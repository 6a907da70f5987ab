package com.welmeren.presentation.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.amcnetworks.cbscatchup.R;
import com.welmeren.common.data.models.base.LiveEventPayload;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/** The live event page, opened as a tile opens it, follows the event from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LiveEventActivityTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        for (int i = 0; server == null; i++) { // other worktrees' tests may hold the port for a while
            try { server = StandInServer.start(8480); } catch (java.net.BindException e) { if (i > 600) throw e; Thread.sleep(500); }
        }
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private LiveEventActivity open(String id) {
        ActivityController<LiveEventActivity> controller = Robolectric.buildActivity(LiveEventActivity.class,
                LiveEventActivity.createIntent(RuntimeEnvironment.getApplication(), new LiveEventPayload(id)));
        return controller.setup().get();
    }

    private static TextView text(LiveEventActivity activity, int id) {
        return activity.findViewById(id);
    }

    private static void waitFor(LiveEventActivity activity, int id) throws InterruptedException {
        for (int i = 0; i < 100 && activity.findViewById(id).getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void liveEventShowsItsDetailsAndLiveStatus() throws Exception {
        LiveEventActivity activity = open("e1");
        waitFor(activity, R.id.live_event_status);

        assertEquals("Harbour Cup Final", text(activity, R.id.live_event_title).getText().toString());
        assertEquals(activity.getString(R.string.event_live_now), text(activity, R.id.live_event_status).getText().toString());
        // the stand-in answers "not paid": a guest is not offered playback
        assertEquals(View.GONE, activity.findViewById(R.id.btn_play).getVisibility());
    }

    @Test
    public void upcomingEventCountsDown() throws Exception {
        LiveEventActivity activity = open("e2");
        waitFor(activity, R.id.group_countdown);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.group_countdown).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.live_event_status).getVisibility());
        assertTrue(text(activity, R.id.live_event_title).getText().length() > 0);
    }
}
