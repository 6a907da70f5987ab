/*
 * ButterKnife binding for NextUpUi: the constructor looks up the required title_tv TextView in the
 * source view with Utils.findRequiredViewAsType, which fails if that id is missing or holds a view
 * of another type.
 */
package com.welmeren.presentation.details.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amcnetworks.cbscatchup.R;

public class NextUpUi_ViewBinding implements Unbinder {
  private NextUpUi target;

  public NextUpUi_ViewBinding(NextUpUi target, View source) {
    TextView titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // NextUpUi declares no titleTv field to bind to
    throw null;
  }

  @Override
  public void unbind() {
    NextUpUi target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    throw null;
  }
}
