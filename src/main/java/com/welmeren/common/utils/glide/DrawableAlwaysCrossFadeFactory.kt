package com.welmeren.common.utils.glide

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.transition.DrawableCrossFadeTransition
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.transition.TransitionFactory

class DrawableAlwaysCrossFadeFactory
/**
 * Creates a cross fade factory with the given duration.
 *
 * @param durationMillis The duration in ms.
 */
    (private val durationMillis: Int) : TransitionFactory<Drawable> {
    // One transition is built up front and returned for every request, whatever the data source.
    private val crossFade = DrawableCrossFadeTransition(durationMillis, true /*isCrossFadeEnabled*/)

    // The cross fade runs even for memory-cache hits and first resources, which the name "always"
    // refers to.
    override fun build(dataSource: DataSource?, isFirstResource: Boolean): Transition<Drawable> {
        return crossFade
    }
}
