/*
 * ButterKnife binding for DownloadsFragment. The constructor fills recyclerView and
 * emptyDownloadsView from the inflated layout and fails if either id is missing or has the wrong
 * type. unbind clears both fields and the target, so a second unbind throws IllegalStateException.
 */
package com.welmeren.presentation.downloads;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amcnetworks.cbscatchup.R;

public class DownloadsFragment_ViewBinding implements Unbinder {
  private DownloadsFragment target;

  public DownloadsFragment_ViewBinding(DownloadsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyDownloadsView = Utils.findRequiredViewAsType(source, R.id.downloadsEmptyLayout, "field 'emptyDownloadsView'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    DownloadsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyDownloadsView = null;
  }
}
