/*
 * Binds the four children of a section row to public final fields: a title and a "more" text view,
 * a RecyclerView, and a constraint Barrier. bind requires all four and throws a
 * NullPointerException naming the first ID that is missing.
 */
package com.welmeren.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.amcnetworks.cbscatchup.R;

public final class NewSectionRowBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView sectionRowMore;

  public final RecyclerView sectionRowRecyclerView;

  public final AppCompatTextView sectionRowTitle;

  /**
   * A Barrier is a layout helper rather than a drawn view, yet bind still requires it to be
   * present in the tree.
   */
  public final Barrier sectionTitleBarrier;

  private NewSectionRowBinding(ConstraintLayout rootView,
      AppCompatTextView sectionRowMore, RecyclerView sectionRowRecyclerView,
      AppCompatTextView sectionRowTitle, Barrier sectionTitleBarrier) {
    this.rootView = rootView;
    this.sectionRowMore = sectionRowMore;
    this.sectionRowRecyclerView = sectionRowRecyclerView;
    this.sectionRowTitle = sectionRowTitle;
    this.sectionTitleBarrier = sectionTitleBarrier;
  }

  /**
   * Stores each ID in id before its lookup, so that when a null result breaks out of the labeled
   * block, id names the missing view.
   */
  public static NewSectionRowBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.section_row_more;
      AppCompatTextView sectionRowMore = (AppCompatTextView) rootView.findViewById(id);
      if (sectionRowMore == null) {
        break missingId;
      }

      id = R.id.section_row_rv;
      RecyclerView sectionRowRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (sectionRowRecyclerView == null) {
        break missingId;
      }

      id = R.id.section_row_title;
      AppCompatTextView sectionRowTitle = (AppCompatTextView) rootView.findViewById(id);
      if (sectionRowTitle == null) {
        break missingId;
      }

      id = R.id.section_title_barrier;
      Barrier sectionTitleBarrier = (Barrier) rootView.findViewById(id);
      if (sectionTitleBarrier == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only here, after every child has been found.
      return new NewSectionRowBinding((ConstraintLayout) rootView, sectionRowMore,
          sectionRowRecyclerView, sectionRowTitle, sectionTitleBarrier);
    }
    // Example: if section_row_title is absent, the "more" view and the RecyclerView are found, id
    // stays R.id.section_row_title, and the message ends in id/section_row_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
