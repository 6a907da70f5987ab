package com.welmeren.presentation.main;

import com.welmeren.common.di.component.SSActivityComponent;
import com.welmeren.common.presentation.base.BaseViewModel;

/**
 * View model of the main screen; it carries only the base members.
 */
public class MainViewModel extends BaseViewModel {

    @Override
    public void inject(SSActivityComponent component) {
        ((MainActivityComponent) component).injectMainViewModel(this);
    }
}
