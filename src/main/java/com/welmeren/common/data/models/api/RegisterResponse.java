/*
 * Gson model of a registration reply. success is a primitive, so it reads false when the key is
 * missing, and messages is a single string.
 */
package com.welmeren.common.data.models.api;

import com.google.gson.annotations.SerializedName;

public class RegisterResponse {
    @SerializedName("success")
    private boolean success;
    @SerializedName("messages")
    private String messages;

    public boolean getSuccess() {
        return success;
    }

    public String getMessages() {
        return messages;
    }
}
