/*
 * Wraps a layout whose root is a single ProgressBar, exposed as the progressBar field and the same
 * object as rootView; bind casts the root and throws NullPointerException if it is null.
 */
package com.welmeren.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

public final class ContentProgressBarBinding {
  @NonNull
  private final ProgressBar rootView;

  @NonNull
  public final ProgressBar progressBar;

  private ContentProgressBarBinding(@NonNull ProgressBar rootView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ContentProgressBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ProgressBar progressBar = (ProgressBar) rootView;

    return new ContentProgressBarBinding((ProgressBar) rootView, progressBar);
  }
}
