/*
 * Wraps a layout whose root is itself an AppCompatTextView; with no children to look up, bind only
 * checks for null and casts.
 */
package com.welmeren.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public final class NewSectionRowItemTitleBinding {
  private final AppCompatTextView rootView;

  private NewSectionRowItemTitleBinding(AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  public AppCompatTextView getRoot() {
    return rootView;
  }

  /**
   * A null root gives a NullPointerException with the message rootView; a root of any other class
   * gives a ClassCastException.
   */
  public static NewSectionRowItemTitleBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NewSectionRowItemTitleBinding((AppCompatTextView) rootView);
  }
}
