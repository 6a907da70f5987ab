/*
 * Holds a login result read from JSON. token, success, messages and subscribed are matched by
 * field name, and the two codes by their snake_case keys.
 */
package com.welmeren.common.data.models.api;

import com.google.gson.annotations.SerializedName;
import com.welmeren.common.utils.Utils;

public class LoginResponse {

    private String token;

    private boolean success;

    /**
     * Stays "0" when the JSON has no messages key, just as success stays false when its key is
     * absent.
     */
    private String messages = "0";

    @SerializedName("account_code")
    private String accountCode;

    @SerializedName("plan_code")
    private String planCode;

    private String subscribed;

    public boolean isSuccess() {
        return success;
    }

    public String getMessages() {
        return messages;
    }

    /**
     * Only the token is passed through Utils.nullToEmpty. The other getters return the raw values.
     */
    public String getToken() {
        return Utils.nullToEmpty(token);
    }

    public String getAccountCode() {
        return accountCode;
    }

    public String getPlanCode() {
        return planCode;
    }

    public String getSubscribed() {
        return subscribed;
    }
}
