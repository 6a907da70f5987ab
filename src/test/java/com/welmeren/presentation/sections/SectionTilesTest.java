package com.welmeren.presentation.sections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.amcnetworks.cbscatchup.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welmeren.presentation.BrowseTestBase;
import com.welmeren.presentation.configuration.MenuUiItem;
import com.welmeren.presentation.details.show.NewShowActivity;
import com.welmeren.presentation.main.MainActivity;
import com.welmeren.presentation.showmore.NewShowMoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Taps on section tiles (CardClickListener): show page, series page, show more, and the rules behind them. */
@RunWith(RobolectricTestRunner.class)
public class SectionTilesTest extends BrowseTestBase {

    private View tab(MainActivity main, MenuUiItem item, String waitFor) throws Exception {
        View root = main.getWindow().getDecorView();
        await(() -> find(root, "Live now") != null);
        if (item != MenuUiItem.TAB1) {
            ((BottomNavigationView) main.findViewById(R.id.main_bottom_navigation)).setSelectedItemId(item.ordinal());
        }
        await(() -> find(root, waitFor) != null);
        return root;
    }


    @Test
    public void showTileOpensTheShowPageWithItsDetails() throws Exception {
        tap(tab(openMain(), MenuUiItem.TAB1, "Mountain Rescue"), "Mountain Rescue");
        Intent next = nextStarted();
        assertEquals(NewShowActivity.class.getName(), next.getComponent().getClassName());
        View page = open(next).getWindow().getDecorView();
        await(() -> find(page, "A storm traps a school trip.") != null);
        assertNotNull(texts(page).toString(), find(page, "A storm traps a school trip."));
    }

    @Test
    public void seriesTileOpensTheSeriesPageWithItsEpisodes() throws Exception {
        tap(tab(openMain(), MenuUiItem.TAB3, "The Night Market"), "The Night Market");
        Intent next = nextStarted();
        assertEquals(NewSeriesActivity.class.getName(), next.getComponent().getClassName());
        View page = open(next).getWindow().getDecorView();
        await(() -> find(page, "Opening Night") != null);
        assertNotNull(texts(page).toString(), find(page, "Lanterns"));
    }

    @Test
    public void showMoreOpensTheSectionList() throws Exception {
        MainActivity main = openMain();
        tap(tab(main, MenuUiItem.TAB2, "Rivers of Stone"), main.getString(R.string.show_more_label));
        Intent next = nextStarted();
        assertEquals(NewShowMoreActivity.class.getName(), next.getComponent().getClassName());
        View page = open(next).getWindow().getDecorView();
        await(() -> find(page, "Wild Coastlines") != null);
        assertNotNull(texts(page).toString(), find(page, "Rivers of Stone"));
    }

    /** A catch-up tile of an episode carries its series id, and that sends it to the series page, not the show page. */
    @Test
    public void episodeTileOpensItsSeriesPage() throws Exception {
        tap(tab(openMain(), MenuUiItem.TAB1, "Return"), "Return");
        Intent next = nextStarted();
        assertEquals(NewSeriesActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A live tile of a premium channel neither plays nor opens anything for a viewer who has not paid. */
    @Test
    public void premiumLiveTileDoesNotPlayWithoutEntitlement() throws Exception {
        tap(tab(openMain(), MenuUiItem.TAB1, "Gardening Today"), "Gardening Today");
        await(() -> false);
        assertNull(app.getNextStartedActivity());
    }
}
