/*
 * View model with no state of its own beyond BaseViewModel.
 */
package com.welmeren.presentation.artpad;

import com.welmeren.common.di.component.SSActivityComponent;
import com.welmeren.common.presentation.base.BaseViewModel;

/**
 * Holds only the base view-model fields; injected through the art pad component.
 */
public class ArtPadActivityViewModel extends BaseViewModel {

    /**
     * Only an ArtPadActivityComponent may be passed; any other component throws
     * ClassCastException.
     */
    @Override
    public void inject(SSActivityComponent component) {
        ((ArtPadActivityComponent) component).injectViewModel(this);
    }
}
