/*
 * Chooses between two external ad systems from feature flags and reports progress through adState,
 * which starts at READY. loadAds is the entry point: with the AwesomeAds flag it configures and
 * starts BaseAwesomeAdsWrapper, with the Freewheel flag it attaches a listener to
 * freewheelAdServiceView and requests an ad for non-live content, and otherwise it goes straight
 * to DONE. The listener turns each Freewheel callback into an AdState and shows or hides the view.
 * adsSuppressed, set by suppressAds and cleared by enableAds or reset, blocks loadAds, showAds and
 * hasPostrollAd.
 */
package com.welmeren.common.presentation.newexoplayer;

import android.content.Context;
import android.view.View;

import com.welmeren.clientspecific.awesomeads.BaseAwesomeAdsWrapper;
import com.welmeren.clientspecific.freewheelads.BaseFreeWheelAdServiceView;
import com.welmeren.common.R;
import com.welmeren.common.data.datasources.FeatureFlagDataSource;
import com.welmeren.common.data.datasources.SharedPrefDataSource;
import com.welmeren.common.data.mappers.enums.TileType;
import com.welmeren.common.data.models.api.models.freewheelconfig.FreewheelVodConfig;
import com.welmeren.common.data.models.api.models.freewheelconfig.FreewheelVodConfigProd;

import io.reactivex.subjects.BehaviorSubject;

import timber.log.Timber;

public class ExternalAdsManager {

    private final Context context;

    private final FeatureFlagDataSource featureFlagDataSource;

    private final SharedPrefDataSource sharedPrefDataSource;

    /**
     * As a BehaviorSubject it hands a new subscriber the latest state at once, and isAdPending
     * reads its current value.
     */
    public BehaviorSubject<AdState> adState = BehaviorSubject.createDefault(
            AdState.READY);

    private final BaseFreeWheelAdServiceView freewheelAdServiceView;

    /**
     * When true, loadAds returns at once, showAds shows nothing and hasPostrollAd answers false.
     */
    private boolean adsSuppressed;

    public ExternalAdsManager(Context context,
                              FeatureFlagDataSource featureFlagDataSource,
                              SharedPrefDataSource sharedPrefDataSource,
                              BaseFreeWheelAdServiceView freewheelAdServiceView) {
        this.context = context;
        this.featureFlagDataSource = featureFlagDataSource;
        this.sharedPrefDataSource = sharedPrefDataSource;
        this.freewheelAdServiceView = freewheelAdServiceView;
    }

    /**
     * LOADING is sent before initialize runs.
     */
    private void startAwesomeAds() {
        adState.onNext(AdState.LOADING);
        BaseAwesomeAdsWrapper.initialize(context);
    }

    /**
     * The request id is the durable_id_prefix resource, a hyphen and customDurableId: prefix "abc"
     * and id "123" give "abc-123". Live content gets no config, so the state goes to DONE without
     * showing the view.
     */
    private void requestFreewheelAd(
            String customDurableId,
            int customBitrate,
            TileType metadata,
            BaseFreeWheelAdServiceView freewheelAdServiceView) {

        FreewheelVodConfig freewheelVodConfig = getVodConfig(
                metadata);

        if (freewheelVodConfig != null) {
            adState.onNext(AdState.LOADING);
            freewheelAdServiceView.setVisibility(View.VISIBLE);
            freewheelAdServiceView.requestAd(context.getResources()
                            .getString(R.string.durable_id_prefix) +
                            "-" +
                            customDurableId,
                    customBitrate,
                    freewheelVodConfig,
                    sharedPrefDataSource);
        } else {
            adState.onNext(AdState.DONE);
        }
    }

    /**
     * Only LIVE yields null; every other tile type gets the production config from resources.
     */
    private FreewheelVodConfig getVodConfig(TileType contentType) {
        return contentType != TileType.LIVE ?
                new FreewheelVodConfigProd(context.getResources()) : null;
    }

    /**
     * Registers an ExternalAdsEvent built around this manager as the ad event handler; loadAds
     * runs this before startAwesomeAds.
     */
    private void configureAwesomeAds() {
        BaseAwesomeAdsWrapper.configure(context, true);

        BaseAwesomeAdsWrapper.onAdEvent(new ExternalAdsEvent(this));
    }

    /**
     * onMidrollEnded and onAdsDone hide the view, onMidrollStarted and onPostrollStarted show it,
     * and the other callbacks only send their state.
     */
    private void attachAdListener(BaseFreeWheelAdServiceView freewheelAdServiceView) {
        freewheelAdServiceView.setAdListener(new BaseFreeWheelAdServiceView.AdListener() {
            @Override public void onMidrollEnded() {
                freewheelAdServiceView.setVisibility(View.GONE);
                adState.onNext(AdState.MIDROLL_ENDED);
            }

            @Override public void onPrerollStarted() {
                adState.onNext(AdState.PREROLL);
            }

            @Override public void onPostrollEnded() {
                adState.onNext(AdState.POSTROLL_ENDED);
            }

            @Override public void onAdsDone() {
                freewheelAdServiceView.setVisibility(View.GONE);
                adState.onNext(AdState.DONE);
            }

            @Override public void onPostrollStarted() {
                freewheelAdServiceView.setVisibility(View.VISIBLE);
                adState.onNext(AdState.POSTROLL);
            }

            @Override
            public void onAdsLoaded() {
                adState.onNext(AdState.LOADED);
            }

            @Override public void onMidrollStarted() {
                freewheelAdServiceView.setVisibility(View.VISIBLE);
                adState.onNext(AdState.MIDROLL);
            }
        });
    }

    /**
     * The AwesomeAds flag is checked first, so it wins when both flags are on; each Freewheel load
     * attaches the listener again.
     */
    public void loadAds(String customDurableId,
                        int customBitrate,
                        TileType metadata) {

        if (adsSuppressed) {
            return;
        }

        Timber.d("getting ad for %s", customDurableId);

        if (featureFlagDataSource.isAwesomeAdsEnabled()) {
            configureAwesomeAds();
            startAwesomeAds();
        } else if (featureFlagDataSource.isFreewheelAdsEnabled()) {
            attachAdListener(freewheelAdServiceView);
            requestFreewheelAd(customDurableId,
                    customBitrate,
                    metadata,
                    freewheelAdServiceView);
        } else {
            // With neither flag on, DONE makes isAdPending false, so nothing waits on ads.
            freewheelAdServiceView.setVisibility(View.GONE);
            adState.onNext(AdState.DONE);
        }
    }

    public boolean isAdAvailable() {
        // Only the Freewheel path can report an ad; in every other case the answer is false.
        if (featureFlagDataSource.isFreewheelAdsEnabled()) {
            return freewheelAdServiceView.isAdAvailable();
        } else if (featureFlagDataSource.isAwesomeAdsEnabled()) {
            return false;
        }
        return false;
    }

    public boolean isAdPlaying() {
        return freewheelAdServiceView.isAdPlaying();
    }

    public void suppressAds() {
        // The view stops at once, and the flag stays set until enableAds or reset.
        adsSuppressed = true;
        freewheelAdServiceView.stop();
    }

    public void pauseAds() {
        freewheelAdServiceView.pause();
    }

    public void resumeAds() {
        freewheelAdServiceView.resume();
    }

    public void showAds() {
        if (!adsSuppressed) {
            freewheelAdServiceView.show();
        }
    }

    public void enableAds() {
        adsSuppressed = false;
    }

    /**
     * Before a new item: stops what the last one left and lets ads load again.
     */
    public void reset() {
        freewheelAdServiceView.stop();
        enableAds();
    }

    /**
     * True while an ad request or a preroll holds the content back.
     */
    public boolean isAdPending() {
        AdState state = adState.getValue();
        // READY, LOADED and every later state count as not pending: after onAdsLoaded, LOADED
        // makes this false until onPrerollStarted sends PREROLL.
        return state == AdState.LOADING || state == AdState.PREROLL;
    }

    public boolean hasPostrollAd() {
        // Suppression or a disabled Freewheel flag gives false before the view is asked.
        return !adsSuppressed && featureFlagDataSource.isFreewheelAdsEnabled() && freewheelAdServiceView.hasPostrolls();
    }

    /**
     * The content has ended: the ad view plays its postrolls and reports their end.
     */
    public void playPostrollAd() {
        freewheelAdServiceView.setVisibility(View.VISIBLE);
        adState.onNext(AdState.POSTROLL);
        // POSTROLL is set before the view is told, so any state its callbacks send afterwards,
        // such as POSTROLL_ENDED, replaces it.
        freewheelAdServiceView.onContentCompleted();
    }

    /**
     * READY is only the starting value; nothing in this class sends it again.
     */
    public enum AdState {
        READY,
        LOADING,
        LOADED,
        PREROLL,
        MIDROLL,
        POSTROLL,
        MIDROLL_ENDED,
        POSTROLL_ENDED,
        DONE,
    }
}
