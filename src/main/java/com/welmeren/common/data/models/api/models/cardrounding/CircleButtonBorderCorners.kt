/*
 * Builds circle-button corners by copying a button style's corner names, using OVAL for every
 * corner when the style is null.
 */
package com.welmeren.common.data.models.api.models.cardrounding

class CircleButtonBorderCorners(buttonStyle: ButtonBorderCorners?) {
    // If null, set to oval.
    private val topLeft = buttonStyle?.topLeft ?: "OVAL"
    private val topRight = buttonStyle?.topRight ?: "OVAL"
    private val bottomRight = buttonStyle?.bottomRight ?: "OVAL"
    private val bottomLeft = buttonStyle?.bottomLeft ?: "OVAL"

    /**
     * With no style this gives four OVAL values; with a default ButtonBorderCorners it gives four
     * ROUNDED.
     */
    fun toList(): List<BorderRounding> {
        return listOf(
            BorderRounding.fromString(topLeft),
            BorderRounding.fromString(topRight),
            BorderRounding.fromString(bottomRight),
            BorderRounding.fromString(bottomLeft)
        )
    }
}
