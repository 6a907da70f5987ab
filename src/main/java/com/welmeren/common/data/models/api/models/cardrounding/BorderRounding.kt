/*
 * Parses corner-shape names case-insensitively into three shapes: "oval" gives OVAL, while an
 * unmatched name such as "pill" gives ROUNDED.
 */
package com.welmeren.common.data.models.api.models.cardrounding

enum class BorderRounding {
    SQUARE, ROUNDED, OVAL;

    companion object {
        fun fromString(value: String): BorderRounding {
            return try {
                BorderRounding.valueOf(value.uppercase())
            } catch (e: IllegalArgumentException) {
                ROUNDED
            }
        }
    }
}
