/*
 * Pairs a live event's state string with an optional title and subtitle message.
 */
package com.welmeren.common.data.models.api.models

class LiveEventStatus(val state: String? = null, val message: LiveEventStatusMessage? = null)
