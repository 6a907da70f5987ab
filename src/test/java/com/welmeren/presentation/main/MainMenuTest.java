/*
 * Exercises the main screen's menu from a real start-up against StandInServer. launch opens
 * MainActivity and waits until its Settings item shows; each test then taps menu items with tap
 * and picks up the started intent with nextStarted. Robolectric does not pass activity results
 * between screens, so finishTo hands a finished screen's result back to the main screen, which is
 * how sign-in and sign-out requests reach MainActivity. The sign-in form lives in a child fragment
 * of the dialog tagged auth_dialog, which authStep finds.
 */
package com.welmeren.presentation.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.amcnetworks.cbscatchup.R;
import com.welmeren.auth.LoginFr;
import com.welmeren.common.SSApplication;
import com.welmeren.common.auth.AuthDialog;
import com.welmeren.common.di.component.AppComponent;
import com.welmeren.presentation.BrowseTestBase;
import com.welmeren.presentation.logout.LogoutActivity;
import com.welmeren.presentation.search.SearchActivity;
import com.welmeren.presentation.settings.SettingsActivity;
import com.welmeren.presentation.startup.StartUpActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.net.HttpURLConnection;
import java.net.URL;

import standin.StandInServer;

/** From the launcher, the main screen's menu opens search and settings, and settings' sign-in and sign-out. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest extends BrowseTestBase {
    /**
     * The account that the sign-out test registers on the server before signing in.
     */
    private static final String EMAIL = "viewer@example.com";
    private static final String PASSWORD = "secret123";

    private MainActivity main;

    @Before
    public void launch() throws Exception {
        app.grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Robolectric.buildActivity(StartUpActivity.class).setup();
        main = open(nextStarted());
        // Tests start only once Settings is visible, which means the menu has been built.
        await(() -> find(decor(main), "Settings") != null);
    }

    private static View decor(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Taps the main screen's menu item and returns the intent of the screen it starts. */
    private Intent menu(String title) throws Exception {
        tap(decor(main), title);
        return nextStarted();
    }

    private Activity openSettings() throws Exception {
        Intent intent = menu("Settings");
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        Activity settings = open(intent);
        // Settings shows either the login row or the logout row, depending on the session, so
        // either text means it has loaded.
        await(() -> find(decor(settings), settings.getString(R.string.login)) != null
                || find(decor(settings), settings.getString(R.string.logout)) != null);
        return settings;
    }

    /** The screen finishes and, as the system does, hands its result to the main screen that started it. */
    private void finishTo(Activity done) {
        // The row's handler must have finished the screen before its result is passed on.
        assertEquals(true, done.isFinishing());
        // receiveResult matches the finished screen's intent to the request main started it with
        // and calls main's onActivityResult with that request code, the result code and the data.
        shadowOf(main).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }

    private Fragment authStep() {
        AuthDialog dialog = (AuthDialog) main.getSupportFragmentManager().findFragmentByTag("auth_dialog");
        // This returns null while the dialog is missing or detached; otherwise it returns whatever
        // fragment the dialog's child manager holds under R.id.d.
        return dialog == null || !dialog.isAdded() ? null : dialog.getChildFragmentManager().findFragmentById(R.id.d);
    }

    /** A guest taps the sign-in row of settings; the main screen opens the sign-in step. */
    private void askToSignIn() throws Exception {
        Activity settings = openSettings();
        tap(decor(settings), settings.getString(R.string.login));
        finishTo(settings);
        // The sign-in step appears only after main handles the result that finishTo passed, so
        // finishTo must come before this wait.
        await(() -> authStep() instanceof LoginFr);
    }

    /** A query typed in the search field and sent with the keyboard's search key lists the matching title. */
    @Test
    public void searchListsTheTitlesMatchingASubmittedQuery() throws Exception {
        Intent intent = menu("Search");
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<SearchActivity> search = Robolectric.buildActivity(SearchActivity.class, intent).setup();
        View root = decor(search.get());
        EditText field = root.findViewById(R.id.search_src_text);
        // setText followed by the IME search action stands in for typing the query and pressing
        // the keyboard's search key.
        field.setText("night");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The submitted query comes back as a new intent for SearchActivity itself, and newIntent
        // delivers it to the running activity through onNewIntent.
        search.newIntent(nextStarted());
        await(() -> find(root, "The Night Market") != null);
        assertNotNull(texts(root).toString(), find(root, "The Night Market"));
    }

    @Test
    public void settingsShowsItsRows() throws Exception {
        Activity settings = openSettings();
        View root = decor(settings);
        assertNotNull(texts(root).toString(), find(root, settings.getString(R.string.login)));
        assertNotNull(texts(root).toString(), find(root, settings.getString(R.string.action_bar_menu_item_title_settings)));
        // A guest has no session, so the logout row must be absent.
        assertNull(find(root, settings.getString(R.string.logout)));
    }

    @Test
    public void aGuestAskingToSignInFromSettingsGetsTheSignInStep() throws Exception {
        askToSignIn();
        assertNotNull(authStep().requireView().findViewById(R.id.email_edit_text));
    }

    @Test
    public void signingOutFromSettingsLeavesAGuest() throws Exception {
        // The account is registered with a direct HTTP call to the server, so sign-in has an
        // account to match; 201 confirms it was created.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8480/auth/" + StandInServer.COMPANY + "/register?email=" + EMAIL
                + "&password=" + PASSWORD + "&password_confirmation=" + PASSWORD).openConnection();
        c.setRequestMethod("POST");
        assertEquals(201, c.getResponseCode());
        askToSignIn();
        View form = authStep().requireView();
        ((EditText) form.findViewById(R.id.email_edit_text)).setText(EMAIL);
        ((EditText) form.findViewById(R.id.password_edit_text)).setText(PASSWORD);
        form.findViewById(R.id.login_button).performClick();
        await(() -> main.getSupportFragmentManager().findFragmentByTag("auth_dialog") == null); // the account's free tier ends it
        // The token is read from the app's component, so the test checks the stored login and not
        // just the screen.
        AppComponent appComponent = SSApplication.getAppComponent(main);
        assertNotNull(appComponent.getSharedPrefDataSource().getLoginToken());

        Activity settings = openSettings();
        tap(decor(settings), settings.getString(R.string.logout));
        // The logout row's result, once main receives it, makes main start LogoutActivity.
        finishTo(settings);
        Intent intent = nextStarted();
        assertEquals(LogoutActivity.class.getName(), intent.getComponent().getClassName());
        Activity logout = open(intent);
        // LogoutActivity finishes itself when its work ends, and RESULT_OK shows it succeeded;
        // finishTo then hands that result to main.
        await(logout::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(logout).getResultCode());
        finishTo(logout);

        // Signing out must clear both the account session and the stored login token.
        assertFalse(appComponent.getAccountDataSource().hasSession());
        assertNull(appComponent.getSharedPrefDataSource().getLoginToken());
    }
}
