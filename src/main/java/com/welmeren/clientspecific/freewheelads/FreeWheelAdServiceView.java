/*
 * Plays ads around a video through the FreeWheel SDK and reports each stage to the listener set by
 * setAdListener. startAds copies the config, measures the screen, builds an ad request and
 * registers a result handler. That handler either starts ad playback or tells the listener to play
 * main content. startAdPlayback fills the preroll, postroll, pause-midroll and midroll lists and
 * hooks slot events, so prerolls chain one after another before content. Midrolls are triggered
 * from onPlayheadChanged, and postrolls run after onContentCompleted. currentSlot marks an ad in
 * progress, and stopAds drops every queue.
 */
package com.welmeren.clientspecific.freewheelads;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.welmeren.common.data.datasources.SharedPrefDataSource;
import com.welmeren.common.data.models.api.models.freewheelconfig.FreewheelVodConfig;

import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

import tv.freewheel.ad.AdContext;
import tv.freewheel.ad.AdManager;
import tv.freewheel.ad.AdRenderer;
import tv.freewheel.ad.interfaces.IAdContext;
import tv.freewheel.ad.interfaces.IAdManager;
import tv.freewheel.ad.interfaces.IConstants;
import tv.freewheel.ad.interfaces.IEvent;
import tv.freewheel.ad.interfaces.IEventListener;
import tv.freewheel.ad.interfaces.ISlot;
import tv.freewheel.ad.request.config.AdRequestConfiguration;
import tv.freewheel.ad.request.config.SiteSectionConfiguration;
import tv.freewheel.ad.request.config.VideoAssetConfiguration;
import tv.freewheel.ad.request.config.utils.Size;

public class FreeWheelAdServiceView extends BaseFreeWheelAdServiceView {

    public static final String TAG = FreeWheelAdServiceView.class.getSimpleName();

    private IAdManager adManager;
    private IAdContext adContext;
    /**
     * Taken from the ad context. Its values are the first argument of each j registration and the
     * keys passed to get on each event's a() result.
     */
    private IConstants constants;

    private DisplayMetrics displayMetrics;

    /**
     * These queues are filled in startAdPlayback and are null before that and after stopAds.
     * Prerolls and postrolls are taken from the front, one per slot end, and midrolls are removed
     * as they play.
     */
    private List<ISlot> prerollSlots;
    private List<ISlot> postrollSlots;
    private List<ISlot> pauseMidrollSlots;
    private List<ISlot> midrollSlots;

    /**
     * These four fields are copied from the config by applyConfig before each request.
     */
    private String serverUrl;
    private int networkId;
    private String profile;
    private String siteSectionId;

    private String videoAssetId;

    /**
     * Filled by updateScreenSize and sent as the request's Size.
     */
    private int screenWidthDp, screenHeightDp; // screen size in dp

    /**
     * Set by the constants.g0() listener for any slot that is not DISPLAY, and cleared by the
     * constants.b0() listener or by stopAds. isAdPlaying and onPlayheadChanged read it.
     */
    private ISlot currentSlot;
    private FrameLayout adContainer = null;

    /**
     * The playhead in seconds from the previous onPlayheadChanged call; the gap to the new value
     * decides between normal playback and scrubbing.
     */
    long lastPlayhead = 0;

    public FreeWheelAdServiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Reached either when no splash slot plays or when the splash slot ends, so prerolls start
     * only after the renderer is added.
     */
    private void initRenderer() {
        addRenderer();
    }

    @Override
    public boolean hasPostrolls() {
        // False before an ad result arrives and after stopAds, since the list is null then.
        return postrollSlots != null && !postrollSlots.isEmpty();
    }

    @Override
    public boolean isAdPlaying() {
        return currentSlot != null;
    }

    @Override
    public void pauseAds() {
        // Does nothing until startAds has created the ad context.
        if (adContext != null) {
            adContext.x(IConstants.VideoState.PAUSED);
            adContext.i(IConstants.ActivityState.PAUSED);
        }
    }

    @Override
    public void resumeAds() {
        if (adContext != null) {
            adContext.x(IConstants.VideoState.PLAYING);
            adContext.i(IConstants.ActivityState.RESUMED);
        }
    }

    /**
     * setAdListener must have run first, because listener is used without a null check. With no
     * postrolls queued, including after stopAds or when no result arrived, onPostrollsCompleted
     * follows at once.
     */
    @Override
    public void onContentCompleted() {
        listener.onMainContentCompleted();
        playNextPostroll();
    }

    /**
     * Afterwards, a preroll end sends onPlayMainContent, a postroll end or content completion
     * sends onPostrollsCompleted, and onPlayheadChanged only records the playhead.
     */
    @Override
    public void stopAds() {
        prerollSlots = null;
        postrollSlots = null;
        pauseMidrollSlots = null;
        midrollSlots = null;

        if (currentSlot != null) {
            currentSlot.stop();
            currentSlot = null;
        }

    }

    @Override
    public void startAds(String videoAssetId, int videoAssetDurationSec, FreewheelVodConfig config, SharedPrefDataSource prefs) {
        // applyConfig must come first, because initAdManager passes networkId to the ad manager
        // and updateScreenSize fills the size used in the request below.
        applyConfig(config);
        initAdManager();
        this.videoAssetId = videoAssetId;
        adContext = adManager.b();
        this.networkId = config.getNetworkId();

        // The cast requires this view to live in an Activity context; any other context throws
        // ClassCastException here.
        adContext.L((Activity) getContext());
        adContext.O(this);
        adContext.o0("tv.freewheel.extension.openmeasurement.OpenMeasurementExtension");

        constants = adContext.h();

        // Built from the server URL, profile and dp screen size that applyConfig and
        // updateScreenSize have just set.
        AdRequestConfiguration configuration = new AdRequestConfiguration(
                serverUrl, profile,
                new Size(screenWidthDp, screenHeightDp)
        );

        configuration.r(
                new SiteSectionConfiguration(siteSectionId, IConstants.IdType.CUSTOM)
        );

        // The asset is identified by the caller's id, with the caller's duration in seconds marked
        // as exact.
        configuration.s(
                new VideoAssetConfiguration(
                        this.videoAssetId, IConstants.IdType.CUSTOM, videoAssetDurationSec,
                        IConstants.VideoAssetDurationType.EXACT, IConstants.VideoAssetAutoPlayType.ATTENDED
                )
        );

        // The status is read as text and parsed with Boolean.valueOf, so only a case-insensitive
        // "true" together with the e0() type starts ads; any other result tells the listener to
        // play main content. onAdRequestCompleted follows either branch.
        adContext.j(constants.e0(),
                new IEventListener() {
                    @Override
                    public void a(IEvent e) {
                        String type = e.getType();
                        String status = e.a().get(constants.T()).toString();
                        if (constants != null) {
                            IConstants cs = constants;
                            if (cs.e0().equals(type) && Boolean.valueOf(status)) {
                                Log.d(TAG, "Request completed successfully");
                                Log.d(TAG, "Ads booked in placement 307877 are expected to return.");
                                startAdPlayback();
                            } else {
                                Log.d(TAG, "Request failed. Playing main content.");
                                listener.onPlayMainContent();
                            }
                        }

                        listener.onAdRequestCompleted();
                    }
                });

        adContext.k0(configuration, 5.0);
    }

    private void startAdPlayback() {
        Log.d(TAG, "Playing preroll slots");
        // These lists are the queues the rest of the class consumes; the listeners below then
        // drive the preroll chain.
        prerollSlots = adContext.R(IConstants.TimePositionClass.PREROLL);
        postrollSlots = adContext.R(IConstants.TimePositionClass.POSTROLL);
        pauseMidrollSlots = adContext.R(IConstants.TimePositionClass.PAUSE_MIDROLL);
        midrollSlots = adContext.R(IConstants.TimePositionClass.MIDROLL);
        // Any slot whose Z() is not DISPLAY becomes currentSlot, which pauses midroll checks in
        // onPlayheadChanged until the slot ends.
        adContext.j(constants.g0(), new IEventListener() {
            @Override
            public void a(IEvent e) {
                String slotCustomId = (String)e.a().get(constants.c());
                ISlot slot = adContext.J(slotCustomId);

                Log.d(TAG, "Started playing slot: " + slotCustomId);
                if (slot.Z() != IConstants.TimePositionClass.DISPLAY) {
                    currentSlot = slot;
                    if (slot.Z() != IConstants.TimePositionClass.OVERLAY) {
                        new FrameLayout.LayoutParams(-1, 30, 48);
                    }
                }
            }
        });

        // Dispatches on slotPlayed.Z(). PREROLL plays the next preroll, or main content when none
        // is left, and POSTROLL plays the next postroll. A slot whose V() equals "splash_slot"
        // adds the renderer, and MIDROLL reports onMidrollCompleted. PAUSE_MIDROLL does nothing
        // further.
        adContext.j(constants.b0(), new IEventListener() {
            @Override
            public void a(IEvent e) {
                String slotCustomId = (String)e.a().get(constants.c());
                ISlot slotPlayed = adContext.J(slotCustomId);


                Log.d(TAG, "Completed playing slot: " + slotCustomId);
                // An id that J cannot resolve is ignored, and currentSlot is left as it was.
                if (slotPlayed == null) {
                    return;
                }
                // DISPLAY slots never set currentSlot, so their end leaves it alone as well.
                if (slotPlayed.Z() != IConstants.TimePositionClass.DISPLAY) {
                    currentSlot = null;
                    slotPlayed.Z();
                }
                if (slotPlayed.Z() == IConstants.TimePositionClass.PREROLL) {
                    playNextPreroll();
                } else if (slotPlayed.Z() == IConstants.TimePositionClass.POSTROLL) {
                    playNextPostroll();
                } else if (slotPlayed.Z() != IConstants.TimePositionClass.PAUSE_MIDROLL) {
                    if (slotPlayed.V().equals("splash_slot")) {
                        initRenderer();
                    } else if (slotPlayed.Z() == IConstants.TimePositionClass.MIDROLL) {
                        listener.onMidrollCompleted();
                    }
                }
            }
        });

        // Logs each event of this type with its slot id and ad id.
        adContext.j(constants.X(), new IEventListener() {
            @Override
            public void a(IEvent e) {
                String slotCustomId = (String)e.a().get(constants.c());
                adContext.J(slotCustomId);

                int adId = (Integer) e.a().get(constants.x());
                Log.d(TAG, "Ad event: " + e.getType() + ", slot customId: " + slotCustomId + ", adId: " + adId);
                // The splash slot is cut off after 5000 ms, on the main thread, whether or not it has
                // finished; a slot gone by then (ads stopped or restarted) is left alone.
                if (slotCustomId.equals("splash_slot")) {
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ISlot splashSlot = adContext.J("splash_slot");
                            if (splashSlot != null) {
                                splashSlot.stop();
                            }
                        }
                    }, 5 * 1000);
                }
            }
        });
        adContext.j(constants.d(), new IEventListener() {
            @Override
            public void a(IEvent e) {
            }
        });
        adContext.j(constants.J(), new IEventListener() {
            @Override
            public void a(IEvent e) {
            }
        });
        adContext.j(constants.o(), new IEventListener() {
            @Override
            public void a(IEvent e) {
            }
        });

        // A splash slot with a non-empty B() plays first, and its end event adds the renderer;
        // otherwise the renderer is added now. Either way, prerolls start only from addRenderer.
        ISlot slot = adContext.J("splash_slot");
        if (slot != null && slot.B().size() > 0) {
            slot.play();
        } else {
            initRenderer();
        }
    }

    private void initAdManager() {
        // The screen size is refreshed before every request, so the Size sent always matches the
        // current display.
        updateScreenSize();
        adManager = AdManager.c(getContext().getApplicationContext());
        adManager.a(networkId);
        adContext = adManager.b();
        adContext.L((Activity) getContext());
        adContext.O(this);
        constants = adContext.h();
    }

    private void updateScreenSize() {
        displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(displayMetrics);

        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        float density  = displayMetrics.density;
        // Pixels are divided by density and truncated. For example, 1080 px at density 3.0 gives
        // 360 dp, and 1080 px at 2.625 gives 411 dp (411.4 truncated).
        screenWidthDp = (int)(width/density);
        screenHeightDp = (int)(height/density);
    }

    private void applyConfig(FreewheelVodConfig config) {
        serverUrl = config.getFwServerUrl();
        networkId =  config.getNetworkId();
        profile = config.getProfile();
        siteSectionId = config.getSiteSectionId();
    }


    /**
     * Each call plays one postroll taken from the front of the queue. The next call comes from
     * that slot's end event, so the chain stops when the list runs out and onPostrollsCompleted
     * fires. A null list reports completion at once.
     */
    private void playNextPostroll() {
        if (postrollSlots!= null && postrollSlots.size() > 0) {
            ISlot slot = postrollSlots.remove(0);
            Timber.d("Playing postroll slot: %s", slot.V());
            slot.play();
        } else {
            Timber.d("Finished all postrolls.");
            listener.onPostrollsCompleted();
        }
    }

    /**
     * Same chain as for postrolls. A null or empty list sends onPlayMainContent, and
     * onPrerollStarted fires before every preroll, not just the first.
     */
    private void playNextPreroll() {
        if (prerollSlots == null) {
            listener.onPlayMainContent();
            return;
        }

        if (prerollSlots.size() > 0) {
            listener.onPrerollStarted();

            ISlot slot = prerollSlots.remove(0);
            Timber.d("Playing preroll slot: %s", slot.V());
            slot.play();
        } else {
            Timber.d("Finished all prerolls. Starting main content.");
            listener.onPlayMainContent();
        }
    }

    /**
     * Scans from the end of the list, so when several midrolls fall in [start, end] the last one
     * in list order wins. With slots at 100 s and 200 s and a scrub from 50 s to 250 s, the 200 s
     * slot is returned and the 100 s slot stays queued. Both ends are inclusive, and the long cast
     * drops any fraction of T().
     */
    private ISlot findMidrollSlot(long start, long end) {
        if (midrollSlots.isEmpty()) {
            return null;
        }

        for (int i = midrollSlots.size() - 1; i >= 0; i--) {
            ISlot slot = midrollSlots.get(i);

            long slotPosition = (long) slot.T();

            if (slotPosition <= end && slotPosition >= start) {
                return midrollSlots.get(i);
            }
        }

        return null;
    }

    /**
     * Every callback in this class uses listener without a null check, so this must run before
     * startAds.
     */
    @Override
    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Takes seconds. While an ad plays, this returns without updating lastPlayhead, so the next
     * call measures its gap from the position before the ad.
     */
    @Override
    public void onPlayheadChanged(long currentPlayHeadPositionSec) {
        if (midrollSlots == null || midrollSlots.isEmpty()) {
            lastPlayhead = currentPlayHeadPositionSec;
            return;
        }

        if (isAdPlaying()) {
            return;
        }

        // for normal playback
        if (currentPlayHeadPositionSec - lastPlayhead <= 5) {

            // Any jump of 5 s or less, including any backward jump, plays the first queued midroll
            // whose T() lies within 1 s of the playhead. For example, playhead 120 with T() 119.5
            // plays that slot. The slot is removed so it cannot fire twice, and break stops the
            // loop once the list has changed.
            for (ISlot slot : midrollSlots) {
                if (slot.T() >= currentPlayHeadPositionSec - 1 && slot.T() <= currentPlayHeadPositionSec + 1) {
                    Timber.d("playing midroll ad");
                    listener.onMidrollStarted();
                    slot.play();
                    midrollSlots.remove(slot);
                    break;
                }
            }
        } else { // for scrubbing
            // Only forward jumps of more than 5 s reach this branch. A scrub from 30 s to 400 s
            // with a slot at 300 s plays that slot once.
            ISlot slot = findMidrollSlot(lastPlayhead, currentPlayHeadPositionSec);
            // hit an ad
            if (slot != null) {
                Timber.d("playing midroll ad after scrubbing");
                listener.onMidrollStarted();
                slot.play();
                midrollSlots.remove(slot);
            }
        }

        lastPlayhead = currentPlayHeadPositionSec;
    }

    /**
     * The casts require the ad context from the ad manager to be the concrete AdContext class;
     * each call appends another renderer to its v list.
     */
    private void addRenderer() {
        AdRenderer videoRenderer = new AdRenderer(
                (AdContext) adContext,
                "class://tv.freewheel.renderers.temporal.VideoRenderer",
                "slate,video",
                "",
                "video/mp4-mpeg4_simple,video/mp4,video/mp4-mpeg4-640-480-less_eq_2500_kbps-aaclc,video/m4v," +
                        "video/m4v-h264_less_eq_level_3_baseline-640-480-less_eq_1500_kbps-aaclc,video/mov-h264_less_eq_level_3_baseline-640-480-less_eq_1500_kbps-aaclc," +
                        "video/mp4-mpeg4,video/m4v-h264_less_level_1.3_baseline-320-240-less_eq_768_kbps-aaclc,video/m4v-mpeg4-640-480-less_eq_2500_kbps-aaclc," +
                        "video/3gpp,application/x-mpegurl,p-application/x-mpegurl,video/mov-h264_less_level_1.3_baseline-320-240-less_eq_768_kbps-aaclc,"+
                        "video/mp4-h264_less_level_1.3_baseline-320-240-less_eq_768_kbps-aaclc,video/mp4-h264-baseline,video/mov-mpeg4-640-480-less_eq_2500_kbps-aaclc," +
                        "video/mp4-h264",
                "postroll,midroll,preroll",
                "none",
                "g_android_video_w_m3u8_since_5.5",
                new HashMap()
        );

        ((AdContext) adContext).v.add(videoRenderer);

        // Prerolls begin only here, once the renderer has been appended.
        playNextPreroll();
    }
}
