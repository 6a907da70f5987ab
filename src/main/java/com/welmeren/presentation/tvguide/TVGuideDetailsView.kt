/*
 * Shows the details of one TV guide programme in a layout inflated into this RelativeLayout once,
 * at construction. bind fills the title, synopsis, start–end time, an entitlement notice and two
 * images from a programme and a channel, either of which may be null. clear empties only the three
 * text fields and leaves the notice and the images as they were.
 */
package com.welmeren.presentation.tvguide

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.amcnetworks.cbscatchup.R
import com.bumptech.glide.c_2
import com.welmeren.common.data.models.tvguide.Channel
import com.welmeren.common.data.models.tvguide.Programme

import h2.h0_2
import h2.h_2

import java.text.SimpleDateFormat
import java.util.Locale

import utils.StringResolver
import utils.toDisplayText

import imaging.ImageLoader

import databinding.TvGuideDetailsBinding

class TVGuideDetailsView(
    context: Context,
    attrs : AttributeSet?) : RelativeLayout(context, attrs)
{
    /**
     * Formats hours and minutes on a 24-hour clock in the device's default locale, so a programme
     * from 9:05 pm to 10:30 pm shows as "21:05 - 22:30".
     */
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    private lateinit var binding : TvGuideDetailsBinding

    init {
        inflateBinding()
    }

    fun clear() {
        binding.title.text = null
        binding.synopsis.text = null
        binding.time.text = null
    }

    fun bind(programme: Programme?, channel: Channel?, isEntitledToWatch: Boolean?, resourceProvider: StringResolver)  {
        binding.title.text = programme?.title.toDisplayText()
        binding.synopsis.text = programme?.synopsis.toDisplayText()
        // With a null programme the time text is left untouched, so the previous programme's time
        // stays unless clear ran first.
        programme?.let {
            binding.time.text = String.format("%s - %s",
                timeFormat.format(it.startDateTime().toDate()),
                timeFormat.format(it.endDateTime().toDate())
            )
        }
        // A null entitlement counts as not entitled, so the notice shows unless the value is
        // exactly true.
        binding.notAllowed.visibility = if (isEntitledToWatch == true) View.GONE else View.VISIBLE
        binding.notAllowed.text = resourceProvider.getString(R.string.you_are_not_allowed_to_access_content)

        // Channel Logo
        ImageLoader.with(binding.logo)
            .c()
            .y0(channel?.logo)
            .e0(x1.g_2(h0_2(5)))
            .D0(h_2.j())
            .p0(r2.b_2(binding.logo))
            .k()

        c_2.v(binding.thumbnail)
            .c()
            .y0(programme?.thumbnail)
            .D0(h_2.j())
            .p0(r2.b_2(binding.thumbnail))
            .k()
    }

    private fun inflateBinding()
    {
        binding = TvGuideDetailsBinding.inflate(LayoutInflater.from(context),
            this, true)
    }
}
