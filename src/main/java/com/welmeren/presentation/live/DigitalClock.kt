/*
 * Draws an integer that scrolls vertically into place over the TextView's own text. scrollTo posts
 * an animation that moves scrollOffset between multiples of an item height, which is 1.5 times the
 * view height. Every onDraw converts that offset back into displayValue and a y position through
 * computeBaseline, then clips and draws it. displayValue is both the animation's start point and
 * overwritten on each draw.
 */
package com.welmeren.presentation.live

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatTextView
import com.amcnetworks.cbscatchup.R

class DigitalClock(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    // Fields --------------------------------------------------------------------------------------
    private var displayValue = 0
    private var baseY = 0f
    /**
     * Pixel offset along a virtual strip of values, where value n sits at n * itemHeight.
     */
    private var scrollOffset = 0
    private val paint: Paint = Paint()

    // Initializers --------------------------------------------------------------------------------
    init {
        paint.isAntiAlias = true
        paint.color = currentTextColor
        paint.textAlign = Paint.Align.CENTER
        paint.textSize = resources.getDimensionPixelSize(R.dimen.text_large).toFloat()
        paint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        displayValue = INITIAL_DISPLAY_VALUE
        baseY = INITIAL_BASE_Y
        invalidate()
    }

    // Companion -----------------------------------------------------------------------------------
    companion object {
        private const val INITIAL_BASE_Y = -100f
        private const val INITIAL_DISPLAY_VALUE = 0
        private const val SCROLL_ANIMATION_DURATION = 300L
        private const val transition = 1.5f
    }

    // Methods -------------------------------------------------------------------------------------
    // Derives the shown value and its vertical position from the current scroll offset.
    private fun computeBaseline(height: Int) {
        val itemHeight = (height * transition).toInt()

        // Rounds to the nearest value: with height 100, itemHeight is 150, and offset 300 gives
        // (300 + 75) / 150 = 2.
        displayValue = (scrollOffset + itemHeight / 2) / itemHeight

        val rem = (scrollOffset + itemHeight / 2) % itemHeight

        // Continuing with measuredHeight 100, rem 75 gives baseY 150 - 75 - 25 = 50, the centre;
        // higher offsets move the digit up until the next value takes over from below.
        baseY = (itemHeight - rem - (itemHeight - measuredHeight) / 2).toFloat()
    }

    private fun animateTo(parent: DigitalClock, endValue: Int) {
        val scrollAnim = ValueAnimator()

        val itemHeight = (parent.measuredHeight * 1.5).toInt()

        scrollAnim.setIntValues(
                parent.displayValue * itemHeight,
                endValue * itemHeight
        )
        scrollAnim.duration = SCROLL_ANIMATION_DURATION
        scrollAnim.interpolator = DecelerateInterpolator()
        scrollAnim.addUpdateListener { onAnimationUpdate(parent, it) }
        scrollAnim.startDelay = 100
        scrollAnim.start()
    }

    private fun onAnimationUpdate(parent: DigitalClock, animation: ValueAnimator) {
        parent.scrollOffset = (animation.animatedValue as Int)
        parent.postInvalidate()
    }

    fun scrollTo(value: Int) {
        // A repeat of the shown value is skipped, except 0, which always animates.
        if (value != 0 && value == displayValue) {
            return
        }

        val parent = this@DigitalClock

        parent.post {
            animateTo(parent, value)
        }
    }

    override fun onDraw(canvas: Canvas) {
        computeBaseline(height)
        canvas.save()
        canvas.clipRect(
                0,
                0,
                width,
                height - paddingBottom - (textSize.toInt() + textSize.toInt() / 5)
        )
        // Shifts baseY, the intended text centre, to a baseline that vertically centres the
        // glyphs.
        val baseline = baseY - (paint.descent() + paint.ascent()) / 2
        canvas.drawText(
                displayValue.toString(),
                width / 2.toFloat(),
                baseline - paddingBottom,
                paint
        )
        canvas.restore()
        super.onDraw(canvas)
    }
}
