/*
 * Describes a live event as a Tile subtype, with text fields and a status that can be replaced.
 */
package com.welmeren.common.data.models.api.models

class LiveEventTile(val subtitle: String? = null,
                    val description: String? = null,
                    val venue: String? = null,
                    var status: LiveEventStatus? = null
): Tile()
