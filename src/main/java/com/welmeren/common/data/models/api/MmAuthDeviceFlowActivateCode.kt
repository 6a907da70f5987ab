/*
 * Sends a user code, and the snake_case property name is also the JSON key.
 */
package com.welmeren.common.data.models.api

data class MmAuthDeviceFlowActivateCode(
    val user_code: String,
)
