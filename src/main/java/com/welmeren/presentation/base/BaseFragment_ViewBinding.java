/*
 * ButterKnife binding for BaseFragment. The constructor fills progressBar and the optional
 * viewStub from the source view, and unbind sets both to null. A second call to unbind throws
 * IllegalStateException.
 */
package com.welmeren.presentation.base;

import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amcnetworks.cbscatchup.R;

public class BaseFragment_ViewBinding implements Unbinder {
  private BaseFragment target;

  public BaseFragment_ViewBinding(BaseFragment target, View source) {
    this.target = target;

    target.progressBar = source.findViewById(R.id.progressBar);
    // findOptionalViewAsType leaves viewStub null when the layout has no such id, and
    // showErrorView checks for that null.
    target.viewStub = Utils.findOptionalViewAsType(source, R.id.stub_import, "field 'viewStub'", ViewStub.class);
  }

  @Override
  public void unbind() {
    BaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.viewStub = null;
  }
}
