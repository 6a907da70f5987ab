/*
 * Holds optional title and subtitle text for a live event status.
 */
package com.welmeren.common.data.models.api.models

class LiveEventStatusMessage(val title: String? = null, val subtitle: String? = null)
