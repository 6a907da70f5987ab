/*
 * Gson serializes this as {"email": ...}; the field is set once, at construction.
 */
package com.welmeren.common.data.models.api;

import com.google.gson.annotations.SerializedName;

public class MMAuthForgotPasswordRequestBody {
    @SerializedName("email")
    private final String email;

    public MMAuthForgotPasswordRequestBody(String email) {
        this.email = email;
    }
}
