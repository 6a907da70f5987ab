/*
 * Drives the settings screen end to end against a StandInServer on port 8480. Setup boots the app
 * through StartUpActivity into MainActivity. Each test then opens SettingsActivity and finds rows
 * by their title text. Signed-in tests first register an account with a direct HTTP call and log
 * in through the auth dialog over MainActivity, so settings is built with the user already signed
 * in. Results are checked through Robolectric's record of started activities, result codes and
 * finishing state.
 */
package com.welmeren.presentation.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.amcnetworks.cbscatchup.R;
import com.welmeren.auth.AccountFr;
import com.welmeren.auth.AuthDialogMobile;
import com.welmeren.common.SSApplication;
import com.welmeren.auth.LoginFr;
import com.welmeren.common.auth.AuthDialog;
import com.welmeren.common.auth.NewAuthViewModel.AuthStep;
import com.welmeren.presentation.main.MainActivity;
import com.welmeren.presentation.settings.referrals.ReferAFriendActivity;
import com.welmeren.presentation.startup.StartUpActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * The settings screen against the stand-in server: guest and signed-in rows, sign out, the rows that open screens, and support's mail.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsFlowTest {
    /**
     * The same values are registered on the server and typed into the login form, so the two uses
     * must match.
     */
    private static final String EMAIL = "viewer@example.com";
    private static final String PASSWORD = "secret123";

    private StandInServer server;
    private ShadowApplication app;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Retries the bind every 100 ms. The BindException is rethrown only when the attempt with
        // i at 1201 fails, so a busy port is waited on for about two minutes (1201 sleeps of 100
        // ms).
        for (int i = 0; server == null; i++) { // the port is shared with other test runs on this machine
            try { server = StandInServer.start(8480); } catch (java.net.BindException e) { if (i > 1200) throw e; Thread.sleep(100); }
        }
        app = shadowOf((Application) RuntimeEnvironment.getApplication());
        app.checkActivities(true); // a started activity must be declared in the manifest, as on a phone
        app.grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Must be in place before StartUpActivity is built below, because setup() runs the
        // start-up work at once.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        // The start-up controller is dropped: only the intent it starts is kept, and that intent
        // builds MainActivity, whose fragment manager signIn needs.
        Robolectric.buildActivity(StartUpActivity.class).setup();
        await(() -> app.peekNextStartedActivity() != null);
        main = Robolectric.buildActivity(MainActivity.class, app.getNextStartedActivity()).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Alternates draining the main looper with 50 ms sleeps so background threads can answer. It
     * gives up silently after 200 rounds (about 10 s), leaving the caller's assertion to report
     * the failure. The final idle runs whatever the last answer posted.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs in through the auth dialog as a show screen opens it. */
    private void signIn() throws Exception {
        // Registers the account on the server directly, outside the app, and expects 201 Created
        // before the app logs in with the same credentials.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8480/auth/" + StandInServer.COMPANY + "/register?email=" + EMAIL
                + "&password=" + PASSWORD + "&password_confirmation=" + PASSWORD).openConnection();
        c.setRequestMethod("POST");
        assertEquals(201, c.getResponseCode());
        // Opens the dialog at the LOGIN step for a "premium" entitlement, as a show screen does.
        // The login fragment appears asynchronously, hence the wait.
        AuthDialogMobile.showForEntitlements(main.getSupportFragmentManager(), Collections.singletonList("premium"), AuthStep.LOGIN, null);
        await(() -> step() instanceof LoginFr);
        View form = step().requireView();
        ((EditText) form.findViewById(R.id.email_edit_text)).setText(EMAIL);
        ((EditText) form.findViewById(R.id.password_edit_text)).setText(PASSWORD);
        form.findViewById(R.id.login_button).performClick();
        // The dialog is taken before the wait because the wait also ends when step() turns null,
        // and dismiss needs the instance.
        AuthDialog dialog = (AuthDialog) main.getSupportFragmentManager().findFragmentByTag("auth_dialog");
        await(() -> !(step() instanceof LoginFr));
        dialog.dismiss();
        await(() -> main.getSupportFragmentManager().findFragmentByTag("auth_dialog") == null);
    }

    /**
     * This is the fragment the auth dialog currently shows, or null while the dialog is absent or
     * not yet added; await conditions poll it.
     */
    private Fragment step() {
        AuthDialog dialog = (AuthDialog) main.getSupportFragmentManager().findFragmentByTag("auth_dialog");
        return dialog == null || !dialog.isAdded() ? null : dialog.getChildFragmentManager().findFragmentById(R.id.d);
    }

    private FragmentActivity openSettings() {
        // A new activity is built on each call, so its rows reflect the sign-in state at that
        // moment. The idle lets the preference list bind its rows.
        FragmentActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return settings;
    }

    /** The settings row with this title, or null. */
    private static View row(FragmentActivity settings, int title) {
        // This assumes the preferences fragment is the first fragment. Only rows the RecyclerView
        // has laid out as children are searched, so a row that is scrolled off screen also yields
        // null.
        RecyclerView list = ((PrefsFragment) settings.getSupportFragmentManager().getFragments().get(0)).getListView();
        String text = settings.getString(title);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.title);
            // contentEquals compares with the CharSequence directly, so styled text matches
            // without being converted first.
            if (t != null && text.contentEquals(t.getText())) return list.getChildAt(i);
        }
        return null;
    }

    @Test
    public void aGuestSeesLogInAndNoAccountRows() {
        FragmentActivity settings = openSettings();
        // Without signIn, the login row is present and the logout and refer-a-friend rows are
        // absent.
        assertNotNull(row(settings, R.string.login));
        assertNull(row(settings, R.string.logout));
        assertNull(row(settings, R.string.referAFriend));
    }

    @Test
    public void theSupportRowHandsAMailToTheSupportAddressToTheMailApp() {
        // With checkActivities on, the chooser intent the support row starts must resolve to a
        // declared activity, so one is registered with the shadow package manager first.
        ComponentName chooser = new ComponentName("android", "ChooserActivity"); // the phone's share chooser
        IntentFilter choose = new IntentFilter(Intent.ACTION_CHOOSER);
        choose.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(chooser);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(chooser, choose);
        FragmentActivity settings = openSettings();
        row(settings, R.string.support).performClick();
        // The recorded start is the chooser intent; the mail itself travels as its EXTRA_INTENT.
        Intent mail = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT); // through the chooser
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getScheme());
        // For a mailto: URI, the scheme-specific part is the address itself.
        assertEquals("help@standin.invalid", mail.getData().getSchemeSpecificPart());
    }

    @Test
    public void signedInSettingsShowAccountAndSigningOutLeavesWithTheExitResult() throws Exception {
        signIn();
        FragmentActivity settings = openSettings();
        assertNull(row(settings, R.string.login));
        row(settings, R.string.account).performClick(); // my account, in the auth dialog over settings
        Fragment prefs = settings.getSupportFragmentManager().getFragments().get(0);
        // The account row opens the auth dialog as a child of the preferences fragment, not of the
        // activity, so the lookup goes through that fragment's child fragment manager. The wait
        // ends once the dialog shows AccountFr.
        await(() -> prefs.getChildFragmentManager().findFragmentByTag("auth_dialog") != null
                && ((AuthDialog) prefs.getChildFragmentManager().findFragmentByTag("auth_dialog")).getChildFragmentManager().findFragmentById(R.id.d) instanceof AccountFr);
        ((AuthDialog) prefs.getChildFragmentManager().findFragmentByTag("auth_dialog")).dismiss();
        // With the account dialog dismissed, signing out must set result code 6789 on settings and
        // finish it.
        row(settings, R.string.logout).performClick();
        assertEquals(6789, shadowOf(settings).getResultCode());
        assertEquals(true, settings.isFinishing());
    }

    @Test
    public void downloadSettingsAndReferAFriendRowsOpenTheirScreens() throws Exception {
        signIn();
        FragmentActivity settings = openSettings();
        // The download settings row is the one titled with the action bar's settings string.
        row(settings, R.string.action_bar_menu_item_title_settings).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(DownloadSettingsActivity.class.getName(), next.getComponent().getClassName());
        // Building the started DownloadSettingsActivity checks that it sets up from the intent
        // settings sent; its controller is not kept.
        Robolectric.buildActivity(DownloadSettingsActivity.class, next).setup();

        // The refer-a-friend row exists only when signed in, as the guest test shows.
        row(settings, R.string.referAFriend).performClick();
        next = shadowOf(settings).getNextStartedActivity();
        assertEquals(ReferAFriendActivity.class.getName(), next.getComponent().getClassName());
        FragmentActivity refer = Robolectric.buildActivity(ReferAFriendActivity.class, next).setup().get();
        // This is the user id that sign-in stored, read from the app's shared-preference data
        // source.
        String userId = SSApplication.getAppComponent(refer).getSharedPrefDataSource().getUserId();
        TextView code = refer.findViewById(R.id.refer_code_text);
        await(() -> code.length() > 0);
        // The expected code is the user id's first eight characters upper-cased in the root
        // locale; for example, an id beginning "ab12cd34" expects "AB12CD34". The id needs at
        // least eight characters, or substring throws.
        assertEquals(userId.substring(0, 8).toUpperCase(Locale.ROOT), code.getText().toString()); // the server's code for this user
    }
}
