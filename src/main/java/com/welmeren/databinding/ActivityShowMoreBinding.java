/*
 * Binds the show-more layout, whose root is also the only bound view: a FrameLayout exposed both
 * through getRoot and as the layout field. The inflate overloads inflate the layout and hand its
 * root to bind.
 */
package com.welmeren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amcnetworks.cbscatchup.R;

public final class ActivityShowMoreBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layout;

  private ActivityShowMoreBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_show_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowMoreBinding bind(@NonNull View rootView) {
    // No child lookups happen, so this explicit check is the only null guard; it fails with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both casts yield the same object; a root that is not a FrameLayout throws
    // ClassCastException.
    FrameLayout layout = (FrameLayout) rootView;

    return new ActivityShowMoreBinding((FrameLayout) rootView, layout);
  }
}
