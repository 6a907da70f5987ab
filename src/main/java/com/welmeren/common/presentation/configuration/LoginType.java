/*
 * Lists the login mechanisms and groups them: isMmAuthFamily accepts the four MM_AUTH constants
 * and isMmAuthV3Family accepts only the two V3 ones.
 */
package com.welmeren.common.presentation.configuration;

public enum LoginType {
    EMAIL,
    AUTH0,
    PORTLAND,
    MM_AUTH,
    MM_AUTH_V3,
    MM_AUTH_WEBVIEW,
    MM_AUTH_V3_WEBVIEW;

    public static boolean isMmAuthFamily(LoginType loginType) {
        return loginType == MM_AUTH
                || loginType == MM_AUTH_V3
                || loginType == MM_AUTH_WEBVIEW
                || loginType == MM_AUTH_V3_WEBVIEW;
    }

    /**
     * Every V3 member is also a member of the MM_AUTH family; null returns false from both checks.
     */
    public static boolean isMmAuthV3Family(LoginType loginType) {
        return loginType == MM_AUTH_V3
                || loginType == MM_AUTH_V3_WEBVIEW;
    }
}
