/*
 * A compound view that inflates an image-and-text layout and fills both from its XML attributes;
 * setText can later replace the text.
 */
package com.welmeren.presentation.details

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.amcnetworks.cbscatchup.R

class CtaImage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private var textView: TextView? = null

    init {
        inflate(context, R.layout.cta_image_include, this)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CtaImage)

        textView = findViewById(R.id.cta_text)

        // Attributes are read by index: 1 is the image and 0 the text; an unset attribute yields
        // null, leaving no image or text.
        val drawable = typedArray.getDrawable(1)
        val description = typedArray.getString(0)

        findViewById<ImageView>(R.id.cta_image).setImageDrawable(drawable)
        textView?.text = description

        // Recycling returns the array for reuse, so it must not be read afterwards.
        typedArray.recycle()
    }

    fun setText(text: String) {
        textView?.text = text
    }

}
