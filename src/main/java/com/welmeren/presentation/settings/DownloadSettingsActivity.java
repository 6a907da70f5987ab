/*
 * Runs a settings screen with up to four sections: a Wi-Fi-only downloads switch, a time-zone
 * switch, a SourcePoint data-delete button and a Serendipity data-delete button. initialize builds
 * a DownloadSettingsActivityComponent from the application's AppComponent and injects the
 * activity. onCreate then gets the view model through that component, takes the ResourceProvider
 * from it, and shows or hides each section from a feature flag, a boolean resource, or whether a
 * string resource is empty. The switches write their state to SharedPrefDataSource. The delete
 * buttons open dialogs that are shown on the UI thread.
 */
package com.welmeren.presentation.settings;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import com.amcnetworks.cbscatchup.R;
import com.welmeren.clientspecific.SourcePointCmp;
import com.welmeren.common.SSApplication;
import com.welmeren.common.data.datasources.SharedPrefDataSource;
import com.welmeren.common.di.SSViewModelUtils;
import com.welmeren.common.presentation.newexoplayer.downloads.SsDownloadsManager;
import com.welmeren.common.serendipity.SerendipityWrapper;
import com.welmeren.common.utils.ResourceProvider;
import com.welmeren.databinding.ActivityDownloadSettingsBinding;
import com.welmeren.presentation.base.BaseActivity;

import java.util.TimeZone;

import org.joda.time.DateTimeZone;

public class DownloadSettingsActivity extends BaseActivity {

    /**
     * Set in onCreate from the view model rather than injected; every string lookup and dialog
     * builder, including the static onUserDataDeleted, reads it.
     */
    private ResourceProvider resourceProvider;
    /**
     * Package-private so DownloadSettingsActivity_MembersInjector can write it directly.
     */
    SharedPrefDataSource sharedPrefDataSource;
    SsDownloadsManager downloadsManager;
    private DownloadSettingsViewModel viewModel;
    private DownloadSettingsActivityComponent component;

    /**
     * Takes no extras, so the screen's whole state comes from SharedPrefDataSource and resources.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, DownloadSettingsActivity.class);
        activity.startActivity(intent);
    }

    private void postSourcePointDeleteSuccess(View view) {
        // runOnUiThread runs the lambda at once when already on the UI thread and posts it
        // otherwise, so the dialog is always built on the UI thread.
        runOnUiThread(() -> showSourcePointDeleteSuccess(view));
    }

    private void onWifiOnlyChanged(CompoundButton compoundButton, boolean isChecked) {
        // The preference is saved before updateRequirements is called, so the manager is updated
        // only after the new value is stored.
        sharedPrefDataSource.setDownloadWifiOnly(isChecked);
        downloadsManager.updateRequirements();
    }

    /**
     * Checked means "Europe/London" and unchecked means the device's default zone ID. The chosen
     * ID is stored, made Joda's process-wide default, and shown in the switch label.
     */
    private void onTimeZoneChanged(
            ActivityDownloadSettingsBinding binding, CompoundButton compoundButton,
            boolean isChecked) {
        String timeZone;
        if (isChecked) {
            timeZone = "Europe/London";
        } else {
            timeZone = TimeZone.getDefault().getID();
        }
        sharedPrefDataSource.setTimeZone(timeZone);
        // DateTimeZone.setDefault changes the zone for every later Joda date made without an
        // explicit zone, in the whole process, not just this screen.
        DateTimeZone.setDefault(DateTimeZone.forID(timeZone));
        String timeZoneSelectedText = resourceProvider.getFormattedString(R.string.time_zone_selected,
                timeZone);
        binding.timeZoneSwitch.setText(timeZoneSelectedText);
    }

    private void onSourcePointDeleteClicked(ActivityDownloadSettingsBinding binding,
                                            View v) {
        // A new SourcePointCmp is made on each click, from the stored preferences and this
        // activity.
        SourcePointCmp sourcePointCmp = new SourcePointCmp(sharedPrefDataSource, this);
        sourcePointCmp.initialise();
        // The success dialog is posted as soon as initialise returns; nothing here waits for a
        // separate result.
        postSourcePointDeleteSuccess(binding.getRoot());
    }

    /**
     * The open warning dialog is passed to DeleteUserDataHandler so it can be closed later through
     * onUserDataDeleted; this method itself does not close it.
     */
    private void onSerendipityDeleteConfirmed(View view, DialogInterface dialog, int which) {
        SerendipityWrapper serendipityWrapper =
                SerendipityWrapper.getInstance(getApplicationContext());
        serendipityWrapper.addDeleteUserDataListener(new DeleteUserDataHandler(
                this, view, dialog));
    }

    /**
     * The negative button only dismisses the dialog. Deletion starts only from the positive
     * button, through onSerendipityDeleteConfirmed.
     */
    private void showSerendipityDeleteWarning(View view) {
        new AlertDialog.Builder(view.getContext(), R.style.AlertDialogTheme)
                .setTitle(resourceProvider.getString(R.string.serendipity_delete_warning_title))
                .setMessage(resourceProvider.getString(R.string.serendipity_delete_warning_description))
                .setPositiveButton(resourceProvider.getString(R.string.serendipity_delete_warning_positive_button),
                        (dialog, which) -> onSerendipityDeleteConfirmed(view, dialog, which))
                .setNegativeButton(resourceProvider.getString(R.string.serendipity_delete_warning_negative_button),
                        (dialog, which) -> dialog.dismiss()).create().show();
    }

    /**
     * Called by DeleteUserDataHandler once Serendipity has deleted the user's data: closes the
     * warning and, on success, says the data is gone.
     */
    static void onUserDataDeleted(DownloadSettingsActivity activity, View view,
                                  DialogInterface dialog, boolean deleted) {
        // The warning is dismissed on whatever thread calls this, even when deleted is false; only
        // the success dialog is moved to the UI thread.
        dialog.dismiss();
        if (deleted) {
            activity.runOnUiThread(() -> new AlertDialog.Builder(view.getContext(), R.style.AlertDialogTheme)
                    .setTitle(activity.resourceProvider.getString(R.string.serendipity_setting_title))
                    .setMessage(activity.resourceProvider.getString(R.string.sourcepoint_delete_success_description))
                    .setPositiveButton(activity.resourceProvider.getString(R.string.sourcepoint_delete_done),
                            (d, which) -> d.dismiss()).create().show());
        }
    }

    /**
     * Uses the default dialog theme, unlike the Serendipity dialogs, which pass
     * R.style.AlertDialogTheme.
     */
    private void showSourcePointDeleteSuccess(View view) {
        String warningTitle = resourceProvider.getString(R.string.sourcepoint_delete_success_title);
        String warningDescription = resourceProvider.getString(R.string.sourcepoint_delete_success_description);

        new AlertDialog.Builder(view.getContext())
                .setTitle(warningTitle)
                .setMessage(warningDescription)
                .setPositiveButton(resourceProvider.getString(R.string.sourcepoint_delete_done),
                        (dialog, which) -> dialog.dismiss()).create().show();
    }

    @Override
    public void initialize() {
        // The component is kept in a field because onCreate passes it to getViewModelForActivity
        // after injection.
        component = DaggerDownloadSettingsActivityComponent.builder()
                .appComponent(SSApplication.getAppComponent(this))
                .build();
        // Sets the injected fields; onCreate reads sharedPrefDataSource, so it needs this
        // injection to have run first.
        component.injectActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivityDownloadSettingsBinding binding =
                ActivityDownloadSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The view model is obtained through the component built in initialize, and the
        // ResourceProvider below is read from it.
        viewModel = SSViewModelUtils.getViewModelForActivity(DownloadSettingsViewModel.class,
                component, this);
        // Must come before setupToolbar and every getString call below, all of which go through
        // this provider.
        resourceProvider = viewModel.getResourceProvider();
        // Bound after setContentView, so the views already exist when binding runs.
        ButterKnife.bind(this);
        setupToolbar(resourceProvider.getString(R.string.action_bar_menu_item_title_settings));

        // With downloads off, both the title and the switch are hidden, but the code below still
        // sets their text and listener.
        if (viewModel.featureFlagDataSource.isDownloadsEnabled()) {
            binding.downloadsSettingTitle.setVisibility(View.VISIBLE);
            binding.wifiOnlySwitch.setVisibility(View.VISIBLE);
        } else {
            binding.downloadsSettingTitle.setVisibility(View.GONE);
            binding.wifiOnlySwitch.setVisibility(View.GONE);
        }

        binding.downloadsSettingTitle.setText(resourceProvider.getString(R.string.downloads));
        binding.wifiOnlySwitch.setText(resourceProvider.getString(R.string.settings_download_wifi_only));
        // The saved state is applied before the listener is attached, so setting the initial value
        // does not save the preference again or call updateRequirements.
        binding.wifiOnlySwitch.setChecked(sharedPrefDataSource.isDownloadWifiOnly());
        binding.wifiOnlySwitch.setOnCheckedChangeListener(
                this::onWifiOnlyChanged);

        Resources resources = getResources();
        // A resource flag, so whether the section appears is fixed per build configuration, not
        // per user.
        boolean isShowTimeZoneSetting = resources.getBoolean(R.bool.show_time_zone_setting);
        if (isShowTimeZoneSetting) {
            binding.timeZoneSettingTitle.setVisibility(View.VISIBLE);
            String timeZoneSettingTitle = resourceProvider.getString(R.string.time_zone_setting_title);
            binding.timeZoneSettingTitle.setText(timeZoneSettingTitle);
            binding.timeZoneSwitch.setVisibility(View.VISIBLE);
            String timeZone = sharedPrefDataSource.getTimeZone();
            String timeZoneSelectedText = resourceProvider.getFormattedString(R.string.time_zone_selected,
                    timeZone);
            binding.timeZoneSwitch.setText(timeZoneSelectedText);
            // Checked only when the stored ID is exactly "Europe/London"; any other stored zone
            // shows unchecked while its name still appears in the label.
            binding.timeZoneSwitch.setChecked(timeZone.equals("Europe/London"));
            // Attached after setChecked for the same reason as the Wi-Fi switch; the binding is
            // captured so the handler can update the label.
            binding.timeZoneSwitch.setOnCheckedChangeListener(
                    (button, isChecked) -> onTimeZoneChanged(binding, button, isChecked));
        }

        String sourcePointAccountId = resources.getString(R.string.sourcepoint_account_id);
        // TextUtils.isEmpty is true for null or "", and either one hides all three SourcePoint
        // views.
        if (!TextUtils.isEmpty(sourcePointAccountId)) {
            binding.sourcepointSettingTitle.setVisibility(View.VISIBLE);
            binding.sourcepointDeleteDataTitle.setVisibility(View.VISIBLE);
            binding.sourcepointDeleteDataButton.setVisibility(View.VISIBLE);
            binding.sourcepointSettingTitle.setText(resourceProvider.getString(R.string.sourcepoint_setting_title));
            binding.sourcepointDeleteDataTitle.setText(resourceProvider.getString(R.string.sourcepoint_setting_delete_data_title));
            binding.sourcepointDeleteDataButton.setText(resourceProvider.getString(R.string.sourcepoint_setting_delete));
            binding.sourcepointDeleteDataButton.setOnClickListener(view -> onSourcePointDeleteClicked(binding, view));
        } else {
            binding.sourcepointSettingTitle.setVisibility(View.GONE);
            binding.sourcepointDeleteDataTitle.setVisibility(View.GONE);
            binding.sourcepointDeleteDataButton.setVisibility(View.GONE);
        }

        String serendipityId = resources.getString(R.string.serendipity_id);
        // Follows the same rule as the SourcePoint section: an empty or null Serendipity ID hides
        // the title, label and button.
        if (!TextUtils.isEmpty(serendipityId)) {
            binding.serendipitySettingTitle.setVisibility(View.VISIBLE);
            binding.serendipityDeleteDataTitle.setVisibility(View.VISIBLE);
            binding.serendipityDeleteDataButton.setVisibility(View.VISIBLE);
            binding.serendipitySettingTitle.setText(resourceProvider.getString(R.string.serendipity_setting_title));
            binding.serendipityDeleteDataTitle.setText(resourceProvider.getString(R.string.serendipity_setting_delete_data_title));
            binding.serendipityDeleteDataButton.setText(resourceProvider.getString(R.string.serendipity_setting_delete));
            binding.serendipityDeleteDataButton.setOnClickListener(this::showSerendipityDeleteWarning);
        } else {
            binding.serendipitySettingTitle.setVisibility(View.GONE);
            binding.serendipityDeleteDataTitle.setVisibility(View.GONE);
            binding.serendipityDeleteDataButton.setVisibility(View.GONE);
        }
    }
}
