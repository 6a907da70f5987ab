/*
 * Hands local playback over to a Cast receiver and then to the expanded-controls screen. The
 * constructor runs setupCastPlayer. If a session is already connected, remote playback starts at
 * once; otherwise it waits for a CastPlayer availability callback and then for a session to start
 * or resume through sessionListener. Each route ends in setCastSession, which stores the session
 * and calls startCastPlayback. That method fetches a stream (or uses streamUrl), builds MediaInfo
 * with title, artwork, content type, duration and custom data, and loads it at the local player's
 * position. The first remote status update opens ExpandedControlsActivity and finishes the host
 * activity.
 */
package com.welmeren.presentation.cast;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.amcnetworks.cbscatchup.R;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.npaw.youbora.lib6.YouboraUtil;
import com.npaw.youbora.lib6.plugin.Options;
import com.welmeren.common.data.mappers.enums.TileType;
import com.welmeren.common.data.models.api.PlayerStream;
import com.welmeren.common.data.repositories.StreamRepository;
import com.welmeren.common.data.repositories.YouboraRepository;
import com.welmeren.common.presentation.player.model.PlaybackItem;
import com.welmeren.common.serendipity.SerendipityWrapper;
import com.welmeren.common.utils.ResourceProvider;
import com.welmeren.common.utils.SystemServiceProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class CastingHelper {

    /**
     * Created only when no session was connected at construction; here it is used only to report
     * session availability, and otherwise stays null.
     */
    private CastPlayer castPlayer;
    /**
     * Latest session handed over by a callback or read from the CastContext; startCastPlayback
     * does nothing while it or its RemoteMediaClient is null.
     */
    private CastSession castSession;
    private final Player player;
    private final FragmentActivity activity;
    private final CastContext castContext;
    /**
     * Holds the pending stream request; cleared on a failed start or resume, an ended or suspended
     * session, and on release.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private final YouboraRepository youboraRepository;
    private final ResourceProvider resourceProvider;
    private final SystemServiceProvider systemServiceProvider;

    /**
     * May be null; startCastPlayback then skips the stream request and loads streamUrl directly.
     */
    private StreamRepository streamRepository;
    private String streamUrl;
    /**
     * Supplies the title, artwork, tile type and duration sent to the receiver; setPlaybackItem
     * replaces it.
     */
    private PlaybackItem playbackItem;

    /**
     * Only start and resume outcomes matter here: a started or resumed session begins playback,
     * while a failed start or resume, an end or a suspension drops any pending stream request. It
     * is registered only from the availability callback when no session is connected yet.
     */
    private final SessionManagerListener<CastSession> sessionListener = new SessionManagerListener<CastSession>() {

        @Override
        public void onSessionStarting(CastSession castSession) {
            // ignore
        }

        @Override
        public void onSessionResuming(CastSession castSession, String s) {
            // ignore
        }

        @Override
        public void onSessionStartFailed(CastSession castSession, int i) {
            disposeSubscriptions();
        }

        @Override
        public void onSessionEnding(CastSession castSession) {
            // ignore
        }

        @Override
        public void onSessionEnded(CastSession castSession, int i) {
            disposeSubscriptions();
        }

        @Override
        public void onSessionStarted(CastSession castSession, String s) {
            setCastSession(castSession);
        }

        @Override
        public void onSessionResumed(CastSession castSession, boolean b) {
            setCastSession(castSession);
        }

        @Override
        public void onSessionSuspended(CastSession castSession, int i) {
            disposeSubscriptions();
        }

        @Override
        public void onSessionResumeFailed(CastSession castSession, int i) {
            disposeSubscriptions();
        }
    };
    /**
     * Set on the first availability callback and never reset here, so later callbacks are ignored
     * and sessionListener is not registered twice.
     */
    private boolean castSessionAvailable = false;


    public CastingHelper(PlaybackItem playbackItem,
                         Player player,
                         FragmentActivity activity,
                         CastContext castContext,
                         StreamRepository streamRepository,
                         ResourceProvider resourceProvider,
                         SystemServiceProvider systemServiceProvider,
                         YouboraRepository youboraRepository) {
        this.playbackItem = playbackItem;
        this.player = player;
        this.activity = activity;
        this.castContext = castContext;
        this.streamRepository = streamRepository;
        this.resourceProvider = resourceProvider;
        this.systemServiceProvider = systemServiceProvider;
        this.youboraRepository = youboraRepository;

        // Runs last because the connected-session path calls startCastPlayback synchronously,
        // which needs player, activity, repositories and the playback item already set.
        setupCastPlayer();
    }

    private MediaInfo buildMediaInfo(String streamUrl, String licenseUrl, PlayerStream stream, PlaybackItem playbackItem) {
        MediaMetadata movieMetadata =
                new MediaMetadata(MediaMetadata.MEDIA_TYPE_GENERIC);
        movieMetadata.putString(MediaMetadata.KEY_TITLE, playbackItem.getTitle());
        movieMetadata.addImage(new WebImage(Uri.parse(playbackItem.getImageUrl())));

        // Takes everything from the last dot onward: '.../master.mpd' gives '.mpd', while
        // '.../master.mpd?t=1' gives '.mpd?t=1'. A null URL gives an empty string.
        String streamMimeExtension = (streamUrl != null) ? streamUrl.substring(streamUrl.lastIndexOf(".")) : "";
        boolean isDash = streamMimeExtension.equalsIgnoreCase(".mpd");
        String mediaMimeType;
        // Matching is exact and case-sensitive, so only '.aac' and '.mpd' pick their own types;
        // '.m3u8', '.MPD', a suffix with a query, or an empty extension all take the default.
        switch (streamMimeExtension) {
            case ".aac":
                mediaMimeType = "audio/mp4";
                break;
            case ".mpd":
                mediaMimeType = "dash";
                break;
            default:
                mediaMimeType = "videos/m3u8";
                break;
        }

        // A null URL becomes an empty content id; the duration goes from seconds to milliseconds,
        // so 90 becomes 90000.
        MediaInfo.Builder mediaInfoBuilder = new MediaInfo.Builder(streamUrl != null ? streamUrl : "")
                .setStreamType(getStreamType(playbackItem))
                .setContentType(mediaMimeType)
                .setMetadata(movieMetadata)
                .setStreamDuration(TimeUnit.SECONDS.toMillis(playbackItem.getDuration()));

        // Starts empty so the media still carries a JSON object when no analytics options come
        // back.
        JSONObject customData = new JSONObject();

        Options options = youboraRepository.buildYouboraOptions(stream);
        if (options != null) {
            // The object built from the options replaces the empty one rather than being merged
            // into it.
            customData = YouboraUtil.e(options.u2());

        }
        // Adds the license URL only when it is non-empty and the object is non-null; on a JSON
        // failure the error is printed and the media is still sent without the license URL.
        if (!TextUtils.isEmpty(licenseUrl) && customData != null) {
            try {
                customData.put("licenseUrl", licenseUrl);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        mediaInfoBuilder.setCustomData(customData);

        return mediaInfoBuilder.build();
    }

    /**
     * Live, live-event and programme tiles are sent as live streams; every other tile type, and a
     * null tile type, is sent as buffered.
     */
    private int getStreamType(PlaybackItem playbackItem) {
        if (playbackItem.getTileType() == TileType.LIVE || playbackItem.getTileType() == TileType.LIVE_EVENT || playbackItem.getTileType() == TileType.PROGRAMME )
            return MediaInfo.STREAM_TYPE_LIVE;
        else
            return MediaInfo.STREAM_TYPE_BUFFERED;
    }

    /**
     * Returns early in two cases. With a session already connected it goes straight to playback
     * without creating a CastPlayer. A repeated call keeps the CastPlayer that already exists.
     */
    private void setupCastPlayer() {

        if (castContext.getCastState() == CastState.CONNECTED) {
            setCastSession (castContext.getSessionManager().getCurrentCastSession());
            return;
        }

        if (castPlayer != null) { return; }

        castPlayer = new CastPlayer(castContext);
        castPlayer.setSessionAvailabilityListener(new SessionAvailabilityListener() {
            @Override
            public void onCastSessionAvailable() {
                if (castSessionAvailable) {
                    return;
                }
                castSessionAvailable = true;
                // The session may already be connected when availability is reported; otherwise
                // playback waits for sessionListener's start or resume callback.
                if (castContext.getCastState() == CastState.CONNECTED) {
                    setCastSession(castContext.getSessionManager().getCurrentCastSession());
                } else {
                    castContext.getSessionManager().addSessionManagerListener(
                            sessionListener, CastSession.class);
                }
            }

            @Override
            public void onCastSessionUnavailable() {
                // DO NOTHING
            }
        });
    }

    /**
     * Declares Exception because it runs inside an RxJava Consumer; the receiver is told to
     * autoplay from position, in milliseconds.
     */
    private void loadRemoteMedia(RemoteMediaClient remoteMediaClient, int position,
                                 PlayerStream stream) throws Exception {
        remoteMediaClient.load(buildMediaInfo(stream.getStreamUrl(), stream.getLicenceUrl(),
                stream, playbackItem), true, position);
    }

    private void handleCastError(Throwable throwable) throws Exception {
        // Passing true also stops the receiver application; the error message is then shown on the
        // application context.
        castContext.getSessionManager().endCurrentSession(true);
        Toast.makeText(activity.getApplicationContext(), resourceProvider.getString(R.string.cast_error), Toast.LENGTH_LONG).show();
        throwable.printStackTrace();
    }

    private void startCastPlayback() {
        if (castSession != null && castSession.getRemoteMediaClient() != null) {

            RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
            // Attached before any load is sent, so it sees the status updates that follow the
            // load.
            RemoteMediaClient.Listener listener = new RemoteMediaClient.Listener() {
                @Override
                public void onStatusUpdated() {
                    // Acts on the first status update of any kind. It opens the expanded controls
                    // and detaches itself so this happens once. It then unregisters
                    // sessionListener so a later session does not restart playback from this
                    // helper, and finishes the host activity.
                    if (activity != null) {
                        Intent intent = new Intent(activity, ExpandedControlsActivity.class);
                        activity.startActivity(intent);
                        remoteMediaClient.removeListener(this);

                        castContext.getSessionManager().removeSessionManagerListener(sessionListener, CastSession.class);
                        activity.finish();
                    }

                }

                @Override
                public void onMetadataUpdated() {}

                @Override
                public void onQueueStatusUpdated() {}

                @Override
                public void onPreloadStatusUpdated() {}

                @Override
                public void onSendingRemoteMediaRequest() {}

                @Override
                public void onAdBreakStatusUpdated()
                {
                }
            };

            remoteMediaClient.addListener(listener);

            // Captured before the asynchronous request, so the receiver starts where local
            // playback stood when casting began (e.g. 125000 ms starts at 2:05), not where it
            // stands when the stream arrives.
            int currentPosition = (int)player.getCurrentPosition();

            if (streamRepository != null) {
                // The stream is fetched on the io scheduler and loaded on the main thread.
                // singleOrError turns an empty result, or more than one stream, into an error,
                // which handleCastError turns into an ended session and a toast.
                disposables.add(streamRepository.getPlayerStream(playbackItem, true, SerendipityWrapper.getInstance(activity.getApplicationContext()).getStorageKeys())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .singleOrError()
                        .subscribe(
                                playerStream -> loadRemoteMedia(remoteMediaClient, currentPosition, playerStream),
                                throwable -> handleCastError(throwable)));
            } else {
                // Without a repository, the stored streamUrl is loaded with no license URL and no
                // stream for the analytics options.
                remoteMediaClient.load(buildMediaInfo(streamUrl, null, null, playbackItem), true, currentPosition);
            }
        }
    }

    /**
     * Shared end point of every route into playback; each call sends a new load for the given
     * session.
     */
    private void setCastSession(CastSession castSession) {
        this.castSession = castSession;
        startCastPlayback();
    }

    private void disposeSubscriptions() {
        // Clears pending requests but keeps the composite usable, so a later session in this
        // helper can still start a new stream request.
        disposables.clear();
    }

    /**
     * Called with the player's release: no session change reaches this helper afterwards. The
     * session itself is left to the expanded controls, which may be showing it by then.
     */
    public void release() {
        disposeSubscriptions();
        castContext.getSessionManager().removeSessionManagerListener(sessionListener, CastSession.class);
        // castPlayer stays null when a session was already connected at construction.
        if (castPlayer != null) {
            castPlayer.setSessionAvailabilityListener(null);
        }
    }

    /**
     * loadRemoteMedia reads this field when a stream arrives, so a replacement made while a
     * request is in flight changes the title, artwork and duration sent with it.
     */
    public void setPlaybackItem(PlayerStream playerStream) {
        this.playbackItem = playerStream.getPlaybackItem();
    }
}
