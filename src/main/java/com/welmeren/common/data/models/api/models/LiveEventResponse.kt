/*
 * Wraps a single optional live event tile.
 */
package com.welmeren.common.data.models.api.models

class LiveEventResponse(val event: LiveEventTile? = null)
