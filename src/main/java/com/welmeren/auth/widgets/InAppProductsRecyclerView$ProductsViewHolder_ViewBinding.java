/*
 * Wires the five views of a product row into its holder's fields by id, and later clears them. The
 * constructor sets every field at once from the row's view. unbind drops both the holder and its
 * view references, so the row's views can no longer be reached through this binding.
 */
package com.welmeren.auth.widgets;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amcnetworks.cbscatchup.R;

public class InAppProductsRecyclerView$ProductsViewHolder_ViewBinding implements Unbinder {
  private InAppProductsRecyclerView.ProductsViewHolder target;

  public InAppProductsRecyclerView$ProductsViewHolder_ViewBinding(
      InAppProductsRecyclerView.ProductsViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class,
    // and its message names the quoted field.
    target.firstLabelTv = Utils.findRequiredViewAsType(source, R.id.firstLabelTv, "field 'firstLabelTv'", TextView.class);
    target.subscribeBulletsView = Utils.findRequiredViewAsType(source, R.id.subscribeBulletsView, "field 'subscribeBulletsView'", SubscribeBulletsRecyclerView.class);
    target.secondLabelTv = Utils.findRequiredViewAsType(source, R.id.secondLabelTv, "field 'secondLabelTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'priceTv'", TextView.class);
    target.thirdLabel = Utils.findRequiredViewAsType(source, R.id.thirdLabelTv, "field 'thirdLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    InAppProductsRecyclerView.ProductsViewHolder target = this.target;
    // target also serves as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstLabelTv = null;
    target.subscribeBulletsView = null;
    target.secondLabelTv = null;
    target.priceTv = null;
    target.thirdLabel = null;
  }
}
