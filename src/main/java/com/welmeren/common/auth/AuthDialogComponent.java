/*
 * Adds two injection targets to the activity component: subscription view models and the auth view
 * model.
 */
package com.welmeren.common.auth;

import com.welmeren.common.di.component.SSActivityComponent;
import com.welmeren.common.presentation.subscribe.BaseSubscriptionsViewModel;

public interface AuthDialogComponent extends SSActivityComponent {

    void injectSubscriptions(BaseSubscriptionsViewModel viewModel);

    void injectAuthViewModel(NewAuthViewModel viewModel);
}
