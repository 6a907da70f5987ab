/*
 * Hosts an ExoPlayer inside a fragment and plays either a downloaded item or a streamed playlist,
 * leaving the item-specific UI, track pickers and overlay ads to subclasses through abstract
 * hooks. Arguments are read in onCreate and views are bound in onViewCreated. The view model and
 * external ads manager are built once the activity reaches CREATED, and startPlayer and stopPlayer
 * depend on them. For streams, player callbacks and a one-second position poller feed Rx subjects.
 * These subjects drive stream loading, seeking, ad-state handling, the play-next overlay with its
 * countdown, and an inactivity timeout dialog. State shared between these paths includes
 * playbackItem, resumePosition, the subjects and two disposable containers.
 */
package com.welmeren.common.presentation.player;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.welmeren.clientspecific.freewheelads.BaseFreeWheelAdServiceView;
import com.welmeren.common.R;
import com.welmeren.common.analytics.AnalyticsManager;
import com.welmeren.common.data.datasources.AccountDataSource;
import com.welmeren.common.data.datasources.FeatureFlagDataSource;
import com.welmeren.common.data.mappers.enums.TileType;
import com.welmeren.common.data.models.api.PlayerStream;
import com.welmeren.common.presentation.models.TileItemUiModel;
import com.welmeren.common.presentation.newexoplayer.ExoPlayerManager;
import com.welmeren.common.presentation.newexoplayer.ExternalAdsManager;
import com.welmeren.common.presentation.newexoplayer.SsMediaSourceFactory;
import com.welmeren.common.presentation.player.model.PlaybackItem;
import com.welmeren.common.utils.ResourceProvider;
import com.welmeren.common.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import timber.log.Timber;

public abstract class BaseExoPlayerFragment extends PlayerFragment {

    protected ImageView backButton;

    /**
     * Called once, when the activity reaches CREATED, to supply the view model that tiles,
     * heartbeats, EPG polling and account data go through.
     */
    protected abstract BaseExoPlayerFragmentViewModel createViewModel();

    /**
     * Invoked from offline item transitions, from the stream player reaching STATE_READY, and from
     * loadStream, so the same item can be reported more than once.
     */
    protected abstract void onPlaybackItemChanged(PlaybackItem item, Player contentPlayer);

    /**
     * Called by loadStream after the seek and the heartbeat have started, once per distinct media
     * item.
     */
    protected abstract void onStreamReady(PlayerStream stream, Player contentPlayer);

    /**
     * Receives renderer indices, not track indices. An index is -1 when there is no renderer of
     * that kind, when audio has fewer than two track groups, or when text has no track group.
     */
    protected abstract void onTrackIndicesChanged(int audioIndex, int textIndex);

    protected abstract boolean isTv();

    /**
     * Only reached through maybeLoadOverlayAds, when the overlay-ads flag is on and the stream has
     * a non-empty overlay URL.
     */
    protected abstract void loadOverlayAds(String url);

    private BaseExoPlayerFragmentViewModel viewModel;
    private BaseFreeWheelAdServiceView adServiceView;
    private ExternalAdsManager externalAdsManager;
    private ProgressBar loadingBar;
    ExoPlayerManager exoPlayerManager;
    AnalyticsManager analyticsManager;
    protected AccountDataSource accountDataSource;
    FeatureFlagDataSource featureFlagDataSource;
    ResourceProvider resourceProvider;
    private TextView playNextButton;
    private TextView nextLabel;
    private TextView titleText;
    private TextView detailsText;
    private TextView playNextHint;
    protected ViewGroup playNextContainer;
    protected ViewGroup playNextPanel;
    protected ViewGroup nextButton;
    protected ImageView backgroundImage;
    protected ImageView posterImage;
    protected PlayerView playerView;
    protected PlaybackItem playbackItem;
    // -1 unknown, 1 dynamic, 0 static
    private int lastManifestDynamic = -1;
    protected ImageView logoImage = null;
    protected ImageView thumbnailImage = null;
    protected ImageView previewImage = null;
    protected ImageView iconImage = null;
    private boolean backPressed;
    private FrameLayout overlayFrameLayout;

    // cleared in stopPlayer
    CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Emits false on each playing tick while time remains and true once the counter reaches zero;
     * subscribeToTimeout turns the first true into a dialog.
     */
    private final PublishSubject<Boolean> timeoutSubject = PublishSubject.create();
    /**
     * Fed by timeline changes and media item transitions, and de-duplicated before loadStream
     * runs, so repeated timeline events for one item do not reload it.
     */
    private final PublishSubject<MediaItem> mediaItemSubject = PublishSubject.create();
    /**
     * Holds the latest content position in whole seconds. Because it is a BehaviorSubject, a
     * play-next subscription made later gets the current position at once.
     */
    private final BehaviorSubject<Long> positionSubject = BehaviorSubject.create();
    protected ProgressBar progressBar;
    /**
     * Counts seconds of playback left before the timeout dialog. The 3 hour default, 10800
     * seconds, is replaced by updateTimeout with the account's TV or mobile value.
     */
    protected volatile AtomicInteger timeoutCounter = new AtomicInteger((int) TimeUnit.HOURS.toSeconds(3));
    Handler handler = new Handler();
    /**
     * Runs every 1000 ms once createStreamPlayer posts it, until stopPlayer removes it. Each tick
     * converts the content position to seconds (for example 65400 ms becomes 65), publishes it for
     * play next, hands it to the ad view, and advances the timeout counter.
     */
    Runnable positionPoller = new Runnable() {
        @Override
        public void run() {
            long positionSeconds = TimeUnit.MILLISECONDS.toSeconds(playerView.getPlayer().getContentPosition());
            positionSubject.onNext(positionSeconds);
            adServiceView.onPlaybackPosition(positionSeconds);
            onPositionTick();
            handler.postDelayed(this, 1000);
        }
    };
    protected String analyticsOrigin;
    /**
     * Null is taken as streaming in startPlayer, while stopPlayer treats null or empty as online
     * when reporting analytics.
     */
    private String downloadId = "";
    /**
     * Captured in stopPlayer. A non-zero value stops startPlayer from auto-playing, and the next
     * non-live loadStream seeks to it and resets it to zero.
     */
    private long resumePosition = 0;
    private int resumeIndex = 0;
    /**
     * True while an ad is running or after the user taps the overlay. Once past the threshold,
     * true hides the overlay (state 2) instead of showing it.
     */
    protected BehaviorSubject<Boolean> playNextStateSubject = BehaviorSubject.createDefault(false);
    /**
     * Emits true when the item pauses at its end or after a postroll, which forces the overlay to
     * show whatever the position is.
     */
    PublishSubject<Boolean> playNextRequestSubject = PublishSubject.create();
    // play next subscriptions, cleared for each new stream
    CompositeDisposable playerDisposables = new CompositeDisposable();

    /*
    ============================================================
    'Fragment' lifecycle methods
    ============================================================
     */

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_base_exoplayer, container, false);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() must be non-null here. EXTRA_VOD is the first item to play, and an absent
        // EXTRA_DOWNLOAD leaves downloadId null, which selects the stream player.
        playbackItem = getArguments().getParcelable("EXTRA_VOD");
        downloadId = getArguments().getString("EXTRA_DOWNLOAD");
        analyticsOrigin = getArguments().getString("analyticsOrigin");
    }

    /**
     * bind the views and set up their click listeners
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        playerView = view.findViewById(R.id.player_view);
        loadingBar = view.findViewById(R.id.spinner);
        overlayFrameLayout = playerView.getOverlayFrameLayout();
        logoImage = view.findViewById(R.id.logoImage);
        thumbnailImage = view.findViewById(R.id.thumbnailImage);
        previewImage = view.findViewById(R.id.previewImage);
        iconImage = view.findViewById(R.id.exo_artwork);
        progressBar = view.findViewById(R.id.exo_progress);
        posterImage = view.findViewById(R.id.imagePoster);
        playNextButton = view.findViewById(R.id.exo_playnext);
        nextLabel = view.findViewById(R.id.exo_next);
        titleText = view.findViewById(R.id.exo_title);
        detailsText = view.findViewById(R.id.exo_details);
        playNextHint = view.findViewById(R.id.exo_playnext_text);
        playNextContainer = view.findViewById(R.id.exo_playnext_container);
        playNextPanel = view.findViewById(R.id.exo_playnext_panel);
        nextButton = view.findViewById(R.id.exo_play);
        backgroundImage = view.findViewById(R.id.exo_poster);
        backButton = view.findViewById(R.id.exo_back_button);
        adServiceView = view.findViewById(R.id.freewheel_ad_service_view);

        // The controller stays off until startPlayer enables it, so it cannot be shown before a
        // player is attached.
        playerView.setUseController(false);
        nextButton.setOnClickListener(this::onNextClicked);
        backButton.setOnClickListener(this::onBackClicked);
        playNextContainer.setOnClickListener(this::onPlayNextContainerClicked);
        playNextButton.setOnClickListener(this::onPlayNextLabelClicked);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // Everything that needs the view model or external ads manager waits for the activity's
        // lifecycle. onPause, onResume and startPlayer use them, so these calls assume the
        // observer has already run.
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            // create the viewmodel and external ads manager once the activity is created
            activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onCreate(@NonNull LifecycleOwner owner) {
                    // The observer removes itself first, so this setup runs once. If the activity
                    // is already CREATED, the lifecycle registry dispatches onCreate as soon as
                    // the observer is added.
                    owner.getLifecycle().removeObserver(this);
                    viewModel = createViewModel();
                    ArrayList<TileItemUiModel> tiles = new ArrayList<>();
                    if (getArguments() != null && getArguments().get("EXTRA_PLAY_NEXT") != null) {
                        // Without this argument the view model gets an empty tile list.
                        // playNextItem later drops the first tile each time it advances.
                        tiles = getArguments().getParcelableArrayList("EXTRA_PLAY_NEXT");
                    }
                    viewModel.setTiles(tiles);

                    // set strings
                    playNextHint.setText(resourceProvider.getString(R.string.play_next));
                    playNextButton.setText(resourceProvider.getString(R.string.play_next_now));
                    nextLabel.setText(resourceProvider.getString(R.string.play_next));

                    // set visibilities and backgrounds of elements conditionally on device
                    if (isTv()) {
                        backButton.setVisibility(View.GONE);
                        playNextButton.setBackgroundResource(R.drawable.button_background);
                    } else {
                        backButton.setVisibility(View.VISIBLE);
                        playNextButton.setBackground(null);
                    }

                    // Observing uses getViewLifecycleOwner(), so it must happen after the view
                    // exists, which is true from onViewStateRestored onward.
                    observeChannelIndex();
                    updateTimeout();
                    externalAdsManager = new ExternalAdsManager(getContext(), featureFlagDataSource, viewModel.sharedPrefDataSource, adServiceView);

                    activity.getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
                        @Override
                        public void handleOnBackPressed() {
                            // backPressed stops the error dialog from opening while the activity
                            // is closing. The callback disables itself and calls onBackPressed
                            // again so the default back handling runs instead of looping here.
                            backPressed = true;
                            setEnabled(false);
                            activity.onBackPressed();
                        }
                    });

                }
            });
        }
    }

    @Override
    public void onPause() {
        // Ads are paused before the rest of the pause work and resumed after super.onResume.
        externalAdsManager.pauseAds();
        onPauseCleanup();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        externalAdsManager.resumeAds();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Both onStop and onDestroy release the manager's player, so a fragment that stops and is
        // then destroyed calls release twice.
        exoPlayerManager.release();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        exoPlayerManager.release();
    }

    private void onPauseCleanup() {

    }

    private void prepareStream(PlayerStream stream) {

    }

    /*
    ============================================================
    Base player methods
    ============================================================
    */

    private void updateTimeout() {
        if (isTv()) {
            // The timeout values are used as seconds, because onPositionTick decrements the
            // counter by one per one-second tick.
            timeoutCounter.set(viewModel.getAccountData().getPlayerTimeouts().getAndroidTv());
        } else {
            timeoutCounter.set(viewModel.getAccountData().getPlayerTimeouts().getAndroidMobile());
        }
    }

    /**
     * @return a concrete instance of an ExoPlayer for downloaded content
     */
    private ExoPlayer createOfflinePlayer() {
        // Downloaded items use the default player without the stream listener, the position poller
        // or the ad-state subscription, so timeout and play next do not apply offline.
        ExoPlayer exoPlayer = exoPlayerManager.createDefaultPlayer();

        // handle notification of item transitions
        exoPlayer.addListener(new Player.Listener() {
            @Override
            public void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) {
                // handle media item transitions with custom events if we have a media item
                if (mediaItem != null && mediaItem.localConfiguration != null) {
                    // Every media item that has a local configuration is expected to carry a
                    // PlayerStream tag. Any other tag type would fail this cast.
                    PlayerStream stream = (PlayerStream) mediaItem.localConfiguration.tag;
                    PlaybackItem item = stream.getPlaybackItem();
                    playbackItem = item; // the item playing, which stopPlayer reports
                    onPlaybackItemChanged(item, exoPlayer);
                }
            }
        });

        return exoPlayer;
    }

    /**
     * @return a concrete instance of an ExoPlayer
     */
    private ExoPlayer createStreamPlayer() {
        // Unlike the offline player, this one is bound to playerView and the TV flag, and it
        // starts the position polling and media-item subscription below.
        ExoPlayer exoPlayer = exoPlayerManager.getPlayer(playerView, isTv());

        // handle dash live stream finishing and setting of track indices and media item transitions
        exoPlayer.addListener(new Player.Listener() {
            @Override
            public void onTimelineChanged(@NonNull Timeline timeline, int reason) {
                // Items are not reported while an ad is playing inside the player, so ad timelines
                // do not trigger loadStream.
                if (exoPlayer.getCurrentMediaItem() != null && !exoPlayer.isPlayingAd()) {
                    mediaItemSubject.onNext(exoPlayer.getCurrentMediaItem());
                }

                if (exoPlayer.getCurrentManifest() instanceof DashManifest) {

                    // For example, manifests that are dynamic, dynamic and then static leave the
                    // flag at 1 and then finish the activity. A stream whose first manifest is
                    // static only sets the flag to 0.
                    DashManifest manifest = (DashManifest) exoPlayer.getCurrentManifest();
                    // if the manifest went from dynamic to static, the stream is finished
                    if (!manifest.dynamic && lastManifestDynamic == 1) {
                        Timber.tag("DashStream").e("Stopping stream because the manifest transitioned from dynamic to static.");
                        getActivity().finish();
                    } else {
                        lastManifestDynamic = manifest.dynamic ? 1 : 0;
                    }

                }

            }

            @Override
            public void onPlaybackStateChanged(int state) {
                // if video finished playing, check if we are watching advert or finishing playback
                if (state == Player.STATE_ENDED) {

                    // if an ad is loaded, play it, else close the player when there is no next item
                    if (externalAdsManager.hasPostrollAd()) {
                        // A pending postroll takes priority at the end of content; otherwise the
                        // activity closes only when the playlist has no further item.
                        externalAdsManager.playPostrollAd();
                    } else {
                        if (!exoPlayer.hasNextMediaItem()) {
                            getActivity().finish();
                        }
                    }
                } else if (state == Player.STATE_READY) {
                    // notify subclasses of the current item
                    if (exoPlayer.getCurrentMediaItem() != null && exoPlayer.getCurrentMediaItem().localConfiguration != null && exoPlayer.getCurrentMediaItem().localConfiguration.tag instanceof PlayerStream) {
                        // STATE_READY is reached again after seeks and buffering, so subclasses
                        // can receive the same item several times.
                        onPlaybackItemChanged(((PlayerStream) exoPlayer.getCurrentMediaItem().localConfiguration.tag).getPlaybackItem(), exoPlayer);
                    }
                }
            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                if (reason == Player.PLAY_WHEN_READY_CHANGE_REASON_END_OF_MEDIA_ITEM) {
                    // if an ad is loaded, play it, else handle playnext
                    if (externalAdsManager.hasPostrollAd()) {
                        // This reason fires when setPauseAtEndOfMediaItems, set in
                        // onAdStateChanged, pauses at an item boundary. Requesting play next then
                        // shows the overlay and its countdown, which ends in playNextItem.
                        externalAdsManager.playPostrollAd();
                    } else {
                        playNextRequestSubject.onNext(true);
                    }
                }
            }

            @Override
            public void onPlayerError(@NonNull PlaybackException error) {
                // Falling behind a live window is recovered by reloading the current item with its
                // position reset and playing again, without any dialog.
                if (error.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
                    Timber.tag("Exoplayer").e("BehindLiveWindowException, restarting stream");
                    exoPlayer.prepare();
                    if (exoPlayer.getCurrentMediaItem() != null) {
                        exoPlayer.setMediaItem(exoPlayer.getCurrentMediaItem(), true);
                    }
                    exoPlayer.play();
                } else if (!backPressed){
                    playerView.setUseController(false);
                    // Closing the dialog in any way, including the OK button, finishes the
                    // activity through onDialogDismissed.
                    Dialog errorDialog = new AlertDialog.Builder(getContext(), R.style.FullWidthDialog).setView(R.layout.dialog_video_error).setOnDismissListener(this::onDialogDismissed).show();
                    String errorTitle = resourceProvider.getString(R.string.error_title);
                    AppCompatTextView title = errorDialog.findViewById(R.id.big_message);
                    title.setText(errorTitle);
                    // The detail line shows the cause's message, and it is hidden when there is no
                    // cause or the message is empty.
                    String message = error.getCause() != null ? error.getCause().getMessage() : "";
                    TextView details = errorDialog.findViewById(R.id.details);
                    if (TextUtils.isEmpty(message)) {
                        details.setVisibility(View.GONE);
                    } else {
                        details.setText(message);
                        details.setVisibility(View.VISIBLE);
                    }
                    Button okButton = errorDialog.findViewById(R.id.ok);
                    okButton.setText(resourceProvider.getString(R.string.ok));
                    okButton.setOnClickListener((view -> errorDialog.dismiss()));
                }
            }

            private void onDialogDismissed(DialogInterface dialog) {
                getActivity().finish();
            }

            @Override
            public void onTracksChanged(@NonNull Tracks tracks) {
                // If several renderers share a type, the loop keeps the highest index of that
                // type.
                int audioIndex = -1;
                int textIndex = -1;
                for (int i = 0; i < exoPlayer.getRendererCount(); i++) {
                    if (exoPlayer.getRendererType(i) == C.TRACK_TYPE_AUDIO) {
                        audioIndex = i;
                    }
                    if (exoPlayer.getRendererType(i) == C.TRACK_TYPE_TEXT) {
                        textIndex = i;
                    }
                }
                // Audio is offered only when there are at least two track groups to choose from,
                // while text is offered as soon as one exists.
                audioIndex = hasMultipleTracks(exoPlayer, audioIndex) ? audioIndex: -1;
                textIndex = hasAnyTrack(exoPlayer, textIndex) ? textIndex: -1;
                onTrackIndicesChanged(audioIndex, textIndex);
            }

            @Override
            public void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) {
                // handle media item transitions with custom events if we have a media item
                if (mediaItem != null) {
                    mediaItemSubject.onNext(mediaItem);
                }
            }
        });

        // call the handler to initiate the polling cycle
        handler.post(positionPoller);

        // distinctUntilChanged keeps MediaItem emissions that are equal in a row from calling
        // loadStream again. The subscription is cleared with disposables in stopPlayer.
        disposables.add(mediaItemSubject.distinctUntilChanged().subscribe(item -> onMediaItemEmitted(exoPlayer, item), Throwable::printStackTrace));

        return exoPlayer;
    }

    /**
     * subscribe to the timeout subject.  It emits once per second while playing, so when it
     * becomes `true` indicate to the user {@see showTimeoutDialog()}
     */
    private void subscribeToTimeout() {
        // Ticks emit false, false, …, true, true, …. distinctUntilChanged and the filter let only
        // the first true through. After updateTimeout resets the counter, a false tick re-arms it
        // for the next expiry.
        disposables.add(timeoutSubject.distinctUntilChanged()
                .filter(finished -> finished)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showTimeoutDialog, Throwable::printStackTrace));
    }

    /**
     * Update the play next controls
     * @param state pair of the play next state (1 shows the overlay, 0 and 2 hide it) and whether play next was requested
     * @param currentTile uimodel of the next tile
     */
    private void updatePlayNext(Pair<Integer, Boolean> state, TileItemUiModel currentTile) {
        // define variables
        ViewGroup overlay = playNextPanel;
        // The same height slides the panel up when it shows and back down when it hides, so the
        // two animations return it to where it started.
        float overlayHeight = getResources().getDimensionPixelSize(R.dimen.playnext_height);
        boolean manual = state.second;
        int playNextState = state.first;

        switch (playNextState) {
            case 1:
                // show the overlay and set its content
                playNextContainer.setVisibility(View.VISIBLE);
                overlay.setVisibility(View.VISIBLE);

                // The slide-in takes 1000 ms and auto-cancels any running translation animation on
                // the panel.
                ObjectAnimator animator = ObjectAnimator.ofFloat(overlay, "translationY", -overlayHeight).setDuration(1000);
                animator.setAutoCancel(true);
                animator.start();

                nextButton.requestFocus();

                // A true second value switches the panel to the compact layout: the "next" label
                // and background image are shown, and the title, details, hint and play-next-now
                // button are hidden.
                playNextButton.setVisibility(manual ? View.INVISIBLE: View.VISIBLE);
                titleText.setVisibility(manual ? View.GONE: View.VISIBLE);
                detailsText.setVisibility(manual ? View.GONE: View.VISIBLE);
                playNextHint.setVisibility(manual ? View.INVISIBLE: View.VISIBLE);
                backgroundImage.setVisibility(manual ? View.VISIBLE: View.INVISIBLE);

                nextLabel.setVisibility(manual ? View.VISIBLE: View.GONE);
                playerView.setUseController(false);

                if (currentTile != null) {
                    titleText.setText(currentTile.description());
                    String details = resourceProvider.getFormattedString(
                            R.string.exo_controls_play_next_details,
                            currentTile.thumbnailUrl(),
                            currentTile.seasonNumber(),
                            currentTile.year());
                    detailsText.setText(details);

                    // The rounded-corner radius is the dimension truncated to whole pixels.
                    Glide.with(posterImage).load(currentTile.summary()).transform(new RoundedCorners((int) getResources().getDimension(R.dimen.curved_corner_radius))).into(posterImage);
                }

                if (!manual) {
                    // In the full layout the background image is only preloaded into Glide's
                    // cache, not shown.
                    Glide.with(backgroundImage).load(playbackItem.getImageUrl()).preload();
                } else {
                    Glide.with(backgroundImage).load(playbackItem.getImageUrl()).transform(new BitmapTransformation() {
                        @Override
                        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                            toTransform.reconfigure(backgroundImage.getWidth(), backgroundImage.getHeight(), toTransform.getConfig());
                            return toTransform;
                        }

                        @Override
                        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

                        }
                    }).into(backgroundImage);
                }

                break;
            case 0:
            case 2:

                // hide the overlay
                if (!manual) {
                    // Hiding is skipped when play next was requested, so once the end-of-item
                    // request is in flight the overlay stays up until the next item starts.
                    playerView.setUseController(true);
                    playNextContainer.setVisibility(View.GONE);

                    // The 200 ms slide-out sets the panel to GONE only when the animation ends, so
                    // it stays visible while it moves.
                    animator = ObjectAnimator.ofFloat(overlay, "translationY", overlayHeight).setDuration(200);
                    animator.setAutoCancel(true);
                    animator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            overlay.setVisibility(View.GONE);
                        }
                    });
                    animator.start();
                }

                break;

            default:
                break;
        }

    }

    private void applyResizeMode(String resizeModeString) {

        // FIT is used for null, empty or unrecognised mode names; for example "RESIZE_MODE_CROP"
        // keeps FIT.
        int resizeModeConstant = AspectRatioFrameLayout.RESIZE_MODE_FIT;

        if (!TextUtils.isEmpty(resizeModeString)) {
            switch (resizeModeString) {
                case "RESIZE_MODE_ZOOM":
                    resizeModeConstant = AspectRatioFrameLayout.RESIZE_MODE_ZOOM;
                    break;
                case "RESIZE_MODE_FIXED_HEIGHT":
                    resizeModeConstant = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT;
                    break;
                case "RESIZE_MODE_FIXED_WIDTH":
                    resizeModeConstant = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH;
                    break;
                case "RESIZE_MODE_FILL":
                    resizeModeConstant = AspectRatioFrameLayout.RESIZE_MODE_FILL;
                    break;
                default:
                    break;
            }
        }

        if (playerView != null) {
            playerView.setResizeMode(resizeModeConstant);
        }

    }

    private void onPositionTick() {
        // The counter only runs down while playWhenReady is true, so paused time does not count.
        // Once it is at or below zero, true is emitted on every tick whatever the play state.
        if (timeoutCounter.intValue() > 0 && playerView.getPlayer().getPlayWhenReady()) {
            // if more than 0 seconds remaining, decrement the timeout and fire false to say we aren't there yet
            timeoutCounter.getAndDecrement();
            timeoutSubject.onNext(false);
        } else if (timeoutCounter.intValue() <= 0) {
            // if less than or equal to 0 seconds remaining, cause the timeout subject to emit true
            timeoutSubject.onNext(true);
        }
    }

    /**
     * this runs when a different item needs to be attached to the player.  It in turn calls
     * {@see this #onStreamReady} with the stream of the item
     * @param contentPlayer subclass of ExoPlayer video player
     * @param mediaItem the video item
     */
    private void loadStream(ExoPlayer contentPlayer, MediaItem mediaItem) {
        // Items without a PlayerStream tag, or whose stream has no playback item, are ignored and
        // change no state.
        if (mediaItem.localConfiguration == null || !(mediaItem.localConfiguration.tag instanceof PlayerStream)) {
            // invalid media item return
            return;
        }

        PlayerStream stream = (PlayerStream) mediaItem.localConfiguration.tag;

        if (stream.getPlaybackItem() == null) {
            return;
        }

        // apply resize mode based on the current stream
        prepareStream(stream);
        // The resize mode comes from the stream's string, mapped by applyResizeMode.
        applyResizeMode(stream.getResizeMode());

        // reassign the current item
        playbackItem = stream.getPlaybackItem();

        // reset the external ad service to enable it to process midroll and postroll ads
        externalAdsManager.reset();
        // Ads are reset and reloaded for every loaded item, so midroll and postroll tracking
        // starts again for each item in the playlist.
        externalAdsManager.loadAds(playbackItem.getContentId(), (int) playbackItem.getDuration(), playbackItem.getTileType());

        // When the stream has an ident URL and playback is at index 0, the ident is what is
        // playing. The method returns early, so no seek, heartbeat, subclass callback or play-next
        // setup happens until the next item is loaded.
        if (!TextUtils.isEmpty(stream.getIdentUrl()) && contentPlayer.getCurrentMediaItemIndex() == 0) {
            // if we have an ident URL, we are currently playing that item and controls should be hidden
            playerView.setUseController(false);
            return;
        }


        // Live, programme and live-event items always jump to the live default position and ignore
        // resume and watched progress.
        if (playbackItem.getTileType() == TileType.LIVE || playbackItem.getTileType() == TileType.PROGRAMME || playbackItem.getTileType() == TileType.LIVE_EVENT) {
            // live
            contentPlayer.seekToDefaultPosition();
            boolean channelChangerEnabled = accountDataSource.getChannelChanger() != null && accountDataSource.getChannelChanger().getChannelChangerEnabled();
            if (channelChangerEnabled) {
                viewModel.startEpgPolling(stream);
            }
        } else if (resumePosition != 0) {
            // resume
            contentPlayer.seekTo(resumePosition);
            // Only one load consumes a saved resume position.
            resumePosition = 0L;
        } else {
            // Ignore max resume position if video almost complete
            if (stream.getPlaybackItem().getProgress() > 0.95) {
                // For example, progress 0.97 restarts at 0, while progress 0.50 seeks to the
                // watched position in milliseconds.
                contentPlayer.seekTo(0);
            } else {
                contentPlayer.seekTo(stream.getPlaybackItem().getWatchedMillis());
            }
        }

        // start heartbeat and pass player to extending classes
        viewModel.startHeartBeat(stream, contentPlayer);
        // Subclasses get the item first and then the ready stream, after the seek has been issued.
        onPlaybackItemChanged(stream.getPlaybackItem(), contentPlayer);
        onStreamReady(stream, contentPlayer);

        // if overlay ads are enabled, load the overlay
        maybeLoadOverlayAds(stream);

        // subscribe to our play next state subject and the user's interaction with the play next dialog and set up related state
        // only subscribes if playnext is enabled
        playerDisposables.clear();
        // Each load first drops the previous item's play-next subscriptions. Play next is set up
        // only when there is a following item and this item defines a play-next time; otherwise
        // the overlay is hidden.
        if (contentPlayer.hasNextMediaItem() && stream.getPlaybackItem().getPlayNextTime() != null) {
            subscribePlayNext(positionSubject, playNextStateSubject.startWith(false), playNextRequestSubject.startWith(false), stream.getPlaybackItem().getPlayNextTime(), contentPlayer.getMediaItemAt(contentPlayer.getNextMediaItemIndex()));
        } else {
            updatePlayNext(new Pair<>(2, false), null);
        }
    }

    /**
     * take the input streams (playback position, playnext state and playnext requested) and
     * learn how we should display playnext
     * @param positionSubject subject which emits the playback position periodically
     * @param playNextStateSubject subject which determines whether playnext should be showing
     * @param playNextRequestSubject subject which determines whether we should auto-play
     * @param playNextTime time when playnext should show in seconds
     * @param nextMediaItem next mediaitem in the playlist
     */
    private void subscribePlayNext(Observable<Long> positionSubject, Observable<Boolean> playNextStateSubject, Observable<Boolean> playNextRequestSubject, Long playNextTime, MediaItem nextMediaItem) {
        // The countdown length is stored in seconds and converted here, for example 10 becomes
        // 10000 ms.
        long countdownDuration = TimeUnit.SECONDS.toMillis(viewModel.accountDataSource.getPlayNext().getPlayNextCountdown());

        // combineLatest waits until every input has emitted: the startWith(false) on the state and
        // request inputs and the BehaviorSubject position make that happen on the first tick.
        // switchMap drops an unfinished countdown when the state leaves 1.
        Observable<Integer> combined = Observable.combineLatest(positionSubject, playNextStateSubject, playNextRequestSubject, (position, state, autoplay) -> computePlayNextState(playNextTime, position, state, autoplay))
                .distinctUntilChanged()
                .switchMap(stateValue -> countdownObservable(countdownDuration, stateValue));
        // Each computed state is paired with the latest request flag, which becomes the second
        // value that updatePlayNext reads.
        playerDisposables
                .add(Observable.combineLatest(combined, playNextRequestSubject, Pair::new)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(state -> onPlayNextState(nextMediaItem, state), Throwable::printStackTrace));
    }

    private boolean hasMultipleTracks(ExoPlayer contentPlayer, int type) {
        // The track selector is assumed to be a DefaultTrackSelector, and the argument is used as
        // a renderer index into the mapped track info.
        DefaultTrackSelector selector = (DefaultTrackSelector) contentPlayer.getTrackSelector();
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = selector.getCurrentMappedTrackInfo();

        // Before any tracks are mapped, the info is null and the count is taken as zero.
        int groupCount = mappedTrackInfo != null ? mappedTrackInfo.getTrackGroups(type).length : 0;
        return groupCount > 1;
    }

    private boolean hasAnyTrack(ExoPlayer contentPlayer, int type) {
        DefaultTrackSelector selector = (DefaultTrackSelector) contentPlayer.getTrackSelector();
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = selector.getCurrentMappedTrackInfo();

        int groupCount = mappedTrackInfo != null ? mappedTrackInfo.getTrackGroups(type).length : 0;
        return groupCount > 0;
    }

    private void updateSecondaryProgress(Long position) throws Exception {
        // The countdown's ticks 1 to 100 are written directly as the secondary progress.
        progressBar.setSecondaryProgress(position.intValue());
    }

    /**
     * while the overlay is showing (state 1) count down and then emit 4 to play the next item
     */
    private ObservableSource<Integer> countdownObservable(long countdownDuration, Integer stateValue) throws Exception {
        // With a 10000 ms countdown, state 1 is emitted at once. Ticks 1 to 100 then arrive every
        // 100 ms, the first immediately, skip(99) keeps only tick 100 at about 9900 ms, and that
        // tick becomes state 4. The period is integer division, so 5050 ms gives 50 ms ticks.
        if (stateValue == 1) {
            return Observable
                    .intervalRange(1, 100, 0, countdownDuration / 100, TimeUnit.MILLISECONDS)
                    .doOnNext(this::updateSecondaryProgress)
                    .skip(99)
                    .map(value -> 4)
                    .startWith(stateValue);
        } else {
            return Observable.just(stateValue);
        }
    }

    /**
     * handle the changes in play next state
     * @param item next mediaitem in the playlist
     * @param earlyPlayNextPair pair of latest state and bool determining if manually requested
     * @throws Exception
     */
    private void onPlayNextState(MediaItem item, Pair earlyPlayNextPair) throws Exception {
        // States 0 to 2 change the overlay only when the next item's tag is a TileItemUiModel.
        // State 4 advances whatever the tag is.
        switch ((Integer) earlyPlayNextPair.first) {
            case 0:
            case 1:
            case 2:
                if (item.localConfiguration != null && (item.localConfiguration.tag instanceof TileItemUiModel)) {
                    updatePlayNext(earlyPlayNextPair, (TileItemUiModel) item.localConfiguration.tag);
                }
                break;
            case 4:
                // autoselect the next item
                playNextItem();
                break;
            default:
                break;
        }
    }

    /**
     * based on the state subject emissions and the playback position, compute the state of
     * playnext: 0 hidden, 1 showing, 2 hide again
     * @param threshold time in seconds since video start when playnext should appear
     * @param time time since the video started
     * @param earlyPlayNext whether the play next state subject is set
     * @param playNext whether play next was requested
     * @return the play next state
     * @throws Exception
     */
    private Integer computePlayNextState(Long threshold, Long time, Boolean earlyPlayNext, Boolean playNext) throws Exception {
        int currentState = 0;

        // The second branch parses as (past threshold and not early) or requested. For example,
        // with threshold 600: time 601 with no flags gives 1, time 601 with the early flag gives
        // 2, time 600 gives 0, and a request gives 1 unless the first branch matched.
        if (earlyPlayNext && !playNext && time > threshold) {
            currentState = 2;
        } else if (time > threshold && !earlyPlayNext || playNext) {
            // This check reads the field playNextStateSubject directly, not the startWith-wrapped
            // parameter given to subscribePlayNext.
            currentState = 1;
        } else if (time < threshold && Boolean.TRUE.equals(playNextStateSubject.getValue())) {
            // the position went back before the threshold, so reset the play next state
            playNextStateSubject.onNext(false);
            // Seeking back before the threshold clears the early flag here. That emission
            // re-enters the combined stream, which is why this branch also returns 2 to hide the
            // overlay.
            currentState = 2;
        } else {
            currentState = 0;
        }

        return currentState;
    }

    /**
     * show or hide the player and loading bar depending on the external ad state
     * @param player the content player
     * @param adState the current state the ads manager is in
     * @throws Exception
     */
    private void onAdStateChanged(ExoPlayer player, ExternalAdsManager.AdState adState) throws Exception {
        // Every state except LOADED moves between the content and the loading spinner. MIDROLL and
        // POSTROLL set the early play-next flag so the overlay stays hidden during ads, and DONE,
        // MIDROLL_ENDED and POSTROLL_ENDED clear it.
        switch (adState) {
            case DONE:
            case MIDROLL_ENDED:
                playerView.setVisibility(View.VISIBLE);
                loadingBar.setVisibility(View.GONE);
                player.play();
                playNextStateSubject.onNext(false);
                break;
            case LOADED:
                // Pausing at the end of each item is turned on only when a postroll exists or play
                // next applies. This is what lets onPlayWhenReadyChanged see END_OF_MEDIA_ITEM
                // instead of moving on by itself.
                player.setPauseAtEndOfMediaItems(externalAdsManager.hasPostrollAd() || (playbackItem.getPlayNextTime() != null && player.hasNextMediaItem()));
                break;
            case LOADING:
                playerView.setVisibility(View.GONE);
                loadingBar.setVisibility(View.VISIBLE);
                player.pause();
                break;
            case MIDROLL:
                playerView.setVisibility(View.GONE);
                loadingBar.setVisibility(View.VISIBLE);
                player.pause();
                playNextStateSubject.onNext(true);
                break;
            case POSTROLL:
                playerView.setVisibility(View.GONE);
                loadingBar.setVisibility(View.VISIBLE);
                player.pause();
                playNextStateSubject.onNext(true);
                break;
            case POSTROLL_ENDED:
                playerView.setVisibility(View.VISIBLE);
                loadingBar.setVisibility(View.GONE);
                // after the postroll, play the next item or finish
                if (playbackItem.getPlayNextTime() != null && player.hasNextMediaItem()) {
                    // After a postroll, play next is requested when possible; otherwise the
                    // activity is closed.
                    playNextRequestSubject.onNext(true);
                } else {
                    getActivity().finish();
                }
                playNextStateSubject.onNext(false);
                break;
            default:
                // unknown
        }

    }

    private void applyResizeModeValue(Integer resizeModeValue) {
        playerView.setResizeMode(resizeModeValue);
    }

    private void onNextClicked(View v) {
        playNextItem();
    }

    private void onBackClicked(View v) {
        getActivity().finish();
    }

    private void onPlayNextContainerClicked(View view) {
        playNextStateSubject.onNext(true);
    }

    private void onPlayNextLabelClicked(View view) {
        playNextStateSubject.onNext(true);
    }

    private void onMediaItemEmitted(ExoPlayer contentPlayer, MediaItem item) throws Exception {
        loadStream(contentPlayer, item);
    }

    private void showTimeoutDialog(Boolean timeout) throws Exception {
        // Only on-demand content is paused for the timeout. Live, live-event and programme items
        // keep playing behind the dialog.
        if (playbackItem != null && playbackItem.getTileType() != TileType.LIVE && playbackItem.getTileType() != TileType.LIVE_EVENT && playbackItem.getTileType() != TileType.PROGRAMME){
            playerView.getPlayer().setPlayWhenReady(false);
        }

        new TimeoutDialog(getContext(), resourceProvider, playbackItem, new TimeoutDialog.TimeoutCallback() {
            @Override
            public void onDismissed() {
                // Dismissing the dialog reloads the full timeout from account data and resumes
                // playback, which lets the next tick emit false again.
                updateTimeout();
                playerView.getPlayer().setPlayWhenReady(true);
            }

            @Override
            public void onTimeout() {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        }).show();
    }

    private void maybeLoadOverlayAds(PlayerStream stream) {
        // Both the feature flag and a non-empty URL are required.
        if(featureFlagDataSource.isOverlayAdsEnabled() && !TextUtils.isEmpty(stream.getOverlayAdsUrl())){
            loadOverlayAds(stream.getOverlayAdsUrl());
        }
    }

    private void observeChannelIndex() {
        // Each channel-index value is passed unchanged to setResizeMode on playerView.
        viewModel.getChannelIndex().observe(
                getViewLifecycleOwner(),
                this::applyResizeModeValue
        );
    }

    private void playNextItem() {
        // Ads are suppressed before advancing, so skipping to the next item does not first trigger
        // a postroll.
        externalAdsManager.suppressAds();

        playerDisposables.clear();
        // The first tile is dropped so the view model's list again starts with the upcoming item;
        // a list of three tiles becomes its last two.
        viewModel.setTiles(viewModel.getTiles().subList(1, viewModel.getTiles().size()));
        playerView.getPlayer().next();
        playerView.setUseController(true);
        resumePosition = 0L;
    }

    protected boolean isLongContent(Player contentPlayer) {
        // A timeline that is missing or does not yet contain the current index counts as long
        // content.
        if (contentPlayer != null && contentPlayer.getCurrentTimeline() != null && contentPlayer.getCurrentMediaItemIndex() < contentPlayer.getCurrentTimeline().getWindowCount()) {
            Timeline.Window window = new Timeline.Window();
            contentPlayer.getCurrentTimeline().getWindow(contentPlayer.getCurrentMediaItemIndex(), window);
            // Items longer than 300000 ms (5 minutes) are long. An unset duration is the negative
            // C.TIME_UNSET, so it counts as short.
            return window.getDurationMs() > TimeUnit.MINUTES.toMillis(5);
        }
        return true;
    }

    /*
    ============================================================
    PlayerFragment lifecycle methods
    ============================================================
     */

    @Override
    protected void startPlayer() {
        // The call is ignored while the activity is missing or finishing, so no player is created
        // during teardown.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        ExoPlayer exoPlayer;
        // Any non-null downloadId, including an empty one, selects the offline player.
        if (downloadId != null) {
            exoPlayer = createOfflinePlayer();

            // The item is known only once playDownload has read the download's metadata; a download is a show.
            String category = "show";
            boolean offline = true;
            // Analytics are sent before playDownload loads the item, so they use the playbackItem
            // from the arguments.
            analyticsManager.trackPlaybackStart(playbackItem, category, "player", offline);

            exoPlayerManager.playDownload(downloadId);

            exoPlayer.prepare();
            exoPlayer.play();
        } else {
            exoPlayer = createStreamPlayer();
            // The view model is handed the item and the tiles, and the resulting playlist reaches
            // loadStream through the player's timeline and transition events.
            viewModel.playItem(playbackItem, viewModel.getTiles());

            // Ad states arrive on whatever thread the ads manager emits on, since no scheduler is
            // applied to this subscription.
            disposables.add(externalAdsManager.adState.subscribe( adState -> onAdStateChanged(exoPlayer, adState), Throwable::printStackTrace));

            subscribeToTimeout();
            exoPlayer.prepare();
            // Playback starts at once only for a fresh start with no pending ad; otherwise the
            // ad-state handler or the user starts it.
            if (resumePosition == 0 && !externalAdsManager.isAdPending()) {
                exoPlayer.play();
            }
        }
        playerView.setPlayer(exoPlayer);
        playerView.setUseController(true);
    }

    @Override
    protected void stopPlayer() {
        // stopPlayer expects startPlayer to have attached a player to playerView, since it reads
        // positions from it before releasing.
        viewModel.stopHeartBeat();

        String category = SsMediaSourceFactory.getContentType(playbackItem);
        // The minutes reported are truncated, for example 119999 ms reports "1".
        String timeInMinutes = String.valueOf(TimeUnit.MILLISECONDS.toMinutes(playerView.getPlayer().getCurrentPosition()));
        boolean offline = !TextUtils.isEmpty(downloadId);

        analyticsManager.trackPlaybackEnd(playbackItem, category, timeInMinutes, offline);

        // Stopping the poller and clearing both disposable containers ends the timeout,
        // media-item, ad-state and play-next subscriptions before the player goes away.
        handler.removeCallbacks(positionPoller);
        disposables.clear();

        playerDisposables.clear();

        // The position and index are read before release so a later startPlayer can resume from
        // the same place.
        resumePosition = playerView.getPlayer().getContentPosition();
        resumeIndex = playerView.getPlayer().getCurrentMediaItemIndex();

        exoPlayerManager.release();
    }


}
