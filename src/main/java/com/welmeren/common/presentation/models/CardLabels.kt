/*
 * Labels a card can carry, kept in CardUiModel's labelList.
 */
package com.welmeren.common.presentation.models

enum class CardLabels {
    LOCKPAD_LABEL,
    FREE_LABEL,
    LIVE_LABEL,
}
