/*
 * Binds and unbinds the six views of ForceUpgradeActivity: the constructor looks up each id under
 * the given root view and assigns it to the matching field, and unbind sets those fields back to
 * null.
 */
package com.welmeren.presentation.force_upgrade;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amcnetworks.cbscatchup.R;

public class ForceUpgradeActivity_ViewBinding implements Unbinder {
  private ForceUpgradeActivity target;

  public ForceUpgradeActivity_ViewBinding(ForceUpgradeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view has another type, naming the
    // field in the message.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'subtitle'", TextView.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'version'", TextView.class);
    target.geoBlock = Utils.findRequiredViewAsType(source, R.id.tv_geo_block, "field 'geoBlock'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.btn_update, "field 'button'", Button.class);
  }

  @Override
  public void unbind() {
    ForceUpgradeActivity target = this.target;
    // A second unbind throws, because the first one already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.subtitle = null;
    target.version = null;
    target.geoBlock = null;
    target.button = null;
  }
}
