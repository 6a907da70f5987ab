/*
 * Connects the activity's five view fields to views found under a given root view and forwards
 * button clicks to onBtnClick; unbind undoes both, and it may run only once.
 */
package com.welmeren.presentation.subscribe;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amcnetworks.cbscatchup.R;

public class SubscribeSuccessActivity_ViewBinding implements Unbinder {
  private SubscribeSuccessActivity target;

  /**
   * Kept apart from target.button so unbind can still reach the button and detach its listener
   * after the target's fields are cleared.
   */
  private View viewBtnMigrate;

  public SubscribeSuccessActivity_ViewBinding(final SubscribeSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_migration_title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.tv_migration_subtitle, "field 'subtitle'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.tv_migration_description, "field 'description'", TextView.class);
    // The button is fetched once as a plain View and reused both for the field cast and for the
    // click listener.
    view = Utils.findRequiredView(source, R.id.btn_migrate, "field 'button' and method 'onBtnClick'");
    target.button = Utils.castView(view, R.id.btn_migrate, "field 'button'", Button.class);
    viewBtnMigrate = view;
    // The debouncing listener drops taps that arrive in quick succession, so a double tap does not
    // run onBtnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    SubscribeSuccessActivity target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.subtitle = null;
    target.description = null;
    target.button = null;

    viewBtnMigrate.setOnClickListener(null);
    viewBtnMigrate = null;
  }
}
