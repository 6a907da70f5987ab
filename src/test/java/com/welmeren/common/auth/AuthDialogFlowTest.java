/*
 * Drives the phone's auth dialog inside a real MainActivity under Robolectric, against a
 * StandInServer on port 8480, and checks both what the screens show and what the server then
 * holds. setUp starts the server and runs StartUpActivity, then builds MainActivity from the
 * intent that activity started, so the dialog has the host the app itself would give it. Each test
 * opens the dialog with open(), then walks its child fragments with awaitStep, type and view,
 * clicking buttons as a user would. Replies arrive off the main thread, so every wait goes through
 * await, which idles the main looper between polls. dismissedWithSession records the dismiss
 * callback, and post() reaches the server directly to confirm what a flow left behind.
 */
package com.welmeren.common.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.app.AlertDialog;
import android.os.Looper;
import android.provider.Settings;
import android.widget.Button;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.amcnetworks.cbscatchup.R;
import com.google.android.material.textfield.TextInputLayout;
import com.welmeren.auth.AccountFr;
import com.welmeren.auth.AuthDialogMobile;
import com.welmeren.auth.ForgotPasswordFr;
import com.welmeren.auth.LoginFr;
import com.welmeren.auth.RegisterFr;
import com.welmeren.auth.SubscribeFrV3;
import com.welmeren.common.auth.NewAuthViewModel.AuthStep;
import com.welmeren.presentation.main.MainActivity;
import com.welmeren.presentation.startup.StartUpActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * The phone's auth dialog against the stand-in server, opened the way the show and settings screens open it: register, log in,
 * forgotten password, my account and account deletion, the plan picker. The store stand-in sells nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthDialogFlowTest {
    /**
     * serverAccount() registers these same values on the server, so logIn(PASSWORD) only succeeds
     * because both use them.
     */
    private static final String EMAIL = "viewer@example.com";
    private static final String PASSWORD = "secret123";

    private StandInServer server;
    private ActivityController<MainActivity> mainScreen;
    private FragmentActivity host;
    /**
     * One entry per dismissal of the dialog, holding the hadSession flag its callback received;
     * after an account deletion the test expects exactly one false.
     */
    private final List<Boolean> dismissedWithSession = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Binding is retried every 100 ms; once i passes 1200 (about two minutes of waiting) the
        // BindException is rethrown and setUp fails.
        for (int i = 0; server == null; i++) { // the port is shared with other test runs on this machine
            try { server = StandInServer.start(8480); } catch (java.net.BindException e) { if (i > 1200) throw e; Thread.sleep(100); }
        }
        ShadowApplication app = shadowOf((Application) RuntimeEnvironment.getApplication());
        app.checkActivities(true); // a started activity must be declared in the manifest, as on a phone
        app.grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        // the start screen stores the settings and the plan catalogue, then opens the main screen
        Robolectric.buildActivity(StartUpActivity.class).setup();
        // StartUpActivity starts MainActivity only after its own work completes, so the test polls
        // for that start request before reading it.
        await(() -> app.peekNextStartedActivity() != null);
        // The intent is reused as is, so MainActivity gets whatever extras the start screen put on
        // it.
        Intent main = app.getNextStartedActivity();
        mainScreen = Robolectric.buildActivity(MainActivity.class, main).setup();
        host = mainScreen.get();
    }

    @After
    public void tearDown() {
        mainScreen.pause().stop().destroy(); // its screens' view models drop their requests (a refused step still checks the session)
        server.stop();
    }

    /**
     * Polls up to 200 times, 50 ms apart (about 10 s), idling the main looper before each sleep.
     * It never fails on a timeout, so callers assert after it. The final idle runs any work posted
     * by the change that made the condition true.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Shows the dialog for the single entitlement "premium", starting at the given step; the
     * callback stores hadSession. Returns once some step fragment is in place, which need not be
     * the requested one, as the register test shows.
     */
    private void open(AuthStep first) throws InterruptedException {
        AuthDialogMobile.showForEntitlements(host.getSupportFragmentManager(), Collections.singletonList("premium"), first,
                (hadSession, subscriptions) -> dismissedWithSession.add(hadSession));
        await(() -> step() != null);
    }

    private AuthDialog dialog() {
        return (AuthDialog) host.getSupportFragmentManager().findFragmentByTag("auth_dialog");
    }

    /**
     * Returns null until the dialog is added, so await can poll before it exists; otherwise the
     * fragment currently in container R.id.d of the dialog's child manager.
     */
    private Fragment step() {
        AuthDialog dialog = dialog();
        return dialog == null || !dialog.isAdded() ? null : dialog.getChildFragmentManager().findFragmentById(R.id.d);
    }

    /**
     * await cannot fail by itself, so the assertion turns a timeout into a failure whose message
     * names the step actually showing.
     */
    private void awaitStep(Class<? extends Fragment> type) throws InterruptedException {
        await(() -> type.isInstance(step()));
        assertTrue("on " + step(), type.isInstance(step()));
    }

    /**
     * requireView throws if the current step has no view yet, so callers wait for the step first.
     */
    private View view(int id) {
        return step().requireView().findViewById(id);
    }

    private void type(int id, String text) {
        ((EditText) view(id)).setText(text);
    }

    /**
     * Reaches the server outside the app, with the parameters in the query string, and returns
     * only the status without reading a body. The fixed port matches the one bound in setUp.
     */
    private static int post(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8480/auth/" + StandInServer.COMPANY + "/" + path).openConnection();
        c.setRequestMethod("POST");
        return c.getResponseCode();
    }

    /**
     * 201 is the status the server gives a new account; any other status, such as a repeated
     * email, fails the test here.
     */
    private static void serverAccount() throws Exception {
        assertEquals(201, post("register?email=" + EMAIL + "&password=" + PASSWORD + "&password_confirmation=" + PASSWORD));
    }

    /**
     * Fills in and submits the form only; each caller waits for its own expected outcome.
     */
    private void logIn(String password) throws InterruptedException {
        open(AuthStep.LOGIN);
        awaitStep(LoginFr.class);
        type(R.id.email_edit_text, EMAIL);
        type(R.id.password_edit_text, password);
        view(R.id.login_button).performClick();
    }

    @Test
    public void registerCreatesTheAccountSignsInAndOffersThePlans() throws Exception {
        open(AuthStep.REGISTER);
        awaitStep(LoginFr.class); // forced login first; the form links to registration
        view(R.id.loginRegisterButton).performClick();
        awaitStep(RegisterFr.class);
        type(R.id.email_edit_text, EMAIL);
        type(R.id.password_edit_text, PASSWORD);
        type(R.id.confirm_password_edit_text, PASSWORD);
        view(R.id.register_button).performClick();

        awaitStep(SubscribeFrV3.class);
        // A successful registration both stores the email in prefs and leaves a session in the
        // account data source.
        assertEquals(EMAIL, dialog().viewModel.sharedPrefs.getUserEmail());
        assertTrue(dialog().viewModel.accountDataSource.hasSession());
    }

    @Test
    public void registerWithAMismatchedConfirmationIsStoppedByTheForm() throws Exception {
        open(AuthStep.LOGIN);
        awaitStep(LoginFr.class);
        view(R.id.loginRegisterButton).performClick();
        awaitStep(RegisterFr.class);
        type(R.id.email_edit_text, EMAIL);
        type(R.id.password_edit_text, PASSWORD);
        type(R.id.confirm_password_edit_text, PASSWORD + "x");
        view(R.id.register_button).performClick();
        Thread.sleep(1000); // a request, had one been made, would have been answered by now
        // Runs the main looper once more so any UI update posted by the click has landed before
        // the error text is read.
        await(() -> true);

        assertEquals(dialog().viewModel.resourceProvider.getString(R.string.mismatching_password_validator_error),
                String.valueOf(((TextInputLayout) view(R.id.confirm_password_input_layout)).getError()));
        assertTrue(step() instanceof RegisterFr);
        assertEquals(422, post("login?email=" + EMAIL + "&password=" + PASSWORD)); // no account was made
    }

    @Test
    public void registerWithAnEmailAlreadyTakenShowsTheServersReason() throws Exception {
        serverAccount();
        open(AuthStep.LOGIN);
        awaitStep(LoginFr.class);
        view(R.id.loginRegisterButton).performClick();
        awaitStep(RegisterFr.class);
        type(R.id.email_edit_text, EMAIL);
        type(R.id.password_edit_text, PASSWORD);
        type(R.id.confirm_password_edit_text, PASSWORD);
        view(R.id.register_button).performClick();
        // The alert's message is the server's error text shown verbatim, as the following
        // assertion compares it word for word.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        assertEquals("The email has already been taken.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertTrue(step() instanceof RegisterFr);
        assertFalse(dialog().viewModel.accountDataSource.hasSession());
    }

    @Test
    public void logInWithTheWrongPasswordShowsTheServersReasonAndStaysSignedOut() throws Exception {
        serverAccount();
        logIn("wrong-password1");
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("These credentials do not match our records.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertTrue(step() instanceof LoginFr);
        assertFalse(dialog().viewModel.accountDataSource.hasSession());
    }

    @Test
    public void myAccountShowsTheEmailAndUserIdAndDeletesTheAccount() throws Exception {
        serverAccount();
        logIn(PASSWORD);
        awaitStep(SubscribeFrV3.class);
        // The dialog is closed after logging in so the next open() starts a new dialog at
        // MANAGE_ACCOUNT with the session still held.
        dialog().dismiss();
        await(() -> dialog() == null);

        open(AuthStep.MANAGE_ACCOUNT);
        awaitStep(AccountFr.class);
        // The account screen fills the email only after its own request answers, so the wait needs
        // the view both visible and non-empty.
        await(() -> view(R.id.email).getVisibility() == View.VISIBLE && ((TextView) view(R.id.email)).length() > 0);
        assertEquals(EMAIL, ((TextView) view(R.id.email)).getText().toString());
        assertEquals(dialog().viewModel.sharedPrefs.getUserId(), ((TextView) view(R.id.userId)).getText().toString());

        assertTrue(view(R.id.delete).isShown());
        view(R.id.delete).performClick();
        // Tapping delete raises a confirmation alert, which is the latest alert dialog.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        Button delete = confirm.findViewById(R.id.delete_account);
        assertFalse(delete.isEnabled()); // Delete waits for the confirmation box
        confirm.findViewById(R.id.delete_account_checkbox).performClick();
        assertTrue(delete.isEnabled());
        delete.performClick();
        // Deleting the account dismisses the auth dialog, and its callback reports that no session
        // remained.
        await(() -> !dismissedWithSession.isEmpty());
        assertEquals(Collections.singletonList(false), dismissedWithSession);
        assertFalse(dialog() != null && dialog().isAdded());
        assertEquals(422, post("login?email=" + EMAIL + "&password=" + PASSWORD)); // the server no longer knows the account
    }

    @Test
    public void forgotPasswordSendsTheLinkToAKnownEmailAndShowsTheServersRefusalOfAnUnknownOne() throws Exception {
        serverAccount();
        open(AuthStep.LOGIN);
        awaitStep(LoginFr.class);
        view(R.id.forgotPasswordTv).performClick();
        awaitStep(ForgotPasswordFr.class);
        type(R.id.email_edit_text, "nobody@example.com");
        view(R.id.resetPasswordButton).performClick();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("We can't find a user with that email address.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // The same form is reused after the refusal; its text is replaced rather than a new step
        // opened.
        type(R.id.email_edit_text, EMAIL);
        view(R.id.resetPasswordButton).performClick();
        await(() -> ((TextView) view(R.id.sendResetLinkResult)).length() > 0);
        assertEquals("We have emailed your password reset link.", ((TextView) view(R.id.sendResetLinkResult)).getText().toString());
    }

    @Test
    public void logInOffersThePlansAndTheStoreRefusesTheSubscriptionGrantingNothing() throws Exception {
        serverAccount();
        logIn(PASSWORD);
        awaitStep(SubscribeFrV3.class);
        // ViewPager2's only child is its internal RecyclerView; the plan pages are that view's
        // children, present only after layout, hence the wait.
        RecyclerView pages = (RecyclerView) ((ViewPager2) view(R.id.iap_viewpager)).getChildAt(0);
        await(() -> pages.getChildCount() > 0);
        pages.getChildAt(0).findViewById(R.id.subscribeButton).performClick();
        await(() -> dialog().viewModel.receiptLiveData.getValue() != null); // loading is set after the tap, by a post
        assertNotNull(dialog().viewModel.receiptLiveData.getValue()); // the purchase went to the store
        assertTrue(step() instanceof SubscribeFrV3);
        // The store granted nothing, so the premium entitlement still fails.
        assertFalse(dialog().viewModel.accountDataSource.hasEntitlement(Collections.singletonList("premium")));
    }
}
