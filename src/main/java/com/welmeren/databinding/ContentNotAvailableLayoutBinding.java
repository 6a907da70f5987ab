/*
 * Binds a content-not-available layout with a ConstraintLayout root to its message text,
 * background image and logo image; bind throws a NullPointerException naming the first of these
 * three ids it cannot find.
 */
package com.welmeren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.amcnetworks.cbscatchup.R;

public final class ContentNotAvailableLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentNotAvailableTv;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView logoImage;

  /**
   * This is the same object as rootView; bind takes it from the root by a cast, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  private ContentNotAvailableLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentNotAvailableTv, @NonNull ImageView backgroundImage,
      @NonNull ImageView logoImage, @NonNull ConstraintLayout constraintLayout) {
    this.rootView = rootView;
    this.contentNotAvailableTv = contentNotAvailableTv;
    this.backgroundImage = backgroundImage;
    this.logoImage = logoImage;
    this.constraintLayout = constraintLayout;
  }

  @NonNull
  public static ContentNotAvailableLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content_not_available_tv;
      TextView contentNotAvailableTv = rootView.findViewById(id);
      if (contentNotAvailableTv == null) {
        break missingId;
      }

      // The id ivBg feeds the backgroundImage field, so a missing background is reported as ivBg.
      id = R.id.ivBg;
      ImageView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView logoImage = rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, only after all three
      // children were found.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      return new ContentNotAvailableLayoutBinding((ConstraintLayout) rootView, contentNotAvailableTv,
          backgroundImage, logoImage, constraintLayout);
    }
    // Reached with id set to whichever of the three lookups returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
