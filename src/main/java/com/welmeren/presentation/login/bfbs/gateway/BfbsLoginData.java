/*
 * Gson target for the JSON login payload, whose email key holds a list of which only the first
 * entry is exposed.
 */
package com.welmeren.presentation.login.bfbs.gateway;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BfbsLoginData {

    @SerializedName("user_id")
    private String userId;

    @SerializedName("account_type")
    private String accountType;

    @SerializedName("email")
    private List<String> emails;

    public String getAccountType() {
        return accountType;
    }

    /**
     * Returns an empty string rather than null when the list is missing or empty, so callers can
     * test it with TextUtils.isEmpty.
     */
    public String getEmail() {
        if (emails != null && !emails.isEmpty()) {
            return emails.get(0);
        }

        return "";
    }

    public String getUserId() {
        return userId;
    }
}
