/*
 * Describes a button's four corners as shape names, all ROUNDED, and converts them to shapes in
 * clockwise order from top-left.
 */
package com.welmeren.common.data.models.api.models.cardrounding

class ButtonBorderCorners {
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
