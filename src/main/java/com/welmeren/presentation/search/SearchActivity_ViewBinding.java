/*
 * Connects SearchActivity's annotated fields to views in the source hierarchy by id. It attaches
 * click listeners that forward taps on the clear-history label and the three suggestion labels to
 * the activity's handlers. The constructor does all binding in one pass, and unbind reverses it:
 * it clears the fields, then detaches the listeners. Only one unbind is allowed per binding.
 */
package com.welmeren.presentation.search;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amcnetworks.cbscatchup.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * The four clickable views are kept here because unbind clears the activity's fields first and
   * still needs these references to remove the listeners.
   */
  private View viewClearHistoryTv;

  private View viewSearchSuggestion1Tv;

  private View viewSearchSuggestion2Tv;

  private View viewSearchSuggestion3Tv;

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error naming the given field when the id is missing from
    // source.
    target.noSearchResults = Utils.findRequiredViewAsType(source, R.id.search_no_results_tv, "field 'noSearchResults'", TextView.class);
    // This view is both a field and a click target. It is looked up once as a plain View, cast for
    // the field, and kept uncast for the listener.
    view = Utils.findRequiredView(source, R.id.clearHistoryTv, "field 'clearHistoryTv' and method 'clearHistoryClick'");
    target.clearHistoryTv = Utils.castView(view, R.id.clearHistoryTv, "field 'clearHistoryTv'", TextView.class);
    viewClearHistoryTv = view;
    // The debouncing listener suppresses repeated taps that arrive in quick succession, so a
    // double tap clears history once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clearHistoryClick();
      }
    });
    target.labelPreviousSearchesTv = Utils.findRequiredViewAsType(source, R.id.labelPreviousSearchesTv, "field 'labelPreviousSearchesTv'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.searchSuggestion1 = Utils.findRequiredViewAsType(source, R.id.searchSuggestion1, "field 'searchSuggestion1'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.searchSuggestion1Tv, "field 'searchSuggestion1Tv' and method 'search1Click'");
    target.searchSuggestion1Tv = Utils.castView(view, R.id.searchSuggestion1Tv, "field 'searchSuggestion1Tv'", TextView.class);
    viewSearchSuggestion1Tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.search1Click();
      }
    });
    target.searchSuggestion2 = Utils.findRequiredViewAsType(source, R.id.searchSuggestion2, "field 'searchSuggestion2'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.searchSuggestion2Tv, "field 'searchSuggestion2Tv' and method 'search2Click'");
    target.searchSuggestion2Tv = Utils.castView(view, R.id.searchSuggestion2Tv, "field 'searchSuggestion2Tv'", TextView.class);
    viewSearchSuggestion2Tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.search2Click();
      }
    });
    target.searchSuggestion3 = Utils.findRequiredViewAsType(source, R.id.searchSuggestion3, "field 'searchSuggestion3'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.searchSuggestion3Tv, "field 'searchSuggestion3Tv' and method 'search3Click'");
    target.searchSuggestion3Tv = Utils.castView(view, R.id.searchSuggestion3Tv, "field 'searchSuggestion3Tv'", TextView.class);
    viewSearchSuggestion3Tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.search3Click();
      }
    });
    // The container is declared as a plain View, so it is bound without a cast.
    target.searchSuggestionContainer = Utils.findRequiredView(source, R.id.searchSuggestionContainer, "field 'searchSuggestionContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // target doubles as the bound flag: it is nulled right after this check, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to its views.
    target.noSearchResults = null;
    target.clearHistoryTv = null;
    target.labelPreviousSearchesTv = null;
    target.progressBar = null;
    target.searchSuggestion1 = null;
    target.searchSuggestion1Tv = null;
    target.searchSuggestion2 = null;
    target.searchSuggestion2Tv = null;
    target.searchSuggestion3 = null;
    target.searchSuggestion3Tv = null;
    target.searchSuggestionContainer = null;

    // The anonymous listeners capture the activity, so they are detached as well as dropped.
    viewClearHistoryTv.setOnClickListener(null);
    viewClearHistoryTv = null;
    viewSearchSuggestion1Tv.setOnClickListener(null);
    viewSearchSuggestion1Tv = null;
    viewSearchSuggestion2Tv.setOnClickListener(null);
    viewSearchSuggestion2Tv = null;
    viewSearchSuggestion3Tv.setOnClickListener(null);
    viewSearchSuggestion3Tv = null;
  }
}
