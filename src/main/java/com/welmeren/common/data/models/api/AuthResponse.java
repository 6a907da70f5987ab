/*
 * Holds the result of an authentication call as read from JSON; the two code getters turn a
 * missing value into an empty string.
 */
package com.welmeren.common.data.models.api;

import com.google.gson.annotations.SerializedName;
import com.welmeren.common.utils.Utils;

public class AuthResponse {

    @SerializedName("authenticated")
    private boolean authenticated;

    @SerializedName("account_code")
    private String recurlyCode;

    @SerializedName("plan_code")
    private String webPlanCode;

    /**
     * Stays "0" when the response has no message key, and getAuthCode returns it without a null
     * check.
     */
    @SerializedName("message")
    private String authCode = "0";

    public boolean isAuthenticated() {
        return authenticated;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getRecurlyCode() {
        return Utils.nullToEmpty(recurlyCode);
    }

    public String getWebPlanCode() {
        return Utils.nullToEmpty(webPlanCode);
    }
}
