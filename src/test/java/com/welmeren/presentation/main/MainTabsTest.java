/*
 * Opens the main screen through start-up with BrowseTestBase and checks tab content by visible
 * text: Home's rows once loaded, then another tab's tiles after switching the bottom navigation.
 * Waiting for "Live now" ensures Home has loaded before anything is asserted or switched.
 */
package com.welmeren.presentation.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.amcnetworks.cbscatchup.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welmeren.presentation.BrowseTestBase;
import com.welmeren.presentation.configuration.MenuUiItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main screen's tabs show their sections' tiles from the stand-in catalogue. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest extends BrowseTestBase {

    @Test
    public void firstTabShowsTheHomeSectionsTiles() throws Exception {
        View root = openMain().getWindow().getDecorView();
        await(() -> find(root, "Live now") != null);
        assertNotNull(texts(root).toString(), find(root, "The Lighthouse Keeper"));
        assertTrue(texts(root).toString(), texts(root).stream().anyMatch(java.util.List.of("Night Shift", "Breakfast Live", "Midday News", "Afternoon Film", "Evening News", "Late Drama")::contains));
    }

    @Test
    public void pickingAnotherTabShowsThatTabsSection() throws Exception {
        MainActivity main = openMain();
        View root = main.getWindow().getDecorView();
        await(() -> find(root, "Live now") != null);
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_navigation)).setSelectedItemId(MenuUiItem.TAB3.ordinal());
        // The tab was selected by TAB3's ordinal, so this requires the navigation menu to use
        // MenuUiItem ordinals as item ids.
        await(() -> find(root, "Wild Coastlines") != null);
        assertNotNull(texts(root).toString(), find(root, "The Night Market"));
        // find skips views that aren't visible, so this passes whether Home's row was removed or
        // only hidden.
        assertNull(find(root, "Live now"));
    }
}
