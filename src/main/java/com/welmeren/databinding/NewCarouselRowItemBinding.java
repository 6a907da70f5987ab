/*
 * Binds the seven children of a carousel card to public final fields: an image, a title and a
 * subtitle, a channel logo, a live label, an animated progress bar and a Space. bind looks each
 * one up in order, keeps the root as a ConstraintLayout, and throws a NullPointerException naming
 * the first ID that is absent.
 */
package com.welmeren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.amcnetworks.cbscatchup.R;
import com.daasuu.ahp.AnimateHorizontalProgressBar;

public final class NewCarouselRowItemBinding {
  /**
   * Set from a cast in bind that runs only after all seven children are found; a root of another
   * class fails there with a ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final ImageView cardCarouselChannelLogo;

  public final TextView cardCarouselLiveLabel;

  public final AnimateHorizontalProgressBar cardCarouselProgress;

  public final ImageView cardImage;

  public final TextView cardSubtitle;

  public final TextView cardTitle;

  /**
   * A Space draws nothing, but it is required like the other children, so removing it from the
   * layout makes bind throw.
   */
  public final Space carouselTabIndicatorSpace;

  /**
   * Only bind calls this, once every lookup has returned non-null.
   */
  private NewCarouselRowItemBinding(ConstraintLayout rootView,
      ImageView cardCarouselChannelLogo, TextView cardCarouselLiveLabel,
      AnimateHorizontalProgressBar cardCarouselProgress, ImageView cardImage,
      TextView cardSubtitle, TextView cardTitle,
      Space carouselTabIndicatorSpace) {
    this.rootView = rootView;
    this.cardCarouselChannelLogo = cardCarouselChannelLogo;
    this.cardCarouselLiveLabel = cardCarouselLiveLabel;
    this.cardCarouselProgress = cardCarouselProgress;
    this.cardImage = cardImage;
    this.cardSubtitle = cardSubtitle;
    this.cardTitle = cardTitle;
    this.carouselTabIndicatorSpace = carouselTabIndicatorSpace;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each step records its ID in id before calling findViewById, so the throw below can report
   * which view was missing.
   */
  public static NewCarouselRowItemBinding bind(View rootView) {
    int id;
    // A null result breaks out of this labeled block, skipping the remaining lookups and the
    // constructor call.
    missingId: {
      id = R.id.card_carousel_channel_logo;
      ImageView cardCarouselChannelLogo = (ImageView) rootView.findViewById(id);
      if (cardCarouselChannelLogo == null) {
        break missingId;
      }

      id = R.id.card_carousel_live_label;
      TextView cardCarouselLiveLabel = (TextView) rootView.findViewById(id);
      if (cardCarouselLiveLabel == null) {
        break missingId;
      }

      id = R.id.card_carousel_progress;
      AnimateHorizontalProgressBar cardCarouselProgress = (AnimateHorizontalProgressBar) rootView.findViewById(id);
      if (cardCarouselProgress == null) {
        break missingId;
      }

      id = R.id.card_image;
      ImageView cardImage = (ImageView) rootView.findViewById(id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.card_subtitle;
      TextView cardSubtitle = (TextView) rootView.findViewById(id);
      if (cardSubtitle == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = (TextView) rootView.findViewById(id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.carousel_tab_indicator_space;
      Space carouselTabIndicatorSpace = (Space) rootView.findViewById(id);
      if (carouselTabIndicatorSpace == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens here, after the lookups, so a missing child is
      // reported before a wrong root class.
      return new NewCarouselRowItemBinding((ConstraintLayout) rootView, cardCarouselChannelLogo,
          cardCarouselLiveLabel, cardCarouselProgress, cardImage, cardSubtitle, cardTitle,
          carouselTabIndicatorSpace);
    }
    // Example: if card_carousel_live_label is absent, the logo lookup succeeds and the second
    // returns null. id stays R.id.card_carousel_live_label, and the message ends in
    // id/card_carousel_live_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
