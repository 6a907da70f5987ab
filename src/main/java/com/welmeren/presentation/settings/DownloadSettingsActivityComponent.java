/*
 * Lets the download settings screen inject both the activity and its view model.
 */
package com.welmeren.presentation.settings;

import com.welmeren.presentation.base.SSMobileActivityComponent;

public interface DownloadSettingsActivityComponent extends SSMobileActivityComponent {

    void injectActivity(DownloadSettingsActivity activity);

    void injectViewModel(DownloadSettingsViewModel downloadSettingsViewModel);

}
