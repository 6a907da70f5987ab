/*
 * The field has no SerializedName, so Gson matches it to the JSON key of the same name.
 */
package com.welmeren.common.data.models.api.models.bfbs;

/**
 * Reset-password result; success starts false, so a response without the key reads as failure.
 */
public class BfbsResetPasswordResponse {
    Boolean success = false;

    public Boolean getSuccess() {
        return success;
    }
}
