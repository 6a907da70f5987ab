/*
 * A settings preference that, when built from a title and summary, uses the preference_mobile
 * layout and adapts the row on binding to whichever of the two is present. Binding fills the text
 * views itself. With only a title it hides the summary. With only a summary it shows it, pushes it
 * down by the touchable spacing and hides the arrow.
 */
package com.welmeren.presentation.settings

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.amcnetworks.cbscatchup.R

class SSPreference : Preference {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Only this constructor picks the custom layout; the other two keep whatever layout the
     * attributes or the default supply.
     */
    constructor(context: Context?, title: String, summary: String) : this(context) {
        this.title = title
        this.summary = summary
        this.layoutResource = com.amcnetworks.cbscatchup.R.layout.preference_mobile
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        // The title, summary and arrow ids must all exist in the
        // preference_mobile layout or the casts fail.
        val titleView: TextView = holder.itemView.findViewById<View>(R.id.title) as TextView
        val summaryView: TextView =
            holder.itemView.findViewById<View>(com.amcnetworks.cbscatchup.R.id.summary) as TextView

        // When both title and summary are empty no branch matches, and the views keep whatever the
        // superclass bound.
        when {
            !TextUtils.isEmpty(this.title) && TextUtils.isEmpty(this.summary) -> {
                titleView.text = this.title
                summaryView.visibility = View.GONE
            }
            TextUtils.isEmpty(this.title) && !TextUtils.isEmpty(this.summary) -> {
                summaryView.text = this.summary
                val lp = summaryView.layoutParams as ViewGroup.MarginLayoutParams
                lp.topMargin = context.resources
                    .getDimensionPixelOffset(com.amcnetworks.cbscatchup.R.dimen.spacing_touchable)

                val arrowView: ImageView =
                    holder.itemView.findViewById<View>(com.amcnetworks.cbscatchup.R.id.preferenceArrow) as ImageView
                arrowView.visibility = View.GONE
            }
            !TextUtils.isEmpty(this.title) && !TextUtils.isEmpty(this.summary) -> {
                titleView.text = this.title
                summaryView.text = this.summary
            }
        }
    }
}
