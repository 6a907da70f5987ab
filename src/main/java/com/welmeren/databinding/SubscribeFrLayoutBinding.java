/*
 * Holds typed references to the views of subscribe_fr_layout, whose root is a CoordinatorLayout:
 * an app bar, a title, tabs, a ViewPager2, a disclaimer text and a background image. inflate
 * creates the hierarchy and passes its root to bind, which finds each view by id and builds the
 * object through the private constructor. bind can also be called directly on a root that was
 * inflated elsewhere.
 */
package com.welmeren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.amcnetworks.cbscatchup.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class SubscribeFrLayoutBinding {
  /**
   * The CoordinatorLayout root returned by getRoot. bind casts the passed view to this type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout contentPanel;

  @NonNull
  public final TextView plansDisclaimer;

  @NonNull
  public final TabLayout plansScreenTabs;

  @NonNull
  public final TextView plansScreenTitle;

  @NonNull
  public final ViewPager2 plansViewPager;

  @NonNull
  public final ImageView subscriptionsFragmentBackground;

  private SubscribeFrLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout contentPanel, @NonNull TextView plansDisclaimer,
      @NonNull TabLayout plansScreenTabs, @NonNull TextView plansScreenTitle,
      @NonNull ViewPager2 plansViewPager, @NonNull ImageView subscriptionsFragmentBackground) {
    this.rootView = rootView;
    this.contentPanel = contentPanel;
    this.plansDisclaimer = plansDisclaimer;
    this.plansScreenTabs = plansScreenTabs;
    this.plansScreenTitle = plansScreenTitle;
    this.plansViewPager = plansViewPager;
    this.subscriptionsFragmentBackground = subscriptionsFragmentBackground;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribeFrLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately so that bind gets
    // the layout's root and not the parent. A null parent with attachToParent true makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.subscribe_fr_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscribeFrLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup so the code after the block can name the view that
      // failed. The lookups stop at the first missing view.
      id = R.id.content_panel;
      AppBarLayout contentPanel = rootView.findViewById(id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.plansDisclaimer;
      TextView plansDisclaimer = rootView.findViewById(id);
      if (plansDisclaimer == null) {
        break missingId;
      }

      id = R.id.plansScreenTabs;
      TabLayout plansScreenTabs = rootView.findViewById(id);
      if (plansScreenTabs == null) {
        break missingId;
      }

      id = R.id.plansScreenTitle;
      TextView plansScreenTitle = rootView.findViewById(id);
      if (plansScreenTitle == null) {
        break missingId;
      }

      id = R.id.plansViewPager;
      ViewPager2 plansViewPager = rootView.findViewById(id);
      if (plansViewPager == null) {
        break missingId;
      }

      id = R.id.subscriptionsFragmentBackground;
      ImageView subscriptionsFragmentBackground = rootView.findViewById(id);
      if (subscriptionsFragmentBackground == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout, even when every
      // child view was found.
      return new SubscribeFrLayoutBinding((CoordinatorLayout) rootView, contentPanel,
          plansDisclaimer, plansScreenTabs, plansScreenTitle, plansViewPager,
          subscriptionsFragmentBackground);
    }
    // For example, a missing plansViewPager leaves id at R.id.plansViewPager, so the message ends
    // with id/plansViewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
