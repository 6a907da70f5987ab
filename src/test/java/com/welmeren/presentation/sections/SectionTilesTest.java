package com.welmeren.presentation.sections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import com.amcnetworks.cbscatchup.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welmeren.common.data.models.base.ShowPayload;
import com.welmeren.presentation.BrowseTestBase;
import com.welmeren.presentation.configuration.MenuUiItem;
import com.welmeren.presentation.details.show.NewShowActivity;
import com.welmeren.presentation.main.MainActivity;
import com.welmeren.presentation.showmore.NewShowMoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Taps on section tiles (CardClickListener): show page, series page, show more, and the rules behind them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1000dp-h3000dp")
public class SectionTilesTest extends BrowseTestBase {

    private View tab(MainActivity main, MenuUiItem item, String waitFor) throws Exception {
        View root = main.getWindow().getDecorView();
        await(() -> find(root, "Live now") != null);
        if (item != MenuUiItem.TAB1) {
            ((BottomNavigationView) main.findViewById(R.id.main_bottom_navigation)).setSelectedItemId(item.ordinal());
        }
        await(() -> find(root, waitFor) != null);
        scrollTo(root, waitFor);
        return root;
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

    /** The show page opens for the tapped show and shows its details from the server. */
    @Test
    public void showTileOpensTheShowPageForThatShow() throws Exception {
        tap(tab(openMain(), MenuUiItem.TAB1, "Mountain Rescue"), "Mountain Rescue");
        Intent next = nextStarted();
        assertEquals(NewShowActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1003", next.<ShowPayload>getParcelableExtra("show").getShowId());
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
        await(() -> find(page, "1. Opening Night") != null);
        assertNotNull(texts(page).toString(), find(page, "1. Opening Night"));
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

    /** A live tile of a premium channel (the second of "Live now", whichever programme is on) neither plays nor opens anything for a viewer who has not paid. */
    @Test
    public void premiumLiveTileDoesNotPlayWithoutEntitlement() throws Exception {
        View root = tab(openMain(), MenuUiItem.TAB1, "Live now");
        androidx.recyclerview.widget.RecyclerView list = root.findViewById(R.id.mainSectionRecycler);
        androidx.recyclerview.widget.RecyclerView live = list.getChildAt(1).findViewById(R.id.section_row_rv);
        await(() -> live.getChildCount() > 1);
        live.getChildAt(1).performClick();
        await(() -> false);
        assertNull(app.getNextStartedActivity());
    }
}
