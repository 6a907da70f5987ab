/*
 * Holds typed references to the views of the series screen layout so callers can reach them
 * without repeated lookups. An instance is obtained through inflate, which builds the layout and
 * then binds it, or through bind on an already inflated view tree. bind looks up each view by
 * resource id in a fixed order and stops at the first required view that is absent by throwing
 * with that view's resource name. Three views (ctasFlow, landscapeSeriesBackground, leftPane) may
 * be absent and are then stored as null. Two included sub-layouts are wrapped in their own binding
 * objects. All fields are final and set once in the private constructor.
 */
package com.welmeren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.recyclerview.widget.RecyclerView;

import com.amcnetworks.cbscatchup.R;
import com.google.android.material.tabs.TabLayout;
import com.welmeren.presentation.components.CollapsibleText;

/**
 * Instances exist only through bind, directly or via inflate, so every non-null field has passed a
 * lookup.
 */
public final class NewSeriesActivityLayoutBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView addToWatchlistTv;

  @NonNull
  public final TextView buyProductButton;

  @NonNull
  public final CollapsibleText collapsibleDescriptionTv;

  /**
   * A nested binding built from the included view, not the raw view, so its children are reached
   * through this object.
   */
  @NonNull
  public final ContentNotAvailableLayoutBinding contentNotAvailableLayout;

  @NonNull
  public final View contentPanel;

  @NonNull
  public final ContentProgressBarBinding contentProgressBar;

  /**
   * Null when the bound layout has no view with this id, so callers must check before use.
   */
  @Nullable
  public final Flow ctasFlow;

  @NonNull
  public final Flow labelsFlow;

  /**
   * Null under the same condition as ctasFlow.
   */
  @Nullable
  public final ImageView landscapeSeriesBackground;

  /**
   * Null under the same condition as ctasFlow.
   */
  @Nullable
  public final ScrollView leftPane;

  @NonNull
  public final TextView pdfTv;

  @NonNull
  public final TextView seasonCountTv;

  @NonNull
  public final TextView seasonPickerButton;

  @NonNull
  public final TextView seriesAlternativeLoginButton;

  @NonNull
  public final ImageView seriesAnimatedTick;

  @NonNull
  public final TextView seriesBuyButton;

  @NonNull
  public final RecyclerView seriesGridListRecycler;

  @NonNull
  public final ImageView seriesHeaderImage;

  @NonNull
  public final RecyclerView seriesListRecycler;

  @NonNull
  public final Button seriesLoginButton;

  @NonNull
  public final Button seriesSubscribeButton;

  @NonNull
  public final TextView seriesTitleTv;

  @NonNull
  public final ProgressBar seriesWatchlistProgress;

  @NonNull
  public final TextView showGenre;

  @NonNull
  public final Button showGuidance;

  @NonNull
  public final TextView showRating;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView trailerTv;

  /**
   * Stores each argument as given with no checks. The argument order must match the single call in
   * bind exactly, because several neighbouring parameters share a type and a swap would still
   * compile.
   */
  private NewSeriesActivityLayoutBinding(@NonNull View rootView,
      @NonNull TextView addToWatchlistTv, @NonNull TextView buyProductButton,
      @NonNull CollapsibleText collapsibleDescriptionTv,
      @NonNull ContentNotAvailableLayoutBinding contentNotAvailableLayout,
      @NonNull View contentPanel, @NonNull ContentProgressBarBinding contentProgressBar,
      @Nullable Flow ctasFlow, @NonNull Flow labelsFlow, @Nullable ImageView landscapeSeriesBackground,
      @Nullable ScrollView leftPane, @NonNull TextView pdfTv, @NonNull TextView seasonCountTv,
      @NonNull TextView seasonPickerButton, @NonNull TextView seriesAlternativeLoginButton,
      @NonNull ImageView seriesAnimatedTick, @NonNull TextView seriesBuyButton,
      @NonNull RecyclerView seriesGridListRecycler, @NonNull ImageView seriesHeaderImage,
      @NonNull RecyclerView seriesListRecycler, @NonNull Button seriesLoginButton,
      @NonNull Button seriesSubscribeButton, @NonNull TextView seriesTitleTv,
      @NonNull ProgressBar seriesWatchlistProgress, @NonNull TextView showGenre,
      @NonNull Button showGuidance, @NonNull TextView showRating, @NonNull TabLayout tabLayout,
      @NonNull TextView trailerTv) {
    this.rootView = rootView;
    this.addToWatchlistTv = addToWatchlistTv;
    this.buyProductButton = buyProductButton;
    this.collapsibleDescriptionTv = collapsibleDescriptionTv;
    this.contentNotAvailableLayout = contentNotAvailableLayout;
    this.contentPanel = contentPanel;
    this.contentProgressBar = contentProgressBar;
    this.ctasFlow = ctasFlow;
    this.labelsFlow = labelsFlow;
    this.landscapeSeriesBackground = landscapeSeriesBackground;
    this.leftPane = leftPane;
    this.pdfTv = pdfTv;
    this.seasonCountTv = seasonCountTv;
    this.seasonPickerButton = seasonPickerButton;
    this.seriesAlternativeLoginButton = seriesAlternativeLoginButton;
    this.seriesAnimatedTick = seriesAnimatedTick;
    this.seriesBuyButton = seriesBuyButton;
    this.seriesGridListRecycler = seriesGridListRecycler;
    this.seriesHeaderImage = seriesHeaderImage;
    this.seriesListRecycler = seriesListRecycler;
    this.seriesLoginButton = seriesLoginButton;
    this.seriesSubscribeButton = seriesSubscribeButton;
    this.seriesTitleTv = seriesTitleTv;
    this.seriesWatchlistProgress = seriesWatchlistProgress;
    this.showGenre = showGenre;
    this.showGuidance = showGuidance;
    this.showRating = showRating;
    this.tabLayout = tabLayout;
    this.trailerTv = trailerTv;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewSeriesActivityLayoutBinding bind(@NonNull View rootView) {
    // Always holds the id of the required view being looked up, so after a break it names the one
    // that failed.
    int id;
    // Any break out of this block skips the return and falls through to the throw below, so one
    // error path serves every required view.
    missingId: {
      id = R.id.add_to_watchlist_tv;
      // findViewById searches the root and its descendants. The cast throws ClassCastException if
      // a view with this id exists but has a different type.
      TextView addToWatchlistTv = (TextView) rootView.findViewById(id);
      if (addToWatchlistTv == null) {
        break missingId;
      }

      id = R.id.buy_product_button;
      TextView buyProductButton = (TextView) rootView.findViewById(id);
      if (buyProductButton == null) {
        break missingId;
      }

      id = R.id.collapsible_description_tv;
      CollapsibleText collapsibleDescriptionTv = (CollapsibleText) rootView.findViewById(id);
      if (collapsibleDescriptionTv == null) {
        break missingId;
      }

      id = R.id.content_not_available_layout;
      View contentNotAvailableLayout = rootView.findViewById(id);
      if (contentNotAvailableLayout == null) {
        break missingId;
      }
      // Runs only after the null check, and the nested bind can throw on its own if the included
      // layout lacks one of its required children.
      ContentNotAvailableLayoutBinding binding_contentNotAvailableLayout = ContentNotAvailableLayoutBinding.bind(contentNotAvailableLayout);

      id = R.id.content_panel;
      View contentPanel = rootView.findViewById(id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.content_progress_bar;
      View contentProgressBar = rootView.findViewById(id);
      if (contentProgressBar == null) {
        break missingId;
      }
      // Same wrapping as the not-available layout, applied to the included progress bar view.
      ContentProgressBarBinding binding_contentProgressBar = ContentProgressBarBinding.bind(contentProgressBar);

      // Optional: not present in every layout variant
      Flow ctasFlow = (Flow) rootView.findViewById(R.id.ctas_flow);

      id = R.id.labels_flow;
      Flow labelsFlow = (Flow) rootView.findViewById(id);
      if (labelsFlow == null) {
        break missingId;
      }

      // Optional: not present in every layout variant
      ImageView landscapeSeriesBackground = (ImageView) rootView.findViewById(R.id.landscape_series_background);

      // Optional: not present in every layout variant
      ScrollView leftPane = (ScrollView) rootView.findViewById(R.id.left_pane);

      id = R.id.pdf_tv;
      TextView pdfTv = (TextView) rootView.findViewById(id);
      if (pdfTv == null) {
        break missingId;
      }

      id = R.id.season_count_tv;
      TextView seasonCountTv = (TextView) rootView.findViewById(id);
      if (seasonCountTv == null) {
        break missingId;
      }

      id = R.id.season_picker_button;
      TextView seasonPickerButton = (TextView) rootView.findViewById(id);
      if (seasonPickerButton == null) {
        break missingId;
      }

      id = R.id.series_alternative_login_button;
      TextView seriesAlternativeLoginButton = (TextView) rootView.findViewById(id);
      if (seriesAlternativeLoginButton == null) {
        break missingId;
      }

      id = R.id.seriesAnimatedTick;
      ImageView seriesAnimatedTick = (ImageView) rootView.findViewById(id);
      if (seriesAnimatedTick == null) {
        break missingId;
      }

      id = R.id.series_buy_button;
      TextView seriesBuyButton = (TextView) rootView.findViewById(id);
      if (seriesBuyButton == null) {
        break missingId;
      }

      id = R.id.series_grid_list_recycler;
      RecyclerView seriesGridListRecycler = (RecyclerView) rootView.findViewById(id);
      if (seriesGridListRecycler == null) {
        break missingId;
      }

      id = R.id.series_header_image;
      ImageView seriesHeaderImage = (ImageView) rootView.findViewById(id);
      if (seriesHeaderImage == null) {
        break missingId;
      }

      id = R.id.series_list_recycler;
      RecyclerView seriesListRecycler = (RecyclerView) rootView.findViewById(id);
      if (seriesListRecycler == null) {
        break missingId;
      }

      id = R.id.series_login_button;
      Button seriesLoginButton = (Button) rootView.findViewById(id);
      if (seriesLoginButton == null) {
        break missingId;
      }

      id = R.id.series_subscribe_button;
      Button seriesSubscribeButton = (Button) rootView.findViewById(id);
      if (seriesSubscribeButton == null) {
        break missingId;
      }

      id = R.id.series_title_tv;
      TextView seriesTitleTv = (TextView) rootView.findViewById(id);
      if (seriesTitleTv == null) {
        break missingId;
      }

      id = R.id.series_watchlist_progress;
      ProgressBar seriesWatchlistProgress = (ProgressBar) rootView.findViewById(id);
      if (seriesWatchlistProgress == null) {
        break missingId;
      }

      id = R.id.show_genre;
      TextView showGenre = (TextView) rootView.findViewById(id);
      if (showGenre == null) {
        break missingId;
      }

      id = R.id.show_guidance;
      Button showGuidance = (Button) rootView.findViewById(id);
      if (showGuidance == null) {
        break missingId;
      }

      id = R.id.show_rating;
      TextView showRating = (TextView) rootView.findViewById(id);
      if (showRating == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.trailer_tv;
      TextView trailerTv = (TextView) rootView.findViewById(id);
      if (trailerTv == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded, so each @NonNull argument here is
      // non-null.
      return new NewSeriesActivityLayoutBinding(rootView, addToWatchlistTv,
          buyProductButton, collapsibleDescriptionTv, binding_contentNotAvailableLayout,
          contentPanel, binding_contentProgressBar, ctasFlow, labelsFlow,
          landscapeSeriesBackground, leftPane, pdfTv, seasonCountTv, seasonPickerButton,
          seriesAlternativeLoginButton, seriesAnimatedTick, seriesBuyButton, seriesGridListRecycler,
          seriesHeaderImage, seriesListRecycler, seriesLoginButton, seriesSubscribeButton,
          seriesTitleTv, seriesWatchlistProgress, showGenre, showGuidance, showRating, tabLayout,
          trailerTv);
    }
    // Turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported. For example, if both pdf_tv and
    // trailer_tv are absent, the message names pdf_tv because it is checked earlier and the block
    // is left there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NewSeriesActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container and the
    // view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewSeriesActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can build layout params suited to
    // that parent, while attaching is done separately below. Passing true here and attaching again
    // would make the return value the parent instead of the layout root.
    View root = inflater.inflate(R.layout.new_series_activity_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing required view throws even though the root may
    // already have been added to the parent.
    return bind(root);
  }
}
