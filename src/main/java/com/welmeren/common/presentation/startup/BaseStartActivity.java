/*
 * Base start screen: onCreate stores the launch intent, routes four start view model LiveData
 * streams to abstract callbacks, and clears the Glide disk cache on an io thread. onNewIntent
 * swaps the activity intent and may restart a Branch session, and onStart passes the intent data
 * to Branch deep-link handling and registers an AppsFlyer callback. playSplashVideo plays a raw
 * resource, then calls showMainScreen, or skipVideo when setup throws.
 */
package com.welmeren.common.presentation.startup;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.VideoView;

import com.welmeren.clientspecific.appsflyerdeeplinks.AppsflyerDeeplinksWrapper;
import com.welmeren.clientspecific.branchio.BranchIoWrapper;
import com.welmeren.common.R;
import com.welmeren.common.presentation.base.BaseFragmentActivity;
import com.welmeren.common.utils.glide.GlideApp;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public abstract class BaseStartActivity extends BaseFragmentActivity {

    /**
     * Set in onCreate; onNewIntent's parameter shadows it, so this field keeps the launch intent
     * while getIntent returns the newer one.
     */
    protected Intent intent = null;

    protected abstract BaseStartUpViewModel getStartViewModel();

    protected abstract void onUpdateRequired(boolean updateRequired);

    protected abstract void onLoggedInChanged(boolean loggedIn);

    protected abstract void onMaintenanceChanged(boolean isMaintenance);

    protected abstract void openNextScreen();

    protected abstract void skipVideo();

    protected abstract void showMainScreen();

    /**
     * The value is ignored, so any emission, false included, opens the next screen.
     */
    private void onReadyChanged(Boolean ready) {
        openNextScreen();
    }

    /**
     * Glide's disk cache must be cleared off the main thread, and fromCallable in RxJava 2 needs a
     * non-null result, hence the constant 1.
     */
    private Integer clearGlideCache() throws Exception {
        GlideApp.getGlide(this).clearDiskCache();
        return 1;
    }

    private void onVideoFinished(MediaPlayer mp) {
        showMainScreen();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        intent = getIntent();

        getStartViewModel().getCombinedStateLiveData().observe(
                this, this::onReadyChanged);
        getStartViewModel().getSubscriptionLiveData().observe(this, this::onLoggedInChanged);
        getStartViewModel().getForceUpdateLiveData().observe(this, this::onUpdateRequired);
        getStartViewModel().getGeoBlockLiveData().observe(this, this::onMaintenanceChanged);

        Observable.fromCallable(this::clearGlideCache)
                .subscribeOn(Schedulers.io())
                .subscribe();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // onStart reads getIntent, so this lets a restarted activity handle the new intent's deep
        // link.
        setIntent(intent);

        // force new branch session when the intent asks for it
        if (intent != null && intent.hasExtra("branch_force_new_session")
                && intent.getBooleanExtra("branch_force_new_session", false)) {
            BranchIoWrapper.BranchIo.startSession(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // fetch branch deeplink
        BranchIoWrapper.BranchIo.handleDeepLink(this,
                getIntent() != null ? getIntent().getData() : null,
                new StartActivityBranchCallback(this));

        AppsflyerDeeplinksWrapper.instance.registerCallback(
                new StartActivityDeeplinkCallback(this));
    }

    protected void playSplashVideo(VideoView videoView) {
        try {
            // Builds an android.resource URI from the package name and the raw resource id.
            Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.a);
            videoView.setVisibility(View.VISIBLE);
            videoView.setVideoURI(uri);
            videoView.setOnCompletionListener(this::onVideoFinished);
            videoView.start();
        } catch (Exception e) {
            skipVideo();
        }
    }

}
