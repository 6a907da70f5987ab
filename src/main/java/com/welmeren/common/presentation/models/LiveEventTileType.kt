/*
 * Two kinds of live event tile: a regular event or a header.
 */
package com.welmeren.common.presentation.models

enum class LiveEventTileType {
    EVENT, HEADER
}
