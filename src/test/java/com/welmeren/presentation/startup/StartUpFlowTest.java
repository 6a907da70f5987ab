/*
 * Boots the app from StartUpActivity against a StandInServer whose answers each test sets before
 * start. The tests cover the normal route to MainActivity with its bottom tabs, a minimum version
 * that forces ForceUpgradeActivity, a failing region check with retry, and a geo block. Each test
 * watches either the next started activity or the start-up screen's error and retry views.
 */
package com.welmeren.presentation.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.amcnetworks.cbscatchup.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welmeren.presentation.configuration.MenuUiItem;
import com.welmeren.presentation.force_upgrade.ForceUpgradeActivity;
import com.welmeren.presentation.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * The app's start against the stand-in server: launcher to main screen, force update, geo block.
 */
@RunWith(RobolectricTestRunner.class)
public class StartUpFlowTest {

    private StandInServer server;
    private ShadowApplication app;

    @Before
    public void setUp() throws Exception {
        // Binds port 8480 once, with no retry loop, unlike SettingsFlowTest.
        server = StandInServer.start(8480);
        app = shadowOf((Application) RuntimeEnvironment.getApplication());
        app.checkActivities(true); // a started activity must be declared in the manifest, as on a phone
        app.grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // A phone has an ANDROID_ID; the IAP request carries it.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Runs the main looper until the condition holds, letting the io threads answer meanwhile. */
    private void await(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 200 rounds of about 50 ms each without failing; the assertion that
        // follows reports it.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent startUntilNextScreen() throws InterruptedException {
        // The start-up controller is dropped. peek waits without consuming, then get takes the
        // intent off the queue so later checks start from an empty record.
        Robolectric.buildActivity(StartUpActivity.class).setup();
        await(() -> app.peekNextStartedActivity() != null);
        return app.getNextStartedActivity();
    }

    @Test
    public void launcherOpensMainScreenWithTheTabs() throws Exception {
        Intent next = startUntilNextScreen();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        BottomNavigationView tabs = main.findViewById(R.id.main_bottom_navigation);
        // There is one tab per MenuUiItem constant, and the first tab is titled with TAB1's
        // string.
        assertEquals(MenuUiItem.values().length, tabs.getMenu().size());
        assertEquals(main.getString(MenuUiItem.TAB1.getTitleRes()), tabs.getMenu().getItem(0).getTitle().toString());
    }

    @Test
    public void minimumVersionAboveTheAppsForcesAnUpdate() throws Exception {
        // A minimum above the app's own version must route to ForceUpgradeActivity instead of
        // MainActivity.
        server.setMinAppVersion(2);
        Intent next = startUntilNextScreen();
        assertNotNull(next);
        assertEquals(ForceUpgradeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void regionCheckFailingOtherwiseShowsTheErrorAndRetryGoesOn() throws Exception {
        // A 500 from the region check is treated as an ordinary failure, not a geo block: the
        // retry and error views show and nothing starts.
        server.setRegionStatus(500);
        StartUpActivity start = Robolectric.buildActivity(StartUpActivity.class).setup().get();
        View retry = start.findViewById(R.id.start_up_retry);
        await(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, start.findViewById(R.id.start_up_error).getVisibility());
        // After setRegionStatus(0), a tap on retry must carry start-up on until some activity is
        // started.
        server.setRegionStatus(0);
        retry.performClick();
        await(() -> app.peekNextStartedActivity() != null);
        assertNotNull(app.getNextStartedActivity());
    }

    @Test
    public void regionCheckAnswering403ShowsTheGeoBlock() throws Exception {
        // With the geo block on, the error view must show the geo-blocked string.
        server.setGeoBlock(true);
        StartUpActivity start = Robolectric.buildActivity(StartUpActivity.class).setup().get();
        TextView error = start.findViewById(R.id.start_up_error);
        await(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(start.getString(R.string.error_geo_blocked), error.getText().toString());
        // No activity is started, so start-up stays on its screen.
        assertNull(app.getNextStartedActivity());
    }
}
