/*
 * Binds the nine views of the pop_up_layout resource to final fields, among them a
 * ConstraintLayout Group and a ProgressBar. The only entry points are the three-argument inflate
 * and bind. inflate hands the inflated root to bind, which requires every view and throws a
 * NullPointerException naming the first absent id. bind then casts the root to ConstraintLayout
 * for getRoot.
 */
package com.welmeren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.amcnetworks.cbscatchup.R;

public final class PopUpLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alreadySubscribedTv;

  @NonNull
  public final ImageView background;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView descriptionTv;

  /**
   * A ConstraintLayout Group, looked up like any view and required like the rest.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final TextView signInTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Called only from bind; arguments are positional and four of them are TextViews, so reordering
   * them here or in bind's call would misassign views without a compile error.
   */
  private PopUpLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alreadySubscribedTv, @NonNull ImageView background,
      @NonNull Button button, @NonNull ImageView closeIcon, @NonNull TextView descriptionTv,
      @NonNull Group group, @NonNull TextView signInTv, @NonNull TextView titleTv,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.alreadySubscribedTv = alreadySubscribedTv;
    this.background = background;
    this.button = button;
    this.closeIcon = closeIcon;
    this.descriptionTv = descriptionTv;
    this.group = group;
    this.signInTv = signInTv;
    this.titleTv = titleTv;
    this.progressBar = progressBar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No single-argument overload exists here; callers wanting a detached view pass null and false.
   */
  @NonNull
  public static PopUpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind searches; a given
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.pop_up_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // id is reassigned before every lookup and checked right after, so the throw reports the first
    // missing view in this order; with pop_up_close and pop_up_group both absent, only
    // pop_up_close is named.
    missingId: {
      id = R.id.pop_up_already_subscribed;
      TextView alreadySubscribedTv = rootView.findViewById(id);
      if (alreadySubscribedTv == null) {
        break missingId;
      }

      id = R.id.pop_up_background;
      ImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.pop_up_button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.pop_up_close;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.pop_up_description;
      TextView descriptionTv = rootView.findViewById(id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.pop_up_group;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.pop_up_sign_in;
      TextView signInTv = rootView.findViewById(id);
      if (signInTv == null) {
        break missingId;
      }

      id = R.id.pop_up_title;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast to ConstraintLayout can still throw
      // ClassCastException if the root is another class.
      return new PopUpLayoutBinding((ConstraintLayout) rootView, alreadySubscribedTv, background,
          button, closeIcon, descriptionTv, group, signInTv, titleTv, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
