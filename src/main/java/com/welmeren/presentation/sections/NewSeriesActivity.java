/*
 * Shows one series' detail screen: header image, description, season and episode counts, an
 * episode list per season, and an optional second tab of featured cards. Everything is filled in
 * by onSeriesLoaded whenever the view model's series stream emits. Episode clicks and download
 * clicks are routed through entitlement checks, which either play or download the episode, open an
 * auth dialog, or show a refusal toast. The selectedSection and selectedEpisode fields carry the
 * chosen season and the one-time scroll target across repeated emissions. The series field must be
 * set before any click handler or tab listener runs.
 */
package com.welmeren.presentation.sections;

import com.welmeren.common.data.models.api.ApiSubscription;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amcnetworks.cbscatchup.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.welmeren.auth.AuthDialogMobile;
import com.welmeren.common.SSApplication;
import com.welmeren.common.auth.AuthFlowSettings;
import com.welmeren.common.auth.AuthUtils;
import com.welmeren.common.auth.NewAuthViewModel;
import com.welmeren.common.data.models.api.models.ExternalProductUiModel;
import com.welmeren.common.di.DaggerUtils;
import com.welmeren.common.di.SSViewModelUtils;
import com.welmeren.common.presentation.models.SectionUiModel;
import com.welmeren.common.presentation.models.SeriesUiModel;
import com.welmeren.common.presentation.models.ShowUiModel;
import com.welmeren.common.presentation.models.TileItemUiModel;
import com.welmeren.common.presentation.player.model.PlaybackItem;
import com.welmeren.common.utils.Utils;
import com.welmeren.common.utils.UtilsKtKt;
import com.welmeren.databinding.NewSeriesActivityLayoutBinding;
import com.welmeren.presentation.details.series.DaggerNewSeriesActivityComponent;
import com.welmeren.presentation.details.series.NewSeriesActivityComponent;
import com.welmeren.presentation.details.series.NewSeriesViewModel;
import com.welmeren.presentation.player.ExoPlayerActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Dagger-injected activity that exposes its own component through getComponent so that other code
 * can reach the same graph.
 */
public class NewSeriesActivity extends NewContentDetailsActivity implements DaggerUtils.HasComponent<NewSeriesActivityComponent> {

    /**
     * -1 means no season has been chosen yet; onSeriesLoaded uses this value to run
     * findTilePosition only once, and onSeasonPicked overwrites it afterwards.
     */
    private int selectedSection = -1;
    /**
     * Episode position to scroll to and focus. focusEpisode resets it to -1, so later emissions
     * that call bindSeasons do not scroll again, because bindSeasons only acts on values above -1.
     */
    private int selectedEpisode = -2;

    /**
     * Built in initialize(); it stays null until then, and getComponent returns it as is.
     */
    private NewSeriesActivityComponent component;

    private NewSeriesViewModel viewModel;

    private NewSeriesAdapter episodesAdapter;

    /**
     * Read from the launching intent and passed on to playback, offline playback and the featured
     * sections.
     */
    private String analyticsOrigin;

    private NewSeriesActivityLayoutBinding binding;

    /**
     * Holds every Rx subscription made here, including the series stream, watchlist calls and
     * playback fetches; it is cleared in onDestroy.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Season and episode from the intent; both are inputs to findTilePosition on the first load
     * only.
     */
    private int seasonNumber;
    private String episodeId;
    /**
     * Latest model from observeSeries; null until the first emission, while most handlers below
     * dereference it.
     */
    private SeriesUiModel series;


    /**
     * Opens the login step of the auth dialog for the single package list containing "free"; the
     * clicked view is not used.
     */
    private void showLoginDialog(View v) {
        AuthDialogMobile.showForPackages(getSupportFragmentManager(), Collections.singletonList("free"), NewAuthViewModel.AuthStep.LOGIN, null);
    }

    private void showSignInDialog(View v) {
        AuthDialogMobile.showForPackages(getSupportFragmentManager(), Collections.singletonList("free"), NewAuthViewModel.AuthStep.LOGIN, null);
    }

    /**
     * Shows guidance built from the model's rating; bindSeriesInfo wires this up only when that
     * rating is non-empty.
     */
    private void showGuidance(SeriesUiModel model, View v) {
        showGuidance(model.getRating());
    }

    /**
     * Convenience launcher; the extras are set by createIntent.
     */
    public static void start(Context context, String contentId, String actionBarTitle, Integer seasonNumber, String episodeId, String sectionTitle, String analyticsOrigin) {
        context.startActivity(createIntent(context, contentId, actionBarTitle, seasonNumber, episodeId, sectionTitle, analyticsOrigin));
    }

    /**
     * Loads the image returned by getCertificate into the header. On tablets a second load of the
     * same image becomes a faint background behind the content panel.
     */
    private void loadBackgroundImage() {

        boolean isTabletDevice = getResources().getBoolean(R.bool.is_tablet);

        // The corner radius is card_border_radius on tablets and 1 px on other devices.
        Glide.with(binding.seriesHeaderImage).
                asDrawable().
                load(series.getCertificate())
                .transform(new RoundedCorners(isTabletDevice ? getResources().getDimensionPixelOffset(R.dimen.card_border_radius) : 1))
                .into(binding.seriesHeaderImage);

        // On tablets the same image is drawn faintly behind the content
        if (isTabletDevice && binding.contentPanel != null) {
            // The target is sized to the container's current size; if it has not been laid out
            // yet, the original image size is used instead.
            Glide.with(this).load(series.getCertificate()).into(new CustomTarget<Drawable>(binding.contentPanel.getWidth() > 0 ? binding.contentPanel.getWidth() : Target.SIZE_ORIGINAL, binding.contentPanel.getHeight() > 0 ? binding.contentPanel.getHeight() : Target.SIZE_ORIGINAL) {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    // Drawable alpha runs from 0 to 255, so 20 gives roughly 8% opacity.
                    resource.setAlpha(20);
                    binding.contentPanel.setBackground(resource);
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });
        }
    }

    @Override
    public NewSeriesActivityComponent getComponent() {
        return component;
    }

    /**
     * The extra keys here must match the ones onCreate reads. A null seasonNumber is read back
     * there as 0 by getIntExtra.
     */
    public static Intent createIntent(Context context, String contentId, String actionBarTitle, Integer seasonNumber, String episodeId, String sectionTitle, String analyticsOrigin) {
        Intent intent = new Intent(context, NewSeriesActivity.class);
        intent.putExtra("CONTENT_ID_KEY", contentId);
        intent.putExtra("ACTION_BAR_TITLE_KEY", actionBarTitle);
        intent.putExtra("SEASON_KEY", seasonNumber);
        intent.putExtra("EPISODE_KEY", episodeId);
        intent.putExtra("SECTION_TITLE_KEY", sectionTitle);
        intent.putExtra("analytics_origin", analyticsOrigin);
        return intent;
    }

    /**
     * Handles a download click. An existing download gets a stop-reason change for its state. An
     * entitled tile gets a new download request. A tile that could be unlocked through the rental
     * check opens the auth dialog, and any other tile shows a refusal toast.
     */
    private void handleTileAccess(TileItemUiModel tileItem) {

        // The series genres list, when non-null, takes priority over the tile's tags as the
        // package names. For example, with null genres and tags ["a"], the list used is ["a"].
        List<String> subscriptionNames = series.getGenres() != null ? series.getGenres() : tileItem.tags();

        // The subscription check uses only the tile's tags, not the subscriptionNames fallback.
        boolean isSubscriptionPack = viewModel.accountDataSource.hasEntitlement(tileItem.tags());

        // The rental path counts only when a purchased plan id is found for the series' TVODs and
        // the TVOD-pack feature flag is also on.
        boolean isTvodPack = !viewModel.getAuthRepository().getPurchasedPlanId(series.getTvods()).isEmpty();

        boolean hasFeatureTvodPack = featureFlagDataSource.isTvodPackEnabled();

        // When a download record already exists, no entitlement check runs at all.
        if (tileItem.download != null) {
            viewModel.applyStopReason(tileItem.download.state, tileItem.contentId());
        } else {
            if ((isSubscriptionPack || (isTvodPack && hasFeatureTvodPack)))
                viewModel.requestDownload(tileItem.contentId(), tileItem.tileType());
            else if (AuthUtils.hasEntitlementWithRentals(subscriptionNames, series.getTvods(), viewModel.getAuthRepository(), featureFlagDataSource)) {

                // LOGIN is the default step; a non-empty genres list switches it to REGISTER.
                NewAuthViewModel.AuthStep authStep = NewAuthViewModel.AuthStep.LOGIN;

                if (!Utils.isEmpty(series.getGenres())) {
                    authStep = NewAuthViewModel.AuthStep.REGISTER;
                }

                // The series values are passed in the constructor's order: year, image URL, share
                // URL, then the TVOD list last.
                AuthFlowSettings authFlow = new AuthFlowSettings(subscriptionNames, authStep, "series", series.getYear(), series.getImageUrl(), series.getShareUrl(), null, false, series.getTvods());
                // After the dialog closes, onAuthResult re-checks entitlement before requesting
                // the download.
                AuthDialogMobile.showForSettings(getSupportFragmentManager(), authFlow, (isSuccess, homePageIds) -> {
                    onAuthResult(tileItem, isSuccess, homePageIds);
                });
            } else {
                Toast.makeText(this, R.string.you_are_not_allowed_to_access_content, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Each of the four buttons gets its visibility from its own model field. Both login buttons
     * share the same label and open the same LOGIN dialog.
     */
    private void bindActionButtons(SeriesUiModel model) {

        binding.seriesSubscribeButton.setVisibility(model.isFeatured ? View.VISIBLE : View.GONE);
        // The buy button is hidden when title is empty; its label is formatted with the model's
        // description.
        binding.seriesBuyButton.setVisibility(TextUtils.isEmpty(model.title) ? View.GONE : View.VISIBLE);
        binding.seriesLoginButton.setVisibility(model.isPremium ? View.VISIBLE : View.GONE);
        binding.seriesAlternativeLoginButton.setVisibility(model.isNew ? View.VISIBLE : View.GONE);
        binding.seriesSubscribeButton.setText(resourceProvider.getString(R.string.series_subscribe_button));
        binding.seriesBuyButton.setText(resourceProvider.getFormattedString(R.string.series_buy_button, model.description));
        binding.seriesLoginButton.setText(resourceProvider.getString(R.string.series_login_button));
        binding.seriesAlternativeLoginButton.setText(resourceProvider.getString(R.string.series_login_button));

        binding.seriesSubscribeButton.setOnClickListener(v -> onSubscribeClicked(model, v));

        binding.seriesBuyButton.setOnClickListener(v -> onBuyClicked(model, v));

        binding.seriesLoginButton.setOnClickListener(v -> showLoginDialog(v));

        binding.seriesAlternativeLoginButton.setOnClickListener(v -> showSignInDialog(v));
    }

    /**
     * Each of three text views is shown only when its source string is non-empty and hidden
     * otherwise. This keeps rebinds in step when a later emission clears a field.
     */
    private void bindSeriesInfo(SeriesUiModel series) {
        if (!TextUtils.isEmpty(series.getCountry())) {
            binding.showRating.setVisibility(View.VISIBLE);
            binding.showRating.setText(series.getCountry());
        } else {
            binding.showRating.setVisibility(View.GONE);
        }

        // The guidance view shows a fixed title; the rating itself is only passed on when the view
        // is clicked.
        if (!TextUtils.isEmpty(series.getRating())) {
            binding.showGuidance.setVisibility(View.VISIBLE);
            binding.showGuidance.setText(resourceProvider.getString(R.string.guidance_title));
            binding.showGuidance.setOnClickListener(view -> showGuidance(series, view));
        } else {
            binding.showGuidance.setVisibility(View.GONE);
        }

        // The value from getBackgroundUrl is displayed as plain text in the genre view.
        if (!TextUtils.isEmpty(series.getBackgroundUrl())) {
            binding.showGenre.setVisibility(View.VISIBLE);
            binding.showGenre.setText(series.getBackgroundUrl());
        } else {
            binding.showGenre.setVisibility(View.GONE);
        }
    }

    /**
     * The hasTvod flag decides between removing and toggling. The same flag also picks the "added"
     * tick icon in onSeriesLoaded.
     */
    private void onWatchlistClicked(View v) {
        // For a series already in the watchlist, removeFromWatchlist is called and the progress
        // indicator replaces the button; otherwise the base class toggle handles login and adding.
        if (series.hasTvod) {
            // The removal is keyed by the value returned by getYear, the same value addToWatchlist
            // sends.
            disposables.add(viewModel.removeFromWatchlist(series.getYear()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(response -> {

                    }, throwable -> {
                        // On failure the tick is restored and the progress indicator hidden,
                        // undoing the swap made just below.
                        binding.seriesWatchlistProgress.setVisibility(View.GONE);
                        binding.seriesAnimatedTick.setVisibility(View.VISIBLE);
                        throwable.printStackTrace();
                    }));
            // This runs right after subscribing, before the result arrives on the main thread.
            binding.seriesWatchlistProgress.setVisibility(View.VISIBLE);
            binding.seriesAnimatedTick.setVisibility(View.INVISIBLE);
        } else {
            toggleWatchlist(viewModel.isGuestUser(), v);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 2030 is the request code used when starting the player
        if (requestCode == 2030) {
            // Both playTrailer and startPlayback launch the player with this request code, so
            // polling restarts after either one returns.
            viewModel.startPolling();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Blocks the screen with the loading state, fetches the full show for the tile, and then
     * starts playback. startPlayback or onPlaybackError is what clears the loading state again.
     */
    private void loadAndPlay(TileItemUiModel tileItemUiModel, String sectionTitle, String analyticsOrigin) {
        setLoading(true);
        this.disposables.add(this.viewModel.fetchShowForTile(tileItemUiModel).subscribe(showUiModel ->
        {
            this.startPlayback(tileItemUiModel, sectionTitle, analyticsOrigin, showUiModel);
        }, this::onPlaybackError));
    }

    /**
     * Fills the episode list for one season and, when a target episode is given, collapses the
     * header and scrolls to it. It also configures the season picker button according to the
     * layout variant and the season count.
     */
    private void bindSeasons(List<SectionUiModel> sectionUiModels, int selectedSection, int selectedEpisode) {

        // Without this guard a stale index from findTilePosition would throw on get(); -1
        // still passes and throws, so callers must supply 0 or more.
        if (sectionUiModels.size() <= selectedSection) return;

        // Only the tiles of the selected season are shown; other seasons are swapped in through
        // the picker.
        episodesAdapter.updateItems(sectionUiModels.get(selectedSection).getTiles());

        // 0 or above means a target episode exists. Both the initial -2 and the -1 set after
        // focusing skip this block.
        if (selectedEpisode > -1) {
            // The collapse applies only in layouts whose content panel is an AppBarLayout.
            if (binding.contentPanel instanceof AppBarLayout) {
                ((AppBarLayout) binding.contentPanel).setExpanded(false, true);
            }
            // The scroll is posted so it runs after the adapter update is laid out. The focus
            // waits a further 500 ms so the row's view holder exists when
            // findViewHolderForAdapterPosition looks it up.
            binding.seriesListRecycler.post(() -> scrollToPosition(selectedEpisode));
            binding.seriesListRecycler.postDelayed(() -> focusEpisode(selectedEpisode), 500);
        }

        if (getResources().getBoolean(R.bool.use_custom_series_layout)) {
            binding.seasonPickerButton.setVisibility(View.GONE);
        } else {
            binding.seasonPickerButton.setVisibility(View.VISIBLE);

            // With exactly one season the arrow is removed and no click listener is set, so the
            // button acts only as a label.
            if (sectionUiModels.size() == 1) {
                binding.seasonPickerButton.setCompoundDrawables(null, null, null, null);
                binding.seasonPickerButton.setText(sectionUiModels.get(0).getTitle());
            } else {
                // The arrow drawable signals that tapping opens the picker. The titles list is
                // built in section order, so index i in the list matches section i.
                Drawable d = ContextCompat.getDrawable(binding.seasonPickerButton.getContext(), R.drawable.ic_keyboard_arrow_down_black_24dp);
                binding.seasonPickerButton.setCompoundDrawablesWithIntrinsicBounds(null, null, d, null);
                ArrayList<String> array = new ArrayList<>();
                for (int i = 0; i < sectionUiModels.size(); i++) {
                    array.add(sectionUiModels.get(i).getTitle());
                }
                // selectedSection must be a valid index here; the earlier size check covers only
                // values that are too large.
                binding.seasonPickerButton.setText(array.get(selectedSection));
                binding.seasonPickerButton.setOnClickListener(v -> showSeasonPicker(array, sectionUiModels, v));
            }
        }
    }

    /**
     * Checks only the first section. For example, [sectionWithTiles] returns true, while
     * [sectionWithEmptyTiles, sectionWithTiles] returns false.
     */
    private boolean hasEpisodes(List<SectionUiModel> sectionUiModels) {

        // Null checks are ordered so each get() runs only after the list has been proven
        // non-empty.
        return !(sectionUiModels == null ||
                sectionUiModels.isEmpty() ||
                sectionUiModels.get(0) == null ||
                sectionUiModels.get(0).getTiles() == null ||
                sectionUiModels.get(0).getTiles().isEmpty());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = NewSeriesActivityLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupToolbar("");

        // All extras come from createIntent's keys. A missing season falls back to 0.
        String contentId = getIntent().getStringExtra("CONTENT_ID_KEY");
        analyticsOrigin = getIntent().getStringExtra("analytics_origin");
        String sectionTitle = getIntent().getStringExtra("SECTION_TITLE_KEY");
        seasonNumber = getIntent().getIntExtra("SEASON_KEY", 0);
        episodeId = getIntent().getStringExtra("EPISODE_KEY");

        // viewModel is read here, so initialize() must already have assigned it by the time this
        // line runs.
        binding.contentNotAvailableLayout.contentNotAvailableTv.setText(viewModel.getResourceProvider().getString((R.string.content_not_available)));

        // Routes each episode click. A completed download plays offline, an entitled tile plays
        // streamed, a rental-eligible tile first opens the auth dialog, and any other tile shows a
        // toast.
        NewSeriesAdapter.ItemClickedListener itemClickedListener = new NewSeriesAdapter.ItemClickedListener() {
            @Override
            public void onItemClicked(TileItemUiModel tileItem) {

                // The same genres-over-tags fallback as handleTileAccess, used only for the rental
                // check and the dialog.
                List<String> subscriptionNames = series.getGenres() != null ? series.getGenres() : tileItem.tags();

                // Only a download in the completed state plays offline. Any other state falls
                // through to the streaming checks.
                if (tileItem.download != null && tileItem.download.state == Download.STATE_COMPLETED) {
                    ExoPlayerActivity.startOffline(NewSeriesActivity.this, tileItem.contentId(), analyticsOrigin);
                } else {
                    // This is the entitlement check against the account data for the tile's own
                    // tags.
                    if (AuthUtils.hasEntitlement(tileItem.tags(), viewModel.accountDataSource, featureFlagDataSource)) {
                        loadAndPlay(tileItem, sectionTitle, analyticsOrigin);
                    } else if (AuthUtils.hasEntitlementWithRentals(subscriptionNames, series.getTvods(), viewModel.getAuthRepository(), featureFlagDataSource)) {
                        // A null auth step is passed here, unlike handleTileAccess, which picks
                        // LOGIN or REGISTER.
                        AuthFlowSettings authFlow = new AuthFlowSettings(subscriptionNames, null, "series",
                                series.getYear(), series.getImageUrl(), series.getShareUrl(), null, false, series.getTvods());
                        AuthDialogMobile.showForSettings(getSupportFragmentManager(), authFlow, (isSuccess, homePageIds) -> {
                            authorizeAndPlay(tileItem, sectionTitle, isSuccess, homePageIds);
                        });
                    } else {
                        Toast.makeText(NewSeriesActivity.this, viewModel.getResourceProvider().getString
                                (R.string.you_are_not_allowed_to_access_content), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            // After the dialog closes, playback goes ahead only if the entitlement check now
            // passes; the flag and subscription list passed in are not consulted.
            private void authorizeAndPlay(TileItemUiModel tileItem, String sectionTitle, boolean isAuthSuccess, List<ApiSubscription> entitlements) {
                if (AuthUtils.hasEntitlement(tileItem.tags(), viewModel.accountDataSource, featureFlagDataSource)) {
                    loadAndPlay(tileItem, sectionTitle, analyticsOrigin);
                }
            }

            @Override
            public void onGuidanceClicked(String guidance) {
                showGuidance(guidance);
            }

            @Override
            public void onDownloadClicked(TileItemUiModel tileItem) {
                handleTileAccess(tileItem);
            }
        };

        // Whether downloads are enabled is read once at creation and handed to the adapter.
        episodesAdapter = new NewSeriesAdapter(itemClickedListener, featureFlagDataSource.isDownloadEnabled(), resourceProvider);
        binding.seriesListRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.seriesListRecycler.setAdapter(episodesAdapter);
        binding.seriesListRecycler.addItemDecoration(new NewSeriesItemDecoration(ContextCompat.getColor(this, R.color.textColorPrimary)));

        // Buy button state and error toasts come from LiveData bound to this activity's lifecycle.
        viewModel.getExternalProductLiveData().observe(this, this::bindBuyButton);
        viewModel.getErrorLiveData().observe(this, error ->
                Toast.makeText(this, error.getLocalizedMessage(), Toast.LENGTH_SHORT).show());

        // The series load runs on the io scheduler. Emissions closer together than 100 ms collapse
        // to the last one, and results are delivered on the main thread. Errors go to
        // onSeriesError.
        disposables.add(viewModel
                .observeSeries(contentId)
                .subscribeOn(Schedulers.io())
                .debounce(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> onSeriesLoaded(contentId, sectionTitle, model), this::onSeriesError));

        // Tab 0 shows the episode list and season picker; any other tab shows the featured grid
        // and hides the picker. Tabs are only added in onSeriesLoaded after series is assigned, so
        // series is set whenever this fires.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    binding.seriesGridListRecycler.setVisibility(View.GONE);
                    binding.seriesListRecycler.setVisibility(View.VISIBLE);

                    if (getResources().getBoolean(R.bool.use_custom_series_layout)) {
                        binding.seasonPickerButton.setVisibility(View.GONE);
                    } else {
                        binding.seasonPickerButton.setVisibility(View.VISIBLE);

                        // The text is left as bindSeasons set it; only the arrow is added or
                        // removed, depending on the season count.
                        if (series.getSections().size() == 1) {
                            binding.seasonPickerButton.setCompoundDrawables(null, null, null, null);

                        } else {
                            Drawable d = ContextCompat.getDrawable(binding.seasonPickerButton.getContext(), R.drawable.ic_keyboard_arrow_down_black_24dp);
                            binding.seasonPickerButton.setCompoundDrawablesWithIntrinsicBounds(null, null, d, null);
                        }
                    }
                } else {
                    binding.seriesListRecycler.setVisibility(View.GONE);
                    binding.seriesGridListRecycler.setVisibility(View.VISIBLE);
                    binding.seasonPickerButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // One listener is shared by the tick icon and the label, so tapping either one goes
        // through onWatchlistClicked.
        View.OnClickListener listener = this::onWatchlistClicked;

        // When the watchlist flag is off, both views are hidden and get no listener.
        if (featureFlagDataSource.isWatchlistEnabled()) {
            binding.seriesAnimatedTick.setOnClickListener(listener);
            binding.addToWatchlistTv.setOnClickListener(listener);
        } else {
            binding.seriesAnimatedTick.setVisibility(View.GONE);
            binding.addToWatchlistTv.setVisibility(View.GONE);
        }

        // The view model can also drive setLoading, in addition to the direct calls from the
        // playback paths.
        viewModel.getLoadingLiveData().observe(this, this::setLoading);
    }

    /**
     * Runs 500 ms after it is posted, so the activity may already be destroyed; the null binding
     * check covers that case.
     */
    private void focusEpisode(int positionToFocus) {
        if (binding == null) {
            return;
        }
        NewSeriesAdapter.ViewHolder viewHolder = (NewSeriesAdapter.ViewHolder) binding.seriesListRecycler.findViewHolderForAdapterPosition(positionToFocus);
        if (viewHolder != null) {
            viewHolder.itemView.requestFocus();
            viewHolder.playFlashAnimation();
        }
        // The target is cleared even when no holder was found, so the focus is attempted only
        // once.
        selectedEpisode = -1;
    }

    /**
     * The picker returns an index into the titles list. Because that list was built in section
     * order, the same index selects the section's tiles.
     */
    private void onSeasonPicked(ArrayList<String> array, List<SectionUiModel> sectionUiModels, int selected, Dialog dialog) {
        dialog.dismiss();
        selectedSection = selected;
        binding.seasonPickerButton.setText(array.get(selectedSection));
        episodesAdapter.setItems(sectionUiModels.get(selectedSection).getTiles());
    }

    /**
     * The dialog opens on the currently selected season, and picking one goes through
     * onSeasonPicked.
     */
    private void showSeasonPicker(ArrayList<String> array, List<SectionUiModel> sectionUiModels, View view) {
        SeriesPickerDialog seriesPickerDialog = new SeriesPickerDialog(this, array, selectedSection, (selected, dialog) ->
        {
            onSeasonPicked(array, sectionUiModels, selected, dialog);
        });

        seriesPickerDialog.show();
    }

    @Override
    protected void onDestroy() {
        // Delayed callbacks such as focusEpisode check binding for null after this point.
        binding = null;
        super.onDestroy();
        disposables.clear();
    }

    private void scrollToPosition(int position) {
        binding.seriesListRecycler.scrollToPosition(position);
    }

    /**
     * Opens the product URL with an ACTION_VIEW intent, leaving it to whatever app on the device
     * handles that URL.
     */
    private void openProductUrl(ExternalProductUiModel externalProductUiModel, View v) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(externalProductUiModel.getUrl())));
    }

    private void bindBuyButton(ExternalProductUiModel externalProductUiModel) {

        // The button is shown only when the product model asks for it, and its label is formatted
        // with the price.
        if (externalProductUiModel.getShowBuyProductButton()) {
            binding.buyProductButton.setVisibility(View.VISIBLE);
            binding.buyProductButton.setText(resourceProvider.getFormattedString(R.string.buy_product_button, externalProductUiModel.getPrice()));
            binding.buyProductButton.setOnClickListener(view -> openProductUrl(externalProductUiModel, view));
        } else {
            binding.buyProductButton.setVisibility(View.GONE);
        }
    }

    /**
     * Plays the series' own show from its stored timestamp, with a null play-next list, under the
     * request code that restarts polling on return.
     */
    private void playTrailer(String sectionTitle, View v) {
        ExoPlayerActivity.startForResult(this, resourceProvider, PlaybackItem.fromShowWithTiles(series.show, series.show.timestamp, null, sectionTitle, series.getCertificate()), analyticsOrigin, 2030);
    }

    /**
     * Runs for every debounced emission, so each step here must tolerate being repeated. The tab
     * count check and the selectedSection sentinel stop tabs and the initial position from being
     * set up twice.
     */
    private void onSeriesLoaded(String contentId, String sectionTitle, SeriesUiModel model) throws Exception {
        // A "vod" analytics event is tracked on every emission, including repeats for the same
        // content id.
        viewModel.trackEvent("vod", contentId);

        binding.contentPanel.setVisibility(View.VISIBLE);
        series = model;
        loadBackgroundImage();
        binding.seriesTitleTv.setText(series.getShareUrl());
        if (!TextUtils.isEmpty(series.getDescription())) {
            binding.collapsibleDescriptionTv.setVisibility(View.VISIBLE);
            binding.collapsibleDescriptionTv.setText(Utils.fromHtmlText(series.getDescription()));
        } else {
            binding.collapsibleDescriptionTv.setVisibility(View.GONE);
        }

        // Tabs are created only on the first emission; a later emission that adds featured
        // sections does not add the second tab.
        if (binding.tabLayout.getTabCount() == 0) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(resourceProvider.getString(R.string.episodes_label)));

            if (hasEpisodes(series.getFeaturedSections())) {
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText(series.getFeaturedSections().get(0).getTitle()));
            }

            // Space out every tab except the last one
            for (int i = 0; i < binding.tabLayout.getTabCount() - 1; i++) {
                // The TabLayout's first child is the strip holding the tab views, so child i of
                // that strip is tab i. With two tabs, only index 0 gets the margin.
                View tab = ((ViewGroup) binding.tabLayout.getChildAt(0)).getChildAt(i);

                ViewGroup.MarginLayoutParams layoutParams =
                        (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
                // Only the right margin is set, using the spacing_large dimension.
                layoutParams.setMargins(0, 0, getResources().getDimensionPixelSize(R.dimen.spacing_large), 0);
                tab.requestLayout();
            }
        }

        // For example, two sections with 3 and 5 tiles give "seasons" formatted with 2 and
        // "episodes" formatted with 8. With exactly 1, the singular strings are used.
        int numberOfSeasons = series.getSections().size();

        String seasonText = numberOfSeasons == 1 ? resourceProvider.getFormattedString(R.string.season, numberOfSeasons) : resourceProvider.getFormattedString(R.string.seasons, numberOfSeasons);

        int numberOfEpisodes = 0;

        // Every section must have a non-null tiles list here, or the count throws.
        for (SectionUiModel s : series.getSections()) {
            numberOfEpisodes += s.getTiles().size();
        }

        String episodesText = numberOfEpisodes == 1 ? resourceProvider.getFormattedString(R.string.episode, numberOfEpisodes) : resourceProvider.getFormattedString(R.string.episodes, numberOfEpisodes);

        // The watchlist views are reset on each emission, and the tick image is picked from
        // hasTvod.
        if (featureFlagDataSource.isWatchlistEnabled()) {
            binding.addToWatchlistTv.setText(resourceProvider.getString(R.string.my_watchlist));
            binding.addToWatchlistTv.setVisibility(View.VISIBLE);
            binding.seriesWatchlistProgress.setVisibility(View.GONE);
            binding.seriesAnimatedTick.setVisibility(View.VISIBLE);

            if (series.hasTvod) {
                binding.seriesAnimatedTick.setImageResource(R.drawable.ic_added_to_watchlist);
            } else {
                binding.seriesAnimatedTick.setImageResource(R.drawable.ic_add_to_watchlist);
            }
        }

        bindPdfLink(series.getTitle(), binding.pdfTv, resourceProvider);

        // The trailer entry is shown when isEnabled is true, and this method never hides it again.
        if (series.isEnabled) {
            binding.trailerTv.setVisibility(View.VISIBLE);
            binding.trailerTv.setText(resourceProvider.getString(R.string.trailer));
            binding.trailerTv.setOnClickListener(view -> playTrailer(sectionTitle, view));
        }

        // The custom layout shows only the episode count. The default layout joins the season and
        // episode texts with the separator string.
        if (getResources().getBoolean(R.bool.use_custom_series_layout)) {
            binding.seasonCountTv.setText(episodesText);
        } else {
            binding.seasonCountTv.setText(seasonText + " " + Utils.fromHtmlText(resourceProvider.getString(R.string.season_episode_separator)) + " " + episodesText);
        }

        // The pair holds the section index and the episode position used for the initial scroll;
        // both are stored before bindSeasons reads them, and only on the first load.
        if (this.selectedSection == -1) {
            Pair<Integer, Integer> pair = viewModel.findTilePosition(seasonNumber, episodeId, series.getSections());
            this.selectedSection = pair.first;
            this.selectedEpisode = pair.second;
        }

        // Runs on every emission with the current fields, so a season picked by the user survives
        // later reloads.
        bindSeasons(series.getSections(), selectedSection, selectedEpisode);

        // The featured grid is bound from series.cards, and only when the first featured section
        // has tiles.
        if (hasEpisodes(series.getFeaturedSections())) {
            bindSections(series.cards, binding.seriesGridListRecycler, analyticsOrigin, disposables, false);
        }

        bindActionButtons(series);

        bindSeriesInfo(series);
    }

    /**
     * Hides the content and shows the not-available message; the stream has ended, so no further
     * emissions arrive.
     */
    private void onSeriesError(Throwable throwable) throws Exception {
        setLoading(false);
        binding.contentPanel.setVisibility(View.GONE);
        binding.contentNotAvailableLayout.contentNotAvailableTv.setVisibility(View.VISIBLE);
        throwable.printStackTrace();
    }

    /**
     * A download is requested only when authentication succeeded and the tile's tags now pass the
     * entitlement check.
     */
    private void onAuthResult(TileItemUiModel tileItem, boolean isAuthSuccess, List<ApiSubscription> entitlements) {
        if (isAuthSuccess) {
            if (AuthUtils.hasEntitlement(tileItem.tags(), viewModel.accountDataSource, featureFlagDataSource)) {
                viewModel.requestDownload(tileItem.contentId(), tileItem.tileType());
            }
        }
    }

    /**
     * Subscribe passes the genres list and a null title; buy instead passes the entitlements list
     * and the series title. Neither one registers a result callback.
     */
    private void onSubscribeClicked(SeriesUiModel series, View v) {
        AuthFlowSettings authFlow = new AuthFlowSettings(
                series.getGenres(), null, "series",
                series.getYear(), series.getImageUrl(), series.getShareUrl(),
                null, false, series.getTvods());
        AuthDialogMobile.showForSettings(getSupportFragmentManager(), authFlow, null);
    }

    private void onBuyClicked(SeriesUiModel series, View v) {
        AuthFlowSettings authFlow = new AuthFlowSettings(
                series.getEntitlements(), null, "series",
                series.getYear(), series.getImageUrl(), series.getShareUrl(),
                series.title, false, series.getTvods());
        AuthDialogMobile.showForSettings(getSupportFragmentManager(), authFlow, null);
    }

    /**
     * Shows or hides the progress bar and toggles FLAG_NOT_TOUCHABLE to match.
     */
    protected void setLoading(boolean isLoading) {
        // Returns early when the activity has no window.
        if (getWindow() == null)
            return;

        // Touches are blocked while loading
        if (isLoading) {
            binding.contentProgressBar.progressBar.setVisibility(View.VISIBLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            binding.contentProgressBar.progressBar.setVisibility(View.GONE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    /**
     * Swaps the tick for the progress indicator, sends the add request on the io scheduler, and
     * handles the result on the main thread.
     */
    @Override
    public void addToWatchlist(View view) {
        binding.seriesWatchlistProgress.setVisibility(View.VISIBLE);
        binding.seriesAnimatedTick.setVisibility(View.INVISIBLE);
        // The request uses the same getYear value that removeFromWatchlist uses, plus the share
        // URL value.
        disposables.add(viewModel
                .addToWatchlist(series.getYear(), series.getShareUrl())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response) -> onWatchlistAdded(view,response), throwable -> {
                        binding.seriesWatchlistProgress.setVisibility(View.GONE);
                        binding.seriesAnimatedTick.setVisibility(View.VISIBLE);
                        Timber.tag(NewSeriesActivity.class.getSimpleName()).e("Unable to add to watchlist");
                }));
    }

    /**
     * Confirms the addition with a snackbar that shows the share URL value; the response itself is
     * not read.
     */
    private void onWatchlistAdded(View view, Object response) throws Exception {
        showAddedToListSnackbar(view, resourceProvider, series.getShareUrl());
    }

    /**
     * Clears the loading state, builds a play-next list from the series and the clicked tile, and
     * starts the player at the tile's timestamp.
     */
    private void startPlayback(TileItemUiModel tileItemUiModel, String sectionTitle, String analyticsOrigin, ShowUiModel model) throws Exception {
        setLoading(false);
        PlaybackItem pi = PlaybackItem.fromShowWithTiles(model, tileItemUiModel.timestamp, UtilsKtKt.buildPlayNextList(accountDataSource, featureFlagDataSource, series, tileItemUiModel), sectionTitle, series.getCertificate());
        ExoPlayerActivity.startForResult(this, resourceProvider, pi, analyticsOrigin, 2030);
    }

    /**
     * Clears the loading state, so the window becomes touchable again after a failed fetch.
     */
    private void onPlaybackError(Throwable throwable) throws Exception {
        setLoading(false);
        Toast.makeText(NewSeriesActivity.this, R.string.unknown_error, Toast.LENGTH_SHORT).show();
        throwable.printStackTrace();
    }

    /**
     * Builds the component from the application's component and injects this activity before the
     * view model is requested, because the lookup takes the same component.
     */
    @Override
    public void initialize() {
        component = DaggerNewSeriesActivityComponent.
                builder()
                .appComponent(SSApplication.getAppComponent(this)).
                build();
        component.injectActivity(this);
        viewModel = SSViewModelUtils.getViewModelForActivity(NewSeriesViewModel.class, component, this);
    }
}
