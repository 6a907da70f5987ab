/*
 * Gson fills these four public string fields from their snake_case keys; expires_in is a string
 * too, so a number sent by the server arrives as its text, and absent keys leave null.
 */
package com.welmeren.common.data.models.mmauth;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Token the auth web pages hand back (JSON from their JavaScript callbacks); it travels as an
 * Intent extra, so it is Serializable.
 */
public class MmAuthToken implements Serializable {
    @SerializedName("token_type")
    public String tokenType;
    @SerializedName("expires_in")
    public String expiresIn;
    @SerializedName("access_token")
    public String accessToken;
    @SerializedName("refresh_token")
    public String refreshToken;
}
