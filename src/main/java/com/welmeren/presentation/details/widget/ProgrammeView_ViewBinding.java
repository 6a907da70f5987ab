/*
 * Fills ProgrammeView's five view fields from its inflated layout, and clears them again on
 * unbind.
 */
package com.welmeren.presentation.details.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amcnetworks.cbscatchup.R;

public class ProgrammeView_ViewBinding implements Unbinder {
  private ProgrammeView target;

  public ProgrammeView_ViewBinding(ProgrammeView target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view is not of the requested class,
    // so a layout mismatch fails at inflation instead of leaving a null field.
    target.thumbnailIv = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'thumbnailIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_show_title, "field 'titleTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.tv_show_time, "field 'timeTv'", TextView.class);
    // overlayView is declared as a plain View, so the lookup needs no type check.
    target.overlayView = Utils.findRequiredView(source, R.id.overlay, "field 'overlayView'");
    target.contentNotAvailableTv = Utils.findRequiredViewAsType(source, R.id.content_not_available_tv, "field 'contentNotAvailableTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ProgrammeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail the null check above.
    this.target = null;

    target.thumbnailIv = null;
    target.titleTv = null;
    target.timeTv = null;
    target.overlayView = null;
    target.contentNotAvailableTv = null;
  }
}
