/*
 * Binds a ConstraintLayout layout that holds a RecyclerView for the section list and a circular
 * progress indicator. inflate builds the tree and calls bind. bind requires both IDs and throws
 * naming the first one absent; otherwise it returns an object whose two public fields are final
 * and non-null.
 */
package com.welmeren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.amcnetworks.cbscatchup.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FragmentNewSectionBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mainSectionRecycler;

  @NonNull
  public final CircularProgressIndicator sectionProgressIndicator;

  private FragmentNewSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mainSectionRecycler,
      @NonNull CircularProgressIndicator sectionProgressIndicator) {
    this.rootView = rootView;
    this.mainSectionRecycler = mainSectionRecycler;
    this.sectionProgressIndicator = sectionProgressIndicator;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout's own root is returned. Attaching is done below
    // with addView, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_new_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The IDs are in the same camelCase as the fields, so here the field name and the ID name
      // match.
      id = R.id.mainSectionRecycler;
      RecyclerView mainSectionRecycler = rootView.findViewById(id);
      if (mainSectionRecycler == null) {
        break missingId;
      }

      id = R.id.sectionProgressIndicator;
      CircularProgressIndicator sectionProgressIndicator = rootView.findViewById(id);
      if (sectionProgressIndicator == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new FragmentNewSectionBinding((ConstraintLayout) rootView, mainSectionRecycler,
          sectionProgressIndicator);
    }
    // If both views are missing, the message names mainSectionRecycler, because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
