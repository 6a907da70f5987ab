/*
 * Shows the details screen for one show. It reads a show payload from the launch intent and
 * subscribes to the view model's show stream, debounced and delivered on the main thread. On every
 * emission it stores the latest model in showModel and rebinds all views, including texts, images,
 * download state, watchlist controls, related sections, ads and button visibility. Buttons lead to
 * auth dialogs, the in-app or external player, download requests and watchlist changes. Every
 * player launch uses request code 2030, and returning from it makes the view model schedule an
 * emission. The binding, the disposables and showModel are shared by all handlers and are torn
 * down in onDestroy.
 */
package com.welmeren.presentation.details.show;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.amcnetworks.cbscatchup.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.offline.Download;
import com.welmeren.auth.AuthDialogMobile;
import com.welmeren.common.SSApplication;
import com.welmeren.common.auth.AuthDialog;
import com.welmeren.common.auth.AuthFlowSettings;
import com.welmeren.common.auth.AuthUtils;
import com.welmeren.common.auth.NewAuthViewModel;
import com.welmeren.common.data.mappers.enums.TileType;
import com.welmeren.common.data.models.api.ApiSubscription;
import com.welmeren.common.data.models.api.models.ExternalProductUiModel;
import com.welmeren.common.data.models.base.ShowPayload;
import com.welmeren.common.di.SSViewModelUtils;
import com.welmeren.common.presentation.models.SectionUiModel;
import com.welmeren.common.presentation.models.ShowUiModel;
import com.welmeren.common.presentation.player.model.PlaybackItem;
import com.welmeren.common.serendipity.SerendipityWrapper;
import com.welmeren.common.utils.Utils;
import com.welmeren.common.utils.glide.DrawableAlwaysCrossFadeFactory;
import com.welmeren.databinding.NewShowActivityLayoutBinding;
import com.welmeren.presentation.details.series.NewShowViewModel;
import com.welmeren.presentation.player.ExoPlayerActivity;
import com.welmeren.presentation.sections.NewContentDetailsActivity;
import com.welmeren.presentation.sections.NewSeriesActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Implementing the dismissal callback lets the login and subscribe dialogs, opened with this,
 * report back through onDismissed.
 */
public class NewShowActivity extends NewContentDetailsActivity implements AuthDialog.AuthDialogDismissedCallback {
    private NewShowViewModel viewModel;
    private NewShowActivityComponent component;
    private NewShowActivityLayoutBinding binding;

    /**
     * Null when the intent carries no "show" extra; in that case no show stream is subscribed, and
     * the screen shows only the loading and error observers.
     */
    private ShowPayload payload;
    /**
     * Latest emitted model, null until the first emission; click handlers and bindRelatedSections
     * read this field rather than the argument they were bound with.
     */
    private ShowUiModel showModel;
    private String analyticsOrigin;
    /**
     * Holds the show stream and the watchlist requests, and is handed to bindSections, so clearing
     * it in onDestroy stops all of them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The extra keys here must match the ones read in onCreate.
     */
    public static Intent createIntent(Context context, ShowPayload show, String origin) {
        Intent intent = new Intent(context, NewShowActivity.class);
        intent.putExtra("show", show);
        intent.putExtra("analytics_origin", origin);
        return intent;
    }

    public static void start(Context context, ShowPayload show, String origin) {
        context.startActivity(createIntent(context, show, origin));
    }

    @Override
    public void initialize() {
        // viewModel is read as soon as onCreate registers its observers, so this setup has to be
        // done by then.
        component = DaggerNewShowActivityComponent.builder()
                .appComponent(SSApplication.getAppComponent(this))
                .build();
        component.inject(this);
        viewModel = SSViewModelUtils.getViewModelForActivity(NewShowViewModel.class, component, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar("");

        if (getIntent().hasExtra("show")) {
            payload = getIntent().getParcelableExtra("show");
        }
        // May be null; it is passed on unchanged to bindSections and the player launch.
        analyticsOrigin = getIntent().getStringExtra("analytics_origin");

        binding = NewShowActivityLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The loading flag both shows the spinner and blocks touches on the window (see
        // setLoadingState).
        viewModel.getLoadingLiveData().observe(this, this::setLoadingState);
        viewModel.getErrorLiveData().observe(this, error ->
                Toast.makeText(this, error.getLocalizedMessage(), Toast.LENGTH_SHORT).show());

        if (payload != null) {
            viewModel.getExternalProductLiveData().observe(this, external -> bindExternalProductButton(external));
            // The final argument is passed as true. Debouncing by 300 ms means a burst of
            // emissions less than 300 ms apart binds only the last one. Work is subscribed on the
            // io scheduler, and results are observed on the main thread because every handler
            // touches views.
            disposables.add(viewModel.observeShow(
                    payload.getShowId(), payload.getChannelId(), payload.getTileType(), true)
                    .debounce(300L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(showUiModel -> onShowLoaded(showUiModel), throwable -> onShowLoadError(throwable)));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 2030 is the one every player launch in this class uses; the emission is
        // scheduled whatever resultCode is.
        if (requestCode == 2030) {
            viewModel.scheduleIdEmission();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // With binding nulled, the header-height runnable posted by setHeaderPlaceholder does
        // nothing if it runs after destruction, because adjustHeaderHeight checks for null.
        binding = null;
        super.onDestroy();
        disposables.clear();
    }

    private void bindExternalProductButton(ExternalProductUiModel external) {
        // The buy button is shown with the formatted price and opens the product URL; otherwise it
        // is hidden. This runs only for payloads that started the show stream.
        if (external.getShowBuyProductButton()) {
            binding.buyProductButton.setVisibility(View.VISIBLE);
            binding.buyProductButton.setText(
                    resourceProvider.getFormattedString(R.string.buy_product_button, external.getPrice()));
            binding.buyProductButton.setOnClickListener(view -> openProductUrl(external, view));
        } else {
            binding.buyProductButton.setVisibility(View.GONE);
        }
    }

    /**
     * Each emission triggers pollExternalProduct(showId, "vod") again and then rebinds everything. Because
     * of this, the binding code must tolerate being run many times on the same views.
     */
    private void onShowLoaded(ShowUiModel it) throws Exception {
        // The poll uses the payload's show id and the fixed type "vod", not the emitted model's
        // values.
        viewModel.pollExternalProduct(payload.getShowId(), "vod");

        // This assignment has to come before bindContent, because bindRelatedSections and the
        // click handlers read showModel instead of the passed model.
        showModel = it;

        // A later successful emission hides the not-available view that an earlier load might have
        // left visible.
        binding.contentNotAvailableLayout.constraintLayout.setVisibility(View.GONE);

        bindContent(it);
        // The show's own ads go into the top container, and the account settings' Google ads go
        // into the bottom one; both get the same storage keys.
        Utils.addAds(it.ads(), binding.showAdContainer, SerendipityWrapper.getInstance(getApplicationContext()).getStorageKeys());
        Utils.addAds(accountDataSource.getSettings().getGoogleAds(), binding.showBottomAdContainer, SerendipityWrapper.getInstance(getApplicationContext()).getStorageKeys());
    }

    /**
     * RxJava ends a subscription after its error callback, so once this runs no further emissions
     * arrive and the not-available view stays up. Clearing the loading state also removes the
     * touch-blocking flag.
     */
    private void onShowLoadError(Throwable error) throws Exception {
        binding.contentProgressBar.progressBar.setVisibility(View.GONE);
        binding.contentNotAvailableLayout.constraintLayout.setVisibility(View.VISIBLE);
        setLoadingState(false);

        error.printStackTrace();
    }

    private void bindContent(ShowUiModel it) {

        // True only with a payload whose entitlements are non-empty. In that case the subscribe
        // button reads signup_for_free; with empty entitlements it reads subscribe_btn_text.
        boolean isUserLoggedIn = payload != null && !Utils.isEmpty(payload.getEntitlements());

        binding.btnSubscribe.setText(isUserLoggedIn ?
                viewModel.getResourceProvider().getString(R.string.signup_for_free) :
                viewModel.getResourceProvider().getString(R.string.subscribe_btn_text));
        binding.showAlternativeLoginButton.setText(viewModel.getResourceProvider().getString(R.string.login_btn_text));
        binding.showBuyButton.setText(resourceProvider.getFormattedString(R.string.show_buy_button, it.displayTitle));
        binding.showLoginButton.setText(viewModel.getResourceProvider().getString(R.string.login_btn_text));
        binding.contentBlockText.setText(viewModel.getResourceProvider().getString(R.string.you_are_not_allowed_to_access_content));
        binding.contentNotAvailableLayout.contentNotAvailableTv.setText(viewModel.getResourceProvider().getString(R.string.content_not_available));

        // Listeners are reassigned on every emission and replace the previous ones; the buy
        // listener captures this emission's model, not showModel.
        binding.btnPlay.setOnClickListener(v -> onPrimaryClicked(v));
        binding.showAlternativeLoginButton.setOnClickListener(v -> onLoginButtonClicked(v));
        binding.showLoginButton.setOnClickListener(view -> onLoginClicked(view));
        binding.btnSubscribe.setOnClickListener((view) -> onSubscribeClicked(view));
        binding.showBuyButton.setOnClickListener((view) -> onBuyClicked(it, view));
        viewModel.getLoadingLiveData().observe(this, this::setLoadingState);

        // View binding leaves these fields null when the current layout variant has no such view,
        // hence the checks.
        if (binding.appBar != null) {
            binding.appBar.setVisibility(View.VISIBLE);
        }

        if (binding.channelLogo != null) {
            // The corner radius is a pixel offset read from the card_border_radius dimension.
            int borderRadius = binding.channelLogo.getResources().getDimensionPixelOffset(R.dimen.card_border_radius);
            Utils.loadLogo(binding.channelLogo, it.backgroundUrl(), it.logoPosition(), borderRadius, "channel logo");
        }

        // Order matters: bindTitleAndDetails writes showDuration, and bindContinueWatching may
        // then overwrite that text with the resume summary.
        loadPosterImages(it);
        bindTitleAndDetails(it);
        bindGuidanceAndDescription(it);
        bindWatchlistButtons(it);
        bindContinueWatching(it);
        bindRelatedSections(it.sectionUiModels());
        bindDownloadButton(it);
        updateButtonVisibility(it);
    }

    private void bindRelatedSections(List<SectionUiModel> sectionUiModels) {
        // The compact next-up view is used only for PROGRAMME tiles, with a tab layout present and
        // a first section holding at least one tile. Otherwise non-empty card sections are bound,
        // and if there are none the list area is hidden.
        if (binding.tabLayout != null && sectionUiModels != null && !sectionUiModels.isEmpty()
                && !sectionUiModels.get(0).getTiles().isEmpty() && payload.getTileType() == TileType.PROGRAMME) {

            // Passing true drops the collapsing toolbar's minimum height to 0.
            setHeaderPlaceholder(true);

            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
            binding.showGridListRecycler.setLayoutManager(gridLayoutManager);

            // Only the first tile of the first section is shown
            RelatedNextUpAdapter relatedNextUpAdapter = new RelatedNextUpAdapter(resourceProvider);
            // subList(0, 1) cannot fail here because the condition above guarantees the first
            // section has a tile.
            relatedNextUpAdapter.setItems(sectionUiModels.get(0).getTiles().subList(0, 1));
            binding.showGridListRecycler.setAdapter(relatedNextUpAdapter);

            // The tab count check stops repeated emissions from adding one tab per bind.
            if (binding.tabLayout.getTabCount() == 0) {
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText(sectionUiModels.get(0).getTitle()));
            }

        } else if (!showModel.cardSections.isEmpty()) {
            if (binding.tabLayout != null) {
                if (binding.tabLayout.getTabCount() == 0) {
                    binding.tabLayout.addTab(binding.tabLayout.newTab().setText(showModel.cardSections.get(0).getTitle()));
                }
            }
            // Passing this activity's disposables means subscriptions made by bindSections are
            // cleared in onDestroy too.
            bindSections(showModel.cardSections, binding.showGridListRecycler, analyticsOrigin, disposables, true);
        } else {
            // With no sections, the header's minimum height is set after layout to the header
            // image height.
            setHeaderPlaceholder(false);
            binding.showGridListRecycler.setVisibility(View.GONE);
            if (binding.tabLayout != null) {
                binding.tabLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Callback from the auth dialog opened in onPlaybackRequested. If the dialog changed something
     * and entitlement now holds, the download is requested; a change without entitlement shows a
     * toast; no change does nothing.
     */
    private void onAuthResult(boolean hasChanges, List<ApiSubscription> subscriptions) {
        if (hasChanges && AuthUtils.hasEntitlement(showModel.tags(), viewModel.getAccountData(), viewModel.featureFlagDataSource)) {
            viewModel.requestDownload(showModel.promoText(), showModel.tileType());
        } else if (hasChanges) {
            Toast.makeText(this,
                    resourceProvider.getString(R.string.you_are_not_allowed_to_access_content),
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDismissed(boolean hasChanges, List<ApiSubscription> subscriptions) {
        Download download = showModel.download;

        if (download != null && download.state == Download.STATE_COMPLETED) {
            ExoPlayerActivity.launchDownloadPlayer(this, showModel.promoText(), analyticsOrigin);
        } else if (AuthUtils.hasEntitlement(showModel.tags(), viewModel.getAccountData(), viewModel.featureFlagDataSource)) {
            if (showModel.channelType != null && viewModel.featureFlagDataSource.isExternalPlayerEnabled()) {
                externalPlayerManager.openChannel(
                        this,
                        showModel.channelType,
                        showModel.director(),
                        viewModel.getResourceProvider());
            } else {
                // The playback item is built from the model, its timestamp and the payload's
                // section title; the result comes back to onActivityResult under code 2030.
                ExoPlayerActivity.launchPlayerForResult(this,
                        resourceProvider,
                        PlaybackItem.fromShow(showModel, showModel.timestamp, payload.getSectionTitle()),
                        analyticsOrigin,
                        2030);
            }
        }
    }

    private void bindTitleAndDetails(ShowUiModel model) {
        binding.seriesTitleTv.setText(model.logoUrl());

        if (!TextUtils.isEmpty(payload.getSubtitle()) && binding.subtitleTv != null) {
            binding.subtitleTv.setVisibility(View.VISIBLE);
            binding.subtitleTv.setText(payload.getSubtitle());
        }

        // The line is shown when any one of date, time or venue is non-empty; formatEventDetails
        // takes them in the order time, date, venue.
        if ((!TextUtils.isEmpty(payload.getLocalisedDate())
                || !TextUtils.isEmpty(payload.getLocalisedTime())
                || !TextUtils.isEmpty(payload.getVenue()))
                && binding.dateTimeVenue != null) {
            binding.dateTimeVenue.setVisibility(View.VISIBLE);
            binding.dateTimeVenue.setText(formatEventDetails(
                    payload.getLocalisedTime(),
                    payload.getLocalisedDate(),
                    payload.getVenue()
                    ));
        }

        // For example, a REPLAY with position above 0, episodeCount 3 and year 2 gives "duration •
        // score line • aired date". A non-replay with episodeCount 0 gives just the trimmed
        // duration, and position 0 hides the line.
        if (model.position() > 0) {
            String formattedAiredTime = model.tileType() == TileType.REPLAY ? " • " + Utils.formatDate(model.startAiredTime(), resourceProvider.getString(R.string.aired_time_format_3)) : "";
            String formattedSeasonEpisode = model.episodeCount() > 0 && model.year() > 0 ? " • " + Utils.formatScoreLine(resourceProvider, model) : "";
            String formatted = Utils.formatDuration(model.position(), resourceProvider).trim() + formattedSeasonEpisode + formattedAiredTime;
            binding.showDuration.setVisibility(View.VISIBLE);
            binding.showDuration.setText(formatted);
        } else {
            binding.showDuration.setVisibility(View.GONE);
        }

        if (binding.shadowedTextLayout != null) {
            // Set up only when the shadowed layout exists in this layout variant.
            setupCollapsibleDescription(binding.collapsibleDescriptionTv);
        }

        // The description text is model.studio() converted from HTML.
        binding.collapsibleDescriptionTv.setText(Utils.fromHtmlText(model.studio()));

        if (binding.dateTv != null) {
            if (!TextUtils.isEmpty(model.playbackWarningMessage)) {
                binding.dateTv.setVisibility(View.VISIBLE);
                binding.dateTv.setText(model.playbackWarningMessage);
            } else {
                binding.dateTv.setVisibility(View.GONE);
            }
        }

        if (binding.showExpiryReminder != null) {
            // The separator's visibility follows the expiry reminder's, so it never shows without
            // the reminder.
            if (!TextUtils.isEmpty(model.cover())) {
                if (binding.durationExpirySeparator != null) {
                    binding.durationExpirySeparator.setVisibility(View.VISIBLE);
                    binding.durationExpirySeparator.setText(resourceProvider.getString(R.string.duration_expiry_separator));
                }

                binding.showExpiryReminder.setVisibility(View.VISIBLE);
                binding.showExpiryReminder.setText(model.cover());
            } else {
                if (binding.durationExpirySeparator != null) {
                    binding.durationExpirySeparator.setVisibility(View.GONE);
                }
                binding.showExpiryReminder.setVisibility(View.GONE);
            }
        }
    }

    private void bindGuidanceAndDescription(ShowUiModel model) {
        // Rating text, guidance button and genre are each hidden when their source string is
        // empty; tapping guidance shows the headline text.
        if (!TextUtils.isEmpty(model.language())) {
            binding.showRating.setVisibility(View.VISIBLE);
            binding.showRating.setText(model.language());
        } else {
            binding.showRating.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(model.headline())) {
            binding.showGuidance.setVisibility(View.VISIBLE);
            binding.showGuidance.setText(resourceProvider.getString(R.string.guidance_title));
            binding.showGuidance.setOnClickListener(v -> onGuidanceClicked(model, v));
        } else {
            binding.showGuidance.setVisibility(View.GONE);
        }

        // watchUrl() holds the genre (ShowMapper sets it from the show's genre, never null).
        if (!model.watchUrl().isEmpty()) {
            binding.showGenre.setVisibility(View.VISIBLE);
            binding.showGenre.setText(model.watchUrl());
        } else {
            binding.showGenre.setVisibility(View.GONE);
        }
    }

    private void bindDownloadButton(ShowUiModel model) {
        // No download means the plain download icon. Downloading and stopped states show the
        // percentage cast to int (42.7 shows as 42), and queued starts at 0. Removing, restarting
        // and failed states leave the views as the previous bind set them.
        Download download = model.download;

        if (download == null) {
            binding.downloadIcon.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.ic_downloadable));
            binding.downloadStatusText.setText(resourceProvider.getString(R.string.download));
        } else {
            switch (download.state) {
                case Download.STATE_DOWNLOADING:
                    binding.downloadIcon.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.download_gradient));
                    binding.downloadIcon.setSecondaryProgress((int) model.download.getPercentDownloaded());
                    binding.downloadStatusText.setText(resourceProvider.getString(R.string.downloading));
                    break;
                case Download.STATE_COMPLETED:
                    binding.downloadIcon.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.ic_download_complete));
                    binding.downloadStatusText.setText(resourceProvider.getString(R.string.downloaded));
                    break;
                case Download.STATE_STOPPED:
                    binding.downloadIcon.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.download_gradient_paused));
                    binding.downloadIcon.setSecondaryProgress((int) model.download.getPercentDownloaded());
                    binding.downloadStatusText.setText(resourceProvider.getString(R.string.download_paused));
                    break;
                case Download.STATE_QUEUED:
                    binding.downloadIcon.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.anim_download_start));
                    binding.downloadIcon.setSecondaryProgress(0);
                    binding.downloadStatusText.setText(resourceProvider.getString(R.string.downloading));
                    break;
                case Download.STATE_REMOVING:
                case Download.STATE_RESTARTING:
                case Download.STATE_FAILED:
                    break;
            }
        }
    }

    private void bindContinueWatching(ShowUiModel model) {
        // Both the position and the timestamp must be above 0. For example, timestamp 600 and
        // position 2400 give 600 * 100 / 2400 = 25 percent, and a remaining time of 2400 - 600 =
        // 1800 formatted as a duration. The aired text is empty unless the tile is a REPLAY.
        if (model.position() > 0 && model.timestamp > 0L) {
            binding.resumeProgressBar.setVisibility(View.VISIBLE);
            binding.resumeProgressBar.resetProgress();
            binding.resumeProgressBar.setProgressWithAnim(((int) (model.timestamp * 100L) / model.position()));

            String airedText = model.tileType() == TileType.REPLAY
                    ? Utils.formatDate(
                    model.startAiredTime(), resourceProvider.getString(R.string.aired_time_format_3))
                    : "";

            String positionText = Utils.formatDuration(model.position(), resourceProvider);

            String remainingText =
                    Utils.formatDuration((int) (model.position() - model.timestamp), resourceProvider);

            binding.showDuration.setText(resourceProvider.getFormattedString
                    (R.string.continue_watching_remaining,
                            positionText,
                            remainingText,
                            airedText));
        } else {
            binding.resumeProgressBar.setVisibility(View.GONE);
        }
    }

    private void bindWatchlistButtons(ShowUiModel model) {
        // Watchlist controls appear only when the feature flag is on and the tile is not LIVE; the
        // progress spinner is reset to hidden on each bind.
        if (featureFlagDataSource.isWatchlistEnabled() && model.tileType() != TileType.LIVE) {
            View.OnClickListener watchlistListener = this::onWatchlistClicked;
            binding.addToWatchlistTv.setOnClickListener(watchlistListener);
            binding.addToWatchlistTv.setText(resourceProvider.getString(R.string.my_watchlist));
            binding.addToWatchlistTv.setVisibility(View.VISIBLE);
            binding.showWatchlistProgress.setVisibility(View.GONE);

            binding.showAnimatedTick.setOnClickListener(watchlistListener);
            binding.showAnimatedTick.setVisibility(View.VISIBLE);
            if (model.isFavourite) {
                binding.showAnimatedTick.setImageResource(R.drawable.ic_added_to_watchlist);
            } else {
                binding.showAnimatedTick.setImageResource(R.drawable.ic_add_to_watchlist);
            }
        } else {
            binding.addToWatchlistTv.setVisibility(View.GONE);
            binding.showWatchlistProgress.setVisibility(View.GONE);
            binding.showAnimatedTick.setVisibility(View.GONE);
        }

        // The download controls get their listeners regardless of visibility; they are shown only
        // when downloads are enabled and model.hasSubtitles() is true.
        View.OnClickListener downloadListener = this::onDownloadOrPlayClicked;
        binding.downloadIcon.setOnClickListener(downloadListener);
        binding.downloadStatusText.setOnClickListener(downloadListener);

        if (featureFlagDataSource.isDownloadEnabled() && model.hasSubtitles()) {
            binding.downloadIcon.setVisibility(View.VISIBLE);
            binding.downloadStatusText.setVisibility(View.VISIBLE);
        } else {
            binding.downloadIcon.setVisibility(View.GONE);
            binding.downloadStatusText.setVisibility(View.GONE);
        }

        binding.trailerTv.setOnClickListener(this::onTrailerClicked);
        binding.trailerTv.setText(resourceProvider.getString(R.string.trailer));
        // The trailer link is visible only when model.isExpanded is set.
        if (model.isExpanded) {
            binding.trailerTv.setVisibility(View.VISIBLE);
        } else {
            binding.trailerTv.setVisibility(View.GONE);
        }

        bindPdfLink(model.genre(), binding.pdfTv, resourceProvider);
    }

    private void onPlaybackRequested() {
        // An existing download handles itself through applyStopReason. Otherwise the auth dialog
        // opens when the user lacks entitlement and the show is either not accessible or purchase
        // is disabled, starting at REGISTER when the show has no tags and at LOGIN otherwise. For
        // example, no entitlement on an accessible show with purchase enabled skips the dialog and
        // requests the download.
        boolean hasEntitlement = viewModel.getAccountData().hasEntitlement(showModel.tags());
        boolean isAccessible = viewModel.isShowAccessible(showModel);
        boolean isPurchaseEnabled = featureFlagDataSource.isPurchaseEnabled();
        Download download = showModel.download;

        if (download != null) {
            viewModel.applyStopReason(download.state, showModel.promoText());
        } else if (!hasEntitlement && (!isAccessible || !isPurchaseEnabled)) {
            NewAuthViewModel.AuthStep defaultStep = NewAuthViewModel.AuthStep.LOGIN;
            if (Utils.isEmpty(showModel.tags())) {
                defaultStep = NewAuthViewModel.AuthStep.REGISTER;
            }

            AuthDialogMobile.showForEntitlements(
                    getSupportFragmentManager(),
                    showModel.tags(),
                    defaultStep,
                    (hasChanges, subscriptions) -> onAuthResult(hasChanges, subscriptions));
        } else {
            viewModel.requestDownload(showModel.promoText(), showModel.tileType());
        }
    }

    private void updateButtonVisibility(ShowUiModel it) {
        // Each button's visibility comes from one model flag of its own, independent of the
        // others, so several can show at once.
        binding.btnPlay.setImageResource(it.tileType() == TileType.AUDIO ? R.drawable.ic_audio : R.drawable.ic_play);
        binding.btnPlay.setVisibility(it.isDownloadable ? View.VISIBLE : View.GONE);
        binding.btnSubscribe.setVisibility(it.isLive ? View.VISIBLE : View.GONE);
        binding.showBuyButton.setVisibility(it.isPlayable ? View.VISIBLE : View.GONE);
        binding.showLoginButton.setVisibility(it.isFree ? View.VISIBLE : View.GONE);
        binding.showAlternativeLoginButton.setVisibility(it.isSelected ? View.VISIBLE : View.GONE);
        binding.lockIcon.setVisibility(it.isLocked ? View.VISIBLE : View.GONE);
    }

    private void loadPosterImages(ShowUiModel model) {
        // Images load only into views that have no drawable yet, so later emissions do not reload
        // them. The rounding is 8 px on tablets and 1 px otherwise.
        if (binding.seriesHeaderImage.getDrawable() == null) {
            Glide.with(binding.seriesHeaderImage)
                    .asDrawable()
                    .load(model.seriesTitle())
                    .apply(new RequestOptions().transform(new RoundedCorners(
                            getResources().getBoolean(R.bool.is_tablet) ? 8 :  1)))
                    .into(binding.seriesHeaderImage);
        }

        if (binding.landscapeBackgroundImage != null && binding.landscapeBackgroundImage.getDrawable() == null) {
            // The background is loaded from the same model value, using a cross-fade factory built
            // with 300.
            Glide.with(binding.landscapeBackgroundImage)
                    .asDrawable()
                    .load(model.seriesTitle())
                    .transition(DrawableTransitionOptions
                            .with(new DrawableAlwaysCrossFadeFactory(300))
                            )
                    .into(binding.landscapeBackgroundImage);
        }
    }

    /**
     * Same dialog as onLoginButtonClicked; dismissal comes back through onDismissed.
     */
    private void onLoginClicked(View view) {
        AuthDialogMobile.showForEntitlements(getSupportFragmentManager(),
                payload.getEntitlements(), NewAuthViewModel.AuthStep.LOGIN, this);
    }

    private void onSubscribeClicked(View view) {
        // The event is tracked before the dialog opens; the settings come from the payload,
        // labelled "ondemand".
        viewModel.trackEvent("action", "show_details_subscribe_button");
        AuthFlowSettings settings = new AuthFlowSettings(payload.getEntitlements(), null,
                "ondemand", payload.getShowId(), null, payload.getTitle(), null, false, Collections.emptyList());
        AuthDialogMobile.showWithSettings(getSupportFragmentManager(), settings, this);
    }

    private void onPrimaryClicked(View view) {
        // hasChanges is true for any non-guest user, which onDismissed does not use anyway.
        onDismissed(!viewModel.isGuestUser(), viewModel.getAccountData().getSubscriptions());
    }

    private void onLoginButtonClicked(View view) {
        AuthDialogMobile.showForEntitlements(getSupportFragmentManager(),
                payload.getEntitlements(), NewAuthViewModel.AuthStep.LOGIN, this);
    }

    private void onBuyClicked(ShowUiModel showUiModel, View view) {
        // The dialog opens at the PICK_PLAN step, and its result goes to onPurchaseAuthResult with
        // the model captured when the listener was bound.
        AuthFlowSettings settings = new AuthFlowSettings(showUiModel.tags(), NewAuthViewModel.AuthStep.PICK_PLAN,
                "show", showUiModel.promoText(), showUiModel.watchUrl(), payload.getTitle(), showUiModel.displaySubtitle, false, Collections.emptyList());
        AuthDialogMobile.showWithSettings(getSupportFragmentManager(), settings, (hasChanges, subscriptions) -> onPurchaseAuthResult(showUiModel, hasChanges, subscriptions));
    }

    private void onWatchlistClicked(View view) {
        ShowUiModel item = showModel;
        // The item is already a favourite: it is removed from the watchlist, using the trailer URL
        // for replays, and progress is shown. The result itself is ignored.
        if (item.isFavourite) {
            String promoText = item.promoText();
            if (showModel.tileType() == TileType.REPLAY) {
                promoText = showModel.trailerUrl();
            }
            disposables.add(viewModel.removeFromWatchlist(promoText)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(body -> {
                    }, throwable -> {
                        binding.showWatchlistProgress.setVisibility(View.GONE);
                        binding.showAnimatedTick.setVisibility(View.VISIBLE);
                        throwable.printStackTrace();
                    }));
            // The success callback is empty, so the spinner stays until the next bind's
            // bindWatchlistButtons hides it.
            binding.showWatchlistProgress.setVisibility(View.VISIBLE);
            binding.showAnimatedTick.setVisibility(View.INVISIBLE);
        } else {
            // The add path goes through the inherited toggleWatchlist with the guest flag.
            toggleWatchlist(viewModel.isGuestUser(), view);
        }
    }

    @Override
    public void addToWatchlist(View view) {
        // The spinner replaces the tick before the request starts.
        binding.showWatchlistProgress.setVisibility(View.VISIBLE);
        binding.showAnimatedTick.setVisibility(View.INVISIBLE);
        // The progress spinner is not hidden here on success; it stays until the next bind resets
        // it. On error the button comes back.
        disposables.add(viewModel.addToWatchlist(showModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onWatchlistAdded(view, response), error -> {
                    binding.showWatchlistProgress.setVisibility(View.GONE);
                    binding.showAnimatedTick.setVisibility(View.VISIBLE);
                    Timber.tag(NewSeriesActivity.class.getSimpleName()).e("Unable to add to watchlist");
                }));
    }

    private void setHeaderPlaceholder(boolean hasTitle) {
        // The collapsing toolbar is absent in some layout variants.
        if (binding.collapsingToolbar == null) {
            return;
        }

        if (hasTitle) {
            binding.collapsingToolbar.setMinimumHeight(0);
        } else {
            // Posted so that it runs after layout, when the header image has a measured height.
            binding.seriesHeaderImage.post(() -> adjustHeaderHeight());
        }
    }

    private void onPurchaseAuthResult(ShowUiModel showUiModel, boolean hasChanges, List<ApiSubscription> subscriptions) {
        // Only a change that grants entitlement launches the player, and with an empty origin
        // instead of analyticsOrigin.
        if (hasChanges && AuthUtils.hasEntitlement(showUiModel.tags(), viewModel.getAccountData(), viewModel.featureFlagDataSource)) {
            ExoPlayerActivity.launchPlayerForResult(this,
                    resourceProvider,
                    PlaybackItem.fromShow(showUiModel, showUiModel.timestamp, payload.getSectionTitle()),
                    "",
                    2030);
        }
    }

    private void onWatchlistAdded(View view, Object it) throws Exception {
        // The response is ignored; the snackbar names the show with showModel.logoUrl().
        showAddedToListSnackbar(view, resourceProvider, showModel.logoUrl());
    }

    private void onDownloadOrPlayClicked(View view) {
        onPlaybackRequested();
    }

    private void onTrailerClicked(View view) {
        // The trailer plays showModel.parent from 0, under the same request code as the main
        // player.
        ExoPlayerActivity.launchPlayerForResult(this,
                resourceProvider,
                PlaybackItem.fromShow(showModel.parent, 0L, payload.getSectionTitle()),
                "",
                2030);
    }

    private void onGuidanceClicked(ShowUiModel model, View v) {
        showGuidance(model.headline());
    }

    private void adjustHeaderHeight() {
        // This runs from a posted runnable that may fire after onDestroy has nulled the binding.
        if (binding != null) {
            binding.collapsingToolbar.setMinimumHeight(binding.seriesHeaderImage.getHeight());
        }
    }

    // Blocks touches on the window while loading
    protected void setLoadingState(boolean loading) {
        // The same flag is set and cleared, so the touch block is lifted only by a later call with
        // false, for example from onShowLoadError.
        if (getWindow() != null) {
            if (loading) {
                binding.contentProgressBar.progressBar.setVisibility(View.VISIBLE);
                getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            } else {
                binding.contentProgressBar.progressBar.setVisibility(View.GONE);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        }
    }

    private void openProductUrl(ExternalProductUiModel external, View v) {
        // The product URL is handed to whichever app handles ACTION_VIEW for it.
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(external.getUrl())));
    }
}
