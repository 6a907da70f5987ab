/*
 * Inflates several layouts and checks that their generated view-binding classes bind them and
 * expose the views other code reads.
 */
package com.welmeren.databinding;

import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.amcnetworks.cbscatchup.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void bindingsFindEveryRequiredViewInTheirLayouts() {
        // Material widgets refuse to inflate without a MaterialComponents theme, so the plain
        // application context is wrapped in one.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        LayoutInflater inflater = LayoutInflater.from(context);

        assertNotNull(InAppProductLayoutBinding.inflate(inflater, null, false).upsellSkipButton);
        assertNotNull(InAppProductV3LayoutBinding.inflate(inflater, null, false).subscribeButton);
        assertNotNull(NewSectionRowBinding.bind(inflater.inflate(R.layout.new_section_row, null)).sectionRowRecyclerView);
        assertNotNull(NewSectionGridItemArticleBinding.bind(
                inflater.inflate(R.layout.new_section_grid_item_article, null)).cardTitle);
        // The layout is inflated with attachToRoot true, so its views become children of
        // carouselRow, and the binding is then made from that parent.
        ConstraintLayout carouselRow = new ConstraintLayout(context);
        inflater.inflate(R.layout.new_carousel_row, carouselRow, true);
        assertNotNull(NewCarouselRowBinding.bind(carouselRow).pagerIndicator);
    }
}
