/*
 * Looks up the seventeen child views of the in-app product card layout and keeps them in public
 * final fields, so callers can set text, images and click listeners. Callers either go through
 * inflate, which builds the tree and hands it to bind, or pass a tree they already inflated
 * straight to bind. bind checks each required child in a fixed order. It builds the holder only
 * when all of them are present; otherwise it throws, naming the first ID it could not find.
 */
package com.welmeren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.amcnetworks.cbscatchup.R;
import com.google.android.material.card.MaterialCardView;

public final class InAppProductLayoutBinding {
  /**
   * Root of the bound tree. bind casts it to a card view only after every child has been found, so
   * a layout whose top element is some other class gets past all the lookups and then fails with a
   * ClassCastException.
   */
  private final MaterialCardView rootView;

  public final TextView allFeaturesLabel;

  public final TextView hiddenDetailSubtitle;

  public final TextView hiddenDetailTitle;

  public final ImageView hiddenDetailsImage;

  public final ConstraintLayout hiddenExtraDetails;

  /**
   * Typed as plain View, and bind does no cast for the two line views, so any view class in the
   * layout is accepted for these IDs.
   */
  public final View horizontalLine1;

  public final View horizontalLine2;

  public final ConstraintLayout iapContent;

  /**
   * Bound as AppCompatTextView here, while the V3 holder binds the same ID as a plain TextView;
   * the cast in bind fails if this layout uses a class that is not an AppCompatTextView.
   */
  public final AppCompatTextView planDisclaimer;

  public final TextView planDurationTv;

  public final TextView planHighlight1;

  public final TextView planHighlight2;

  public final TextView planHighlight3;

  public final ImageView planImage;

  public final TextView planPriceTv;

  public final Button subscribeButton;

  public final Button upsellSkipButton;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field of a
   * built holder is ever null.
   */
  private InAppProductLayoutBinding(MaterialCardView rootView,
      TextView allFeaturesLabel, TextView hiddenDetailSubtitle,
      TextView hiddenDetailTitle, ImageView hiddenDetailsImage,
      ConstraintLayout hiddenExtraDetails, View horizontalLine1,
      View horizontalLine2, ConstraintLayout iapContent,
      AppCompatTextView planDisclaimer, TextView planDurationTv,
      TextView planHighlight1, TextView planHighlight2,
      TextView planHighlight3, ImageView planImage, TextView planPriceTv,
      Button subscribeButton, Button upsellSkipButton) {
    this.rootView = rootView;
    this.allFeaturesLabel = allFeaturesLabel;
    this.hiddenDetailSubtitle = hiddenDetailSubtitle;
    this.hiddenDetailTitle = hiddenDetailTitle;
    this.hiddenDetailsImage = hiddenDetailsImage;
    this.hiddenExtraDetails = hiddenExtraDetails;
    this.horizontalLine1 = horizontalLine1;
    this.horizontalLine2 = horizontalLine2;
    this.iapContent = iapContent;
    this.planDisclaimer = planDisclaimer;
    this.planDurationTv = planDurationTv;
    this.planHighlight1 = planHighlight1;
    this.planHighlight2 = planHighlight2;
    this.planHighlight3 = planHighlight3;
    this.planImage = planImage;
    this.planPriceTv = planPriceTv;
    this.subscribeButton = subscribeButton;
    this.upsellSkipButton = upsellSkipButton;
  }

  /**
   * Returns the card root. A caller that inflated with attachToParent false adds this view to its
   * own container.
   */
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Passing parent while attaching false lets the inflater take layout params from the parent
   * without adding the view; the view is then added by hand only when asked. parent must be
   * non-null when attachToParent is true, because addView is called on it.
   */
  public static InAppProductLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.in_app_product_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup writes its resource ID into id before searching. When a lookup returns null and
   * break leaves the labeled block, id therefore still names the view that was not found.
   */
  public static InAppProductLayoutBinding bind(View rootView) {
    int id;
    // Breaking out of this block skips the return and falls through to the throw below; the
    // lookups after the first missing view never run.
    missingId: {
      id = R.id.allFeaturesLabel;
      TextView allFeaturesLabel = (TextView) rootView.findViewById(id);
      if (allFeaturesLabel == null) {
        break missingId;
      }

      id = R.id.hidden_detail_subtitle;
      TextView hiddenDetailSubtitle = (TextView) rootView.findViewById(id);
      if (hiddenDetailSubtitle == null) {
        break missingId;
      }

      id = R.id.hidden_detail_title;
      TextView hiddenDetailTitle = (TextView) rootView.findViewById(id);
      if (hiddenDetailTitle == null) {
        break missingId;
      }

      id = R.id.hidden_details_image;
      ImageView hiddenDetailsImage = (ImageView) rootView.findViewById(id);
      if (hiddenDetailsImage == null) {
        break missingId;
      }

      id = R.id.hidden_extra_details;
      ConstraintLayout hiddenExtraDetails = (ConstraintLayout) rootView.findViewById(id);
      if (hiddenExtraDetails == null) {
        break missingId;
      }

      id = R.id.horizontal_line_1;
      View horizontalLine1 = rootView.findViewById(id);
      if (horizontalLine1 == null) {
        break missingId;
      }

      id = R.id.horizontal_line_2;
      View horizontalLine2 = rootView.findViewById(id);
      if (horizontalLine2 == null) {
        break missingId;
      }

      id = R.id.iap_content;
      ConstraintLayout iapContent = (ConstraintLayout) rootView.findViewById(id);
      if (iapContent == null) {
        break missingId;
      }

      id = R.id.plan_disclaimer;
      AppCompatTextView planDisclaimer = (AppCompatTextView) rootView.findViewById(id);
      if (planDisclaimer == null) {
        break missingId;
      }

      id = R.id.plan_duration_tv;
      TextView planDurationTv = (TextView) rootView.findViewById(id);
      if (planDurationTv == null) {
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

      id = R.id.planImage;
      ImageView planImage = (ImageView) rootView.findViewById(id);
      if (planImage == null) {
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

      id = R.id.upsellSkipButton;
      Button upsellSkipButton = (Button) rootView.findViewById(id);
      if (upsellSkipButton == null) {
        break missingId;
      }

      return new InAppProductLayoutBinding((MaterialCardView) rootView, allFeaturesLabel,
          hiddenDetailSubtitle, hiddenDetailTitle, hiddenDetailsImage, hiddenExtraDetails,
          horizontalLine1, horizontalLine2, iapContent, planDisclaimer, planDurationTv,
          planHighlight1, planHighlight2, planHighlight3, planImage, planPriceTv, subscribeButton,
          upsellSkipButton);
    }
    // Example: if hidden_details_image is absent, the three text lookups succeed and the fourth
    // returns null, leaving id as R.id.hidden_details_image. getResourceName gives the full
    // package:type/entry name, so the message ends in id/hidden_details_image.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, not an inflation error, so code that
    // guards against a layout mismatch must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
