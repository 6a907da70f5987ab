/*
 * Gson-serialized body carrying "email" and "password" exactly as given; nothing here trims or
 * checks them.
 */
package com.welmeren.common.data.models.api;

import com.google.gson.annotations.SerializedName;

public class MMAuthLoginRequestBody {
    @SerializedName("email")
    private final String email;
    @SerializedName("password")
    private final String password;

    public MMAuthLoginRequestBody(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
