/*
 * Single-constant enum that fixes the login setup to LoginType.MM_AUTH_V3, exposed through
 * getLoginType.
 */
package com.welmeren.common.presentation.configuration;

public enum LoginConfiguration {
    LOGIN(LoginType.MM_AUTH_V3);

    private final LoginType loginType;

    LoginConfiguration(LoginType loginType) {
        this.loginType = loginType;
    }

    public LoginType getLoginType() {
        return loginType;
    }
}
