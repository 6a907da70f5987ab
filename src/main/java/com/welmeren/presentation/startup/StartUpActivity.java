/*
 * Drives the launch screen: it builds its injection graph, plays the intro video and asks the view
 * model to load start-up, then answers the base class callbacks by opening force upgrade, the
 * notification permission prompt or the main screen, finishing itself each time. Errors arrive
 * through the view model's error LiveData and swap the progress bar for a message and a retry
 * button. Retry asks the same view model to load again.
 */
package com.welmeren.presentation.startup;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.amcnetworks.cbscatchup.R;
import com.welmeren.common.SSApplication;
import com.welmeren.common.data.models.ClientConfigDataSource;
import com.welmeren.common.di.SSViewModelUtils;
import com.welmeren.common.presentation.startup.BaseStartActivity;
import com.welmeren.common.presentation.startup.BaseStartUpViewModel;
import com.welmeren.common.presentation.startup.IntroVideoView;
import com.welmeren.common.utils.Utils;
import com.welmeren.presentation.force_upgrade.ForceUpgradeActivity;
import com.welmeren.presentation.main.MainActivity;
import com.welmeren.presentation.permissions.PermissionsRequestActivity;

import java.util.Arrays;

import javax.inject.Inject;

/**
 * Launcher: plays the intro while start-up loads, then opens force upgrade, the permission
 * prompt or the main screen; errors (geo block included) are shown with a retry button.
 */
public class StartUpActivity extends BaseStartActivity {

    /**
     * Assigned by StartUpActivity_MembersInjector, which is why it is package-visible rather than
     * private.
     */
    @Inject
    ClientConfigDataSource clientConfigDataSource;

    private StartUpViewModel viewModel;
    private IntroVideoView introVideo;
    private ProgressBar progress;
    private TextView errorText;
    private Button retryButton;

    @Override
    public void initComponents() {
        // The activity is injected before the view model is fetched with the same component,
        // because the view model's inject casts that component to StartUpActivityComponent.
        StartUpActivityComponent component = DaggerStartUpActivityComponent.builder()
                .setAppComponent(SSApplication.getAppComponent(this))
                .build();
        component.injectActivity(this);
        viewModel = SSViewModelUtils.getViewModelForActivity(StartUpViewModel.class, component, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_up);
        introVideo = findViewById(R.id.intro_video);
        progress = findViewById(R.id.start_up_progress);
        errorText = findViewById(R.id.start_up_error);
        retryButton = findViewById(R.id.start_up_retry);
        // Retry reloads through the same view model; the error views keep their state until
        // showError runs again.
        retryButton.setOnClickListener(v -> viewModel.reloadStartUp());

        viewModel.getErrorLiveData().observe(this, this::showError);
        // Only a fresh launch plays the intro and starts loading; after recreation the observer
        // above is attached again but neither step is repeated.
        if (savedInstanceState == null) {
            playSplashVideo(introVideo);
            viewModel.loadStartUp();
        }
    }

    /**
     * A null error means no failure: message and retry are hidden and the progress bar returns,
     * while any non-null error shows its mapped message with retry and hides progress.
     */
    private void showError(Throwable error) {
        boolean shown = error != null;
        errorText.setVisibility(shown ? View.VISIBLE : View.GONE);
        retryButton.setVisibility(shown ? View.VISIBLE : View.GONE);
        progress.setVisibility(shown ? View.GONE : View.VISIBLE);
        if (shown) {
            errorText.setText(Utils.getErrorMessageRes(this, error));
        }
    }

    @Override
    protected BaseStartUpViewModel getStartViewModel() {
        return viewModel;
    }

    @Override
    protected void onUpdateRequired(boolean updateRequired) {
        // Finishing keeps the start-up screen out of the back stack behind the upgrade screen.
        ForceUpgradeActivity.start(this, viewModel.getForceUpdateUiModel());
        finish();
    }

    /**
     * A guest has to subscribe: the main screen offers that, as start-up does not finish loading
     * on this path.
     */
    @Override
    protected void onLoggedInChanged(boolean mustSubscribe) {
        openNextScreen();
    }

    @Override
    protected void onMaintenanceChanged(boolean geoBlocked) {
        // Shows the geo-block message in place of the progress bar; the retry button keeps
        // whatever visibility it had.
        errorText.setText(R.string.error_geo_blocked);
        errorText.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
    }

    /**
     * The notification prompt comes first on Android 13+ while that permission is neither granted
     * nor asked for before.
     */
    @Override
    protected void openNextScreen() {
        String permission = Manifest.permission.POST_NOTIFICATIONS;
        // Example: on API 32 the first check fails and the main screen opens; on API 33 with the
        // permission denied and absent from the stored requested list, the prompt opens instead
        // and receives the same intent.
        if (Build.VERSION.SDK_INT >= 33
                && !Utils.hasPermissions(this, new String[]{permission})
                && !Arrays.asList(viewModel.sharedPrefDataSource.getPermissionsRequested()).contains(permission)) {
            PermissionsRequestActivity.start(this, intent, new String[]{permission},
                    PermissionsRequestActivity.PermissionType.NOTIFICATION);
        } else {
            MainActivity.navigate(this, intent);
        }
        // Both branches finish, so back from the next screen does not return here.
        finish();
    }

    @Override
    protected void skipVideo() {
        showMainScreen();
    }

    /**
     * The intro is over: the loading state shows until start-up opens the next screen.
     */
    @Override
    protected void showMainScreen() {
        introVideo.setVisibility(View.GONE);
        // An error that arrived during the intro keeps the progress bar hidden, so it never shows
        // beside the error text.
        progress.setVisibility(errorText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
