package com.welmeren.presentation.search;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.SearchManager;
import android.content.Intent;
import android.view.View;

import com.welmeren.presentation.BrowseTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Search finds titles in the catalogue. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest extends BrowseTestBase {

    /** The search the SearchView submits: the app's intent with ACTION_SEARCH and the query. */
    private View search(String query) throws Exception {
        Intent intent = SearchActivity.createIntent(RuntimeEnvironment.getApplication())
                .setAction(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, query);
        return open(intent).getWindow().getDecorView();
    }

    @Test
    public void queryFindsMatchingTitles() throws Exception {
        View root = search("night");
        await(() -> find(root, "The Night Market") != null);
        assertNotNull(texts(root).toString(), find(root, "The Night Market"));
        assertNull(find(root, "Harbour Lights"));
    }
}
