/*
 * Pairs one page's pagination info with its tile sections; both may be null.
 */
package com.welmeren.common.data.models.api.models

class PaginatedSections(val paginationInfo: PaginationInfo? = null,
                        val sections: List<Section<Tile>>? = null
)
