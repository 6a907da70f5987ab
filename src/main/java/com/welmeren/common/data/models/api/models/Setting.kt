/*
 * Plain holder for one menu entry, with all fields nullable and mutable.
 */
package com.welmeren.common.data.models.api.models

data class Setting(
    var title: String? = null,
    var uri: String? = null,
    var type: String? = null,
    var titleId: String? = null

)
