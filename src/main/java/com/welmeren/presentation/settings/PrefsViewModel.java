/*
 * Injects itself by casting the given component to SettingsActivityComponent, so any other
 * component type fails with ClassCastException.
 */
package com.welmeren.presentation.settings;

import com.welmeren.common.di.component.SSActivityComponent;
import com.welmeren.common.presentation.base.BaseViewModel;

public class PrefsViewModel extends BaseViewModel {

    @Override
    public void inject(SSActivityComponent component) {
        ((SettingsActivityComponent) component).injectViewModel(this);
    }
}
