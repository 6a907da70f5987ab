/*
 * Holds the ten child views of the third in-app product layout, plus its root, in public final
 * fields. inflate creates the tree and passes it to bind, which checks each child in order and
 * throws, naming the first one missing. Compared with the card holder it has six highlight rows
 * and a description, and no image, skip button or hidden details. Its root is a ConstraintLayout.
 */
package com.welmeren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.amcnetworks.cbscatchup.R;

public final class InAppProductV3LayoutBinding {
  /**
   * rootView and container always hold the same object, because bind passes the one cast root for
   * both.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout container;

  public final TextView planDescriptionTv;

  public final TextView planDisclaimer;

  public final TextView planHighlight1;

  public final TextView planHighlight2;

  public final TextView planHighlight3;

  public final TextView planHighlight4;

  public final TextView planHighlight5;

  public final TextView planHighlight6;

  public final TextView planPriceTv;

  public final Button subscribeButton;

  /**
   * Called only from bind after all ten lookups have succeeded, so none of the fields is null.
   */
  private InAppProductV3LayoutBinding(ConstraintLayout rootView,
      ConstraintLayout container, TextView planDescriptionTv,
      TextView planDisclaimer, TextView planHighlight1,
      TextView planHighlight2, TextView planHighlight3,
      TextView planHighlight4, TextView planHighlight5,
      TextView planHighlight6, TextView planPriceTv,
      Button subscribeButton) {
    this.rootView = rootView;
    this.container = container;
    this.planDescriptionTv = planDescriptionTv;
    this.planDisclaimer = planDisclaimer;
    this.planHighlight1 = planHighlight1;
    this.planHighlight2 = planHighlight2;
    this.planHighlight3 = planHighlight3;
    this.planHighlight4 = planHighlight4;
    this.planHighlight5 = planHighlight5;
    this.planHighlight6 = planHighlight6;
    this.planPriceTv = planPriceTv;
    this.subscribeButton = subscribeButton;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same pattern as the card holder: the inflater gets the parent only for layout params, and
   * parent must be non-null when attachToParent is true.
   */
  public static InAppProductV3LayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.in_app_product_v3_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InAppProductV3LayoutBinding bind(View rootView) {
    // The root view itself is also exposed as the container field.
    ConstraintLayout container = (ConstraintLayout) rootView;

    // The cast to container runs before this point. A root of another class therefore throws
    // ClassCastException before any child is looked up, rather than the missing-view error.
    int id;
    // Leaving this block by break skips the constructor call and reaches the throw, with id
    // holding the ID whose lookup failed.
    missingId: {
      id = R.id.plan_description_tv;
      TextView planDescriptionTv = (TextView) rootView.findViewById(id);
      if (planDescriptionTv == null) {
        break missingId;
      }

      id = R.id.plan_disclaimer;
      // Bound as a plain TextView here, so this layout may use any TextView subclass for the
      // disclaimer.
      TextView planDisclaimer = (TextView) rootView.findViewById(id);
      if (planDisclaimer == null) {
        break missingId;
      }

      id = R.id.plan_highlight_1;
      TextView planHighlight1 = (TextView) rootView.findViewById(id);
      if (planHighlight1 == null) {
        break missingId;
      }

      id = R.id.plan_highlight_2;
      TextView planHighlight2 = (TextView) rootView.findViewById(id);
      if (planHighlight2 == null) {
        break missingId;
      }

      id = R.id.plan_highlight_3;
      TextView planHighlight3 = (TextView) rootView.findViewById(id);
      if (planHighlight3 == null) {
        break missingId;
      }

      id = R.id.plan_highlight_4;
      TextView planHighlight4 = (TextView) rootView.findViewById(id);
      if (planHighlight4 == null) {
        break missingId;
      }

      id = R.id.plan_highlight_5;
      TextView planHighlight5 = (TextView) rootView.findViewById(id);
      if (planHighlight5 == null) {
        break missingId;
      }

      id = R.id.plan_highlight_6;
      TextView planHighlight6 = (TextView) rootView.findViewById(id);
      if (planHighlight6 == null) {
        break missingId;
      }

      id = R.id.plan_price_tv;
      TextView planPriceTv = (TextView) rootView.findViewById(id);
      if (planPriceTv == null) {
        break missingId;
      }

      id = R.id.subscribeButton;
      Button subscribeButton = (Button) rootView.findViewById(id);
      if (subscribeButton == null) {
        break missingId;
      }

      return new InAppProductV3LayoutBinding((ConstraintLayout) rootView, container,
          planDescriptionTv, planDisclaimer, planHighlight1, planHighlight2, planHighlight3,
          planHighlight4, planHighlight5, planHighlight6, planPriceTv, subscribeButton);
    }
    // Example: if plan_highlight_4 is absent, the description, disclaimer and first three
    // highlights are found, id stays R.id.plan_highlight_4, and the message ends in
    // id/plan_highlight_4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
