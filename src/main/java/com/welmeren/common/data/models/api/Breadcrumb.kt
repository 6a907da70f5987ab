/*
 * Holds one breadcrumb entry, which links to another entry through its parentId.
 */
package com.welmeren.common.data.models.api

data class Breadcrumb(
    val id: String? = null,
    val name: String? = null,
    val parentId: String? = null
)
