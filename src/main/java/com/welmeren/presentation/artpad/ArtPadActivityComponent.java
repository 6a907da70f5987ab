/*
 * Dagger component for the art pad screen, adding injectors for its activity and view model to the
 * shared activity component.
 */
package com.welmeren.presentation.artpad;

import com.welmeren.presentation.base.SSMobileActivityComponent;

/**
 * Injection entry points for the art pad screen and its view model.
 */
public interface ArtPadActivityComponent extends SSMobileActivityComponent {
    void injectActivity(ArtPadActivity activity);

    void injectViewModel(ArtPadActivityViewModel viewModel);
}
