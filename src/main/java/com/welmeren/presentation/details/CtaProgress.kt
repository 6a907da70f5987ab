/*
 * A compound view with an icon, a progress spinner and a label, configured from XML attributes. It
 * keeps two drawables from those attributes and swaps the icon between them through setIsChecked.
 * setLoading toggles the icon and the spinner so that after a call only one of them is visible,
 * and setText replaces the label.
 */
package com.welmeren.presentation.details

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.amcnetworks.cbscatchup.R

class CtaProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private var textView: TextView? = null
    private var checkedDrawable: Drawable? = null
    private var uncheckedDrawable: Drawable? = null
    /**
     * Assigned in init straight after inflation; every setter relies on it.
     */
    private lateinit var imageView: ImageView
    private lateinit var progressBar: ProgressBar

    init {
        inflate(context, R.layout.cta_progress_include, this)

        imageView = findViewById(R.id.cta_image)
        progressBar = findViewById(R.id.cta_progress)
        textView = findViewById(R.id.cta_text)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CtaProgress)

        // Index 1 holds the checked drawable, 2 the unchecked one and 0 the label; an unset
        // drawable is null and shows no icon.
        checkedDrawable = typedArray.getDrawable(1)
        uncheckedDrawable = typedArray.getDrawable(2)
        val description = typedArray.getString(0)

        // The view starts unchecked until setIsChecked is called.
        imageView.setImageDrawable(uncheckedDrawable)
        textView?.text = description

        typedArray.recycle()
    }

    fun setIsChecked(isChecked: Boolean) {
        if (isChecked) {
            imageView.setImageDrawable(checkedDrawable)
        } else {
            imageView.setImageDrawable(uncheckedDrawable)
        }
    }

    fun setText(text: String) {
        textView?.text = text
    }

    fun setLoading(loading: Boolean) {
        if (loading) {
            // GONE rather than INVISIBLE, so the hidden view takes no layout space.
            imageView.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
        } else {
            imageView.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
        }
    }

}
