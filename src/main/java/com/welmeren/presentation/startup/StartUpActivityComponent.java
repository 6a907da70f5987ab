/*
 * Injection points for the start-up screen and its view model, both served by the one component
 * the activity builds.
 */
package com.welmeren.presentation.startup;

import com.welmeren.common.di.component.SSActivityComponent;

/**
 * Injects the start-up screen and its view model from the application graph.
 */
public interface StartUpActivityComponent extends SSActivityComponent {

    void injectViewModel(StartUpViewModel viewModel);

    void injectActivity(StartUpActivity startupActivity);
}
