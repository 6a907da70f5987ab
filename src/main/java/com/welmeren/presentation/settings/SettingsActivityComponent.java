/*
 * Dagger component for the settings screen, adding injection targets for PrefsViewModel and
 * PrefsFragment.
 */
package com.welmeren.presentation.settings;

import com.welmeren.presentation.base.SSMobileActivityComponent;

public interface SettingsActivityComponent extends SSMobileActivityComponent {
    void injectViewModel(PrefsViewModel viewModel);
    void injectFragment(PrefsFragment prefsFragment);
}
