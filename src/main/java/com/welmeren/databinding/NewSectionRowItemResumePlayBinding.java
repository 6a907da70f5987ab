/*
 * Binds the seven children of a resume-play card to public final fields: duration and title text,
 * the card image, two icons, an animated progress bar and a FrameLayout. bind looks them up in
 * order and builds the holder only when every one is present. Otherwise it throws a
 * NullPointerException naming the first ID that is missing.
 */
package com.welmeren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.amcnetworks.cbscatchup.R;
import com.daasuu.ahp.AnimateHorizontalProgressBar;

public final class NewSectionRowItemResumePlayBinding {
  private final ConstraintLayout rootView;

  public final TextView cardDuration;

  public final ImageView cardImage;

  public final ImageView cardResumePlayIcon;

  public final ImageView cardResumePlayInfoIcon;

  public final AnimateHorizontalProgressBar cardResumePlayProgress;

  /**
   * Bound as AppCompatTextView here, while the carousel and grid holders bind card_title as a
   * plain TextView; the cast in bind fails unless this layout uses an AppCompatTextView or a
   * subclass of it.
   */
  public final AppCompatTextView cardTitle;

  /**
   * Typed as FrameLayout, so the cast in bind fails if the layout uses another container class for
   * this ID.
   */
  public final FrameLayout infoTouchArea;

  /**
   * Reached only from bind once all seven lookups have succeeded, so every field is non-null.
   */
  private NewSectionRowItemResumePlayBinding(ConstraintLayout rootView,
      TextView cardDuration, ImageView cardImage,
      ImageView cardResumePlayIcon, ImageView cardResumePlayInfoIcon,
      AnimateHorizontalProgressBar cardResumePlayProgress,
      AppCompatTextView cardTitle, FrameLayout infoTouchArea) {
    this.rootView = rootView;
    this.cardDuration = cardDuration;
    this.cardImage = cardImage;
    this.cardResumePlayIcon = cardResumePlayIcon;
    this.cardResumePlayInfoIcon = cardResumePlayInfoIcon;
    this.cardResumePlayProgress = cardResumePlayProgress;
    this.cardTitle = cardTitle;
    this.infoTouchArea = infoTouchArea;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each step stores its ID in id before searching. A null result breaks out of the labeled block,
   * and the remaining steps are skipped.
   */
  public static NewSectionRowItemResumePlayBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.card_duration;
      TextView cardDuration = (TextView) rootView.findViewById(id);
      if (cardDuration == null) {
        break missingId;
      }

      id = R.id.card_image;
      ImageView cardImage = (ImageView) rootView.findViewById(id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.card_resume_play_icon;
      ImageView cardResumePlayIcon = (ImageView) rootView.findViewById(id);
      if (cardResumePlayIcon == null) {
        break missingId;
      }

      id = R.id.card_resume_play_info_icon;
      ImageView cardResumePlayInfoIcon = (ImageView) rootView.findViewById(id);
      if (cardResumePlayInfoIcon == null) {
        break missingId;
      }

      id = R.id.card_resume_play_progress;
      AnimateHorizontalProgressBar cardResumePlayProgress = (AnimateHorizontalProgressBar) rootView.findViewById(id);
      if (cardResumePlayProgress == null) {
        break missingId;
      }

      id = R.id.card_title;
      AppCompatTextView cardTitle = (AppCompatTextView) rootView.findViewById(id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.info_touch_area;
      FrameLayout infoTouchArea = (FrameLayout) rootView.findViewById(id);
      if (infoTouchArea == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after the lookups, so a missing child is reported
      // before a wrong root class.
      return new NewSectionRowItemResumePlayBinding((ConstraintLayout) rootView, cardDuration,
          cardImage, cardResumePlayIcon, cardResumePlayInfoIcon, cardResumePlayProgress, cardTitle,
          infoTouchArea);
    }
    // Example: if card_resume_play_info_icon is absent, the duration, image and play icon are
    // found, id stays R.id.card_resume_play_info_icon, and the message ends in
    // id/card_resume_play_info_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
