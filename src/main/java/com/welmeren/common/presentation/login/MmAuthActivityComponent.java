/*
 * Component contract that injects the dependencies of MmAuthLoginFragment.
 */
package com.welmeren.common.presentation.login;

import com.welmeren.common.di.component.SSActivityComponent;

public interface MmAuthActivityComponent extends SSActivityComponent {

    void injectMmAuthLoginFragment(MmAuthLoginFragment fragment);

}
