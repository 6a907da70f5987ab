/*
 * Acts as an interactive phone for the app under Robolectric. run registers the device's outside
 * apps, starts the launcher intent, then reads commands one at a time and calls settle after each.
 * settle drains the main looper, drives services, reports players and toasts, grants permission
 * requests and follows whatever activity was started or finished. The screens stack mirrors the
 * task's back stack, and forResult records which started intents owe a result to the screen below.
 * Printing and all lookups walk only visible views from root(), which prefers a showing dialog.
 */
package driver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import standin.StandInServer;

/**
 * Runs the app in its host, Robolectric, the way a phone does, for a person at a terminal (README, "Run the app"):
 * the stand-in server, the manifest's Application, then its launcher activity and every activity the app starts.
 * After each step it prints what the screen shows; it reads one action a line from standard input:
 * {@code tap <id or text>}, {@code type <id> <text>}, {@code submit <id>}, {@code row <n>} (of the first list),
 * {@code back}, {@code wait}, {@code quit} (also at the end of the input). It holds no app logic. Kept out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1000dp-h6000dp", shadows = PhoneSpeaker.class) // a screen that lays out a whole page and a whole row of tiles
public class AppDriver {

    /**
     * This is the task's back stack, top first: push adds a started activity, peek and pop act on
     * the top, and current() reads it.
     */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    /**
     * Holds intents started for a result. When an activity whose own intent equals one of these
     * finishes, its result goes to the new top. FilterComparison compares action, data, type,
     * class, package and categories but not extras.
     */
    private final List<Intent.FilterComparison> forResult = new ArrayList<>();
    /**
     * Live services are keyed by their manifest class name, so repeated starts reach the same
     * instance.
     */
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    /**
     * Increments with every start command, so each command gets a distinct startId.
     */
    private int startId;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The request already answered is compared by identity, so the same request is not granted
     * twice across settles.
     */
    private ShadowActivity.PermissionsRequest answered;
    private int toasts; // toasts shown so far
    /**
     * Set on the first start, so the launcher screen is printed once before its start-up work
     * settles.
     */
    private boolean launched;
    /**
     * Holds the players already given a listener. Weak keys let released players be collected, and
     * the set ensures each player gets only one listener.
     */
    private final Set<Player> watched = Collections.newSetFromMap(new WeakHashMap<>());

    @Test
    public void run() throws Exception {
        // The port comes from the standin.port system property, with 8480 as the default. The
        // finally block stops the server however the loop ends.
        StandInServer server = StandInServer.start(Integer.getInteger("standin.port", 8480));
        try {
            // The device's part: a phone has an ANDROID_ID.
            android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "0123456789abcdef");
            // A started activity must be declared, in the app's manifest or by the phone: its permission dialog is one.
            shadowOf(app).checkActivities(true);
            // Registered under the permission controller package, so the
            // ACTION_REQUEST_PERMISSIONS intent from requestPermissions resolves while
            // checkActivities is on.
            ComponentName dialog = new ComponentName(app.getPackageManager().getPermissionControllerPackageName(), "GrantPermissionsActivity");
            IntentFilter asks = new IntentFilter(PackageManager.ACTION_REQUEST_PERMISSIONS);
            asks.addCategory(Intent.CATEGORY_DEFAULT);
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(dialog);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(dialog, asks);
            // The phone's other apps that the app hands links, shares and mails to: a browser and the share chooser.
            ComponentName browser = new ComponentName("com.android.browser", "BrowserActivity"), chooser = new ComponentName("android", "ChooserActivity");
            IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
            links.addCategory(Intent.CATEGORY_DEFAULT);
            links.addDataScheme("http");
            links.addDataScheme("https");
            IntentFilter shares = new IntentFilter(Intent.ACTION_CHOOSER);
            shares.addCategory(Intent.CATEGORY_DEFAULT);
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, links);
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(chooser);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(chooser, shares);
            ComponentName mail = new ComponentName("com.android.email", "MailActivity"); // its mail app, which the chooser offers
            IntentFilter mailTo = new IntentFilter(Intent.ACTION_SENDTO), mailed = new IntentFilter(Intent.ACTION_SEND);
            mailTo.addCategory(Intent.CATEGORY_DEFAULT);
            mailTo.addDataScheme("mailto");
            mailed.addCategory(Intent.CATEGORY_DEFAULT);
            mailed.addDataType("*/*");
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(mail);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(mail, mailTo);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(mail, mailed);
            PhonePictures.install(); // its document picker
            PhoneNetwork.install(); // its validated Wi-Fi network
            // All device setup comes before the first start, because start() settles and so runs
            // the app's start-up work at once.
            start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            show();
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            // The loop stops at end of input or at a quit line; blank lines are skipped without
            // being echoed.
            for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
                if (line.isBlank()) continue;
                System.out.println("> " + line);
                // A RuntimeException from an action or from settle, such as an unknown id or a
                // cast to the wrong view type, is printed and the loop goes on. Checked exceptions
                // end run.
                try {
                    act(line.trim());
                    // "wait" does nothing in act, so its only effect is 30 settle rounds instead
                    // of 10: about 3 s of real time and 3 s of looper clock.
                    settle(line.trim().equals("wait") ? 30 : 10);
                } catch (RuntimeException e) {
                    System.out.println("! " + e);
                }
                // Screens become empty when the last activity finished during settle; show() would
                // then fail in current() with nothing on the stack.
                if (screens.isEmpty()) {
                    System.out.println("(the app was closed)");
                    break;
                }
                show();
            }
        } finally {
            server.stop();
        }
    }

    private void start(Intent intent) throws Exception {
        // The class is loaded from the component name, so only explicit intents can be started
        // here; settle passes only intents that have a component.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The intent is redelivered instead of stacked only when the top screen is the same
        // component and either the manifest declares singleTop or the intent carries
        // FLAG_ACTIVITY_SINGLE_TOP.
        if (!screens.isEmpty() && current().getComponentName().equals(intent.getComponent())
                && (app.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TOP
                || (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0)) { // single top: the screen on top takes the intent
            screens.peek().newIntent(intent);
            settle(20);
            return;
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) { // the new screen replaces every screen of the task
            while (!screens.isEmpty()) screens.pop().pause().stop().destroy();
        }
        // setup() runs create, start, post-create, resume and visible before the controller is
        // pushed.
        screens.push(Robolectric.buildActivity(type, intent).setup());
        if (!launched) { // the launcher as it first appears, before the start-up work settles
            launched = true;
            show();
        }
        // settle may call start again for an activity this one starts, so starts nest until no
        // started intent is pending.
        settle(20);
    }

    /**
     * Returns the top activity. It throws NullPointerException when the stack is empty, so callers
     * check screens first.
     */
    private Activity current() {
        return screens.peek().get();
    }

    /** Runs the main looper, started services and background work, then follows started and finished activities. */
    private void settle(int rounds) throws Exception {
        // Each round runs due main-looper work, then services, players and toasts. It then sleeps
        // 100 ms for background threads and advances the looper clock 100 ms so delayed posts come
        // due.
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            runServices();
            watchPlayers();
            printToast();
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the phone's clock runs
        }
        // A last pass after the rounds catches work posted during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
        runServices();
        printToast();
        answerPermissionRequest();
        // Only one started activity is taken per settle; any further ones are picked up by the
        // settle calls that start and receiveResult trigger.
        Intent next = shadowOf(app).getNextStartedActivity();
        // The for-result record is read only when an activity was started. A plain startActivity
        // is recorded with request code -1, so only true for-result starts are remembered.
        ShadowActivity.IntentForResult asked = next == null || screens.isEmpty() ? null : shadowOf(current()).getNextStartedActivityForResult();
        if (asked != null && asked.requestCode >= 0) {
            forResult.add(new Intent.FilterComparison(next));
        }
        // Pops every finishing screen from the top down, until the top screen is still running or
        // the stack is empty.
        while (!screens.isEmpty() && current().isFinishing()) {
            Activity done = screens.pop().pause().stop().destroy().get();
            // remove returns true only if this screen's intent was started for a result. Only then
            // are its result code and data handed to the screen now on top, with a settle that
            // lets that screen react.
            if (forResult.remove(new Intent.FilterComparison(done.getIntent())) && !screens.isEmpty()) { // the result goes to the screen that asked for it
                shadowOf(current()).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                settle(10);
            }
        }
        // An explicit intent opens another app screen. Implicit ones are answered as the phone's
        // picker or reported as handed to another app.
        if (next != null && next.getComponent() != null) {
            start(next);
        } else if (next != null && Intent.ACTION_GET_CONTENT.equals(next.getAction()) && !screens.isEmpty()) { // the phone's picker
            System.out.println("(document picker: picked " + PhonePictures.PICTURE + ")");
            forResult.remove(new Intent.FilterComparison(next));
            shadowOf(current()).receiveResult(next, Activity.RESULT_OK, new Intent().setData(PhonePictures.PICTURE));
            // The picker answers at once with RESULT_OK and PhonePictures.PICTURE as data. Its
            // forResult entry was removed just before, so no finishing screen later claims it.
            settle(10);
        } else if (next != null && !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) { // the permission dialog is answered above
            Intent chosen = next.getParcelableExtra(Intent.EXTRA_INTENT); // a chooser's: what the picked app is handed
            System.out.println("(handed to another app: " + next.getAction() + " " + (next.getData() != null ? next.getData() : "")
                    + (chosen != null ? ": " + chosen.getAction() + " " + (chosen.getData() != null ? chosen.getData() : "") : "") + ")");
        }
    }

    /** The player of a screen's player view tells what it does as it happens: playing, played to the end, failed. */
    private void watchPlayers() {
        // Only the top screen's visible views are searched, so a player on a hidden or lower
        // screen gets no listener until it shows on top.
        if (screens.isEmpty()) return;
        List<View> all = new ArrayList<>();
        collect(current().getWindow().getDecorView(), all);
        for (View v : all) {
            Player player = v instanceof PlayerView ? ((PlayerView) v).getPlayer() : null;
            // add returns false for a player already watched, so each player gets one listener
            // even though this runs in every settle round.
            if (player == null || !watched.add(player)) continue;
            player.addListener(new Player.Listener() {
                @Override public void onIsPlayingChanged(boolean playing) {
                    if (playing) System.out.println("(player: playing " + playerState(player) + ")");
                }
                @Override public void onPlaybackStateChanged(int state) {
                    if (state == Player.STATE_ENDED) System.out.println("(player: played to the end " + playerState(player) + ")");
                }
                @Override public void onPlayerError(PlaybackException error) {
                    System.out.println("(player: failed, " + error.getErrorCodeName() + ": " + error.getMessage() + ")");
                }
            });
        }
    }

    private static String playerState(Player player) {
        // For example, a player 65 400 ms into a 120 000 ms item prints "<uri>, playing at 65 s of
        // 120 s". Integer division drops the fraction, and the "of" part is left out while the
        // duration is unknown or not positive.
        String item = player.getCurrentMediaItem() == null || player.getCurrentMediaItem().localConfiguration == null ? "nothing"
                : String.valueOf(player.getCurrentMediaItem().localConfiguration.uri);
        // An error outranks every other state, followed by playing, ended and buffering; anything
        // else, idle included, reads as paused.
        String state = player.getPlayerError() != null ? "failed" : player.isPlaying() ? "playing"
                : player.getPlaybackState() == Player.STATE_ENDED ? "ended" : player.getPlaybackState() == Player.STATE_BUFFERING ? "buffering" : "paused";
        return item + ", " + state + " at " + player.getCurrentPosition() / 1000 + " s"
                + (player.getDuration() > 0 ? " of " + player.getDuration() / 1000 + " s" : "");
    }

    /** A toast shown since the last look: its text (the phone shows it over the screen for a moment). */
    private void printToast() {
        // Counts are compared, not toasts: if several toasts showed since the last look, only the
        // latest text is printed.
        if (ShadowToast.shownToastCount() == toasts) return;
        toasts = ShadowToast.shownToastCount();
        System.out.println("(toast: \"" + ShadowToast.getTextOfLatestToast() + "\")");
    }

    /** A started service declared in the manifest is created once and gets each start command until it stops (then destroyed). */
    private void runServices() throws Exception {
        // Drains every start recorded since the last call. resolveService finds the manifest
        // declaration, so an undeclared service is only reported and skipped.
        for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) {
            ResolveInfo declared = app.getPackageManager().resolveService(next, 0);
            if (declared == null) {
                System.out.println("(service not found: " + next.getComponent() + ")");
                continue;
            }
            ServiceController<? extends Service> service = services.get(declared.serviceInfo.name);
            if (service == null) {
                // The controller is built with the first intent and created once; later starts of
                // the same class reuse it.
                service = Robolectric.buildService(Class.forName(declared.serviceInfo.name).asSubclass(Service.class), next).create();
                services.put(declared.serviceInfo.name, service);
            }
            // withIntent sets the intent for this command, and startCommand runs with flags 0 and
            // the next startId.
            service.withIntent(next).startCommand(0, ++startId);
        }
        // Stops are matched by the stopped intent's class name, which must equal the manifest's
        // service name for the service to be found and destroyed.
        for (Intent stopped; (stopped = shadowOf(app).getNextStoppedService()) != null; ) {
            ServiceController<? extends Service> service = services.remove(stopped.getComponent().getClassName());
            if (service != null) service.destroy();
        }
        // Iterates over a copy of the keys because entries are removed inside the loop; a service
        // that called stopSelf is destroyed here.
        for (String name : new ArrayList<>(services.keySet())) {
            if (shadowOf(services.get(name).get()).isStoppedBySelf()) services.remove(name).destroy();
        }
    }

    /** The system's permission dialog: the user allows what the app asked for. */
    private void answerPermissionRequest() {
        if (screens.isEmpty()) return;
        ShadowActivity.PermissionsRequest request = shadowOf(current()).getLastRequestedPermission();
        // The shadow keeps returning the last request, so the identity check against answered
        // stops a request from being granted and delivered again.
        if (request == null || request == answered) return;
        answered = request;
        shadowOf(app).grantPermissions(request.requestedPermissions);
        System.out.println("(system permission dialog: allowed " + String.join(", ", request.requestedPermissions) + ")");
        // A new int array is all zeros, which is PERMISSION_GRANTED for every permission, matching
        // the grant just made.
        current().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void act(String line) throws Exception {
        // Splits into at most three words so that the text given to type keeps its spaces. tap
        // uses the whole rest of the line, so its key may contain spaces too.
        String[] words = line.split(" ", 3);
        switch (words[0]) {
            case "tap": // a disabled control takes no tap, as on a phone
                View tapped = find(line.substring(4).trim());
                if (!tapped.isEnabled()) throw new IllegalArgumentException(line.substring(4).trim() + " is disabled");
                tapped.performClick();
                break;
            case "type":
                ((EditText) find(words[1])).setText(words.length > 2 ? words[2] : "");
                break;
            case "submit": // the keyboard's action key (search, go, done) in the field
                TextView field = (TextView) find(words[1]);
                // Masks the action from the field's imeOptions and fires it, as the keyboard's
                // action key would.
                field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION);
                break;
            case "row": // row <list id> <n>, or row <n> of the first list
                // With three words, the middle one is the list's id; the row number is always the
                // last word.
                RecyclerView list = words.length > 2 ? (RecyclerView) find(words[1]) : first(root(), RecyclerView.class);
                int row = Integer.parseInt(words[words.length - 1]);
                // Scrolls first and settles two rounds so the row gets laid out.
                // findViewHolderForAdapterPosition returns null for a row that is not laid out,
                // which surfaces as a NullPointerException that run prints.
                list.scrollToPosition(row);
                settle(2);
                list.findViewHolderForAdapterPosition(row).itemView.performClick();
                break;
            case "back": // a showing dialog takes the key first, as on a phone
                // The latest dialog may already be dismissed, hence the isShowing check before it
                // takes the key.
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) dialog.onBackPressed();
                else current().onBackPressed();
                break;
            case "wait":
                break;
            // An unknown word prints the usage and changes nothing.
            default:
                System.out.println("! actions: tap <id|text>, type <id> <text>, submit <id>, row <n>, back, wait, quit");
        }
    }

    /**
     * A showing dialog covers the activity, so lookups and printing use the dialog's window
     * instead.
     */
    private View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : current().getWindow().getDecorView();
    }

    /**
     * Matches in priority order over the visible tree: first an exact resource id name, then a
     * TextView's text ignoring case, then a content description. Text and description matches are
     * widened to their nearest clickable ancestor, so a tap reaches the row or button that owns
     * the label.
     */
    private View find(String key) {
        List<View> all = new ArrayList<>();
        collect(root(), all);
        for (View v : all) if (key.equals(idName(v))) return v;
        for (View v : all) if (v instanceof TextView && key.equalsIgnoreCase(String.valueOf(((TextView) v).getText()))) return clickable(v);
        for (View v : all) if (key.equalsIgnoreCase(String.valueOf(v.getContentDescription()))) return clickable(v);
        throw new IllegalArgumentException("nothing on screen is called " + key);
    }

    /**
     * Walks up the parents until it reaches a clickable view; if none is clickable, the view
     * itself is returned.
     */
    private static View clickable(View v) {
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p.isClickable()) return p;
        }
        return v;
    }

    /**
     * The walk visits parents before children, so the outermost visible match wins.
     */
    private static <T> T first(View v, Class<T> type) {
        List<View> all = new ArrayList<>();
        collect(v, all);
        for (View each : all) if (type.isInstance(each)) return type.cast(each);
        throw new IllegalStateException("no " + type.getSimpleName() + " on screen");
    }

    /**
     * A pre-order walk that prunes an INVISIBLE or GONE view together with its whole subtree.
     */
    private static void collect(View v, List<View> into) {
        if (v.getVisibility() != View.VISIBLE) return;
        into.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), into);
        }
    }

    /**
     * Prints a header with the activity's class and title, then the tree under root(), which is
     * the dialog's window when a dialog shows.
     */
    private void show() {
        System.out.println("== " + current().getClass().getSimpleName() + (current().getTitle() != null ? " \"" + current().getTitle() + "\"" : ""));
        print(root(), 1);
        System.out.flush();
    }

    /**
     * Only views with an id, text views, lists and web views get a line. Other views are passed
     * through without indenting their children, so the printed depth counts printed ancestors
     * only.
     */
    private void print(View v, int depth) {
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder();
        String id = idName(v);
        if (id != null) line.append('#').append(id).append(' ');
        line.append(v.getClass().getSimpleName());
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) line.append(" \"").append(((TextView) v).getText()).append('"');
        if (v instanceof EditText && ((EditText) v).getHint() != null) line.append(" hint \"").append(((EditText) v).getHint()).append('"');
        if (v instanceof CompoundButton) line.append(((CompoundButton) v).isChecked() ? " [x]" : " [ ]");
        if (v instanceof ProgressBar && !((ProgressBar) v).isIndeterminate())
            line.append(' ').append(((ProgressBar) v).getProgress()).append(" of ").append(((ProgressBar) v).getMax());
        if (v instanceof PlayerView && ((PlayerView) v).getPlayer() != null) line.append(" player: ").append(playerState(((PlayerView) v).getPlayer()));
        if (v.isSelected()) line.append(" (selected)");
        if (!v.isEnabled()) line.append(" (disabled)");
        boolean shown = id != null || v instanceof TextView || v instanceof RecyclerView;
        if (v instanceof WebView) { // a web page (some are made in code, without an id): the address it loaded, as the page isn't rendered here
            line.append(" loaded ").append(shadowOf((WebView) v).getLastLoadedUrl());
            shown = true;
        }
        if (shown) System.out.println("  ".repeat(depth) + line);
        // A list prints one line per laid-out row, with its adapter position and texts, and is not
        // walked further, so the printed numbers are the ones the row action takes.
        if (v instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) v;
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                System.out.println("  ".repeat(depth + 1) + "row " + list.getChildAdapterPosition(row) + ": " + texts(row));
            }
            return;
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), shown ? depth + 1 : depth);
        }
    }

    private static String texts(View row) {
        List<View> all = new ArrayList<>();
        collect(row, all);
        StringBuilder out = new StringBuilder();
        for (View v : all) {
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.append(" | ").append(((TextView) v).getText());
        }
        // Drops the leading " | ", so texts "Account" and "Signed in" give "Account | Signed in".
        // A row without text shows its class name in brackets.
        return out.length() > 0 ? out.substring(3) : "(" + row.getClass().getSimpleName() + ")";
    }

    private String idName(View v) {
        // Resource ids carry a nonzero package byte in their top eight bits; ids made in code have
        // zero there, and getResourceEntryName would throw for them.
        if (v.getId() == View.NO_ID || (v.getId() >>> 24) == 0) return null; // a plain number (a menu item's view), no resource
        try {
            return app.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }
}
