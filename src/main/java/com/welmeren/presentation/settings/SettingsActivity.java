/*
 * Hosts the settings screen. initialize builds the Dagger component that PrefsViewModel and
 * PrefsFragment inject from, onCreate inflates the layout and titles the toolbar, and an exit
 * request from the fragment ends the activity with a result.
 */
package com.welmeren.presentation.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.amcnetworks.cbscatchup.R;
import com.welmeren.common.SSApplication;
import com.welmeren.common.di.DaggerUtils;
import com.welmeren.common.di.SSViewModelUtils;
import com.welmeren.presentation.base.BaseActivity;

public class SettingsActivity extends BaseActivity
        implements DaggerUtils.HasComponent<SettingsActivityComponent>, PrefsFragment.OnItemClickListener {

    /**
     * Started for a result with request code 2345, so the caller's onActivityResult receives
     * result 6789 when the user requests exit.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SettingsActivity.class);
        activity.startActivityForResult(intent, 2345);
    }

    @Override
    public void onExitRequested() {
        setResult(6789);
        finish();
    }

    private PrefsViewModel viewModel;

    SettingsActivityComponent component;

    @Override
    public void initialize() {
        component = DaggerSettingsActivityComponent.newBuilder()
                .appComponent(SSApplication.getAppComponent(this))
                .build();
    }

    @Override
    public SettingsActivityComponent getComponent() {
        return component;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_settings);

        // Fetches the view model through the component built in initialize, and uses its resource
        // provider for the toolbar title.
        viewModel = SSViewModelUtils.getViewModelForActivity(PrefsViewModel.class, component, this);

        setupToolbar(viewModel.getResourceProvider().getString(R.string.title_settings_more));
    }
}
