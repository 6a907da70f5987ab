/*
 * Holds typed references to the views of subscribe_fr_v3_layout under a CoordinatorLayout root: a
 * ConstraintLayout content area, tabs with a ViewPager2, a plan card with its title and badge, a
 * ScrollView and a disclaimer text. inflate builds the hierarchy and hands its root to bind. bind
 * looks up the eight views by id in a fixed order and throws on the first one that is missing;
 * otherwise it passes them, with the root, to the private constructor.
 */
package com.welmeren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.amcnetworks.cbscatchup.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

public final class SubscribeFrV3LayoutBinding {
  /**
   * The same object bind received, cast to CoordinatorLayout. getRoot returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout iapContent;

  @NonNull
  public final TabLayout iapTabs;

  @NonNull
  public final ViewPager2 iapViewpager;

  @NonNull
  public final TextView planBadge;

  @NonNull
  public final MaterialCardView planCard;

  @NonNull
  public final TextView planTitle;

  @NonNull
  public final ScrollView plansScrollview;

  @NonNull
  public final TextView stickyDisclaimer;

  /**
   * Private, so instances only come from bind, which has already checked that each argument is
   * non-null.
   */
  private SubscribeFrV3LayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout iapContent, @NonNull TabLayout iapTabs,
      @NonNull ViewPager2 iapViewpager, @NonNull TextView planBadge,
      @NonNull MaterialCardView planCard, @NonNull TextView planTitle,
      @NonNull ScrollView plansScrollview, @NonNull TextView stickyDisclaimer) {
    this.rootView = rootView;
    this.iapContent = iapContent;
    this.iapTabs = iapTabs;
    this.iapViewpager = iapViewpager;
    this.planBadge = planBadge;
    this.planCard = planCard;
    this.planTitle = planTitle;
    this.plansScrollview = plansScrollview;
    this.stickyDisclaimer = stickyDisclaimer;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribeFrV3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so bind receives the layout root and not the
    // parent. The parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.subscribe_fr_v3_layout, parent, false);
    // parent must be non-null when this is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscribeFrV3LayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookups run in this order, and id keeps the current one so the code after the block
      // reports the first missing view.
      id = R.id.iap_content;
      ConstraintLayout iapContent = rootView.findViewById(id);
      if (iapContent == null) {
        break missingId;
      }

      id = R.id.iap_tabs;
      TabLayout iapTabs = rootView.findViewById(id);
      if (iapTabs == null) {
        break missingId;
      }

      id = R.id.iap_viewpager;
      ViewPager2 iapViewpager = rootView.findViewById(id);
      if (iapViewpager == null) {
        break missingId;
      }

      id = R.id.plan_badge;
      TextView planBadge = rootView.findViewById(id);
      if (planBadge == null) {
        break missingId;
      }

      id = R.id.plan_card;
      MaterialCardView planCard = rootView.findViewById(id);
      if (planCard == null) {
        break missingId;
      }

      id = R.id.plan_title;
      TextView planTitle = rootView.findViewById(id);
      if (planTitle == null) {
        break missingId;
      }

      id = R.id.plans_scrollview;
      ScrollView plansScrollview = rootView.findViewById(id);
      if (plansScrollview == null) {
        break missingId;
      }

      id = R.id.sticky_disclaimer;
      TextView stickyDisclaimer = rootView.findViewById(id);
      if (stickyDisclaimer == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new SubscribeFrV3LayoutBinding((CoordinatorLayout) rootView, iapContent, iapTabs,
          iapViewpager, planBadge, planCard, planTitle, plansScrollview, stickyDisclaimer);
    }
    // If plan_card is absent, the four lookups before it pass and id is R.id.plan_card at the
    // break, so the message names a resource ending in id/plan_card.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported when bind runs, as a NullPointerException carrying the resource
    // name, so no instance ever holds a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
