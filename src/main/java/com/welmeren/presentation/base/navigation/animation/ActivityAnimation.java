/*
 * Six named activity transition styles; ordinal() follows declaration order.
 */
package com.welmeren.presentation.base.navigation.animation;

public enum ActivityAnimation {
    SLIDE_IN_FROM_RIGHT,
    SCALE_UP_FROM_VIEW,
    SLIDE_UP_FROM_BOTTOM,
    ENTER_FROM_RIGHT,
    ENTER_FROM_LEFT,
    FADE_IN
}
