/*
 * Connects the shared player view model to the phone player's component; inject expects exactly
 * that component type.
 */
package com.welmeren.presentation.player;

import com.welmeren.common.di.component.SSActivityComponent;
import com.welmeren.common.presentation.player.BaseExoPlayerFragmentViewModel;

public class ExoPlayerFragmentViewModel extends BaseExoPlayerFragmentViewModel {

    @Override
    public void inject(SSActivityComponent fragmentComponent) {
        ((ExoPlayerActivityComponent) fragmentComponent).injectViewModel(this);
    }
}
