/*
 * A Gson-parsed body that is itself a Throwable, so it can be raised or posted as an error whose
 * message is the parsed value.
 */
package com.welmeren.common.data.models.api

import com.google.gson.annotations.SerializedName

/**
 * The JSON body of a 403 answer ({"message": ...}), parsed by Gson and posted as the error itself.
 */
class SsError : Throwable() {
    @SerializedName("message")
    override val message: String? = null
}
