/*
 * Base view model for player screens: it keeps the play-next tiles, hands an item and its tiles to
 * the shared player manager, posts a resize-mode constant chosen from the stream, and runs the
 * heartbeat. startHeartBeat ends any previous session, asks the repository for a session id, then
 * reports the play head every interval until stopHeartBeat or onCleared disposes the chain and
 * closes the session. The injected fields stay null until the members injector fills them.
 */
package com.welmeren.common.presentation.player;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.welmeren.common.data.datasources.FeatureFlagDataSource;
import com.welmeren.common.data.models.api.PlayerStream;
import com.welmeren.common.data.models.api.models.HeartBeatSettings;
import com.welmeren.common.data.repositories.HeartBeatRepository;
import com.welmeren.common.data.repositories.SectionsRepository;
import com.welmeren.common.presentation.base.BaseViewModel;
import com.welmeren.common.presentation.models.TileItemUiModel;
import com.welmeren.common.presentation.newexoplayer.ExoPlayerManager;
import com.welmeren.common.presentation.newexoplayer.SsMediaSourceFactory;
import com.welmeren.common.presentation.player.model.PlaybackItem;
import com.welmeren.common.utils.ResourceProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Player state that outlives the view: the play-next tiles, the heartbeat session that saves the
 * resume position on the server, and the resize mode the live stream asks for.
 */
public abstract class BaseExoPlayerFragmentViewModel extends BaseViewModel {

    /** Last position (ms) seen for each tag, written by TagPassThroughFunction. */
    private static final Map<String, Long> tagPositions = new ConcurrentHashMap<>();

    /**
     * Assigned by BaseExoPlayerFragmentViewModel_MembersInjector, which is why these fields are
     * package-visible rather than private.
     */
    ExoPlayerManager exoPlayerManager;
    FeatureFlagDataSource featureFlagDataSource;
    ResourceProvider resourceProvider;
    HeartBeatRepository heartBeatRepository;
    SectionsRepository sectionsRepository;

    /**
     * Never null, because setTiles swaps a null argument for an empty list; getTiles returns this
     * same list, not a copy.
     */
    private List<TileItemUiModel> tiles = new ArrayList<>();
    /**
     * Holds an AspectRatioFrameLayout resize-mode constant, set only by startEpgPolling and empty
     * until that first runs.
     */
    private final MutableLiveData<Integer> channelIndex = new MutableLiveData<>();
    /**
     * Holds only the running heartbeat chain, apart from the base composite; its size tells
     * stopHeartBeat whether a session is open.
     */
    private final CompositeDisposable heartBeatDisposables = new CompositeDisposable();

    public static void updateTagPosition(String tag, Long position) {
        tagPositions.put(tag, position);
    }

    public void setTiles(List<TileItemUiModel> tiles) {
        this.tiles = tiles == null ? new ArrayList<>() : tiles;
    }

    public List<TileItemUiModel> getTiles() {
        return tiles;
    }

    public LiveData<Integer> getChannelIndex() {
        return channelIndex;
    }

    /**
     * The playlist is the item first, then the play-next tiles; each resolves its stream lazily.
     */
    public void playItem(PlaybackItem item, List<TileItemUiModel> tiles) {
        exoPlayerManager.setPlaylist(item, tiles);
    }

    /**
     * A live stream names how its picture fills the screen; the player view observes it.
     */
    public void startEpgPolling(PlayerStream stream) {
        String resizeMode = stream.getResizeMode();
        // The match ignores case: "Fill" gives RESIZE_MODE_FILL, "ZOOM" gives RESIZE_MODE_ZOOM,
        // and null or any other text falls back to RESIZE_MODE_FIT.
        if ("fill".equalsIgnoreCase(resizeMode)) {
            channelIndex.setValue(AspectRatioFrameLayout.RESIZE_MODE_FILL);
        } else if ("zoom".equalsIgnoreCase(resizeMode)) {
            channelIndex.setValue(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
        } else {
            channelIndex.setValue(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        }
    }

    /**
     * Opens a heartbeat session at the current position when the stream enables it, then reports
     * the play head (seconds) every interval until stopHeartBeat.
     */
    public void startHeartBeat(PlayerStream stream, ExoPlayer player) {
        // Ending the old session first means two calls never leave two chains, and a stream with
        // heartbeats off still closes the previous session.
        stopHeartBeat();
        HeartBeatSettings settings = stream.getHeartBeatSettings();
        if (!settings.getHeartBeatEnabled() || settings.getHeartBeatInterval() <= 0) {
            return;
        }
        heartBeatRepository.createDataSource(settings.getHearBeatUrl());
        PlaybackItem item = stream.getPlaybackItem();
        // With a playback item its id and derived type are sent; without one, the stream's own
        // content id and stream type.
        String contentId = item != null ? item.getContentId() : stream.getStreamrootContentId();
        String contentType = item != null ? SsMediaSourceFactory.getContentType(item) : stream.getStreamType();
        long interval = settings.getHeartBeatInterval();
        // Example: interval 30 and play head 95,400 ms open the session at 95 s, since toSeconds
        // truncates; every 30 s after that the position is read on the main thread and sent on an
        // io thread, with concatMap sending updates one at a time in order. Any error ends the
        // chain after logging.
        heartBeatDisposables.add(heartBeatRepository
                .startSession(contentId, contentType, String.valueOf(com.welmeren.common.PlatformConstants.platformId),
                        TimeUnit.MILLISECONDS.toSeconds(player.getCurrentPosition()))
                .subscribeOn(Schedulers.io())
                .flatMapObservable(sessionId -> Observable.interval(interval, interval, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                        .map(tick -> TimeUnit.MILLISECONDS.toSeconds(player.getCurrentPosition()))
                        .observeOn(Schedulers.io())
                        .concatMap(position -> heartBeatRepository.updateSession(sessionId, position)))
                .subscribe(response -> { }, error -> Timber.e(error, "Heartbeat failed")));
    }

    public void stopHeartBeat() {
        // clear() leaves the composite empty, so a second call sees size 0 and does not stop the
        // session again.
        if (heartBeatDisposables.size() > 0) {
            heartBeatDisposables.clear();
            // Tracked in the base composite, because the heartbeat composite was just cleared.
            getCompositeDisposable().add(heartBeatRepository.stopSession()
                    .subscribe(stopped -> { }, error -> Timber.e(error, "Heartbeat stop failed")));
        }
    }

    @Override
    protected void onCleared() {
        stopHeartBeat();
        super.onCleared();
    }
}
