/*
 * Builds the intents that open the phone player and hosts the player fragment. Every launcher goes
 * through createIntent or launchDownloadPlayer. These put either the item or a download id into
 * the extras, plus the analytics origin. onCreate then hands those extras unchanged to a new
 * ExoPlayerFragment as its arguments. initialize builds the screen's component from the app
 * component and injects the activity. The fragment and its view model later fetch that same
 * component through getComponent, so it has to exist before the fragment attaches.
 */
package com.welmeren.presentation.player;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welmeren.common.SSApplication;
import com.welmeren.common.data.datasources.FeatureFlagDataSource;
import com.welmeren.common.data.datasources.SharedPrefDataSource;
import com.welmeren.common.di.DaggerUtils;
import com.welmeren.common.presentation.player.model.PlaybackItem;
import com.welmeren.common.utils.ResourceProvider;
import com.welmeren.presentation.base.BaseActivity;

/**
 * Phone full-screen player. It hosts one ExoPlayerFragment, which reads the intent extras as its
 * arguments: "EXTRA_VOD" (the item to stream), "EXTRA_DOWNLOAD" (the download id for offline
 * play) and "analyticsOrigin".
 */
public class ExoPlayerActivity extends BaseActivity
        implements DaggerUtils.HasComponent<ExoPlayerActivityComponent> {

    /**
     * These are package-private rather than private so that ExoPlayerActivity_MembersInjector can
     * assign them when initialize injects the activity.
     */
    FeatureFlagDataSource featureFlagDataSource;
    SharedPrefDataSource sharedPrefDataSource;

    /**
     * Null until initialize runs, and getComponent returns it as is, so anything asking earlier
     * gets null.
     */
    private ExoPlayerActivityComponent component;

    /**
     * Only EXTRA_VOD and analyticsOrigin are set here, and the download extra stays absent.
     */
    public static Intent createIntent(Context context, PlaybackItem playbackItem, String origin) {
        Intent intent = new Intent(context, ExoPlayerActivity.class);
        intent.putExtra("EXTRA_VOD", playbackItem);
        intent.putExtra("analyticsOrigin", origin);
        return intent;
    }

    /**
     * Opens the player over the app's task, e.g. from the radio notification.
     */
    public static Intent createVodIntent(Context context, PlaybackItem playbackItem, String origin) {
        // NEW_TASK lets a context that is not an activity, such as a service, start the player.
        // SINGLE_TOP reuses an instance already on top instead of stacking another one.
        return createIntent(context, playbackItem, origin)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    public static void launchPlayer(Context context, PlaybackItem playbackItem, String origin) {
        // No NEW_TASK flag is added, so the caller is expected to pass an activity context.
        context.startActivity(createIntent(context, playbackItem, origin));
    }

    public static void launchPlayerForResult(Activity activity, ResourceProvider resourceProvider,
                                             PlaybackItem playbackItem, String origin, int requestCode) {
        // The result comes back to activity.onActivityResult under requestCode.
        activity.startActivityForResult(createIntent(activity, playbackItem, origin), requestCode);
    }

    public static void startForResult(Activity activity, ResourceProvider resourceProvider,
                                      PlaybackItem playbackItem, String origin, int requestCode) {
        launchPlayerForResult(activity, resourceProvider, playbackItem, origin, requestCode);
    }

    /**
     * Plays a completed download from the local cache; downloadId is the id of its request.
     */
    public static void launchDownloadPlayer(Context context, String downloadId, String origin) {
        Intent intent = new Intent(context, ExoPlayerActivity.class);
        // EXTRA_VOD is left unset, so the download id is the only content reference the fragment
        // receives.
        intent.putExtra("EXTRA_DOWNLOAD", downloadId);
        intent.putExtra("analyticsOrigin", origin);
        context.startActivity(intent);
    }

    public static void startOffline(Activity activity, String downloadId, String origin) {
        launchDownloadPlayer(activity, downloadId, origin);
    }

    @Override
    public void initialize() {
        component = DaggerExoPlayerActivityComponent.builder()
                .setAppComponent(SSApplication.getAppComponent(this))
                .build();
        component.injectActivity(this);
    }

    @Override
    public ExoPlayerActivityComponent getComponent() {
        return component;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment it already holds.
        if (savedInstanceState == null) {
            ExoPlayerFragment fragment = new ExoPlayerFragment();
            // Falls back to an empty bundle so the fragment's arguments are never null, even when
            // the activity was started without extras.
            fragment.setArguments(getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle());
            // The fragment takes the window's content view, so the activity needs no layout of its
            // own.
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, fragment)
                    .commit();
        }
    }
}
