/*
 * Carries two optional strings, rule and text, each null unless set.
 */
package com.welmeren.common.data.models.api

data class MmAuthResponseError(
    val rule: String? = null,
    val text: String? = null,
)
