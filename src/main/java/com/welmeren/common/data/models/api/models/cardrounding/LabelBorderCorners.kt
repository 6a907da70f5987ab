/*
 * Describes label corners as four shape names, each ROUNDED, which toList parses in clockwise
 * order starting at top-left.
 */
package com.welmeren.common.data.models.api.models.cardrounding

class LabelBorderCorners {
    val topLeft = "ROUNDED"
    val topRight = "ROUNDED"
    val bottomRight = "ROUNDED"
    val bottomLeft = "ROUNDED"

    fun toList(): List<BorderRounding> {
        return listOf(
            BorderRounding.fromString(topLeft),
            BorderRounding.fromString(topRight),
            BorderRounding.fromString(bottomRight),
            BorderRounding.fromString(bottomLeft)
        )
    }
}
