/*
 * Binds the EPG live screen layout, rooted at a ConstraintLayout, into one object with a field for
 * each of 39 views. Unlike the other bindings in these files, it lets 18 of those views be absent:
 * they are looked up without a check and stored as possibly null. The other 21 must exist, or bind
 * throws naming the first absent ID. Two subtrees are wrapped in their own bindings,
 * ContentNotAvailableLayoutBinding and ContentProgressBarBinding, each called on its found view.
 * Both inflate overloads end in bind, so every instance has passed the same required checks.
 */
package com.welmeren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.amcnetworks.cbscatchup.R;
import com.daasuu.ahp.AnimateHorizontalProgressBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.welmeren.presentation.components.CollapsibleText;

/**
 * The root is always treated as a ConstraintLayout, even in layouts that contain optional
 * containers such as contentRoot or appBar, because bind casts rootView to that type.
 */
public final class FragmentEpgLiveBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @Nullable
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final Button btnSubscribe;

  @Nullable
  public final TextView buyProductButton;

  @Nullable
  public final FrameLayout buyProductButtonContainer;

  @Nullable
  public final ImageView channelLogo;

  /**
   * Required: a layout without channel_switcher makes bind throw, even though
   * channelSwitcherContainer, which sits beside it, is optional.
   */
  @NonNull
  public final RecyclerView channelSwitcher;

  @Nullable
  public final ConstraintLayout channelSwitcherContainer;

  @Nullable
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * The field holds the plain Barrier view, even though bind names its local
   * binding_contentBarrier.
   */
  @Nullable
  public final Barrier contentBarrier;

  /**
   * A LinearLayout here but a RelativeLayout in FragmentDetailsInfoBinding. Code shared between
   * the two screens can only treat it as a ViewGroup.
   */
  @NonNull
  public final LinearLayout contentBlockBanner;

  @NonNull
  public final TextView contentBlockText;

  /**
   * Holds the wrapper built by ContentNotAvailableLayoutBinding.bind, not the found View itself.
   */
  @NonNull
  public final ContentNotAvailableLayoutBinding contentNotAvailableLayout;

  /**
   * Holds the wrapper built by ContentProgressBarBinding.bind from the content_progress_bar view.
   */
  @NonNull
  public final ContentProgressBarBinding contentProgressBar;

  @Nullable
  public final CoordinatorLayout contentRoot;

  @Nullable
  public final CollapsibleText customCollapsibleText;

  @NonNull
  public final TextView datePickerButton;

  @Nullable
  public final FrameLayout epgLiveAdContainer;

  @NonNull
  public final RecyclerView epgLiveProgramRecycler;

  @NonNull
  public final TextView epgLiveTitleTv;

  @Nullable
  public final ScrollView epgScrollView;

  @Nullable
  public final Guideline guidelineLabels;

  @Nullable
  public final ImageView landscapeBackgroundImage;

  /**
   * Found by the ID layoutLiveIcon, as in FragmentDetailsInfoBinding, so the field name and the ID
   * name differ.
   */
  @NonNull
  public final LinearLayout liveIconLayout;

  @Nullable
  public final FrameLayout liveAdContainer;

  @NonNull
  public final TextView liveLabel;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final AnimateHorizontalProgressBar resumeProgressBar;

  @NonNull
  public final ImageView seriesHeaderImage;

  @Nullable
  public final View shadowOverlay;

  @Nullable
  public final FrameLayout showAdContainer;

  @NonNull
  public final TextView showAlternativeLoginButton;

  @Nullable
  public final FrameLayout showBottomAdContainer;

  @NonNull
  public final Button showBuyButton;

  /**
   * Required and typed as AppCompatTextView, while synopsisText, which has the same type, is
   * optional.
   */
  @NonNull
  public final AppCompatTextView showDuration;

  @NonNull
  public final Button showGuidance;

  @NonNull
  public final Button showLoginButton;

  /**
   * A TextView here but a Button in FragmentDetailsInfoBinding, so code shared between the screens
   * can only rely on TextView methods.
   */
  @NonNull
  public final TextView showRating;

  @Nullable
  public final AppCompatTextView synopsisText;

  /**
   * Stores nullable arguments as given. No defaults are put in their place, so a null argument
   * stays null in its field.
   */
  private FragmentEpgLiveBinding(@NonNull ConstraintLayout rootView, @Nullable AppBarLayout appBar,
      @NonNull ImageView btnPlay, @NonNull Button btnSubscribe,
      @Nullable TextView buyProductButton, @Nullable FrameLayout buyProductButtonContainer,
      @Nullable ImageView channelLogo, @NonNull RecyclerView channelSwitcher,
      @Nullable ConstraintLayout channelSwitcherContainer,
      @Nullable CollapsingToolbarLayout collapsingToolbar, @Nullable Barrier contentBarrier,
      @NonNull LinearLayout contentBlockBanner, @NonNull TextView contentBlockText,
      @NonNull ContentNotAvailableLayoutBinding contentNotAvailableLayout,
      @NonNull ContentProgressBarBinding contentProgressBar,
      @Nullable CoordinatorLayout contentRoot, @Nullable CollapsibleText customCollapsibleText,
      @NonNull TextView datePickerButton, @Nullable FrameLayout epgLiveAdContainer,
      @NonNull RecyclerView epgLiveProgramRecycler, @NonNull TextView epgLiveTitleTv,
      @Nullable ScrollView epgScrollView, @Nullable Guideline guidelineLabels,
      @Nullable ImageView landscapeBackgroundImage, @NonNull LinearLayout liveIconLayout,
      @Nullable FrameLayout liveAdContainer, @NonNull TextView liveLabel,
      @NonNull ImageView lockIcon, @NonNull AnimateHorizontalProgressBar resumeProgressBar,
      @NonNull ImageView seriesHeaderImage, @Nullable View shadowOverlay,
      @Nullable FrameLayout showAdContainer,
      @NonNull TextView showAlternativeLoginButton,
      @Nullable FrameLayout showBottomAdContainer, @NonNull Button showBuyButton,
      @NonNull AppCompatTextView showDuration, @NonNull Button showGuidance,
      @NonNull Button showLoginButton, @NonNull TextView showRating,
      @Nullable AppCompatTextView synopsisText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnPlay = btnPlay;
    this.btnSubscribe = btnSubscribe;
    this.buyProductButton = buyProductButton;
    this.buyProductButtonContainer = buyProductButtonContainer;
    this.channelLogo = channelLogo;
    this.channelSwitcher = channelSwitcher;
    this.channelSwitcherContainer = channelSwitcherContainer;
    this.collapsingToolbar = collapsingToolbar;
    this.contentBarrier = contentBarrier;
    this.contentBlockBanner = contentBlockBanner;
    this.contentBlockText = contentBlockText;
    this.contentNotAvailableLayout = contentNotAvailableLayout;
    this.contentProgressBar = contentProgressBar;
    this.contentRoot = contentRoot;
    this.customCollapsibleText = customCollapsibleText;
    this.datePickerButton = datePickerButton;
    this.epgLiveAdContainer = epgLiveAdContainer;
    this.epgLiveProgramRecycler = epgLiveProgramRecycler;
    this.epgLiveTitleTv = epgLiveTitleTv;
    this.epgScrollView = epgScrollView;
    this.guidelineLabels = guidelineLabels;
    this.landscapeBackgroundImage = landscapeBackgroundImage;
    this.liveIconLayout = liveIconLayout;
    this.liveAdContainer = liveAdContainer;
    this.liveLabel = liveLabel;
    this.lockIcon = lockIcon;
    this.resumeProgressBar = resumeProgressBar;
    this.seriesHeaderImage = seriesHeaderImage;
    this.shadowOverlay = shadowOverlay;
    this.showAdContainer = showAdContainer;
    this.showAlternativeLoginButton = showAlternativeLoginButton;
    this.showBottomAdContainer = showBottomAdContainer;
    this.showBuyButton = showBuyButton;
    this.showDuration = showDuration;
    this.showGuidance = showGuidance;
    this.showLoginButton = showLoginButton;
    this.showRating = showRating;
    this.synopsisText = synopsisText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEpgLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: no layout params are generated from a parent, and the root is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEpgLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is this layout's root. Attaching is done
    // below, and only on request.
    View root = inflater.inflate(R.layout.fragment_epg_live, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEpgLiveBinding bind(@NonNull View rootView) {
    // Views without a null check are absent from some layout variants.
    int id;
    // Optional lookups also assign id. A break only ever follows a required lookup, so when the
    // block exits, id is the required ID that failed and never an optional one.
    missingId: {
      id = R.id.app_bar;
      // No check follows, so a null appBar goes straight through to the field.
      AppBarLayout appBar = rootView.findViewById(id);

      id = R.id.btn_play;
      ImageView btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_subscribe;
      Button btnSubscribe = rootView.findViewById(id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.buy_product_button;
      TextView buyProductButton = rootView.findViewById(id);

      id = R.id.buy_product_button_container;
      FrameLayout buyProductButtonContainer = rootView.findViewById(id);

      id = R.id.channel_logo;
      ImageView channelLogo = rootView.findViewById(id);

      id = R.id.channel_switcher;
      RecyclerView channelSwitcher = rootView.findViewById(id);
      if (channelSwitcher == null) {
        break missingId;
      }

      id = R.id.channel_switcher_container;
      ConstraintLayout channelSwitcherContainer = rootView.findViewById(id);

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);

      id = R.id.content_barrier;
      // Despite the binding_ prefix, this is the Barrier view itself, not a nested binding.
      Barrier binding_contentBarrier = rootView.findViewById(id);

      id = R.id.content_block_banner;
      LinearLayout contentBlockBanner = rootView.findViewById(id);
      if (contentBlockBanner == null) {
        break missingId;
      }

      id = R.id.content_block_text;
      TextView contentBlockText = rootView.findViewById(id);
      if (contentBlockText == null) {
        break missingId;
      }

      id = R.id.content_not_available_layout;
      // The subtree view is required. ContentNotAvailableLayoutBinding.bind runs on it straight
      // away, so whatever that call needs is settled before the later IDs are looked up.
      View contentNotAvailableLayout = rootView.findViewById(id);
      if (contentNotAvailableLayout == null) {
        break missingId;
      }
      ContentNotAvailableLayoutBinding binding_contentNotAvailableLayout = ContentNotAvailableLayoutBinding.bind(contentNotAvailableLayout);

      id = R.id.content_progress_bar;
      View contentProgressBar = rootView.findViewById(id);
      if (contentProgressBar == null) {
        break missingId;
      }
      // Same pattern for the progress bar subtree. It is bound before content_root and the IDs
      // after it are looked up.
      ContentProgressBarBinding binding_contentProgressBar = ContentProgressBarBinding.bind(contentProgressBar);

      id = R.id.content_root;
      CoordinatorLayout contentRoot = rootView.findViewById(id);

      id = R.id.custom_collapsible_text;
      CollapsibleText customCollapsibleText = rootView.findViewById(id);

      id = R.id.date_picker_button;
      TextView datePickerButton = rootView.findViewById(id);
      if (datePickerButton == null) {
        break missingId;
      }

      id = R.id.epg_live_ad_container;
      FrameLayout epgLiveAdContainer = rootView.findViewById(id);

      id = R.id.epg_live_program_recycler;
      RecyclerView epgLiveProgramRecycler = rootView.findViewById(id);
      if (epgLiveProgramRecycler == null) {
        break missingId;
      }

      id = R.id.epg_live_title_tv;
      TextView epgLiveTitleTv = rootView.findViewById(id);
      if (epgLiveTitleTv == null) {
        break missingId;
      }

      id = R.id.epg_scrollview;
      ScrollView epgScrollView = rootView.findViewById(id);

      id = R.id.guideline_labels;
      Guideline guidelineLabels = rootView.findViewById(id);

      id = R.id.landscape_background_image;
      ImageView landscapeBackgroundImage = rootView.findViewById(id);

      id = R.id.layoutLiveIcon;
      LinearLayout liveIconLayout = rootView.findViewById(id);
      if (liveIconLayout == null) {
        break missingId;
      }

      id = R.id.live_ad_container;
      FrameLayout liveAdContainer = rootView.findViewById(id);

      id = R.id.liveLabel;
      TextView liveLabel = rootView.findViewById(id);
      if (liveLabel == null) {
        break missingId;
      }

      id = R.id.lock_icon;
      ImageView lockIcon = rootView.findViewById(id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.resume_progress_bar;
      AnimateHorizontalProgressBar resumeProgressBar = rootView.findViewById(id);
      if (resumeProgressBar == null) {
        break missingId;
      }

      id = R.id.series_header_image;
      ImageView seriesHeaderImage = rootView.findViewById(id);
      if (seriesHeaderImage == null) {
        break missingId;
      }

      id = R.id.shadow_overlay;
      View shadowOverlay = rootView.findViewById(id);

      id = R.id.show_ad_container;
      FrameLayout showAdContainer = rootView.findViewById(id);

      id = R.id.show_alternative_login_button;
      TextView showAlternativeLoginButton = rootView.findViewById(id);
      if (showAlternativeLoginButton == null) {
        break missingId;
      }

      id = R.id.show_bottom_ad_container;
      FrameLayout showBottomAdContainer = rootView.findViewById(id);

      id = R.id.show_buy_button;
      Button showBuyButton = rootView.findViewById(id);
      if (showBuyButton == null) {
        break missingId;
      }

      id = R.id.show_duration;
      AppCompatTextView showDuration = rootView.findViewById(id);
      if (showDuration == null) {
        break missingId;
      }

      id = R.id.show_guidance;
      Button showGuidance = rootView.findViewById(id);
      if (showGuidance == null) {
        break missingId;
      }

      id = R.id.show_login_button;
      Button showLoginButton = rootView.findViewById(id);
      if (showLoginButton == null) {
        break missingId;
      }

      id = R.id.show_rating;
      TextView showRating = rootView.findViewById(id);
      if (showRating == null) {
        break missingId;
      }

      id = R.id.synopsis_text;
      // The last lookup is optional, so reaching the return depends only on the earlier required
      // checks passing.
      AppCompatTextView synopsisText = rootView.findViewById(id);

      // The cast throws ClassCastException if the root is not a ConstraintLayout. Optional views
      // are passed in as found, possibly null.
      return new FragmentEpgLiveBinding((ConstraintLayout) rootView, appBar, btnPlay, btnSubscribe,
          buyProductButton, buyProductButtonContainer, channelLogo, channelSwitcher,
          channelSwitcherContainer, collapsingToolbar, binding_contentBarrier, contentBlockBanner,
          contentBlockText, binding_contentNotAvailableLayout, binding_contentProgressBar,
          contentRoot, customCollapsibleText, datePickerButton, epgLiveAdContainer,
          epgLiveProgramRecycler, epgLiveTitleTv, epgScrollView, guidelineLabels,
          landscapeBackgroundImage, liveIconLayout, liveAdContainer, liveLabel, lockIcon,
          resumeProgressBar, seriesHeaderImage, shadowOverlay, showAdContainer,
          showAlternativeLoginButton, showBottomAdContainer, showBuyButton, showDuration,
          showGuidance, showLoginButton, showRating, synopsisText);
    }
    // Example: if a layout lacks date_picker_button but has every required ID before it, id equals
    // R.id.date_picker_button here. The message then ends in id/date_picker_button, and later
    // views such as epg_live_program_recycler are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries only the first missing ID. Any other absent required views show up one
    // at a time on later runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
