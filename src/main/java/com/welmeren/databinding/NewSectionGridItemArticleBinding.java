/*
 * Binds the four children of an article grid card, an image plus title, created-by and
 * publish-date text views, to public final fields. bind throws a NullPointerException naming the
 * first of these IDs that is not found in the given tree.
 */
package com.welmeren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.amcnetworks.cbscatchup.R;

public final class NewSectionGridItemArticleBinding {
  private final ConstraintLayout rootView;

  public final TextView cardCreatedBy;

  public final ImageView cardImage;

  public final TextView cardPublishDate;

  public final TextView cardTitle;

  private NewSectionGridItemArticleBinding(ConstraintLayout rootView,
      TextView cardCreatedBy, ImageView cardImage,
      TextView cardPublishDate, TextView cardTitle) {
    this.rootView = rootView;
    this.cardCreatedBy = cardCreatedBy;
    this.cardImage = cardImage;
    this.cardPublishDate = cardPublishDate;
    this.cardTitle = cardTitle;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in the order created-by, image, publish date, title. If the image is absent, id is
   * R.id.card_image when the block is left, and the message names that ID.
   */
  public static NewSectionGridItemArticleBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.card_created_by;
      TextView cardCreatedBy = (TextView) rootView.findViewById(id);
      if (cardCreatedBy == null) {
        break missingId;
      }

      id = R.id.card_image;
      ImageView cardImage = (ImageView) rootView.findViewById(id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.card_publish_date;
      TextView cardPublishDate = (TextView) rootView.findViewById(id);
      if (cardPublishDate == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = (TextView) rootView.findViewById(id);
      if (cardTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all four children are found.
      return new NewSectionGridItemArticleBinding((ConstraintLayout) rootView, cardCreatedBy,
          cardImage, cardPublishDate, cardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
