/*
 * Shows text capped at a few lines and animates the view's own height between a collapsed and a
 * full-text value when clicked. The collapsed height comes from line height and the line cap. The
 * full height is measured by a posted task after layout and loaded into one ValueAnimator, which
 * start() plays upward and reverse() plays back. The expanded flag and the text view's maxLines
 * are shared by the click handler and the animator listeners.
 */
package com.welmeren.presentation.components

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spanned
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.amcnetworks.cbscatchup.R
import com.welmeren.R.styleable
import com.welmeren.common.utils.Utils

/**
 * Text that is shown collapsed to a few lines and expands or collapses
 * with a height animation when clicked.
 * */
open class CollapsibleText(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private var maxLines: Int = UNDEFINED
    private val gradientView: FrameLayout = FrameLayout(context)
    private val textView: AppCompatTextView = AppCompatTextView(context)
    private var expanded = false
    private var collapsedHeight = 0
    private val heightAnimator = ValueAnimator()
    private val isTablet = context.resources.getBoolean(R.bool.is_tablet)

    init {
        readAttributes(attrs, 0)
        // Any value read from attributes is replaced here: the cap is 1 only on a tablet with no
        // attribute set, and 2 in every other case.
        maxLines = if (isTablet && maxLines == UNDEFINED) {
            1
        } else {
            2
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The text view is added before the gradient, so the gradient draws over its bottom edge.
        addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        if (!isTablet) {
            addGradientView()
        }
        textView.ellipsize = TextUtils.TruncateAt.END
        prepareCollapse()

        heightAnimator.duration = 200L

        // While expanded is false, which after toggleExpanded flips it covers the collapse run,
        // lines stay uncapped so text remains visible as the height shrinks.
        heightAnimator.addUpdateListener { animation ->
            if (!expanded) {
                this.textView.maxLines = Int.MAX_VALUE
            }
            updateHeight(animation)
        }

        heightAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(
                animation: Animator,
                isReverse: Boolean
            ) {
                super.onAnimationEnd(animation, isReverse)

                // Only the end of a reverse run reinstates the line cap, so the ellipsis returns
                // once the view is fully collapsed.
                if (isReverse) this@CollapsibleText.textView.maxLines = this@CollapsibleText.maxLines
            }
        })
        setOnClickListener(::toggleExpanded)
    }

    private fun prepareCollapse() {
        // Example: lineHeight 40 and maxLines 2 give 80 + 8 = 88 px, leaving a fifth of a line of
        // slack.
        collapsedHeight =
            (textView.lineHeight * maxLines + (textView.lineHeight * 0.2)).toInt()
        expanded = false
        // Posted so the measurement runs after layout, when the width and layoutParams are set.
        post { measureExpandedHeight() }
    }

    private fun toggleExpanded(view: View) {
        if (expanded) {
            heightAnimator.reverse()
        } else {
            heightAnimator.start()
        }
        expanded = !expanded
    }

    private fun measureExpandedHeight() {
        // Lifts the cap only for measuring; it is restored at the end of this method.
        textView.maxLines = Int.MAX_VALUE
        layoutParams.height = collapsedHeight
        requestLayout()
        invalidate()
        val expandedHeight = measureHeight(textView) + 50
        heightAnimator.setIntValues(collapsedHeight, expandedHeight)
        textView.maxLines = maxLines
    }

    private fun updateHeight(animation: ValueAnimator) {
        layoutParams.height = animation.animatedValue as Int
        requestLayout()
    }

    /**
     * measures the height that this text is supposed to have
     * **/
    private fun measureHeight(layout: View): Int {
        // Width at most the current width and height unbounded yield the full wrapped text height,
        // to which the caller adds 50 px.
        layout.measure(
            MeasureSpec.makeMeasureSpec(layout.width, MeasureSpec.AT_MOST),
            MeasureSpec.UNSPECIFIED
        )
        return layout.measuredHeight
    }

    private fun createGradientDrawable(): GradientDrawable {
        val dr = GradientDrawable()
        dr.colors =
            intArrayOf(Color.TRANSPARENT, ContextCompat.getColor(context, R.color.windowBackground))
        dr.gradientType = GradientDrawable.LINEAR_GRADIENT
        dr.shape = GradientDrawable.RECTANGLE
        dr.setSize(ViewGroup.LayoutParams.MATCH_PARENT, 150)
        return dr
    }

    open fun setText(text: String?) {
        textView.text = text
        prepareCollapse()
    }

    open fun addGradientView() {
        // A 30 dp strip pinned to the bottom, whose drawable fades from transparent into the
        // window background in its default top-to-bottom orientation.
        val lp = LayoutParams(LayoutParams.MATCH_PARENT, Utils.dpToPx(30))
        lp.bottomToBottom = LayoutParams.PARENT_ID
        gradientView.background = createGradientDrawable()
        addView(gradientView, lp)
    }

    open fun setText(text: Spanned?) {
        textView.text = text
        prepareCollapse()
    }

    private fun readAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        context.obtainStyledAttributes(attrs, styleable.CollapsibleText, defStyleAttr, 0).apply {
            textView.setText(getString(1))
            textView.setTextColor(getInt(2, Color.WHITE))
            // Index 0 holds the line cap, which is UNDEFINED when the attribute is absent.
            maxLines = getInt(0, UNDEFINED)
            recycle()
        }
    }

    private companion object {
        const val UNDEFINED = -1
    }
}
