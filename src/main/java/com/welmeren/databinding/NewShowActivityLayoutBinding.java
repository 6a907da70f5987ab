/*
 * Gives typed access to the views of the new_show_activity_layout resource so callers avoid
 * repeated lookups. Both inflate variants inflate the layout and hand its root to bind. bind looks
 * every id up once with findViewById, insists on some views, tolerates the absence of others, and
 * wraps two included sub-layouts in their own binding objects. All results go into final fields
 * through the private constructor, so a binding reflects the tree as it stood when bind ran. When
 * a required view is absent, bind throws a NullPointerException naming that id rather than
 * returning a partial binding.
 */
package com.welmeren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.amcnetworks.cbscatchup.R;
import com.daasuu.ahp.AnimateHorizontalProgressBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding for {@code R.layout.new_show_activity_layout}.
 *
 * <p>Views that {@link #bind(View)} does not require may be null.</p>
 */
public final class NewShowActivityLayoutBinding {
  /**
   * Root of the bound tree, kept as a plain View with no cast, so bind accepts a root of any view
   * class; getRoot returns it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView addToWatchlistTv;

  /**
   * Null whenever the bound tree has no view with id app_bar, since bind never checks it; the same
   * holds for every field marked Nullable, so callers must test before use.
   */
  @Nullable
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final Button btnSubscribe;

  @NonNull
  public final TextView buyProductButton;

  @Nullable
  public final ImageView channelLogo;

  @NonNull
  public final TextView collapsibleDescriptionTv;

  @Nullable
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout contentBlockBanner;

  @NonNull
  public final TextView contentBlockText;

  /**
   * A nested binding, not a view: bind finds the view with id content_not_available_layout and
   * passes it to ContentNotAvailableLayoutBinding.bind, so its children are reached through this
   * object.
   */
  @NonNull
  public final ContentNotAvailableLayoutBinding contentNotAvailableLayout;

  /**
   * Built the same way, from the view with id content_progress_bar and
   * ContentProgressBarBinding.bind.
   */
  @NonNull
  public final ContentProgressBarBinding contentProgressBar;

  @Nullable
  public final CoordinatorLayout contentRoot;

  @Nullable
  public final Barrier ctaBarrier;

  @Nullable
  public final TextView dateTimeVenue;

  @Nullable
  public final TextView dateTv;

  @NonNull
  public final ProgressBar downloadIcon;

  @NonNull
  public final TextView downloadStatusText;

  @Nullable
  public final TextView durationExpirySeparator;

  @Nullable
  public final TextView genreDurationSeparator;

  /**
   * ConstraintLayout helpers such as this Guideline, the two Barriers and the Flow are looked up
   * like ordinary views, and bind treats all of them as optional.
   */
  @Nullable
  public final Guideline guidelineLabels;

  @Nullable
  public final Barrier labelsBarrier;

  @Nullable
  public final Flow labelsFlow;

  @Nullable
  public final ImageView landscapeBackgroundImage;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final TextView pdfTv;

  @Nullable
  public final AppCompatTextView relatedTv;

  @NonNull
  public final AnimateHorizontalProgressBar resumeProgressBar;

  @NonNull
  public final ImageView seriesHeaderImage;

  @NonNull
  public final TextView seriesTitleTv;

  @Nullable
  public final ImageView shadow;

  /**
   * Typed as plain View, so any view class with id shadow_overlay is accepted.
   */
  @Nullable
  public final View shadowOverlay;

  @Nullable
  public final FrameLayout shadowedTextLayout;

  @NonNull
  public final FrameLayout showAdContainer;

  @NonNull
  public final TextView showAlternativeLoginButton;

  @NonNull
  public final ImageView showAnimatedTick;

  @Nullable
  public final FrameLayout showBottomAdContainer;

  @NonNull
  public final Button showBuyButton;

  @NonNull
  public final TextView showDuration;

  @NonNull
  public final TextView showExpiryReminder;

  @NonNull
  public final TextView showGenre;

  @NonNull
  public final RecyclerView showGridListRecycler;

  @NonNull
  public final Button showGuidance;

  @NonNull
  public final Button showLoginButton;

  @NonNull
  public final TextView showRating;

  @NonNull
  public final ProgressBar showWatchlistProgress;

  @Nullable
  public final TextView subtitleTv;

  @Nullable
  public final TabLayout tabLayout;

  @NonNull
  public final TextView trailerTv;

  /**
   * Only bind calls this. Every argument is positional and many share a type, such as the many
   * TextViews, so the parameter order, the assignments below and the argument list in bind must
   * stay aligned, or views land in the wrong fields without any compile error.
   */
  private NewShowActivityLayoutBinding(@NonNull View rootView,
      @NonNull TextView addToWatchlistTv, @Nullable AppBarLayout appBar,
      @NonNull ImageView btnPlay, @NonNull Button btnSubscribe,
      @NonNull TextView buyProductButton, @Nullable ImageView channelLogo,
      @NonNull TextView collapsibleDescriptionTv,
      @Nullable CollapsingToolbarLayout collapsingToolbar,
      @NonNull LinearLayout contentBlockBanner, @NonNull TextView contentBlockText,
      @NonNull ContentNotAvailableLayoutBinding contentNotAvailableLayout,
      @NonNull ContentProgressBarBinding contentProgressBar,
      @Nullable CoordinatorLayout contentRoot, @Nullable Barrier ctaBarrier,
      @Nullable TextView dateTimeVenue, @Nullable TextView dateTv,
      @NonNull ProgressBar downloadIcon, @NonNull TextView downloadStatusText,
      @Nullable TextView durationExpirySeparator, @Nullable TextView genreDurationSeparator,
      @Nullable Guideline guidelineLabels, @Nullable Barrier labelsBarrier,
      @Nullable Flow labelsFlow, @Nullable ImageView landscapeBackgroundImage,
      @NonNull ImageView lockIcon, @NonNull TextView pdfTv,
      @Nullable AppCompatTextView relatedTv,
      @NonNull AnimateHorizontalProgressBar resumeProgressBar,
      @NonNull ImageView seriesHeaderImage, @NonNull TextView seriesTitleTv,
      @Nullable ImageView shadow, @Nullable View shadowOverlay,
      @Nullable FrameLayout shadowedTextLayout, @NonNull FrameLayout showAdContainer,
      @NonNull TextView showAlternativeLoginButton, @NonNull ImageView showAnimatedTick,
      @Nullable FrameLayout showBottomAdContainer, @NonNull Button showBuyButton,
      @NonNull TextView showDuration, @NonNull TextView showExpiryReminder,
      @NonNull TextView showGenre, @NonNull RecyclerView showGridListRecycler,
      @NonNull Button showGuidance, @NonNull Button showLoginButton,
      @NonNull TextView showRating, @NonNull ProgressBar showWatchlistProgress,
      @Nullable TextView subtitleTv, @Nullable TabLayout tabLayout,
      @NonNull TextView trailerTv) {
    this.rootView = rootView;
    this.addToWatchlistTv = addToWatchlistTv;
    this.appBar = appBar;
    this.btnPlay = btnPlay;
    this.btnSubscribe = btnSubscribe;
    this.buyProductButton = buyProductButton;
    this.channelLogo = channelLogo;
    this.collapsibleDescriptionTv = collapsibleDescriptionTv;
    this.collapsingToolbar = collapsingToolbar;
    this.contentBlockBanner = contentBlockBanner;
    this.contentBlockText = contentBlockText;
    this.contentNotAvailableLayout = contentNotAvailableLayout;
    this.contentProgressBar = contentProgressBar;
    this.contentRoot = contentRoot;
    this.ctaBarrier = ctaBarrier;
    this.dateTimeVenue = dateTimeVenue;
    this.dateTv = dateTv;
    this.downloadIcon = downloadIcon;
    this.downloadStatusText = downloadStatusText;
    this.durationExpirySeparator = durationExpirySeparator;
    this.genreDurationSeparator = genreDurationSeparator;
    this.guidelineLabels = guidelineLabels;
    this.labelsBarrier = labelsBarrier;
    this.labelsFlow = labelsFlow;
    this.landscapeBackgroundImage = landscapeBackgroundImage;
    this.lockIcon = lockIcon;
    this.pdfTv = pdfTv;
    this.relatedTv = relatedTv;
    this.resumeProgressBar = resumeProgressBar;
    this.seriesHeaderImage = seriesHeaderImage;
    this.seriesTitleTv = seriesTitleTv;
    this.shadow = shadow;
    this.shadowOverlay = shadowOverlay;
    this.shadowedTextLayout = shadowedTextLayout;
    this.showAdContainer = showAdContainer;
    this.showAlternativeLoginButton = showAlternativeLoginButton;
    this.showAnimatedTick = showAnimatedTick;
    this.showBottomAdContainer = showBottomAdContainer;
    this.showBuyButton = showBuyButton;
    this.showDuration = showDuration;
    this.showExpiryReminder = showExpiryReminder;
    this.showGenre = showGenre;
    this.showGridListRecycler = showGridListRecycler;
    this.showGuidance = showGuidance;
    this.showLoginButton = showLoginButton;
    this.showRating = showRating;
    this.showWatchlistProgress = showWatchlistProgress;
    this.subtitleTv = subtitleTv;
    this.tabLayout = tabLayout;
    this.trailerTv = trailerTv;
  }

  /**
   * Returns the exact view passed to bind; after inflate this is the layout's top-level view,
   * detached unless attachToParent was true.
   */
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewShowActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes are not turned into layout params,
    // since LayoutInflater needs a parent to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewShowActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself rather than parent, which is
    // what bind must search; parent, when given, still supplies the layout params.
    View root = inflater.inflate(R.layout.new_show_activity_layout, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id in order on rootView and its descendants. The first absent required view
   * stops the walk, while optional views are stored as found or as null. The two included layouts
   * are wrapped before the constructor receives everything at once. Each call repeats every lookup
   * and returns a new object, even for the same root.
   */
  @NonNull
  public static NewShowActivityLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // id is set before each lookup, and each required check breaks right after its own assignment,
    // so when control leaves the block id holds the missing id. For example, if btn_play is
    // absent, id is R.id.btn_play at the break and the message names btn_play, even though app_bar
    // was assigned just before it.
    missingId: {
      id = R.id.add_to_watchlist_tv;
      // findViewById returns the declared type here, so a view with this id of another class makes
      // bind throw a ClassCastException; the same applies to every typed lookup below.
      TextView addToWatchlistTv = rootView.findViewById(id);
      if (addToWatchlistTv == null) {
        break missingId;
      }

      // No null check: app_bar is optional, and id is overwritten by the next assignment before
      // any break can occur, so an optional id is never what gets reported.
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);

      id = R.id.btn_play;
      ImageView btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_subscribe;
      Button btnSubscribe = rootView.findViewById(id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.buy_product_button;
      TextView buyProductButton = rootView.findViewById(id);
      if (buyProductButton == null) {
        break missingId;
      }

      id = R.id.channel_logo;
      ImageView channelLogo = rootView.findViewById(id);

      id = R.id.collapsible_description_tv;
      TextView collapsibleDescriptionTv = rootView.findViewById(id);
      if (collapsibleDescriptionTv == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);

      id = R.id.content_block_banner;
      LinearLayout contentBlockBanner = rootView.findViewById(id);
      if (contentBlockBanner == null) {
        break missingId;
      }

      id = R.id.content_block_text;
      TextView contentBlockText = rootView.findViewById(id);
      if (contentBlockText == null) {
        break missingId;
      }

      id = R.id.content_not_available_layout;
      // Looked up as a plain View because only its binding is stored; the null check runs before
      // the nested bind, so a missing include is reported with this outer id.
      View contentNotAvailableLayout = rootView.findViewById(id);
      if (contentNotAvailableLayout == null) {
        break missingId;
      }
      // Binds relative to the found view rather than rootView, so ids inside the included layout
      // are searched only under it.
      ContentNotAvailableLayoutBinding binding_contentNotAvailableLayout = ContentNotAvailableLayoutBinding.bind(contentNotAvailableLayout);

      id = R.id.content_progress_bar;
      View contentProgressBar = rootView.findViewById(id);
      if (contentProgressBar == null) {
        break missingId;
      }
      // Same nested pattern as above, for the content_progress_bar include.
      ContentProgressBarBinding binding_contentProgressBar = ContentProgressBarBinding.bind(contentProgressBar);

      id = R.id.content_root;
      CoordinatorLayout contentRoot = rootView.findViewById(id);

      id = R.id.cta_barrier;
      Barrier ctaBarrier = rootView.findViewById(id);

      id = R.id.date_time_venue;
      TextView dateTimeVenue = rootView.findViewById(id);

      id = R.id.date_tv;
      TextView dateTv = rootView.findViewById(id);

      id = R.id.download_icon;
      ProgressBar downloadIcon = rootView.findViewById(id);
      if (downloadIcon == null) {
        break missingId;
      }

      id = R.id.download_status_text;
      TextView downloadStatusText = rootView.findViewById(id);
      if (downloadStatusText == null) {
        break missingId;
      }

      id = R.id.duration_expiry_separator;
      TextView durationExpirySeparator = rootView.findViewById(id);

      id = R.id.genre_duration_separator;
      TextView genreDurationSeparator = rootView.findViewById(id);

      id = R.id.guideline_labels;
      Guideline guidelineLabels = rootView.findViewById(id);

      id = R.id.labels_barrier;
      Barrier labelsBarrier = rootView.findViewById(id);

      id = R.id.labels_flow;
      Flow labelsFlow = rootView.findViewById(id);

      id = R.id.landscape_background_image;
      ImageView landscapeBackgroundImage = rootView.findViewById(id);

      id = R.id.lock_icon;
      ImageView lockIcon = rootView.findViewById(id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.pdf_tv;
      TextView pdfTv = rootView.findViewById(id);
      if (pdfTv == null) {
        break missingId;
      }

      id = R.id.related_tv;
      AppCompatTextView relatedTv = rootView.findViewById(id);

      id = R.id.resume_progress_bar;
      AnimateHorizontalProgressBar resumeProgressBar = rootView.findViewById(id);
      if (resumeProgressBar == null) {
        break missingId;
      }

      id = R.id.series_header_image;
      ImageView seriesHeaderImage = rootView.findViewById(id);
      if (seriesHeaderImage == null) {
        break missingId;
      }

      id = R.id.series_title_tv;
      TextView seriesTitleTv = rootView.findViewById(id);
      if (seriesTitleTv == null) {
        break missingId;
      }

      id = R.id.shadow;
      ImageView shadow = rootView.findViewById(id);

      id = R.id.shadow_overlay;
      View shadowOverlay = rootView.findViewById(id);

      id = R.id.shadowed_text_layout;
      FrameLayout shadowedTextLayout = rootView.findViewById(id);

      id = R.id.show_ad_container;
      FrameLayout showAdContainer = rootView.findViewById(id);
      if (showAdContainer == null) {
        break missingId;
      }

      id = R.id.show_alternative_login_button;
      TextView showAlternativeLoginButton = rootView.findViewById(id);
      if (showAlternativeLoginButton == null) {
        break missingId;
      }

      id = R.id.showAnimatedTick;
      ImageView showAnimatedTick = rootView.findViewById(id);
      if (showAnimatedTick == null) {
        break missingId;
      }

      id = R.id.show_bottom_ad_container;
      FrameLayout showBottomAdContainer = rootView.findViewById(id);

      id = R.id.show_buy_button;
      Button showBuyButton = rootView.findViewById(id);
      if (showBuyButton == null) {
        break missingId;
      }

      id = R.id.show_duration;
      TextView showDuration = rootView.findViewById(id);
      if (showDuration == null) {
        break missingId;
      }

      id = R.id.show_expiry_reminder;
      TextView showExpiryReminder = rootView.findViewById(id);
      if (showExpiryReminder == null) {
        break missingId;
      }

      id = R.id.show_genre;
      TextView showGenre = rootView.findViewById(id);
      if (showGenre == null) {
        break missingId;
      }

      id = R.id.show_grid_list_recycler;
      RecyclerView showGridListRecycler = rootView.findViewById(id);
      if (showGridListRecycler == null) {
        break missingId;
      }

      id = R.id.show_guidance;
      Button showGuidance = rootView.findViewById(id);
      if (showGuidance == null) {
        break missingId;
      }

      id = R.id.show_login_button;
      Button showLoginButton = rootView.findViewById(id);
      if (showLoginButton == null) {
        break missingId;
      }

      id = R.id.show_rating;
      TextView showRating = rootView.findViewById(id);
      if (showRating == null) {
        break missingId;
      }

      id = R.id.show_watchlist_progress;
      ProgressBar showWatchlistProgress = rootView.findViewById(id);
      if (showWatchlistProgress == null) {
        break missingId;
      }

      id = R.id.subtitle_tv;
      TextView subtitleTv = rootView.findViewById(id);

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);

      // The last required check; when only trailer_tv is absent, every earlier lookup succeeds and
      // this id is the one reported.
      id = R.id.trailer_tv;
      TextView trailerTv = rootView.findViewById(id);
      if (trailerTv == null) {
        break missingId;
      }

      // Reached only when every required lookup found a view; the argument order must match the
      // constructor's parameter list exactly.
      return new NewShowActivityLayoutBinding(rootView, addToWatchlistTv, appBar, btnPlay,
          btnSubscribe, buyProductButton, channelLogo, collapsibleDescriptionTv, collapsingToolbar,
          contentBlockBanner, contentBlockText, binding_contentNotAvailableLayout,
          binding_contentProgressBar, contentRoot, ctaBarrier, dateTimeVenue, dateTv, downloadIcon,
          downloadStatusText, durationExpirySeparator, genreDurationSeparator, guidelineLabels,
          labelsBarrier, labelsFlow, landscapeBackgroundImage, lockIcon, pdfTv, relatedTv,
          resumeProgressBar, seriesHeaderImage, seriesTitleTv, shadow, shadowOverlay,
          shadowedTextLayout, showAdContainer, showAlternativeLoginButton, showAnimatedTick,
          showBottomAdContainer, showBuyButton, showDuration, showExpiryReminder, showGenre,
          showGridListRecycler, showGuidance, showLoginButton, showRating, showWatchlistProgress,
          subtitleTv, tabLayout, trailerTv);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, for the
    // message; Resources throws NotFoundException instead if the id is unknown to this root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind and inflate need no throws clause; for a missing lock_icon the
    // message ends with the package prefix followed by id/lock_icon.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
