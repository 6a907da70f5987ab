package com.welmeren.presentation.logout;

import com.welmeren.common.di.component.SSActivityComponent;
import com.welmeren.common.presentation.logout.BaseLogoutViewModel;

/**
 * The logout screen's view model: the shared logout flow, injected through the logout component.
 */
public class LogoutViewModel extends BaseLogoutViewModel {

    @Override
    public void inject(SSActivityComponent component) {
        ((LogoutActivityComponent) component).inject(this);
    }
}
