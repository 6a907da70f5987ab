/*
 * Robolectric tests drive the main screen against a StandInServer on port 8480. Each test builds
 * StartUpActivity, follows the activity it starts into MainActivity, adds the screen under test as
 * a fragment, waits until the server's data is bound, then taps and checks the Intent the app
 * started. Player checks build ExoPlayerActivity from that Intent and assert that it plays the
 * server's media/tone.wav. setUp must hold the port and set ANDROID_ID before any activity is
 * built, and tearDown stops the server so the next test can bind it. await advances both looper
 * time and real time, because the app's work comes from both.
 */
package com.welmeren.presentation.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amcnetworks.cbscatchup.R;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.welmeren.common.service.NewRadioService;
import com.welmeren.presentation.BrowseTestBase;
import com.welmeren.presentation.main.MainActivity;
import com.welmeren.presentation.main.tvguide.TVGuideFragment;
import com.welmeren.presentation.main.tvguide.components.presentation.EPGView;
import com.welmeren.presentation.player.ExoPlayerActivity;
import com.welmeren.presentation.startup.StartUpActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;

import java.net.BindException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/** The live EPG (channels, now and next, play), the guide grid, the live events list and radio, in the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LiveScreensTest {

    /**
     * Started afresh by setUp for each test and stopped by tearDown.
     */
    private StandInServer server;
    /**
     * Records started activities and services in queues; peek leaves the head in place, and
     * getNext removes it.
     */
    private ShadowApplication app;

    @Before
    public void setUp() throws Exception {
        // Gives up after 601 waits of 500 ms, about five minutes, by rethrowing the BindException
        // when i reaches 601.
        for (int i = 0; server == null; i++) { // other worktrees' tests may hold the port for a while
            try { server = StandInServer.start(8480); } catch (BindException e) { if (i > 600) throw e; Thread.sleep(500); }
        }
        app = shadowOf((Application) RuntimeEnvironment.getApplication());
        app.checkActivities(true); // a started activity must be declared in the manifest, as on a phone
        // A fixed ANDROID_ID, so any code that reads the device id gets the same non-null value in
        // every run.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
    }

    @After
    public void tearDown() {
        // Frees port 8480 for the next test's setUp.
        server.stop();
    }

    /**
     * Checks the condition before each round, so no time passes if it already holds; after 200
     * rounds of 50 ms looper time plus 50 ms sleep (about 10 s of each), it returns quietly, and
     * the caller's assertion then reports the failure.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // the phone's clock runs, so the player's delayed work runs too
            Thread.sleep(50);
        }
        // One last idle runs anything that is already due, so views reflect the state that ended
        // the wait.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Start-up as the launcher runs it (notifications allowed), then the main screen it opens (Home). */
    private MainActivity main() throws InterruptedException {
        app.grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Robolectric.buildActivity(StartUpActivity.class).setup();
        // MainActivity is then built from the exact intent that start-up started, so it gets
        // whatever extras start-up put on it.
        await(() -> app.peekNextStartedActivity() != null);
        return Robolectric.buildActivity(MainActivity.class, app.getNextStartedActivity()).setup().get();
    }

    /** The main screen showing the given screen. */
    private MainActivity show(Fragment screen) throws InterruptedException {
        MainActivity main = main();
        // commitNow adds the fragment synchronously over the main screen, so its views can be
        // found straight away.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        return main;
    }

    private static int count(RecyclerView list) {
        // Zero while no adapter is set, so awaits can poll before the list binds.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void liveEpgShowsChannelsNowAndNextAndPlaysTheChannel() throws Exception {
        // The radio test below uses the same factory with the "radio" feed and true as its last
        // argument.
        MainActivity main = show(NewEpgLiveFrMobile.createInstance(RuntimeEnvironment.getApplication().getString(R.string.base_epg_url) + "live", null, false));
        TextView title = main.findViewById(R.id.epg_live_title_tv);
        RecyclerView next = main.findViewById(R.id.epg_live_program_recycler);
        // At 12:30, for example, the current minute is 750, so the starts 780, 1080 and 1260
        // remain and later is 3; a programme starting this very minute is not counted, because it
        // is the one on now.
        int later = (int) java.util.stream.IntStream.of(360, 720, 780, 1080, 1260) // Stand-in One's starts, minutes into the day
                .filter(at -> at > java.time.LocalTime.now().toSecondOfDay() / 60).count(); // today's date picks today's schedule
        // Waiting for the exact count, not just a non-empty list, keeps a list that is still
        // filling from ending the wait early; the assertion message carries the title to help
        // diagnose failures.
        await(() -> title.getText().length() > 0 && count(next) == later);
        assertEquals(title.getText() + "", later, count(next));

        assertEquals(2, count(main.findViewById(R.id.channel_switcher))); // the two TV channels, not radio
        assertTrue(title.getText() + "", List.of("Night Shift", "Breakfast Live", "Midday News", "Afternoon Film", "Evening News", "Late Drama")
                .contains(title.getText().toString())); // what is on Stand-in One now

        // No await follows: the click must start the player activity at once.
        main.findViewById(R.id.btn_play).performClick();
        Intent player = app.getNextStartedActivity();
        assertEquals(ExoPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertPlaysTheStandInStream(player);
    }

    /** Home's "Live now" row holds what is on each TV channel; the tile of Stand-in One, open to all, plays the channel. */
    @Test
    public void liveTileOnHomePlaysTheChannel() throws Exception {
        MainActivity main = main();
        // The view tree is walked again on each poll, since the rows can be rebound between looper
        // turns; the row is matched by title text because every row uses the same title id.
        java.util.function.Supplier<TextView> title = () -> textViews(main.getWindow().getDecorView(), new ArrayList<>()).stream()
                .filter(t -> t.getId() == R.id.section_row_title && "Live now".contentEquals(t.getText())).findFirst().orElse(null);
        await(() -> title.get() != null);
        // The tile list is a sibling of the title, reached through the title's parent.
        RecyclerView row = ((View) title.get().getParent()).findViewById(R.id.section_row_rv);
        await(() -> row.getChildCount() > 0);

        row.getChildAt(0).performClick();
        // The start is polled rather than read at once, so a start that follows further looper
        // work still counts.
        await(() -> app.peekNextStartedActivity() != null);
        Intent player = app.getNextStartedActivity();
        assertNotNull(player);
        assertEquals(ExoPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertPlaysTheStandInStream(player);
    }

    /** The player that the intent starts plays the stand-in's stream. */
    private void assertPlaysTheStandInStream(Intent player) throws InterruptedException {
        // The activity is built from the intent the app started, so it plays exactly what the app
        // asked for.
        PlayerView view = Robolectric.buildActivity(ExoPlayerActivity.class, player).setup().get().findViewById(R.id.player_view);
        Player exo = view.getPlayer();
        await(() -> BrowseTestBase.started(exo));
        BrowseTestBase.assertPlays(view);
        // The current item's URI must be the server's tone.wav, which shows that the stream came
        // from the server's answer.
        assertEquals(server.getBaseUrl() + "media/tone.wav", exo.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    /**
     * Collects in depth-first pre-order, so the order follows the layout's child order, which the
     * guide test relies on when it compares the whole list.
     */
    private static List<TextView> textViews(View v, List<TextView> into) {
        if (v instanceof TextView) into.add((TextView) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) textViews(((ViewGroup) v).getChildAt(i), into);
        return into;
    }

    @Test
    public void tvGuideShowsTodaysChannelsAndProgrammesAndPlaysTheOneOnNow() throws Exception {
        MainActivity main = show(TVGuideFragment.newInstance(RuntimeEnvironment.getApplication().getString(R.string.base_epg_url) + "live"));
        EPGView guide = (EPGView) ((ViewGroup) main.findViewById(R.id.epg_container)).getChildAt(0);
        // More than one text is needed because the "now" label is present before the programme
        // cells are bound.
        await(() -> guide.getVisibility() == View.VISIBLE && textViews(guide, new ArrayList<>()).size() > 1);
        List<String> texts = textViews(guide, new ArrayList<>()).stream().map(t -> t.getText().toString()).collect(Collectors.toList());
        assertEquals(List.of(main.getString(R.string.tv_guide_now), "Stand-in One", "Stand-in Two", // the TV channels, not radio
                "00:00 Night Shift", "06:00 Breakfast Live", "12:00 Midday News", "13:00 Afternoon Film", "18:00 Evening News", "21:00 Late Drama",
                "00:00 Overnight Docs", "07:00 Cartoon Morning", "10:00 Gardening Today", "17:00 Sports Roundup", "20:00 Late Comedy"), texts);

        TextView onNow = textViews(guide, new ArrayList<>()).stream()
                .filter(t -> t.isSelected() && texts.indexOf(t.getText().toString()) < 9).findFirst().orElseThrow(); // Stand-in One's programme on now
        onNow.performClick();
        Intent player = app.getNextStartedActivity();
        assertNotNull(player);
        assertEquals(ExoPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertPlaysTheStandInStream(player);
    }

    @Test
    public void liveEventsListOpensTheEventPage() throws Exception {
        MainActivity main = show(LiveEventsFragment.newInstance());
        RecyclerView list = main.findViewById(R.id.recyclerView);
        await(() -> count(list) > 0 && list.getChildCount() > 0);

        // Seven rows means the four events plus three day headers.
        assertEquals(7, count(list)); // four events under their day headers
        // Taps the rows in order until one starts an activity, since a header row starts nothing,
        // and stops at the first start.
        for (int i = 0; i < list.getChildCount() && app.peekNextStartedActivity() == null; i++) list.getChildAt(i).performClick();
        Intent next = app.getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LiveEventActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void radioPlayStartsTheRadioService() throws Exception {
        MainActivity main = show(NewEpgLiveFrMobile.createInstance(RuntimeEnvironment.getApplication().getString(R.string.base_epg_url) + "radio", null, true));
        TextView title = main.findViewById(R.id.epg_live_title_tv);
        await(() -> title.getText().length() > 0);

        assertTrue(title.getText() + "", List.of("Night Tunes", "Morning Mix", "Lunchtime Hits", "Drive Time", "Late Jazz").contains(title.getText().toString()));
        main.findViewById(R.id.btn_play).performClick();
        // The click must start the service at once; the queue is read without waiting.
        Intent service = app.getNextStartedService();
        assertNotNull(service);
        assertEquals(NewRadioService.class.getName(), service.getComponent().getClassName());

        // create only runs onCreate, so injection and the session are ready while onStartCommand
        // is still held back until the controller's metadata is set.
        NewRadioService radio = Robolectric.buildService(NewRadioService.class, service).create().get();
        // The private field is read by name, so renaming mediaSession breaks this test.
        MediaSessionCompat session = ReflectionHelpers.getField(radio, "mediaSession"); // the host's controller shows only metadata that a test gives it
        shadowOf((MediaController) session.getController().getMediaController()).setMetadata(new MediaMetadata.Builder().build());
        // The recorded intent carries ACTION_START and the item, so this runs startPlayback.
        radio.onStartCommand(service, 0, 1);
        // Checks only that a focus request was recorded, not that it was granted.
        assertNotNull(shadowOf(main.getSystemService(AudioManager.class)).getLastAudioFocusRequest()); // so calls and other audio pause it
    }
}
