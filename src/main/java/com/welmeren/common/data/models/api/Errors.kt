/*
 * Holds lists of error messages for the email and password fields.
 */
package com.welmeren.common.data.models.api

data class Errors(
    val email: List<String>,
    val password: List<String>
)
