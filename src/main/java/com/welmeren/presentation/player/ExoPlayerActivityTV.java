/*
 * Launches and hosts TV video playback. The public start methods first go through
 * showPlaybackWarning, which either launches at once or waits for the viewer to accept a warning
 * dialog. The launch then packs the show model, its play-next list, an optional section id and a
 * resume timestamp into the intent. onCreate reads those extras back and creates the player
 * fragment. dispatchKeyEvent then uses that fragment to decide how D-pad and back keys are
 * handled.
 */
package com.welmeren.presentation.player;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.amcnetworks.cbscatchup.R;
import com.welmeren.common.SSApplication;
import com.welmeren.common.presentation.models.ShowUiModel;

import java.util.ArrayList;

import utils.StringResolver;

import databinding.ExoPlayerActivityBinding;

import di.ComponentProvider.ComponentInjectable;
import base.BaseActivity;

public class ExoPlayerActivityTV extends BaseActivity implements ComponentInjectable {
    private ExoPlayerFragment playerFragment;
    private ExoPlayerComponent component;
    /**
     * Replaced in onCreate by the intent's play-next extra.
     */
    private ArrayList playNextList = new ArrayList();
    private ShowUiModel vodModel;
    private String sectionId;
    private String sectionTitle;

    /**
     * The playbackUrl argument is stored under the SECTION_TITLE key, which onCreate reads into
     * sectionTitle.
     */
    private static void startWithVod(Context context, ShowUiModel vod, String playbackUrl) {
        final Intent intent = new Intent(context, ExoPlayerActivityTV.class);
        intent.putExtra("EXTRA_VOD", vod);
        intent.putParcelableArrayListExtra("EXTRA_PLAY_NEXT", vod.playNext);
        intent.putExtra("SECTION_TITLE", playbackUrl);
        context.startActivity(intent);
    }

    /**
     * Unlike startWithVod, this carries the section id and resume timestamp and starts for a
     * result with requestCode.
     */
    private static void launchForResult(Activity activity, String sectionId, ShowUiModel vod, long timestamp, int requestCode) {
        final Intent intent = new Intent(activity, ExoPlayerActivityTV.class);
        intent.putExtra("SECTION_ID", sectionId);
        intent.putExtra("EXTRA_VOD", vod);
        intent.putExtra("RESUME_PLAYBACK_TIMESTAMP", timestamp);
        intent.putParcelableArrayListExtra("EXTRA_PLAY_NEXT", vod.playNext);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void start(Context context, StringResolver stringResolver, ShowUiModel vod, String playbackUrl) {
        showPlaybackWarning(context, stringResolver, vod.getPlaybackWarning(), () -> startWithVod(context, vod, playbackUrl));
    }

    public static void startForResult(Activity activity, StringResolver stringResolver, ShowUiModel vod, long timestamp, int requestCode) {
        // Passes an empty section id, so onCreate reads an empty string rather than null for
        // SECTION_ID.
        startForResultWithSection(activity, stringResolver, "", vod, timestamp, requestCode);
    }

    public static void startForResultWithSection(Activity activity, StringResolver stringResolver, String sectionId, ShowUiModel vod, long timestamp, int requestCode) {
        showPlaybackWarning(activity, stringResolver, vod.getPlaybackWarning(), () -> launchForResult(activity, sectionId, vod, timestamp, requestCode));
    }

    /**
     * An empty or null warning runs onAccept synchronously, so the launch happens within the
     * caller's call. Otherwise the launch waits until the accept button is pressed, and closing
     * the dialog never launches.
     */
    private static void showPlaybackWarning(Context context, StringResolver stringResolver, String playbackWarning, ConfirmAction onAccept) {
        if (TextUtils.isEmpty(playbackWarning)) {
            onAccept.onConfirm();
        } else {
            final AlertDialog dialog = new AlertDialog.Builder(context, R.style.GuidanceAlertDialog)
                    .setView(R.layout.playback_warning_popup)
                    .create();
            // The dialog's views are looked up after show(), since the content view set with
            // setView is only installed once the dialog is shown.
            dialog.show();
            ((AppCompatTextView) dialog.findViewById(R.id.playback_warning_title))
                    .setText(stringResolver.resolve(R.string.playback_warning_popup_title));
            ((AppCompatTextView) dialog.findViewById(R.id.playback_warning_message))
                    .setText(playbackWarning);
            AppCompatButton acceptBtn = dialog.findViewById(R.id.playback_warning_accept);
            AppCompatButton closeBtn = dialog.findViewById(R.id.playback_warning_close);
            acceptBtn.setText(stringResolver.resolve(R.string.playback_warning_popup_button_accept));
            closeBtn.setText(stringResolver.resolve(R.string.playback_warning_popup_button_tv_cancel));
            acceptBtn.setOnClickListener(view -> {
                onAccept.onConfirm();
                dialog.dismiss();
            });
            closeBtn.setOnClickListener(view -> {
                dialog.dismiss();
            });
            // Initial focus on accept lets a D-pad user confirm with one press.
            acceptBtn.requestFocus();
        }
    }

    private ShowUiModel getVodFromIntent(Intent data) {
        // API 33 added the typed getParcelableExtra overload; older versions fall back to the
        // untyped, deprecated one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return data.getParcelableExtra("EXTRA_VOD", ShowUiModel.class);
        } else {
            return data.getParcelableExtra("EXTRA_VOD");
        }
    }

    @SuppressWarnings({"deprecation", "RedundantSuppression"})
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        final boolean isBackKey = event.getKeyCode() == KeyEvent.KEYCODE_BACK;

        // D-pad up and down are handled only on key release; their press events fall through to
        // return false. When the fragment reports the controls locked, the key is swallowed.
        // Otherwise the fragment may consume it, and if it does not, the key goes to
        // onKeyUnhandled before the default dispatch is tried.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN)) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                boolean isControllerLocked = false;
                boolean consumedAsSkip = false;
                if (playerFragment != null) {
                    isControllerLocked = playerFragment.isLocked();
                    consumedAsSkip = !isControllerLocked && playerFragment.onKeyConsumed(event, isBackKey);
                    if (!consumedAsSkip && !isControllerLocked) {
                        playerFragment.onKeyUnhandled(event);
                    }
                }
                if (isControllerLocked && !isBackKey || consumedAsSkip) {
                    return true;
                } else if (isBackKey) {
                    getOnBackPressedDispatcher().onBackPressed();
                    return true;
                } else if (playerFragment != null && playerFragment.canHandleBack()) {
                    return super.dispatchKeyEvent(event);
                }
            }
        } else if (isBackKey) {
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        } else if (playerFragment != null && playerFragment.canHandleBack()) {
            return super.dispatchKeyEvent(event);
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExoPlayerActivityBinding binding = ExoPlayerActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        vodModel = getVodFromIntent(intent);
        playNextList = intent.getParcelableArrayListExtra("EXTRA_PLAY_NEXT");
        sectionId = intent.getStringExtra("SECTION_ID");
        sectionTitle = intent.getStringExtra("SECTION_TITLE");

        // A missing timestamp extra gives 0, since start() does not set one.
        long timestamp = intent.hasExtra("RESUME_PLAYBACK_TIMESTAMP") ? intent.getLongExtra("RESUME_PLAYBACK_TIMESTAMP", 0) : 0;

        // On recreation the fragment manager restores the existing fragment, so a new one is not
        // added; playerFragment then refers to the restored fragment.
        if (savedInstanceState == null) {
            playerFragment = ExoPlayerFragment.newInstance(vodModel, playNextList, timestamp, sectionId, sectionTitle);

            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragments_container, playerFragment)
                    .commit();
        } else {
            playerFragment = (ExoPlayerFragment) getSupportFragmentManager().findFragmentById(R.id.fragments_container);
        }
    }

    @Override
    public void inject() {
        component = ExoPlayerComponentFactory.builder()
                .appComponent(SSApplication.getAppComponent(this))
                .build();

        component.inject(this);
    }

    @Override
    public ExoPlayerComponent getComponent() {
        return component;
    }

    /**
     * Defers the actual launch until the warning has been accepted or skipped.
     */
    interface ConfirmAction {
        void onConfirm();
    }
}
