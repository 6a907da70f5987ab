/*
 * Carries the cookie, privacy and terms policy strings, and any of them may be null.
 */
package com.welmeren.common.data.models.api.models.startup

data class PolicyLinks(
    val cookie: String?,
    val privacy: String?,
    val terms: String?
)
