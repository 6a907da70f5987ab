/*
 * Binds the five views of the permission_request_activity_layout resource (two buttons, a
 * description, an image and a title) to final fields. inflate passes the inflated root to bind,
 * which requires every one of them and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.welmeren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.amcnetworks.cbscatchup.R;

public final class PermissionRequestActivityLayoutBinding {
  /**
   * Held as ConstraintLayout, so bind casts the root it receives; a root of another class fails
   * with a ClassCastException, but only after all five lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final Button declineButton;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView titleTv;

  /**
   * Called only from bind; arguments are positional, and the two Buttons and two TextViews would
   * swap silently if reordered.
   */
  private PermissionRequestActivityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button acceptButton, @NonNull Button declineButton,
      @NonNull TextView descriptionTv, @NonNull ImageView image, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.declineButton = declineButton;
    this.descriptionTv = descriptionTv;
    this.image = image;
    this.titleTv = titleTv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionRequestActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionRequestActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root that bind searches;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.permission_request_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionRequestActivityLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // Each required check breaks right after assigning id, so the throw below reports exactly the
    // id that was missing, e.g. R.id.permission_request_image when only the image is absent.
    missingId: {
      id = R.id.permission_request_accept;
      Button acceptButton = rootView.findViewById(id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.permission_request_decline;
      Button declineButton = rootView.findViewById(id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.permission_request_description;
      TextView descriptionTv = rootView.findViewById(id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.permission_request_image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.permission_request_title;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new PermissionRequestActivityLayoutBinding((ConstraintLayout) rootView, acceptButton,
          declineButton, descriptionTv, image, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
