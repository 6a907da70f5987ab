/*
 * Has LiveViewModel filled by the main activity's component. inject casts the given
 * SSActivityComponent to MainActivityComponent and calls injectLive, so any other component type
 * throws ClassCastException.
 */
package com.welmeren.presentation.live;

import com.welmeren.common.di.component.SSActivityComponent;
import com.welmeren.common.presentation.show.BaseShowViewModel;
import com.welmeren.presentation.main.MainActivityComponent;

public class LiveViewModel extends BaseShowViewModel {
    @Override
    public void inject(SSActivityComponent component) {
        MainActivityComponent mainActivityComponent = (MainActivityComponent) component;
        mainActivityComponent.injectLive(this);
    }
}
