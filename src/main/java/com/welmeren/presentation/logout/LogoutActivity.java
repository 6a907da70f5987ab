/*
 * Runs logout as soon as it is created. onCreate takes the view model through the component and
 * calls logout with this activity as listener. onLogout then either opens the login screen in a
 * cleared task or finishes with RESULT_OK, as a boolean resource decides.
 */
package com.welmeren.presentation.logout;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.amcnetworks.cbscatchup.R;
import com.welmeren.common.SSApplication;
import com.welmeren.common.di.DaggerUtils;
import com.welmeren.common.di.SSViewModelUtils;
import com.welmeren.common.presentation.logout.BaseLogoutViewModel;
import com.welmeren.presentation.base.BaseActivity;
import com.welmeren.presentation.login.bfbs.BfbsLoginActivity;

public class LogoutActivity extends BaseActivity
        implements DaggerUtils.HasComponent<LogoutActivityComponent>,
        BaseLogoutViewModel.LogoutListener {

    private LogoutActivityComponent component;
    private LogoutViewModel viewModel;

    public static void start(Activity context)
    {
        Intent intent = new Intent(context, LogoutActivity.class);
        // Request code for the logout screen result
        context.startActivityForResult(
                intent,
                9907);
    }

    @Override
    public void onLogout() {
        // Read from resources at each logout, so the branch follows the resource value for the
        // current configuration.
        boolean showLoginOnStart = getResources().getBoolean(R.bool.show_login_on_startup);

        if (showLoginOnStart) {
            // No result is set on this path; openLogin instead starts the login screen with the
            // new-task and clear-task flags.
            openLogin();
        } else {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void initialize() {
        component = DaggerLogoutActivityComponent.builder()
                .setAppComponent(SSApplication.getAppComponent(this))
                .build();
    }

    @Override
    public LogoutActivityComponent getComponent() {
        return component;
    }

    public void openLogin() {
        Intent intent = new Intent(this, BfbsLoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_logout);

        // The component must already be built by initialize here, since it is passed in to obtain
        // the view model.
        viewModel = SSViewModelUtils.getViewModelForActivity(
                LogoutViewModel.class, component, this);

        setupToolbar(viewModel.getResourceProvider().getString(R.string.logout));

        // Passing this registers onLogout as the callback for when logout completes.
        viewModel.logout(this);
    }
}
