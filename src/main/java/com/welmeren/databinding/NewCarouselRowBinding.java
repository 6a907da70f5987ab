/*
 * Binds the two children of the carousel row, a ViewPager2 and a TabLayout, to public final fields
 * through bind. bind checks the pager first and then the tab layout, and throws a
 * NullPointerException naming the first ID that is absent.
 */
package com.welmeren.databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.amcnetworks.cbscatchup.R;
import com.google.android.material.tabs.TabLayout;

public final class NewCarouselRowBinding {
  /**
   * Declared as plain View and passed through without a cast, so bind accepts a root of any view
   * class.
   */
  private final View rootView;

  public final ViewPager2 carouselRowViewPager;

  public final TabLayout pagerIndicator;

  private NewCarouselRowBinding(View rootView, ViewPager2 carouselRowViewPager,
      TabLayout pagerIndicator) {
    this.rootView = rootView;
    this.carouselRowViewPager = carouselRowViewPager;
    this.pagerIndicator = pagerIndicator;
  }

  public static NewCarouselRowBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.carousel_row_vp;
      ViewPager2 carouselRowViewPager = (ViewPager2) rootView.findViewById(id);
      if (carouselRowViewPager == null) {
        break missingId;
      }

      id = R.id.pager_indicator;
      TabLayout pagerIndicator = (TabLayout) rootView.findViewById(id);
      if (pagerIndicator == null) {
        break missingId;
      }

      // Unlike the other holders, nothing is cast here, so only the two child lookups can fail.
      return new NewCarouselRowBinding(rootView, carouselRowViewPager, pagerIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
