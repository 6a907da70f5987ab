/*
 * Component contract that adds field injection for LogoutViewModel.
 */
package com.welmeren.presentation.logout;

import com.welmeren.presentation.base.SSMobileActivityComponent;

public interface LogoutActivityComponent extends SSMobileActivityComponent {
    void inject(LogoutViewModel viewModel);
}
