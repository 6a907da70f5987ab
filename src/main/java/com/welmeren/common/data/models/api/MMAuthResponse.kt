/*
 * Pairs a message with optional errors, using the property names as JSON keys.
 */
package com.welmeren.common.data.models.api

data class MMAuthResponse(
    val errors: Errors?,
    val message: String
)
