/*
 * Component contract that adds field injection for the web gateway login fragment.
 */
package com.welmeren.presentation.login.bfbs.gateway;

import com.welmeren.common.di.component.SSActivityComponent;

public interface GatewayActivityComponent extends SSActivityComponent {
    void inject(WebGatewayLoginFragment fragment);
}
