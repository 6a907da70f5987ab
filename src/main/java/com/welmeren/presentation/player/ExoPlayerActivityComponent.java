/*
 * Declares the three objects the phone player screen injects: its activity, the fragment's view
 * model and the fragment.
 */
package com.welmeren.presentation.player;

import com.welmeren.presentation.base.SSMobileActivityComponent;

public interface ExoPlayerActivityComponent extends SSMobileActivityComponent {
    void injectActivity(ExoPlayerActivity activity);

    void injectViewModel(ExoPlayerFragmentViewModel viewModel);

    void injectFragment(ExoPlayerFragment fragment);
}
