/*
 * Builds ExoPlayer media sources for playback items. Stream details are fetched from
 * StreamRepository and combined with the current ExoPlayer from playerSubject. They become a
 * Widevine DRM media item with an optional ad tag and an optional ident clip played first.
 * createMediaSource is synchronous. When the tag is a TileItemUiModel, it first blocks on a show
 * lookup through APIDataSource, then blocks on resolveMediaSource, where pipeline errors become
 * RuntimeExceptions carrying the original message. Ad and DRM settings are forwarded to a wrapped
 * DefaultMediaSourceFactory that uses an HTTP data source with the given user agent.
 */
package com.welmeren.common.presentation.newexoplayer;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.ui.AdViewProvider;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;
import com.welmeren.clientspecific.streamroot.ExoPlayerBandwidthMeterWrapper;
import com.welmeren.clientspecific.streamroot.StreamrootWrapper;
import com.welmeren.common.R;
import com.welmeren.common.analytics.AnalyticsManager;
import com.welmeren.common.data.datasources.APIDataSource;
import com.welmeren.common.data.mappers.ShowMapper;
import com.welmeren.common.data.mappers.enums.TileType;
import com.welmeren.common.data.models.api.APIResponse;
import com.welmeren.common.data.models.api.PlayerStream;
import com.welmeren.common.data.models.api.ShowResponse;
import com.welmeren.common.data.repositories.StreamRepository;
import com.welmeren.common.presentation.models.TileItemUiModel;
import com.welmeren.common.presentation.player.model.PlaybackItem;
import com.welmeren.common.serendipity.SerendipityWrapper;
import com.welmeren.common.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

public class SsMediaSourceFactory implements MediaSource.Factory {

    Context context;
    private final StreamRepository streamRepository;
    private final APIDataSource apiDataSource;
    /**
     * A BehaviorSubject replays its latest player to each new subscriber, so resolveMediaSource
     * can combine with a player emitted earlier, but waits if none has been emitted yet.
     */
    private final BehaviorSubject<ExoPlayer> playerSubject;
    private final ExoPlayerBandwidthMeterWrapper bandwidthMeter;
    private final StreamrootWrapper streamrootWrapper;
    private final AnalyticsManager analyticsManager;
    private final boolean streamrootEnabled;
    private final DefaultMediaSourceFactory mediaSourceFactory;

    public SsMediaSourceFactory(Context context,
                                 StreamRepository streamRepository,
                                 APIDataSource apiDataSource,
                                 BehaviorSubject<ExoPlayer> playerSubject,
                                 ExoPlayerBandwidthMeterWrapper bandwidthMeter,
                                 StreamrootWrapper streamrootWrapper,
                                 AnalyticsManager analyticsManager,
                                 String userAgent,
                                 boolean streamrootEnabled)
    {
        this.context = context;
        this.streamRepository = streamRepository;
        this.apiDataSource = apiDataSource;
        this.playerSubject = playerSubject;
        this.bandwidthMeter = bandwidthMeter;
        this.streamrootWrapper = streamrootWrapper;
        this.analyticsManager = analyticsManager;
        this.streamrootEnabled = streamrootEnabled;
        // Cross-protocol redirects are allowed, so a redirect between http and https is followed
        // instead of failing the load.
        DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory()
                .setUserAgent(userAgent)
                .setAllowCrossProtocolRedirects(true);
        mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory);
    }

    /**
     * The playback-start analytics event is recorded when this method is called, not when the
     * returned Observable is subscribed. The fetch runs on the io scheduler and results are
     * delivered on the main thread.
     */
    private Observable<PlayerStream> loadStream(PlaybackItem playbackItem) {
        String contentType = getContentType(playbackItem);
        analyticsManager.trackPlaybackStart(playbackItem,
                contentType, "player", false);
        return streamRepository.getPlayerStream(
                        playbackItem, false,
                        SerendipityWrapper.getInstance(context.getApplicationContext()).getStorageKeys())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Uri resolveUri(ExoPlayer exoPlayer, String url, String streamrootContentId, boolean streamrootEnabled){
        // TextUtils.isEmpty treats null as empty, so a stream with no Streamroot id is played from
        // its plain URL and the meter is told Streamroot is off.
        if (TextUtils.isEmpty(streamrootContentId)) {
            bandwidthMeter.setUsingStreamroot(false);
            return Uri.parse(url);
        } else {
            bandwidthMeter.setUsingStreamroot(true);
            return streamrootWrapper.resolveUri(context, exoPlayer, url, streamrootContentId,
                    bandwidthMeter, streamrootEnabled);
        }
    }

    /**
     * Maps the tile type to the analytics content label; for example RADIO gives "live", and any
     * type not listed, such as EPG_UPCOMING, gives "show".
     */
    public static String getContentType(PlaybackItem playbackItem) {
        String contentType;
        switch (playbackItem.getTileType()) {
            case LIVE:
            case RADIO:
            case PROGRAMME:
                contentType = "live";
                break;
            case LIVE_EVENT:
                contentType = "event";
                break;
            case REPLAY:
                contentType = "replay";
                break;
            case SERIES:
                contentType = "series";
                break;
            default:
                contentType = "show";
                break;
        }
        return contentType;
    }

    private Object buildMediaSource(PlayerStream playerStream,
                                  ExoPlayer player) throws Exception {

        Uri resolvedUri = resolveUri(player, playerStream.getStreamUrl(),
                playerStream.getStreamrootContentId(), streamrootEnabled);
        // A Widevine DRM configuration is always attached, whatever the stream, with the licence
        // URL taken from the PlayerStream.
        MediaItem.DrmConfiguration drmConfiguration = new MediaItem.DrmConfiguration
                .Builder(C.WIDEVINE_UUID)
                .setLicenseUri(playerStream.getLicenceUrl())
                .build();

        // The PlayerStream is set as the tag, so it stays reachable through the item's
        // localConfiguration.tag.
        MediaItem.Builder mediaItemBuilder = new MediaItem.Builder()
                .setUri(resolvedUri)
                .setDrmConfiguration(drmConfiguration)
                .setTag(playerStream);

        // An ad configuration is added only for a non-empty ad URL; ad insertion then depends on
        // the providers passed to setAdsLoaderProvider and setAdViewProvider.
        if (!TextUtils.isEmpty(playerStream.getGoogleAdsUrl())) {
            MediaItem.AdsConfiguration adsConfiguration = new MediaItem.AdsConfiguration.Builder(Uri.parse(playerStream.getGoogleAdsUrl()))
                    .build();
            mediaItemBuilder.setAdsConfiguration(adsConfiguration);
        }

        MediaItem mediaItem = mediaItemBuilder.build();

        // With an ident URL, the ident source comes first in the concatenation, so it plays before
        // the main stream; the ident item has no DRM or ads configuration.
        if (TextUtils.isEmpty(playerStream.getIdentUrl())) {
            return mediaSourceFactory
                    .createMediaSource(mediaItem);
        } else {
            MediaItem identMediaItem = new MediaItem.Builder()
                    .setUri(playerStream.getIdentUrl())
                    .setTag(playerStream)
                    .build();
            return new ConcatenatingMediaSource(
                    mediaSourceFactory
                    .createMediaSource(identMediaItem),
                    mediaSourceFactory
                    .createMediaSource(mediaItem));
        }
    }

    /**
     * combineLatest emits only once loadStream has emitted a stream and playerSubject has a
     * player, and blockingFirst takes that first combination. onErrorReturn makes blockingFirst
     * return the error as a value instead of throwing it.
     */
    private Object resolveMediaSource(PlaybackItem playbackItem) throws Exception {
        // Errors are emitted as values so they can be rethrown below
        Object result = Observable.combineLatest(
                loadStream(playbackItem),
                playerSubject,
                this::buildMediaSource)
                .onErrorReturn(ErrorPassthroughFunction.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .blockingFirst();
        if (result instanceof MediaSource) {
            return result;
        } else {
            // Any result that is not a MediaSource is the Throwable from onErrorReturn; the new
            // exception keeps only its message, not its type or cause.
            Throwable throwable = (Throwable) result;
            throw new RuntimeException(throwable.getMessage());
        }
    }

    /**
     * Returns the path prefix for the show lookup; for example, a REPLAY tile whose logo is "abc"
     * is looked up at "replay/info/abc", and SERIES falls through to "show/".
     */
    private String getInfoPath(TileType tileType) {
        switch (tileType) {
            case EPG_UPCOMING:
            case PROGRAMME:
            case LIVE:
                return context.getString(R.string.n) + "epg/info/";
            case REPLAY:
                return "replay/info/";
            default:
                return "show/";
        }
    }

    @Override
    public MediaSource createMediaSource(MediaItem mediaItem) {
        PlaybackItem playbackItem = null;
        if (mediaItem.localConfiguration != null) {
            Object tag = mediaItem.localConfiguration.tag;
            if (tag instanceof TileItemUiModel) {
                TileItemUiModel tile = (TileItemUiModel) tag;
                ShowResponse show = (ShowResponse) apiDataSource.getShow(getInfoPath(tile.tileType()) + tile.logo(),
                                Utils.getPlatformName(context, false))
                        .map(APIResponse::getResponse)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .blockingFirst();
                playbackItem = PlaybackItem.fromShow(ShowMapper.toUiModel(show, "", false), 0L, "");
            } else {
                playbackItem = (PlaybackItem) tag;
            }
        }
        final PlaybackItem finalPlaybackItem = playbackItem;
        // No scheduler is given, so resolveMediaSource runs on the calling thread; blockingFirst
        // rethrows its RuntimeException, and RxJava wraps a checked exception in a
        // RuntimeException.
        return (MediaSource) Observable.fromCallable(() -> resolveMediaSource(finalPlaybackItem))
                .blockingFirst();
    }

    @Override
    public int[] getSupportedTypes() {
        return mediaSourceFactory.getSupportedTypes();
    }

    /**
     * Both ad providers are forwarded to the inner factory, which applies them to items built with
     * an ads configuration in buildMediaSource.
     */
    public void setAdViewProvider(AdViewProvider adViewProvider) {
        mediaSourceFactory.setAdViewProvider(adViewProvider);
    }

    public void setAdsLoaderProvider(AdsLoader.Provider adsLoaderProvider) {
        mediaSourceFactory.setAdsLoaderProvider(adsLoaderProvider);
    }

    /**
     * Returns the inner DefaultMediaSourceFactory rather than this instance, so calls chained on
     * the result configure the inner factory directly.
     */
    @Override
    public MediaSource.Factory setDrmSessionManagerProvider(
            DrmSessionManagerProvider drmSessionManagerProvider) {
        mediaSourceFactory
                .setDrmSessionManagerProvider(drmSessionManagerProvider);
        return mediaSourceFactory;
    }

    @Override
    public MediaSource.Factory setLoadErrorHandlingPolicy(
            LoadErrorHandlingPolicy loadErrorHandlingPolicy) {
        return mediaSourceFactory;
    }
}
