package com.welmeren.presentation.sections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.amcnetworks.cbscatchup.R;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonParser;
import com.welmeren.common.SSApplication;
import com.welmeren.common.data.models.base.ShowPayload;
import com.welmeren.common.presentation.newexoplayer.downloads.NewDownloadService;
import com.welmeren.presentation.BrowseTestBase;
import com.welmeren.presentation.configuration.MenuUiItem;
import com.welmeren.presentation.details.competition.CompetitionActivity;
import com.welmeren.presentation.details.competition.CompetitionSubmissionActivity;
import com.welmeren.presentation.details.show.NewShowActivity;
import com.welmeren.presentation.main.MainActivity;
import com.welmeren.presentation.player.ExoPlayerActivity;
import com.welmeren.presentation.showmore.NewShowMoreActivity;

import driver.PhonePictures;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Taps on section tiles (CardClickListener) and what the show and series pages they open show and do. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1000dp-h3000dp")
public class SectionTilesTest extends BrowseTestBase {

    /**
     * On the tab, once both texts are laid out, taps the second in that same step: a reload of the tab (e.g. when the
     * account's subscriptions arrive) can replace its rows at any later looper turn.
     */
    private void tapOnTab(MainActivity main, MenuUiItem item, String waitFor, String text) throws Exception {
        View root = main.getWindow().getDecorView();
        await(() -> find(root, "Live now") != null);
        if (item != MenuUiItem.TAB1) {
            ((BottomNavigationView) main.findViewById(R.id.main_bottom_navigation)).setSelectedItemId(item.ordinal());
        }
        boolean[] tapped = new boolean[1];
        await(() -> {
            scrollTo(root, waitFor);
            if (find(root, waitFor) == null || find(root, text) == null) return false;
            tap(root, text);
            return tapped[0] = true;
        });
        if (!tapped[0]) tap(root, text);
    }

    private void tapOnTab(MenuUiItem item, String text) throws Exception {
        tapOnTab(openMain(), item, text, text);
    }

    /** Scrolls the page's list, and each row it lays out to its end, until the text is laid out. */
    private static void scrollTo(View root, String text) {
        androidx.recyclerview.widget.RecyclerView list = root.findViewById(R.id.mainSectionRecycler);
        for (int i = 0; i < list.getAdapter().getItemCount() && find(root, text) == null; i++) {
            list.scrollToPosition(i);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            for (int c = 0; c < list.getChildCount() && find(root, text) == null; c++) {
                View row = list.getChildAt(c).findViewById(R.id.section_row_rv);
                if (row instanceof androidx.recyclerview.widget.RecyclerView) {
                    ((androidx.recyclerview.widget.RecyclerView) row).scrollToPosition(((androidx.recyclerview.widget.RecyclerView) row).getAdapter().getItemCount() - 1);
                    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
                }
            }
        }
    }

    /** The show page of a tile, once it has bound the show it loaded (the genre comes only from show/{id}). */
    private View showPage(MenuUiItem tab, String title, String genre) throws Exception {
        tapOnTab(tab, title);
        View page = open(nextStarted()).getWindow().getDecorView();
        await(() -> find(page, genre) != null);
        return page;
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d.getWindow().getDecorView() : null;
    }

    /** Signs up in the auth dialog the page opened (at its sign-in or sign-up step), as a new viewer, up to the plan step. */
    private void signUp() throws Exception {
        register();
        await(() -> dialog() != null && find(dialog(), "Premium monthly") != null);
        assertNotNull("the plan step", find(dialog(), "Premium monthly"));
    }

    private void register() throws Exception {
        await(() -> dialog() != null && (dialog().findViewById(R.id.loginRegisterButton) != null || dialog().findViewById(R.id.register_button) != null));
        if (dialog().findViewById(R.id.register_button) == null) dialog().findViewById(R.id.loginRegisterButton).performClick();
        await(() -> dialog().findViewById(R.id.register_button) != null);
        ((EditText) dialog().findViewById(R.id.email_edit_text)).setText("viewer@example.com");
        ((EditText) dialog().findViewById(R.id.password_edit_text)).setText("secret123");
        ((EditText) dialog().findViewById(R.id.confirm_password_edit_text)).setText("secret123");
        dialog().findViewById(R.id.register_button).performClick();
    }

    private static void closeDialog() {
        ShadowDialog.getLatestDialog().onBackPressed();
    }

    /** Opens the player the app started, checks that it plays, and returns the stream the stand-in answered the signed request with. */
    private String playedStream(Intent next) throws Exception {
        assertEquals(ExoPlayerActivity.class.getName(), next.getComponent().getClassName());
        PlayerView view = open(next).findViewById(R.id.player_view);
        await(() -> started(view.getPlayer()));
        assertPlays(view);
        return streamUrl(view.getPlayer());
    }

    private static String streamUrl(Player player) {
        MediaItem item = player == null ? null : player.getCurrentMediaItem();
        return item == null || item.localConfiguration == null ? null : item.localConfiguration.uri.toString();
    }

    private String watchlist() throws Exception {
        String user = SSApplication.getAppComponent(RuntimeEnvironment.getApplication()).getSharedPrefDataSource().getUserId();
        try (InputStream in = new URL(server.getBaseUrl() + "watchlist/v1?user_id=" + user).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The show page opens for the tapped show and shows what it loaded, with only a guest's controls: no error panel. */
    @Test
    public void showTileOpensTheShowPageWithTheDetailsItLoaded() throws Exception {
        tapOnTab(MenuUiItem.TAB1, "Mountain Rescue");
        Intent next = nextStarted();
        assertEquals(NewShowActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1003", next.<ShowPayload>getParcelableExtra("show").getShowId());
        View page = open(next).getWindow().getDecorView();
        await(() -> find(page, "Action") != null);
        assertNotNull(texts(page).toString(), find(page, "Action"));
        assertNotNull(find(page, "A storm traps a school trip."));
        assertNotNull(find(page, string(R.string.login_btn_text)));
        for (int id : new int[] {R.id.content_not_available_layout, R.id.content_block_banner, R.id.lock_icon, R.id.btn_subscribe}) {
            assertNotEquals(View.VISIBLE, page.findViewById(id).getVisibility());
        }
    }

    /** A show without entitlements plays for a guest: closing the sign-in step plays it (onDismissed). */
    @Test
    public void freeShowPlaysForAGuestOnceTheSignInStepCloses() throws Exception {
        tap(showPage(MenuUiItem.TAB1, "Mountain Rescue", "Action"), string(R.string.login_btn_text));
        await(() -> dialog() != null);
        closeDialog();
        assertEquals(server.getBaseUrl() + "media/tone.wav", playedStream(nextStarted()));
    }

    /** A premium show offers sign-up; its plan step sells nothing, so the show is not played after it. */
    @Test
    public void premiumShowOffersSignUpAndStaysUnplayedWithoutPayment() throws Exception {
        tap(showPage(MenuUiItem.TAB4, "The Quiet Orbit", "Sci-Fi"), string(R.string.login_btn_text));
        signUp();
        closeDialog();
        long end = System.currentTimeMillis() + 3000;
        await(() -> System.currentTimeMillis() > end);
        assertNull(app.getNextStartedActivity());
    }

    /** At tablet width a show page lays out its sections whole (NewContentDetailsActivity.bindSections): a related tile opens its show. */
    @Test
    public void relatedRowOfAShowPageOpensTheRelatedShowAtTabletWidth() throws Exception {
        View page = showPage(MenuUiItem.TAB1, "The Lighthouse Keeper", "Drama");
        await(() -> find(page, "Harbour Lights") != null);
        tap(page, "Harbour Lights");
        assertEquals("1002", nextStarted().<ShowPayload>getParcelableExtra("show").getShowId());
    }

    /** A "free" show's play control plays it only once signed in: a guest's watchlist asks for the free tier, every account has it. */
    @Test
    public void freeTierShowPlaysFromItsPlayControlForASignedInViewer() throws Exception {
        View page = showPage(MenuUiItem.TAB2, "Rivers of Stone", "Documentary");
        assertEquals(View.VISIBLE, page.findViewById(R.id.btn_play).getVisibility());
        page.findViewById(R.id.btn_play).performClick();
        assertNull(app.getNextStartedActivity());
        tap(page, string(R.string.my_watchlist));
        register();
        await(() -> dialog() == null);
        page.findViewById(R.id.btn_play).performClick();
        assertEquals(server.getBaseUrl() + "media/tone.wav", playedStream(nextStarted()));
    }

    @Test
    public void watchlistToggleAddsAndRemovesTheShowForASignedInViewer() throws Exception {
        View page = showPage(MenuUiItem.TAB1, "Mountain Rescue", "Action");
        tap(page, string(R.string.login_btn_text));
        signUp();
        closeDialog();
        ImageView tick = page.findViewById(R.id.showAnimatedTick);
        tap(page, string(R.string.my_watchlist));
        await(() -> shadowOf(tick.getDrawable()).getCreatedFromResId() == R.drawable.ic_added_to_watchlist);
        assertTrue(watchlist().contains("\"content_id\":\"1003\""));
        tap(page, string(R.string.my_watchlist));
        await(() -> shadowOf(tick.getDrawable()).getCreatedFromResId() == R.drawable.ic_add_to_watchlist);
        assertEquals("[]", watchlist());
    }

    /**
     * A guest who signs up from a free show's download button gets its download asked for from the signed link (the
     * next test runs one: ExoPlayer's DownloadService keeps the first manager it serves for the whole run).
     */
    @Test
    public void downloadOfAFreeShowStartsAfterSignUpFromTheSignedLink() throws Exception {
        tap(showPage(MenuUiItem.TAB1, "Mountain Rescue", "Action"), string(R.string.download));
        signUp();
        closeDialog();
        DownloadRequest request = downloadStarted().getParcelableExtra(DownloadService.KEY_DOWNLOAD_REQUEST);
        assertEquals(server.getBaseUrl() + "media/tone.wav", request.uri.toString());
    }

    /** A download that the stand-in can't answer is told in a toast, not dropped. */
    @Test
    public void failedDownloadIsToldToTheUser() throws Exception {
        View page = showPage(MenuUiItem.TAB2, "Rivers of Stone", "Documentary");
        server.stop(); // neither the signed link nor the show can be fetched
        tap(page, string(R.string.download));
        await(() -> ShadowToast.getLatestToast() != null);
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }

    /** A show downloaded from its page plays from its play control the downloaded copy, with the stand-in stopped. */
    @Test
    public void downloadedShowPlaysOfflineFromItsPage() throws Exception {
        View page = showPage(MenuUiItem.TAB2, "Rivers of Stone", "Documentary");
        tap(page, string(R.string.download));
        Robolectric.buildService(NewDownloadService.class, downloadStarted()).create().startCommand(0, 1);
        await(() -> find(page, string(R.string.downloaded)) != null);
        server.stop(); // no stream request can be answered
        assertEquals(View.VISIBLE, page.findViewById(R.id.btn_play).getVisibility());
        page.findViewById(R.id.btn_play).performClick();
        ActivityController<ExoPlayerActivity> played = Robolectric.buildActivity(ExoPlayerActivity.class, nextStarted()).setup();
        Player player = ((PlayerView) played.get().findViewById(R.id.player_view)).getPlayer();
        await(() -> started(player));
        assertNull(player.getPlayerError());
        assertEquals(server.getBaseUrl() + "media/tone.wav", streamUrl(player));
        String id = player.getCurrentMediaItem().mediaId;
        played.pause().stop().destroy(); // the player closes
        // taken off the phone as the downloads list's delete does (DownloadsViewModel.removeDownloads), for the next tests
        DownloadManager downloads = SSApplication.getAppComponent(RuntimeEnvironment.getApplication()).getSsDownloadsManager().getDownloadManager();
        boolean[] removed = new boolean[1];
        downloads.addListener(new DownloadManager.Listener() {
            @Override
            public void onDownloadRemoved(DownloadManager manager, Download download) {
                removed[0] = true;
            }
        });
        downloads.removeDownload(id);
        await(() -> removed[0]);
        assertTrue(removed[0]);
    }

    /** The download service's start that the app asked for (the system runs it). */
    private Intent downloadStarted() throws InterruptedException {
        Intent[] add = new Intent[1];
        await(() -> {
            for (Intent i; add[0] == null && (i = app.getNextStartedService()) != null; ) {
                if (DownloadService.ACTION_ADD_DOWNLOAD.equals(i.getAction())) add[0] = i;
            }
            return add[0] != null;
        });
        return add[0];
    }

    @Test
    public void seriesTileOpensTheSeriesPageWithItsTitleAndEpisodes() throws Exception {
        tapOnTab(MenuUiItem.TAB3, "The Night Market");
        Intent next = nextStarted();
        assertEquals(NewSeriesActivity.class.getName(), next.getComponent().getClassName());
        View page = open(next).getWindow().getDecorView();
        await(() -> find(page, "1. Opening Night") != null);
        assertNotNull(texts(page).toString(), find(page, "1. Opening Night"));
        assertEquals("The Night Market", ((android.widget.TextView) page.findViewById(R.id.series_title_tv)).getText().toString());
        assertNull(find(page, string(R.string.content_not_available)));
    }

    /** An episode without entitlements plays for a guest from its row on the series page. */
    @Test
    public void episodeRowPlaysTheEpisode() throws Exception {
        tapOnTab(MenuUiItem.TAB3, "The Night Market");
        View page = open(nextStarted()).getWindow().getDecorView();
        await(() -> find(page, "1. Opening Night") != null);
        page.findViewById(R.id.series_item_image).performClick();
        assertEquals(server.getBaseUrl() + "media/tone.wav", playedStream(nextStarted()));
    }

    @Test
    public void showMoreOpensTheSectionList() throws Exception {
        MainActivity main = openMain();
        tapOnTab(main, MenuUiItem.TAB2, "Rivers of Stone", main.getString(R.string.show_more_label));
        Intent next = nextStarted();
        assertEquals(NewShowMoreActivity.class.getName(), next.getComponent().getClassName());
        View page = open(next).getWindow().getDecorView();
        await(() -> find(page, "Wild Coastlines") != null);
        assertNotNull(texts(page).toString(), find(page, "Rivers of Stone"));
    }

    /** A catch-up tile of an episode carries its series id, and that sends it to the series page, not the show page. */
    @Test
    public void episodeTileOpensItsSeriesPage() throws Exception {
        tapOnTab(MenuUiItem.TAB1, "Return");
        Intent next = nextStarted();
        assertEquals(NewSeriesActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A live tile of a premium channel (whatever it shows now) neither plays nor opens anything for a viewer who has not paid. */
    @Test
    public void premiumLiveTileDoesNotPlayWithoutEntitlement() throws Exception {
        String onNow;
        try (InputStream in = new URL(server.getBaseUrl() + "api/section/premium").openStream()) {
            onNow = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject()
                    .getAsJsonObject("response").getAsJsonArray("sections").get(0).getAsJsonObject().getAsJsonArray("tiles").get(1).getAsJsonObject().get("title").getAsString();
        }
        tapOnTab(MenuUiItem.TAB4, onNow);
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(string(R.string.you_are_not_allowed_to_access_content), ShadowToast.getTextOfLatestToast());
        assertNull(app.getNextStartedActivity());
    }

    /**
     * The competition card opens its page; Continue asks the phone for a picture, and the entry form that follows shows
     * the stand-in's 422 reason until the terms are agreed, then sends the entry and reports it back to the page.
     */
    @Test
    public void competitionCardOpensItsPageAndSendsAnEntry() throws Exception {
        PhonePictures.install();
        tapOnTab(MenuUiItem.TAB1, "Draw the Lighthouse");
        CompetitionActivity page = open(nextStarted());
        assertNotNull(texts(page.getWindow().getDecorView()).toString(), find(page.getWindow().getDecorView(), "Send us a drawing."));
        tap(page.getWindow().getDecorView(), string(R.string.continueToSubmit));
        Intent pick = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(PhonePictures.PICTURE));
        Intent next = nextStarted();
        CompetitionSubmissionActivity form = open(next);
        ((EditText) form.findViewById(R.id.rootInfoEditText)).setText("Ada");
        ((EditText) form.findViewById(R.id.rootParentEmailEditText)).setText("parent@example.com");
        form.findViewById(R.id.rootSubmitterContinueButton).performClick();
        await(() -> dialog() != null && find(dialog(), "Please agree to the terms.") != null);
        assertNotNull(find(dialog(), "Please agree to the terms."));
        tap(dialog(), string(R.string.dialog_ok_text));
        form.findViewById(R.id.rootTermsCheckBox).performClick();
        form.findViewById(R.id.rootSubmitterContinueButton).performClick();
        await(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        shadowOf(page).receiveResult(next, Activity.RESULT_OK, null);
        assertTrue(page.isFinishing());
    }

    /** A signed-in viewer's resume position, kept from the player's heartbeats, shows on Home as a card that resumes there. */
    @Test
    public void resumeCardOnHomePlaysTheShowFromItsPosition() throws Exception {
        String login = "{\"email\":\"resumer@example.com\",\"password\":\"secret123\"}";
        request("auth/company-1/register", login, null);
        String token = JsonParser.parseString(request("auth/company-1/login", login, null)).getAsJsonObject().get("access_token").getAsString();
        String user = JsonParser.parseString(request("auth/company-1/account", null, token)).getAsJsonObject().getAsJsonObject("data").get("uuid").getAsString();
        com.welmeren.common.di.component.AppComponent component = SSApplication.getAppComponent(RuntimeEnvironment.getApplication());
        component.getSharedPrefDataSource().setUserId(user);
        com.welmeren.common.data.repositories.HeartBeatRepository heartBeats = component.getHeartBeatRepository();
        heartBeats.createDataSource(server.getBaseUrl() + "heartbeat/");
        heartBeats.updateSession(heartBeats.startSession("1003", "show", "android", 0).blockingGet(), 600).blockingFirst();

        View root = openMain().getWindow().getDecorView();
        await(() -> root.findViewById(R.id.card_resume_play_progress) != null);
        View card = root.findViewById(R.id.card_resume_play_progress);
        while (!card.isClickable()) card = (View) card.getParent();
        assertEquals("Mountain Rescue", ((android.widget.TextView) card.findViewById(R.id.card_title)).getText().toString());
        assertEquals(600 * 100 / 5700, ((android.widget.ProgressBar) card.findViewById(R.id.card_resume_play_progress)).getProgress());
        card.performClick();
        Intent next = nextStarted();
        assertEquals(ExoPlayerActivity.class.getName(), next.getComponent().getClassName());
        com.welmeren.common.presentation.player.model.PlaybackItem item = next.getParcelableExtra("EXTRA_VOD");
        assertEquals("1003", item.getContentId());
        assertEquals(600_000, item.getWatchedMillis(), 1000);
    }

    /** A programme's page says how long ago it aired (NewShowActivity's date line), in whole hours and days too. */
    @Test
    public void airedTimeCountsWholeHoursAndDaysSinceTheStart() {
        com.welmeren.common.utils.ResourceProvider text = SSApplication.getAppComponent(RuntimeEnvironment.getApplication()).getResourceProvider();
        assertEquals("Just now", com.welmeren.common.utils.Utils.formatTimeSince(org.joda.time.DateTime.now(), text));
        assertEquals("Aired 2 hours 0 minutes ago", com.welmeren.common.utils.Utils.formatTimeSince(org.joda.time.DateTime.now().minusHours(2), text));
        assertEquals("Aired 9 days 0 minutes ago", com.welmeren.common.utils.Utils.formatTimeSince(org.joda.time.DateTime.now().minusDays(9), text));
    }

    /** A request to the stand-in, a POST when it has a body; returns the answer. */
    private String request(String path, String json, String bearer) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new URL(server.getBaseUrl() + path).openConnection();
        if (bearer != null) c.setRequestProperty("Authorization", "Bearer " + bearer);
        if (json != null) {
            c.setDoOutput(true);
            c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
