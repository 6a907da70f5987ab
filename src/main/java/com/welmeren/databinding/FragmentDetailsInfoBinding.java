/*
 * Wraps the details-info layout, whose root is a NestedScrollView, in an object that holds a typed
 * reference to each required child view. It also holds a nested FragmentDetailsInfoImageUiBinding
 * for the info_image_ui subtree. inflate builds the view tree and passes its root to bind. bind
 * looks up every ID in a fixed order, stops at the first one it cannot find and throws with that
 * ID's resource name. Otherwise it hands all views to the private constructor, so every field of a
 * returned object is final and non-null.
 */
package com.welmeren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import com.amcnetworks.cbscatchup.R;
import com.daasuu.ahp.AnimateHorizontalProgressBar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.welmeren.presentation.components.CollapsibleText;

/**
 * The constructor is private, so the only ways to get an instance are bind or inflate, and both
 * run every lookup check before anything is built.
 */
public final class FragmentDetailsInfoBinding {
  @NonNull
  private final androidx.core.widget.NestedScrollView rootView;

  @NonNull
  public final TextView airedTimeText;

  @NonNull
  public final CollapsibleText collapsibleText;

  @NonNull
  public final RelativeLayout contentBlockBanner;

  @NonNull
  public final TextView contentBlockText;

  @NonNull
  public final ConstraintLayout headerContainer;

  /**
   * A nested binding, not a View. Its own fields reach the children of the info_image_ui view. It
   * is built inside bind before the lookups that follow it run.
   */
  @NonNull
  public final FragmentDetailsInfoImageUiBinding infoImageUi;

  @NonNull
  public final TextView labelAboveTitle;

  @NonNull
  public final TextView labelLive;

  /**
   * Found by the ID layoutLiveIcon, so the field name and the ID name differ.
   */
  @NonNull
  public final LinearLayout liveIconLayout;

  @NonNull
  public final ImageView liveIcon;

  @NonNull
  public final ImageView liveIcon2;

  @NonNull
  public final TextView liveLabel;

  @NonNull
  public final ImageView livePulse;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final TextView relatedDateTv;

  @NonNull
  public final TextView relatedHeadingTitle;

  @NonNull
  public final Group relatedNextUpGroup;

  @NonNull
  public final ImageView relatedThumbnail;

  @NonNull
  public final TextView relatedTileTitle;

  @NonNull
  public final AnimateHorizontalProgressBar resumeProgressBar;

  @NonNull
  public final Button showRating;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores references. Every argument has already been checked for null in bind, so nothing
   * is validated here.
   */
  private FragmentDetailsInfoBinding(@NonNull androidx.core.widget.NestedScrollView rootView,
      @NonNull TextView airedTimeText, @NonNull CollapsibleText collapsibleText,
      @NonNull RelativeLayout contentBlockBanner, @NonNull TextView contentBlockText,
      @NonNull ConstraintLayout headerContainer, @NonNull FragmentDetailsInfoImageUiBinding infoImageUi,
      @NonNull TextView labelAboveTitle, @NonNull TextView labelLive,
      @NonNull LinearLayout liveIconLayout, @NonNull ImageView liveIcon, @NonNull ImageView liveIcon2,
      @NonNull TextView liveLabel, @NonNull ImageView livePulse, @NonNull ImageView lockIcon,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull TextView relatedDateTv,
      @NonNull TextView relatedHeadingTitle, @NonNull Group relatedNextUpGroup,
      @NonNull ImageView relatedThumbnail, @NonNull TextView relatedTileTitle,
      @NonNull AnimateHorizontalProgressBar resumeProgressBar, @NonNull Button showRating,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.airedTimeText = airedTimeText;
    this.collapsibleText = collapsibleText;
    this.contentBlockBanner = contentBlockBanner;
    this.contentBlockText = contentBlockText;
    this.headerContainer = headerContainer;
    this.infoImageUi = infoImageUi;
    this.labelAboveTitle = labelAboveTitle;
    this.labelLive = labelLive;
    this.liveIconLayout = liveIconLayout;
    this.liveIcon = liveIcon;
    this.liveIcon2 = liveIcon2;
    this.liveLabel = liveLabel;
    this.livePulse = livePulse;
    this.lockIcon = lockIcon;
    this.progressIndicator = progressIndicator;
    this.relatedDateTv = relatedDateTv;
    this.relatedHeadingTitle = relatedHeadingTitle;
    this.relatedNextUpGroup = relatedNextUpGroup;
    this.relatedThumbnail = relatedThumbnail;
    this.relatedTileTitle = relatedTileTitle;
    this.resumeProgressBar = resumeProgressBar;
    this.showRating = showRating;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public androidx.core.widget.NestedScrollView getRoot() {
    // Returns the same view object that bind received, already cast to NestedScrollView.
    return rootView;
  }

  @NonNull
  public static FragmentDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. When parent is non-null, the inflater still uses it to generate the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_details_info, parent, false);
    // Attaching happens separately, after inflation. If attachToParent is true and parent is null,
    // addView throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same lookups run whether or not the root was attached to a parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDetailsInfoBinding bind(@NonNull View rootView) {
    // id always holds the ID looked up most recently. Every break comes right after a lookup, so
    // after the block it names the view that was missing.
    int id;
    // Labeled block: any break skips all remaining lookups and the return, and jumps straight to
    // the throw below.
    missingId: {
      id = R.id.airedTimeTextV;
      TextView airedTimeText = rootView.findViewById(id);
      if (airedTimeText == null) {
        break missingId;
      }

      id = R.id.collapsible_text;
      CollapsibleText collapsibleText = rootView.findViewById(id);
      if (collapsibleText == null) {
        break missingId;
      }

      id = R.id.content_block_banner;
      RelativeLayout contentBlockBanner = rootView.findViewById(id);
      if (contentBlockBanner == null) {
        break missingId;
      }

      id = R.id.content_block_text;
      TextView contentBlockText = rootView.findViewById(id);
      if (contentBlockText == null) {
        break missingId;
      }

      id = R.id.header_container;
      ConstraintLayout headerContainer = rootView.findViewById(id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.info_image_ui;
      // Looked up as a plain View and wrapped on the next line. If a child inside it is absent,
      // FragmentDetailsInfoImageUiBinding.bind throws its own exception naming that child, before
      // any later ID in this method is checked.
      View infoImageUi = rootView.findViewById(id);
      if (infoImageUi == null) {
        break missingId;
      }
      FragmentDetailsInfoImageUiBinding binding_infoImageUi = FragmentDetailsInfoImageUiBinding.bind(infoImageUi);

      id = R.id.label_above_title;
      TextView labelAboveTitle = rootView.findViewById(id);
      if (labelAboveTitle == null) {
        break missingId;
      }

      id = R.id.label_live;
      TextView labelLive = rootView.findViewById(id);
      if (labelLive == null) {
        break missingId;
      }

      id = R.id.layoutLiveIcon;
      LinearLayout liveIconLayout = rootView.findViewById(id);
      if (liveIconLayout == null) {
        break missingId;
      }

      id = R.id.liveIcon;
      ImageView liveIcon = rootView.findViewById(id);
      if (liveIcon == null) {
        break missingId;
      }

      id = R.id.liveIcon2;
      ImageView liveIcon2 = rootView.findViewById(id);
      if (liveIcon2 == null) {
        break missingId;
      }

      id = R.id.liveLabel;
      TextView liveLabel = rootView.findViewById(id);
      if (liveLabel == null) {
        break missingId;
      }

      id = R.id.livePulse;
      ImageView livePulse = rootView.findViewById(id);
      if (livePulse == null) {
        break missingId;
      }

      id = R.id.lock_icon;
      ImageView lockIcon = rootView.findViewById(id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      CircularProgressIndicator progressIndicator = rootView.findViewById(id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.related_date_tv;
      TextView relatedDateTv = rootView.findViewById(id);
      if (relatedDateTv == null) {
        break missingId;
      }

      id = R.id.related_heading_title;
      TextView relatedHeadingTitle = rootView.findViewById(id);
      if (relatedHeadingTitle == null) {
        break missingId;
      }

      id = R.id.related_next_up_group;
      Group relatedNextUpGroup = rootView.findViewById(id);
      if (relatedNextUpGroup == null) {
        break missingId;
      }

      id = R.id.related_thumbnail;
      ImageView relatedThumbnail = rootView.findViewById(id);
      if (relatedThumbnail == null) {
        break missingId;
      }

      id = R.id.related_tile_title;
      TextView relatedTileTitle = rootView.findViewById(id);
      if (relatedTileTitle == null) {
        break missingId;
      }

      id = R.id.resume_progress_bar;
      AnimateHorizontalProgressBar resumeProgressBar = rootView.findViewById(id);
      if (resumeProgressBar == null) {
        break missingId;
      }

      id = R.id.show_rating;
      Button showRating = rootView.findViewById(id);
      if (showRating == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeed. The cast throws ClassCastException if rootView
      // is not a NestedScrollView, even when every child was found.
      return new FragmentDetailsInfoBinding((androidx.core.widget.NestedScrollView) rootView,
          airedTimeText, collapsibleText, contentBlockBanner, contentBlockText, headerContainer,
          binding_infoImageUi, labelAboveTitle, labelLive, liveIconLayout, liveIcon, liveIcon2,
          liveLabel, livePulse, lockIcon, progressIndicator, relatedDateTv, relatedHeadingTitle,
          relatedNextUpGroup, relatedThumbnail, relatedTileTitle, resumeProgressBar, showRating,
          tvTitle);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_title gives a message
    // ending in id/tv_title. It throws Resources.NotFoundException for an ID that these resources
    // do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
