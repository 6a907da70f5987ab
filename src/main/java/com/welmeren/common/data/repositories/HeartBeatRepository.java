package com.welmeren.common.data.repositories;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.welmeren.common.R;
import com.welmeren.common.data.datasources.HeartBeatDataSource;
import com.welmeren.common.data.datasources.SharedPrefDataSource;
import com.welmeren.common.data.models.api.APIResponse;
import com.welmeren.common.utils.ResourceProvider;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;

import timber.log.Timber;

public class HeartBeatRepository {
    private static final String TAG = "HeartBeatRepository";

    private final Retrofit.Builder retrofitBuilder;
    private final SharedPrefDataSource sharedPrefs;
    private final ResourceProvider resourceProvider;

    /**
     * Empty means no session to stop. It is set when startSession succeeds and reset when
     * stopSession finishes.
     */
    private String sessionId = "";

    /**
     * Null until createDataSource is given a non-empty base URL.
     */
    private HeartBeatDataSource heartBeatDataSource;

    public HeartBeatRepository(Retrofit.Builder retrofitBuilder,
                               SharedPrefDataSource sharedPrefs,
                               ResourceProvider resourceProvider) {
        this.retrofitBuilder = retrofitBuilder;
        this.sharedPrefs = sharedPrefs;
        this.resourceProvider = resourceProvider;
    }

    /**
     * Without a data source or a stored user id this returns Single.never(). That never emits or
     * errors, so a subscriber waits forever unless it adds a timeout. On success the session id is
     * stored as a side effect before it reaches the subscriber.
     */
    public Single<String> startSession(String startContentId,
                                       String startPlaylistId,
                                       String site,
                                       long startPos) {
        if (heartBeatDataSource == null) {
            Timber.tag(TAG).e("Unable to start HeartBeat session. Have you called init()?");
            return Single.never();
        }

        if (TextUtils.isEmpty(sharedPrefs.getUserId())) {
            return Single.never();
        }

        return heartBeatDataSource.getSession(
                sharedPrefs.getUserId(),
                resourceProvider.getResourceString(R.string.x),
                startContentId,
                startPlaylistId,
                site,
                startPos
        ).map(response -> response.getResponse().getSessionId())
                .doOnSuccess(this::setSessionId);
    }

    /**
     * Emits TRUE in every case, including when there is nothing to stop. A failed request is
     * replaced by an empty response before doOnSuccess, so the stored session id is reset even
     * when the server call failed.
     */
    @SuppressLint("CheckResult")
    public Single<Boolean> stopSession() {
        if (heartBeatDataSource == null) {
            Timber.tag(TAG).e("Unable to stop HeartBeat session. Have you called init()?");
            return Single.just(Boolean.TRUE);
        }

        if (TextUtils.isEmpty(sessionId)) {
            Timber.tag(TAG).e("Unable to stop HeartBeat session, the session id is empty.");
            return Single.just(Boolean.TRUE);
        }

        return heartBeatDataSource.stopSession(resourceProvider.getResourceString(R.string.x), sessionId)
                .subscribeOn(Schedulers.io())
                .onErrorReturn(error -> new APIResponse<>())
                .doOnSuccess(this::onSessionStopped)
                .doOnError(this::onStopFailed)
                .map(response -> Boolean.TRUE);
    }

    /**
     * Uses the given session id, not the stored one. Observable.empty() completes without an item
     * when no data source exists.
     */
    public Observable<APIResponse<Object>> updateSession(String sessionId, long currentPosition) {
        if (this.heartBeatDataSource == null) {
            Timber.tag(TAG).e("Unable to update HeartBeat session. Have you called init()?");
            return Observable.empty();
        }

        return this.heartBeatDataSource.updateSession(
                resourceProvider.getResourceString(R.string.x),
                sessionId,
                currentPosition
        );
    }

    /**
     * A null or empty URL leaves any earlier data source in place. baseUrl is set on the shared
     * builder itself, so it stays set for anything later built from that builder.
     */
    public void createDataSource(String baseUrl) {
        if (!TextUtils.isEmpty(baseUrl)) {
            heartBeatDataSource = retrofitBuilder.baseUrl(baseUrl)
                    .build()
                    .create(HeartBeatDataSource.class);
        }
    }

    private void setSessionId(String sessionId) throws Exception {
        this.sessionId = sessionId;
    }

    private void onStopFailed(Throwable throwable) throws Exception {
        Timber.d("Failed to stop session " + this.sessionId);
        throwable.printStackTrace();
    }

    private void onSessionStopped(APIResponse response) throws Exception {
        Timber.d("Session stopped: " + this.sessionId);
        this.sessionId = "";
    }
}
