/*
 * Drives SearchActivity the way a user does: types into the SearchView's text field, fires the
 * keyboard's search action, and hands the ACTION_SEARCH intent that this starts back to the same
 * screen through newIntent. Results and the no-results label are then looked up by their text in
 * the window's views, using the helpers of BrowseTestBase. The last test destroys the first screen
 * and opens a second one, so the recent searches it lists must outlive the activity.
 */
package com.welmeren.presentation.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.amcnetworks.cbscatchup.R;
import com.welmeren.presentation.BrowseTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Search as a user does it: a query typed in the search field and sent with the keyboard's search key. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest extends BrowseTestBase {

    /**
     * Kept so later steps can deliver new intents and drive the lifecycle of the same instance.
     */
    private ActivityController<SearchActivity> screen;
    /**
     * The window's decor view, so views outside the content layout, such as the SearchView's text
     * field, are found too.
     */
    private View root;

    /** The search screen as the app opens it. */
    private void openSearch() {
        screen = Robolectric.buildActivity(SearchActivity.class, SearchActivity.createIntent(RuntimeEnvironment.getApplication())).setup();
        root = screen.get().getWindow().getDecorView();
    }

    /** The ACTION_SEARCH intent the SearchView sent reaches the search screen on top, which the manifest makes single top. */
    private void deliverSearch() throws Exception {
        Intent sent = nextStarted();
        assertEquals(Intent.ACTION_SEARCH, sent.getAction());
        // The launch mode is read from the manifest, so delivering the intent to the existing
        // screen with newIntent follows what a phone does rather than building a second screen.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(sent.getComponent(), 0).launchMode);
        screen.newIntent(sent);
    }

    private void submit(String query) throws Exception {
        EditText field = root.findViewById(R.id.search_src_text);
        field.setText(query);
        // The search action makes the SearchView start the ACTION_SEARCH intent that deliverSearch
        // picks up.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        deliverSearch();
    }

    @Test
    public void queryFindsMatchingTitles() throws Exception {
        openSearch();
        submit("night");
        await(() -> find(root, "The Night Market") != null);
        assertNotNull(texts(root).toString(), find(root, "The Night Market"));
        assertNull(find(root, "Harbour Lights"));
        // The progress bar must be hidden once results are shown.
        assertEquals(View.GONE, root.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void queryMatchingNothingShowsNoResults() throws Exception {
        openSearch();
        String noResults = screen.get().getString(R.string.show_more_no_results_label);
        // Checked before any query, so finding the label later shows the empty result produced it.
        assertNull(find(root, noResults));
        assertEquals(View.GONE, root.findViewById(R.id.progressBar).getVisibility());
        submit("zzzz");
        await(() -> find(root, noResults) != null);
        assertNotNull(texts(root).toString(), find(root, noResults));
    }

    /** A second visit lists the first query among the recent searches; tapping it searches again. */
    @Test
    public void recentSearchSearchesAgain() throws Exception {
        openSearch();
        submit("night");
        await(() -> find(root, "The Night Market") != null);
        // Ends the first screen completely; the second openSearch gets a new instance that can
        // only know "night" from kept recent searches.
        screen.pause().stop().destroy();

        openSearch();
        await(() -> find(root, "night") != null);
        assertNotNull(texts(root).toString(), find(root, screen.get().getString(R.string.previous_searches_label)));
        // Tapping a recent entry starts a new ACTION_SEARCH, which deliverSearch then hands to the
        // screen.
        tap(root, "night");
        deliverSearch();
        await(() -> find(root, "The Night Market") != null);
        assertNotNull(texts(root).toString(), find(root, "The Night Market"));
    }
}
