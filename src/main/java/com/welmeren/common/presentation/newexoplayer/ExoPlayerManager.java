/*
 * Creates ExoPlayer instances for streamed, secondary and downloaded playback and keeps their
 * shared wiring in fields. getPlayer and getSecondaryPlayer build players through createPlayer,
 * which pushes each new player into playerSubject for its media source factory and routes item
 * changes through mediaItemSubject to handleMediaItem, where Youbora analytics is attached from a
 * PlayerStream tag. setPlaylist and setSecondaryItem must follow the matching get call, since they
 * read the player and factory fields that call fills. createDefaultPlayer serves downloaded
 * content, and playDownload looks up a download and plays it on the player field. release and
 * releaseAll tear down players, subscriptions and the Youbora adapter.
 */
package com.welmeren.common.presentation.newexoplayer;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.ads.interactivemedia.v3.api.UiElement;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.AdViewProvider;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.npaw.youbora.lib6.adapter.PlayerAdapter;
import com.npaw.youbora.lib6.exoplayer2.Exoplayer2Adapter;
import com.npaw.youbora.lib6.plugin.Options;
import com.npaw.youbora.lib6.plugin.Plugin;
import com.welmeren.clientspecific.streamroot.ExoPlayerBandwidthMeterWrapper;
import com.welmeren.clientspecific.streamroot.StreamrootWrapper;
import com.welmeren.common.R;
import com.welmeren.common.analytics.AnalyticsManager;
import com.welmeren.common.data.datasources.APIDataSource;
import com.welmeren.common.data.models.api.PlayerStream;
import com.welmeren.common.data.models.api.models.HeartBeatSettings;
import com.welmeren.common.data.repositories.StreamRepository;
import com.welmeren.common.data.repositories.YouboraRepository;
import com.welmeren.common.presentation.models.DownloadShowUiModel;
import com.welmeren.common.presentation.models.TileItemUiModel;
import com.welmeren.common.presentation.newexoplayer.downloads.SsDownloadsManager;
import com.welmeren.common.presentation.player.model.PlaybackItem;
import com.welmeren.common.service.NewRadioService;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Builds and holds the players used for playback, together with the StreamRoot
 * bandwidth meter and load control, the IMA ads loader and the Youbora adapter.
 */
public class ExoPlayerManager {

    private final Context context;

    private final StreamRepository streamRepository;

    private final APIDataSource apiDataSource;

    private final YouboraRepository youboraRepository;

    private final SsDownloadsManager downloadsManager;

    private final AnalyticsManager analyticsManager;

    /**
     * Holds one item subscription per createPlayer call; release clears them all, while
     * releaseSecondaryPlayer removes only the secondary player's one.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Primary player, set by getPlayer or createDefaultPlayer, whichever ran last; playMediaItem,
     * setPlaylist and each new IMA ads loader use it.
     */
    private ExoPlayer player;

    private ExoPlayer secondaryPlayer;

    /**
     * Every factory built by createPlayer gets this subject, and as a BehaviorSubject it hands any
     * new subscriber the latest player pushed, primary or secondary.
     */
    private final BehaviorSubject<ExoPlayer> playerSubject = BehaviorSubject.create();

    /**
     * Carries items from the listeners of all players built by createPlayer; the per-player filter
     * there sorts them back out.
     */
    private final PublishSubject<MediaItem> mediaItemSubject = PublishSubject.create();

    private SsMediaSourceFactory mediaSourceFactory;

    private StreamrootWrapper streamrootWrapper;

    /**
     * Only one IMA loader is held at a time: createAdsLoader releases the previous one before
     * building the next.
     */
    private AdsLoader adsLoader;

    private PlayerAdapter<ExoPlayer> youboraAdapter;

    private Plugin youboraPlugin;

    /**
     * Changes together with youboraAdapter and is the player that adapter wraps; attachYoubora
     * compares against it to decide whether to rebuild.
     */
    private ExoPlayer youboraPlayer;

    /**
     * Factory of the player made by getPlayer, kept so setPlaylist still uses it after a secondary
     * player has overwritten mediaSourceFactory.
     */
    private SsMediaSourceFactory primaryMediaSourceFactory;

    /**
     * Wrapper and subscription of the secondary player, copied at creation so
     * releaseSecondaryPlayer releases exactly those even after later createPlayer calls.
     */
    private StreamrootWrapper secondaryStreamrootWrapper;

    private Disposable secondaryItemDisposable;

    /**
     * Subscription made by the latest createPlayer call; getSecondaryPlayer copies it into
     * secondaryItemDisposable right after creation.
     */
    private Disposable lastItemDisposable;

    private final String userAgent;

    /**
     * Only stores the dependencies; no player exists until getPlayer, getSecondaryPlayer or
     * createDefaultPlayer is called.
     */
    public ExoPlayerManager(Context context,
                            StreamRepository streamRepository,
                            APIDataSource apiDataSource,
                            YouboraRepository youboraRepository,
                            SsDownloadsManager downloadsManager,
                            AnalyticsManager analyticsManager,
                            String userAgent) {
        this.context = context;
        this.streamRepository = streamRepository;
        this.apiDataSource = apiDataSource;
        this.youboraRepository = youboraRepository;
        this.downloadsManager = downloadsManager;
        this.analyticsManager = analyticsManager;
        this.userAgent = userAgent;
    }


    /**
     * Builds a player wired to the StreamRoot bandwidth meter and load control. Each call
     * overwrites mediaSourceFactory and streamrootWrapper, so those fields always belong to the
     * most recently created player, primary or secondary. setSecondaryItem uses that latest
     * factory; setPlaylist uses the factory kept for the primary player.
     */
    private ExoPlayer createPlayer(AdViewProvider adViewProvider, boolean isDspLiveEnable) {

        // Setup streamroot bandwidth meter for the datasource factory
        ExoPlayerBandwidthMeterWrapper bandwidthMeterWrapper =
                new ExoPlayerBandwidthMeterWrapper(context);

        // Set up streamroot loadControl for the player
        streamrootWrapper = new StreamrootWrapper();

        // The player is built only after this factory, so the factory gets it later through
        // playerSubject; it shares this call's bandwidth meter wrapper and StreamRoot wrapper with
        // the player.
        mediaSourceFactory = new SsMediaSourceFactory(
                context,
                streamRepository,
                apiDataSource,
                playerSubject,
                bandwidthMeterWrapper,
                streamrootWrapper,
                analyticsManager,
                userAgent,
                isDspLiveEnable
        );
        mediaSourceFactory.setAdViewProvider(adViewProvider);
        // Ads loaders for items from this factory come from createAdsLoader, which replaces the
        // single adsLoader field each time.
        mediaSourceFactory.setAdsLoaderProvider(this::createAdsLoader);
        // Kept as a local so handleMediaItem gets the same selector the player uses; the player
        // built next pauses at the end of each item until handleMediaItem turns that off, and
        // seeks 10 000 ms either way.
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(context);

        // Construct the default ExoPlayer builder
        ExoPlayer exoPlayer = new ExoPlayer.Builder(context)
                .setBandwidthMeter(bandwidthMeterWrapper.getBandwidthMeter())
                .setLoadControl(streamrootWrapper.getLoadControl())
                .setUseLazyPreparation(true)
                .setPauseAtEndOfMediaItems(true)
                .setTrackSelector(trackSelector)
                .setSeekForwardIncrementMs(TimeUnit.SECONDS.toMillis(10L))
                .setSeekBackIncrementMs(TimeUnit.SECONDS.toMillis(10L))
                .build();

        // Provide player to media source factory
        playerSubject.onNext(exoPlayer);

        // onMediaItemTransition sends the new item and onTimelineChanged re-sends the current one,
        // so an item also reaches the subscription when the timeline changes without a transition.
        exoPlayer.addListener(new Player.Listener() {
            @Override
            public void onMediaItemTransition(MediaItem mediaItem, int i) {
                if (mediaItem != null) {
                    mediaItemSubject.onNext(mediaItem);
                }
            }

            @Override
            public void onPlaybackStateChanged(int state) {
                // Reaching STATE_ENDED releases the IMA loader last made by createAdsLoader.
                if (state == ExoPlayer.STATE_ENDED && adsLoader != null) {
                    adsLoader.release();
                }
            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {

                if (exoPlayer.getCurrentMediaItem() != null) {
                    mediaItemSubject.onNext(exoPlayer.getCurrentMediaItem());
                }
            }
        });

        // mediaItemSubject is shared, so every createPlayer call adds another subscription. Each
        // handler only takes items that are current on its own exoPlayer. distinctUntilChanged
        // compares with equals, so the duplicate pushes from onMediaItemTransition and
        // onTimelineChanged run handleMediaItem once per distinct item.
        lastItemDisposable = mediaItemSubject
                .filter(mediaItem -> mediaItem.equals(exoPlayer.getCurrentMediaItem()))
                .distinctUntilChanged()
                .subscribe(mediaItem -> handleMediaItem(exoPlayer,
                                bandwidthMeterWrapper,
                                trackSelector,
                                mediaItem),
                        Throwable::printStackTrace);
        // Adding it to disposables lets release cancel it; getSecondaryPlayer copies this
        // reference right after createPlayer returns.
        disposables.add(lastItemDisposable);

        return exoPlayer;
    }

    /**
     * attachYoubora stops early when this gives null.
     */
    private Options buildYouboraOptions(PlayerStream item) {
        return youboraRepository.buildYouboraOptions(item);
    }

    /**
     * Replaces whatever the player field holds with this single item; play-when-ready is set first
     * so it starts once ready. Declared to throw so it fits the RxJava Consumer used in
     * playDownload.
     */
    private void playMediaItem(MediaItem mediaItem) throws Exception {
        player.setPlayWhenReady(true);
        player.setMediaItem(mediaItem);
    }

    /**
     * Items without a local configuration or whose tag is not a PlayerStream are ignored.
     */
    private void handleMediaItem(ExoPlayer exoPlayer,
                                 ExoPlayerBandwidthMeterWrapper bandwidthMeterWrapper,
                                 DefaultTrackSelector trackSelector,
                                 MediaItem playlistItem) throws Exception {

        if (playlistItem.localConfiguration != null
                && playlistItem.localConfiguration.tag instanceof PlayerStream) {
            PlayerStream playerStream = (PlayerStream) playlistItem.localConfiguration.tag;

            if (!playerStream.getIdentUrl().isEmpty()) {

                exoPlayer.setPauseAtEndOfMediaItems(false);
            }
            // A stream with a non-empty ident URL plays on without pausing at item ends and gets
            // Youbora only when it is not the first playlist entry: at index 0 nothing is
            // attached, at index 1 attachYoubora runs. A stream with an empty ident URL attaches
            // at any index.
            if (!playerStream.getIdentUrl().isEmpty()) {
                exoPlayer.setPauseAtEndOfMediaItems(false);

                if (exoPlayer.getCurrentMediaItemIndex() > 0) {
                    attachYoubora(exoPlayer,
                            bandwidthMeterWrapper.getBandwidthMeter(),
                            trackSelector,
                            playerStream);
                }
            } else {
                attachYoubora(exoPlayer, bandwidthMeterWrapper.getBandwidthMeter(),
                        trackSelector, playerStream);
            }
        }
    }

    /**
     * Serves as the ads loader provider of every SsMediaSourceFactory; the previous loader is
     * released on every call, even when no new one is built.
     */
    private AdsLoader createAdsLoader(MediaItem.AdsConfiguration adsConfiguration) {
        if (adsLoader != null) {
            adsLoader.release();
        }
        if (adsConfiguration != null) {
            // The hide_ad_ui_elements resource picks the IMA UI elements: true gives an empty set,
            // false shows the countdown and ad attribution.
            HashSet<UiElement> adUiElements = context.getResources()
                    .getBoolean(R.bool.hide_ad_ui_elements) ?
                    new HashSet<>() :
                    new HashSet<>(Arrays.asList(UiElement.COUNTDOWN,
                            UiElement.AD_ATTRIBUTION));
            adsLoader = new ImaAdsLoader.Builder(context)
                    .setAdUiElements(adUiElements)
                    .setDebugModeEnabled(false)
                    .build();
            // Binds the loader to whatever the player field holds at this moment.
            adsLoader.setPlayer(player);
            return adsLoader;
        }
        return null;
    }

    /**
     * Does nothing when the stream has no Youbora analytics response or the repository gives no
     * options. The first call builds the adapter and plugin around the player passed in. Later
     * calls for the same player keep that adapter and only swap the options; a call for another
     * player drops it and builds a new one.
     */
    private void attachYoubora(ExoPlayer player,
                               BandwidthMeter bandwidthMeter,
                               DefaultTrackSelector trackSelector,
                               PlayerStream item) {

        if (item == null || item.getYouboraAnalyticsResponse() == null) {
            return;
        }
        Options options = buildYouboraOptions(item);

        if (options == null) {
            return;
        }

        // A different player means the old adapter is completed and dropped, so the block below
        // builds a fresh one for this player.
        if (youboraAdapter != null && youboraPlayer != player) {
            releaseAdapter(true, false);
        }

        if (youboraAdapter == null) {
            // The new adapter wraps this player and is handed the bandwidth meter through H0 and
            // the track selector through I0; the plugin is built from the options with the
            // application context.
            Exoplayer2Adapter adapter = new Exoplayer2Adapter(player);
            adapter.H0(bandwidthMeter);
            adapter.I0(trackSelector);
            youboraAdapter = adapter;
            youboraPlayer = player;
            youboraPlugin = new Plugin(options, context.getApplicationContext());
            youboraPlugin.z4(youboraAdapter);
            youboraPlugin.u0();
            youboraAdapter.v();
        } else {
            // Same player, new stream: the adapter is kept, and y runs on it only when the player
            // has no next item, so on the last playlist entry y runs and on earlier ones it does
            // not; then the plugin takes the new options.
            releaseAdapter(false, player.hasNextMediaItem());
            youboraPlugin.B4(options);
            youboraAdapter.v();
        }
    }

    /**
     * With shouldCompleteAdapter true it calls y and b and drops the adapter, so the next
     * attachYoubora builds a new one; otherwise it keeps the adapter and calls y only when
     * hasNextMediaItem is false. With no adapter nothing happens.
     */
    private void releaseAdapter(boolean shouldCompleteAdapter, boolean hasNextMediaItem) {
        if (shouldCompleteAdapter) {
            if (youboraAdapter != null) {
                youboraAdapter.y();
                youboraAdapter.b();
                youboraAdapter = null;
            }
        } else if (!hasNextMediaItem) {
            if (youboraAdapter != null) {
                youboraAdapter.y();
            }
        }
    }

    /**
     * Same as release, plus freeing the current IMA loader.
     */
    public void releaseAll() {
        if (adsLoader != null) {
            adsLoader.release();
        }
        release();
    }

    public void release() {
        // clear cancels every item subscription but leaves the container usable, so later
        // createPlayer calls can add to it again.
        disposables.clear();
        // Both players are released and nulled so the next getPlayer or getSecondaryPlayer builds
        // new ones.
        if (player != null) {
            player.release();
            player = null;
        }

        if (secondaryPlayer != null) {
            secondaryPlayer.release();
            secondaryPlayer = null;
        }

        if (streamrootWrapper != null) {
            streamrootWrapper.release();
        }

        // Completes and drops the Youbora adapter.
        releaseAdapter(true, false);
    }

    /**
     * Builds a player for downloaded content that reads through the downloads manager's data
     * source factory and uses the shared default bandwidth meter, with no StreamRoot or ads
     * wiring; it becomes the player field that playMediaItem uses.
     */
    public ExoPlayer createDefaultPlayer() {
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(context);
        player = new ExoPlayer.Builder(context)
                .setMediaSourceFactory(new DefaultMediaSourceFactory(downloadsManager.getDataSourceFactory()))
                .setBandwidthMeter(DefaultBandwidthMeter.getSingletonInstance(context))
                .setTrackSelector(trackSelector)
                .setUseLazyPreparation(true)
                .build();

        player.addListener(new Player.Listener() {
            @Override
            public void onMediaItemTransition(MediaItem mediaItem, int i) {
                // The tag is cast to PlayerStream, the type playDownload sets, and handed to
                // attachYoubora on each transition.
                if (mediaItem != null && mediaItem.localConfiguration != null) {
                    PlayerStream tag = (PlayerStream) mediaItem.localConfiguration.tag;

                    attachYoubora(player, DefaultBandwidthMeter.getSingletonInstance(context),
                            trackSelector, tag);
                }
            }
        });
        return player;
    }

    /**
     * Always drops the secondary player and stops the radio service first, then builds the primary
     * player only if none exists, so repeated calls return the same instance. The factory is saved
     * at once, before a secondary player can overwrite mediaSourceFactory.
     */
    public ExoPlayer getPlayer(AdViewProvider adViewProvider, boolean isDspLiveEnable) {
        releaseSecondaryPlayer();
        NewRadioService.Companion.stopService(context);
        if (player == null) {
            player = createPlayer(adViewProvider, isDspLiveEnable);
            primaryMediaSourceFactory = mediaSourceFactory;
        }

        return player;
    }

    /**
     * Lazily builds a player without an ad view; the wrapper and subscription that createPlayer
     * just stored are copied into the secondary fields for releaseSecondaryPlayer.
     */
    public ExoPlayer getSecondaryPlayer(boolean isDspLiveEnable) {
        if (secondaryPlayer == null) {
            secondaryPlayer = createPlayer(null, isDspLiveEnable);
            secondaryStreamrootWrapper = streamrootWrapper;
            secondaryItemDisposable = lastItemDisposable;
        }
        return secondaryPlayer;
    }

    /**
     * The playback item, if given, comes first, then each episode in order: a playback item plus
     * three episodes gives four sources with the playback item at index 0. With no playback item
     * and no episodes the player gets an empty list. Needs getPlayer to have run, as it reads
     * player and primaryMediaSourceFactory.
     */
    public void setPlaylist(PlaybackItem playbackItem,
                            List<TileItemUiModel> episodes) {
        List<MediaSource> mediaSources = new ArrayList<>();
        if (playbackItem != null) {
            mediaSources.add(new SimpleMediaSource(primaryMediaSourceFactory,
                    new MediaItem.Builder()
                            .setUri("dummy url")
                            .setTag(playbackItem)
                            .build()));
        }
        for (TileItemUiModel episode : episodes) {
            mediaSources.add(new SimpleMediaSource(primaryMediaSourceFactory,
                    new MediaItem.Builder()
                            .setUri("dummy url")
                            .setTag(episode)
                            .build()));
        }
        player.setMediaSources(mediaSources);
    }

    /**
     * Needs getSecondaryPlayer to have run; the single item replaces anything queued on the
     * secondary player.
     */
    public void setSecondaryItem(PlaybackItem playbackItem) {
        secondaryPlayer.setMediaSource(new SimpleMediaSource(mediaSourceFactory,
                new MediaItem.Builder()
                        .setUri("dummy url")
                        .setTag(playbackItem)
                        .build()));
    }

    /**
     * Only the first list observeDownloads emits is searched for the show id. A match becomes a
     * MediaItem tagged with a PlayerStream built from its metadata and Youbora response, started
     * by playMediaItem. With no match map returns null, which RxJava 2 turns into a
     * NullPointerException that the error handler logs.
     */
    @SuppressLint("CheckResult")
    public void playDownload(String contentId) {
        downloadsManager.observeDownloads()
                .map(downloadShowUiModels -> {
                    for (DownloadShowUiModel model: downloadShowUiModels) {
                        if (model.getMetadata().getShowId().equals(contentId)) {
                            PlaybackItem playbackItem =
                                    PlaybackItem.fromShow(model.getMetadata().toShowUiModel(),
                                            0L,
                                            "");
                            PlayerStream playerStream =
                                    new PlayerStream("",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    new HeartBeatSettings(),
                                    "show",
                                    null,
                                    playbackItem,
                                    model.getMetadata().getDownloadsResponse().getYouboraAnalyticsResponse());

                            // The download's own request supplies the media item; only the tag is
                            // replaced.
                            return model.getDownload().request.toMediaItem()
                                    .buildUpon()
                                    .setTag(playerStream)
                                    .build();
                        }
                    }
                    return null;
                })
                .take(1)
                .subscribe(this::playMediaItem,
                        throwable -> Timber.e(throwable, "Download not found"));
    }

    /**
     * Releases the secondary player with its own wrapper and subscription, and does nothing when
     * none exists. streamrootWrapper is nulled only if it still points at that wrapper, so release
     * will not release it a second time.
     */
    public void releaseSecondaryPlayer() {
        if (secondaryPlayer != null) {
            secondaryPlayer.release();
            secondaryPlayer = null;
            disposables.remove(secondaryItemDisposable);
            secondaryStreamrootWrapper.release();
            if (streamrootWrapper == secondaryStreamrootWrapper) {
                streamrootWrapper = null;
            }
        }
    }
}
