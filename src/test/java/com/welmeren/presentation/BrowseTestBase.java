/*
 * Shared setup and helpers for screen tests that run the app under Robolectric against
 * StandInServer. Each test gets a server on port 8480, a shadow of the application that records
 * started activities, a fixed ANDROID_ID and a PhoneNetwork. Subclasses launch screens with open
 * and nextStarted, wait on UI conditions with await, and read visible text with texts, find and
 * tap, all of which walk the view tree through collect. started and assertPlays are static, so
 * tests that don't extend this class can call them too.
 */
package com.welmeren.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amcnetworks.cbscatchup.R;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.welmeren.presentation.startup.StartUpActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import driver.PhoneNetwork;

import standin.StandInServer;

/** Browsing tests' common part: the stand-in server on 8480 and the screen's texts, as StartUpFlowTest does. */
public abstract class BrowseTestBase {

    protected StandInServer server;
    protected ShadowApplication app;

    @Before
    public void startServer() throws Exception {
        // There is no retry here: a port already in use fails the test in setup.
        server = StandInServer.start(8480);
        app = shadowOf((Application) RuntimeEnvironment.getApplication());
        app.checkActivities(true); // a started activity must be declared in the manifest, as on a phone
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        PhoneNetwork.install(); // a validated Wi-Fi network, on which downloads run
    }

    @After
    public void stopServer() {
        // Stopping frees port 8480 for the next test's server.
        server.stop();
    }

    /**
     * Runs the main looper, its clock moving with real time so delayed posts run too, until the condition holds (at most
     * 60 s: a full build shares the machine), letting the io threads answer meanwhile.
     */
    protected void await(BooleanSupplier condition) throws InterruptedException {
        // The loop runs at most 1200 rounds of 50 ms sleep, which is 60 s of wall time, and the
        // looper clock advances by the same amount. The condition is checked before each round, so
        // a condition that already holds costs only the final idle.
        for (int i = 0; i < 1200 && !condition.getAsBoolean(); i++) {
            // idleFor advances the paused looper's clock, so posts due within the next 50 ms run;
            // the sleep then gives background threads time to post their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // A final idle runs whatever was posted last. await returns even if the condition never
        // held, so callers must assert afterwards.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The main screen as the launcher reaches it: start-up (notifications allowed) loads the settings, then opens it. */
    protected com.welmeren.presentation.main.MainActivity openMain() throws Exception {
        app.grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // setup runs create, start and resume, during which start-up loads its data and starts the
        // next activity; the controller itself is not kept.
        Robolectric.buildActivity(StartUpActivity.class).setup();
        return open(nextStarted());
    }

    /** The activity the app starts next, once it has started one. */
    protected Intent nextStarted() throws InterruptedException {
        // peek leaves the intent queued while the loop waits, and get then removes it. Each
        // started intent is therefore consumed once, and the next call waits for a newer one.
        await(() -> app.peekNextStartedActivity() != null);
        return app.getNextStartedActivity();
    }

    /** Starts the activity the intent names, as the system would. */
    protected <T extends Activity> T open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The player has started its content (it plays, or has played to the end) or has failed. */
    public static boolean started(Player player) {
        // A player error counts as started, so await stops early and assertPlays reports the error
        // instead of timing out.
        return player.isPlaying() || player.getPlaybackState() == Player.STATE_ENDED || player.getPlayerError() != null;
    }

    /** The player screen plays: its player view shown, the loading spinner gone, the player playing or played to the end, with no error. */
    public static void assertPlays(PlayerView view) {
        assertNull(view.getPlayer().getPlayerError());
        assertTrue("playing or played to the end", view.getPlayer().isPlaying() || view.getPlayer().getPlaybackState() == Player.STATE_ENDED);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(View.GONE, view.getRootView().findViewById(R.id.spinner).getVisibility());
    }

    /** The texts of the visible views under the root. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out, null);
        return out;
    }

    /** The visible text view showing this text, or null. */
    protected static TextView find(View root, String text) {
        List<TextView> out = new ArrayList<>();
        collect(root, null, out);
        // contentEquals compares the characters only, so styled text also matches; the first match
        // in depth-first order wins.
        for (TextView v : out) if (text.contentEquals(v.getText())) return v;
        return null;
    }

    /** Clicks the nearest clickable view holding the text. */
    protected static void tap(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no \"" + text + "\" on screen: " + texts(root));
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        // The loop above climbed from the text view to its first clickable ancestor, because
        // containers often handle the click. If no ancestor is clickable, the topmost view gets
        // the click.
        v.performClick();
    }

    private static void collect(View v, List<String> texts, List<TextView> views) {
        // A view that is gone or invisible hides its whole subtree, so its descendants are never
        // collected.
        if (v.getVisibility() != View.VISIBLE) return;
        // Empty text views are skipped. Either list may be null, so the same walk serves both
        // texts and find.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            if (texts != null) texts.add(((TextView) v).getText().toString());
            if (views != null) views.add((TextView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), texts, views);
        }
    }
}
