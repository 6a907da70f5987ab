/*
 * Feeds a RecyclerView with live event tiles, where each model is either a header row showing only
 * its title or an event card whose look follows a status string. setData diffs the new list
 * against the held one, swaps it in and dispatches the changes. Rows whose title, subtitle and
 * summary are unchanged arrive with a payload and take a short rebind; other rows rebind in full.
 * Both bind paths call bindClick and bindStatus on event cards, and bindStatus rewires
 * ConstraintLayout constraints, colours, texts and visibilities for upcoming, live, cancelled and
 * ended events. Taps on cards that are not cancelled reach the LiveEventClickListener with the
 * bound model.
 */
package com.welmeren.presentation.live

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.amcnetworks.cbscatchup.R
import com.daasuu.ahp.AnimateHorizontalProgressBar
import com.welmeren.common.presentation.models.LiveEventItemUiModel
import com.welmeren.common.presentation.models.LiveEventTileType
import com.welmeren.common.utils.ResourceProvider
import com.welmeren.common.utils.glide.GlideApp
import java.util.Calendar
import java.util.Locale

/**
 * resourceProvider supplies the countdown unit labels and the status texts; clickListener receives
 * taps on event cards.
 */
class LiveEventsAdapter(
    private val clickListener: LiveEventClickListener,
    private val resourceProvider: ResourceProvider
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the model of the tapped card; header rows never set a listener and cancelled cards
     * have theirs removed, so neither calls it.
     */
    interface LiveEventClickListener {
        fun onEventClicked(liveEvent: LiveEventItemUiModel)
    }

    /**
     * View type codes returned by getItemViewType and checked by onCreateViewHolder; any code
     * other than HEADER_VIEW_TYPE inflates an event card.
     */
    companion object {
        const val ITEM_VIEW_TYPE = 1
        const val HEADER_VIEW_TYPE = 2
    }

    /**
     * The list currently shown. It starts empty and is replaced only in setData, after the diff
     * has been computed against it.
     */
    private var liveEvents: List<LiveEventItemUiModel> = emptyList()

    /**
     * The diff runs on the calling thread and reads the old list from liveEvents and the new one
     * from the argument, so liveEvents must still hold the old list while calculateDiff runs.
     */
    fun setData(newLiveEvents: List<LiveEventItemUiModel>) {
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return liveEvents.size
            }

            override fun getNewListSize(): Int {
                return newLiveEvents.size
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Rows are matched by getId, so an item that keeps its id is treated as updated in
                // place rather than removed and inserted.
                return liveEvents[oldItemPosition].getId() == newLiveEvents[newItemPosition].getId()
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Contents count as unchanged only if the models are equal and all four countdown
                // labels match, so a tick that alters any one label marks the row as changed.
                return liveEvents[oldItemPosition] == newLiveEvents[newItemPosition] &&
                    liveEvents[oldItemPosition].getPrimaryLabel() == newLiveEvents[newItemPosition].getPrimaryLabel() &&
                    liveEvents[oldItemPosition].getSecondaryLabel() == newLiveEvents[newItemPosition].getSecondaryLabel() &&
                    liveEvents[oldItemPosition].getTertiaryLabel() == newLiveEvents[newItemPosition].getTertiaryLabel() &&
                    liveEvents[oldItemPosition].getQuaternaryLabel() == newLiveEvents[newItemPosition].getQuaternaryLabel()
            }

            // A change that keeps the title, subtitle and image (a countdown tick or a flag)
            // rebinds through the partial path below; any other change takes the full path.
            override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
                // DiffUtil asks for a payload only for rows that matched by id but differ in
                // contents. onBindViewHolder only checks that the payload list is non-empty, so
                // any non-null value selects the partial path, and null forces a full rebind.
                val oldItem = liveEvents[oldItemPosition]
                val newItem = newLiveEvents[newItemPosition]
                return if (oldItem.getTitle() == newItem.getTitle() && oldItem.getSubtitle() == newItem.getSubtitle() &&
                    oldItem.getSummary() == newItem.getSummary()) "PAYLOAD" else null
            }
        })
        // The swap must come after calculateDiff, which reads the old list, and before
        // dispatchUpdatesTo, because binds triggered by the notifications read liveEvents at the
        // new positions.
        liveEvents = newLiveEvents
        result.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int {
        return liveEvents.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == HEADER_VIEW_TYPE) {
            val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.live_event_header_item, viewGroup, false)
            return LiveEventHeaderViewHolder(view)
        } else {
            val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.live_event_item, viewGroup, false)
            return LiveEventItemViewHolder(view)
        }
    }

    /**
     * Only the HEADER tile type gives a header row; every other tile type is drawn as an event
     * card.
     */
    override fun getItemViewType(position: Int): Int {
        if (liveEvents[position].getLiveEventTileType() == LiveEventTileType.HEADER) {
            return HEADER_VIEW_TYPE
        }

        return ITEM_VIEW_TYPE
    }

    /**
     * Passing an empty payload list always sends this bind down the full path of the
     * three-argument overload.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        onBindViewHolder(viewHolder, position, ArrayList())
    }

    /**
     * Header holders ignore payloads and always rebind their title, because the first two branches
     * require an event holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // This reads from the position argument, which indexes the list swapped in by setData.
        val liveEventItem = liveEvents[position]
        val view = holder.itemView
        // A partial rebind when a payload is passed. It refreshes only what a countdown tick or a
        // flag change can alter, and the click listener, which carries the new model; the image is
        // untouched.
        if (payloads.isNotEmpty() && holder is LiveEventItemViewHolder) {
            view.findViewById<TextView>(R.id.event_countdown_primary).text = liveEventItem.getPrimaryLabel()
            view.findViewById<TextView>(R.id.event_countdown_secondary).text = liveEventItem.getSecondaryLabel()
            view.findViewById<TextView>(R.id.event_countdown_tertiary).text = liveEventItem.getTertiaryLabel()
            view.findViewById<TextView>(R.id.event_countdown_quaternary).text = liveEventItem.getQuaternaryLabel()
            view.findViewById<ProgressBar>(R.id.reminder).visibility = if (liveEventItem.isReminderSet()) View.VISIBLE else View.GONE
            view.findViewById<AppCompatImageView>(R.id.favourite).visibility = if (liveEventItem.isFavourite()) View.VISIBLE else View.GONE
            view.findViewById<TextView>(R.id.subscription).visibility = if (liveEventItem.isSubscribed()) View.VISIBLE else View.GONE
            bindClick(liveEventItem, view)

            // bindStatus runs on partial binds too, so a status change such as upcoming to live
            // reshapes the card even when title, subtitle and summary stay the same.
            bindStatus(liveEventItem, view)
        } else if (holder is LiveEventItemViewHolder) {
            bindClick(liveEventItem, view)

            bindStatus(liveEventItem, view)

            view.findViewById<ProgressBar>(R.id.reminder).visibility = if (liveEventItem.isReminderSet()) View.VISIBLE else View.GONE
            view.findViewById<AppCompatImageView>(R.id.favourite).visibility = if (liveEventItem.isFavourite()) View.VISIBLE else View.GONE
            view.findViewById<TextView>(R.id.subscription).visibility = if (liveEventItem.isSubscribed()) View.VISIBLE else View.GONE

            view.findViewById<TextView>(R.id.live_event_title).text = liveEventItem.getTitle()
            view.findViewById<TextView>(R.id.live_event_subtitle).text = liveEventItem.getSubtitle()
            // Set on every bind, so the subtitle stays on one line whatever the layout declares.
            view.findViewById<TextView>(R.id.live_event_subtitle).isSingleLine = true

            // Tablet layouts split the overlay text. The first three characters go upper-cased
            // into the short field, and the second space-separated word goes into the long field.
            // For "Match Day" that gives "MAT" and "Day". Overlay text shorter than three
            // characters is used whole.
            if (view.resources.getBoolean(R.bool.is_tablet)) {
                view.findViewById<TextView>(R.id.overlay_text_short)?.text = liveEventItem.getOverlayText()?.take(3)?.toUpperCase(Locale.getDefault())
                // Overlay text with a single word leaves overlay_text_long untouched, so it keeps
                // whatever an earlier bind wrote there.
                liveEventItem.getOverlayText()?.split(" ")?.let { words ->
                    if (words.size > 1) {
                        view.findViewById<TextView>(R.id.overlay_text_long)?.text = words[1]
                    }
                }
            } else {
                // Phone layouts show the whole overlay text in the long field; a null overlay text
                // clears it.
                view.findViewById<TextView>(R.id.overlay_text_long).text = liveEventItem.getOverlayText()
            }
            view.findViewById<TextView>(R.id.overlay_text_caption).text = liveEventItem.getOverlaySubtext()
            // small_promo_text_view shows the getPromoImage value as text and is forced to a
            // single line.
            view.findViewById<TextView>(R.id.small_promo_text_view).text = liveEventItem.getPromoImage()
            view.findViewById<TextView>(R.id.small_promo_text_view).isSingleLine = true

            // The summary field is parsed as the image URI.
            view.findViewById<ImageView>(R.id.highlight_image).let {
                // Glide ties the request to the target view, so loading into a recycled card
                // replaces any request an earlier bind started for it.
                GlideApp.withContext(it.context)
                    .load(Uri.parse(liveEventItem.getSummary()))
                    .into(it)
            }
        } else if (holder is LiveEventHeaderViewHolder) {
            // Header rows read only the model's title; no other field of a header model is used.
            view.findViewById<TextView>(R.id.highlighted_event_header).text = liveEventItem.getTitle()
        }

    }

    /**
     * Both spellings of cancelled clear the listener, so a recycled card drops the listener of its
     * previous item. Every other state, including a null status, gets a listener that captures
     * this model.
     */
    private fun bindClick(liveEventItem: LiveEventItemUiModel, view: View) {
        when {
            liveEventItem.getStatus()?.state == "cancelled" ||
                liveEventItem.getStatus()?.state == "canceled" -> view.setOnClickListener(null)
            else -> view.setOnClickListener {
                clickListener.onEventClicked(liveEventItem)
            }
        }
    }

    /**
     * Each state sets the constraints, visibilities and texts of shared child views and overwrites
     * what the previous item's state left on a recycled card. A null or unmatched state runs the
     * empty branch, so the card keeps its earlier status layout.
     */
    private fun bindStatus(liveEventItem: LiveEventItemUiModel, view: View) {
        when (liveEventItem.getStatus()?.state) {
            "upcoming" -> {
                // The params are changed in place and then assigned back, because assigning them
                // makes the view request a new layout; changing the object alone would not
                // re-measure it.
                view.findViewById<ImageView>(R.id.highlight_image).apply {
                    val highlightParams = (this.layoutParams as ConstraintLayout.LayoutParams).apply {
                        bottomToTop = view.findViewById<View>(R.id.status_banner).id
                    }
                    this.layoutParams = highlightParams
                }
                view.findViewById<AnimateHorizontalProgressBar>(R.id.progress_live).visibility = View.GONE
                view.findViewById<ImageView>(R.id.pulse_ring).visibility = View.GONE
                view.findViewById<ImageView>(R.id.pulse).visibility = View.GONE
                // Upcoming stacks the image above a black banner that reaches down to the seconds
                // label, so the countdown row lies inside the banner.
                view.findViewById<View>(R.id.status_banner).apply {
                    setBackgroundColor(ContextCompat.getColor(view.context, android.R.color.black))
                    val statusBannerParams = (this.layoutParams as ConstraintLayout.LayoutParams).apply {
                        topToBottom = view.findViewById<ImageView>(R.id.highlight_image).id
                        bottomToBottom = view.findViewById<TextView>(R.id.event_countdown_quaternary_label).id
                    }
                    this.layoutParams = statusBannerParams
                }
                view.findViewById<TextView>(R.id.live_event_status).visibility = View.GONE
                view.findViewById<TextView>(R.id.countdown_status).visibility = View.GONE
                view.findViewById<androidx.constraintlayout.widget.Group>(R.id.group_countdown).visibility = View.VISIBLE
                // Primary pairs with days, secondary with hours, tertiary with minutes and
                // quaternary with seconds; the numbers are shown as the model gives them.
                view.findViewById<TextView>(R.id.event_countdown_primary).text = liveEventItem.getPrimaryLabel()
                view.findViewById<TextView>(R.id.event_countdown_primary_label).text = resourceProvider.getString(R.string.countdown_days_label)
                view.findViewById<TextView>(R.id.event_countdown_secondary).text = liveEventItem.getSecondaryLabel()
                view.findViewById<TextView>(R.id.event_countdown_secondary_label).text = resourceProvider.getString(R.string.countdown_hours_label)
                view.findViewById<TextView>(R.id.event_countdown_tertiary).text = liveEventItem.getTertiaryLabel()
                view.findViewById<TextView>(R.id.event_countdown_tertiary_label).text = resourceProvider.getString(R.string.countdown_mins_label)
                view.findViewById<TextView>(R.id.event_countdown_quaternary).text = liveEventItem.getQuaternaryLabel()
                view.findViewById<TextView>(R.id.event_countdown_quaternary_label).text = resourceProvider.getString(R.string.countdown_secs_label)

            }
            "live" -> {
                // Live places the progress bar between the image and a white banner that ends with
                // the live status text.
                view.findViewById<ImageView>(R.id.highlight_image).apply {
                    val highlightParams = (this.layoutParams as ConstraintLayout.LayoutParams).apply {
                        bottomToTop = view.findViewById<AnimateHorizontalProgressBar>(R.id.progress_live).id
                    }
                    this.layoutParams = highlightParams
                }
                view.findViewById<AnimateHorizontalProgressBar>(R.id.progress_live).visibility = View.VISIBLE
                view.findViewById<View>(R.id.status_banner).apply {
                    setBackgroundColor(ContextCompat.getColor(view.context, android.R.color.white))
                    val statusBannerParams = (this.layoutParams as ConstraintLayout.LayoutParams).apply {
                        topToBottom = view.findViewById<AnimateHorizontalProgressBar>(R.id.progress_live).id
                        bottomToBottom = view.findViewById<TextView>(R.id.live_event_status).id
                    }
                    this.layoutParams = statusBannerParams
                }
                view.findViewById<ImageView>(R.id.pulse_ring).visibility = View.VISIBLE
                view.findViewById<ImageView>(R.id.pulse).visibility = View.VISIBLE
                // A fresh pulse animation is loaded from resources and started on the pulse image
                // each time a live card is bound.
                val pulseAnim = AnimationUtils.loadAnimation(view.context, R.anim.pulse)
                view.findViewById<ImageView>(R.id.pulse).startAnimation(pulseAnim)
                view.findViewById<TextView>(R.id.live_event_status).apply {
                    setTextColor(ContextCompat.getColor(view.context, android.R.color.black))
                    text = resourceProvider.getString(R.string.event_live_now)
                    setPadding(this.paddingStart, view.resources.getDimensionPixelSize(R.dimen.spacing_large), this.paddingRight, view.resources.getDimensionPixelSize(R.dimen.spacing_large))
                    visibility = View.VISIBLE
                    val liveEventStatusParams = (this.layoutParams as ConstraintLayout.LayoutParams).apply {
                        bottomToBottom = view.findViewById<View>(R.id.status_banner).id
                    }
                    this.layoutParams = liveEventStatusParams
                }

                view.findViewById<TextView>(R.id.countdown_status).visibility = View.GONE
                view.findViewById<androidx.constraintlayout.widget.Group>(R.id.group_countdown).visibility = View.GONE
                // Progress is counted in whole seconds. For a start at 10:00, an end at 11:30 and
                // now 10:45, max is 5400 and progress is 2700, which gives a half-full bar. If
                // either date is missing or the end has passed, the bar keeps the values it last
                // had.
                val currentTime = Calendar.getInstance().timeInMillis
                val startDateMillis = liveEventItem.getStartDate()?.time
                val finishDateMillis = liveEventItem.getEndDate()?.time
                if (finishDateMillis != null && currentTime < finishDateMillis && startDateMillis != null) {
                    // Dividing by 1000 before toInt keeps spans of up to about 68 years inside Int
                    // range.
                    view.findViewById<AnimateHorizontalProgressBar>(R.id.progress_live).max = ((finishDateMillis - startDateMillis)/1000).toInt()
                    view.findViewById<AnimateHorizontalProgressBar>(R.id.progress_live).progress = ((currentTime - startDateMillis)/1000).toInt()
                }
            }
            "canceled", "cancelled" -> {
                // Cancelled cards use a banner in the cancelled colour that holds two stacked
                // texts: the status text above countdown_status, with the banner ending at
                // countdown_status.
                view.findViewById<ImageView>(R.id.highlight_image).apply {
                    val highlightParams = (this.layoutParams as ConstraintLayout.LayoutParams).apply {
                        bottomToTop = view.findViewById<View>(R.id.status_banner).id
                    }
                    this.layoutParams = highlightParams
                }
                view.findViewById<AnimateHorizontalProgressBar>(R.id.progress_live).visibility = View.GONE
                view.findViewById<View>(R.id.status_banner).apply {
                    setBackgroundColor(ContextCompat.getColor(view.context, R.color.liveEventCancelled))
                    val statusBannerParams = (this.layoutParams as ConstraintLayout.LayoutParams).apply {
                        topToBottom = view.findViewById<ImageView>(R.id.highlight_image).id
                        bottomToBottom = view.findViewById<TextView>(R.id.countdown_status).id
                    }
                    this.layoutParams = statusBannerParams
                }
                view.findViewById<ImageView>(R.id.pulse_ring).visibility = View.GONE
                view.findViewById<ImageView>(R.id.pulse).visibility = View.GONE
                view.findViewById<TextView>(R.id.live_event_status).apply {
                    setTextColor(ContextCompat.getColor(view.context, android.R.color.white))
                    text = resourceProvider.getString(R.string.event_cancelled)
                    // The bottom padding is zero because countdown_status, which this text is
                    // constrained above, follows directly below.
                    setPadding(this.paddingStart, view.resources.getDimensionPixelSize(R.dimen.spacing_medium_large), this.paddingRight, 0)
                    visibility = View.VISIBLE
                    val liveEventStatusParams = (this.layoutParams as ConstraintLayout.LayoutParams).apply {
                        bottomToTop = view.findViewById<TextView>(R.id.countdown_status).id
                    }
                    this.layoutParams = liveEventStatusParams
                }
                view.findViewById<TextView>(R.id.countdown_status).apply {
                    visibility = View.VISIBLE
                    text = resourceProvider.getString(R.string.event_cancelled_subtitle)
                }

                view.findViewById<androidx.constraintlayout.widget.Group>(R.id.group_countdown).visibility = View.GONE
            }
            "ended" -> {
                // Ended uses the same image constraint as upcoming but ends the black banner at
                // the status text, which reads event_ended, and it shows no countdown.
                view.findViewById<View>(R.id.status_banner).apply {
                    setBackgroundColor(ContextCompat.getColor(view.context, android.R.color.black))
                    val statusBannerParams = (this.layoutParams as ConstraintLayout.LayoutParams).apply {
                        topToBottom = view.findViewById<ImageView>(R.id.highlight_image).id
                        bottomToBottom = view.findViewById<TextView>(R.id.live_event_status).id
                    }
                    this.layoutParams = statusBannerParams
                }
                view.findViewById<ImageView>(R.id.highlight_image).apply {
                    val highlightParams = (this.layoutParams as ConstraintLayout.LayoutParams).apply {
                        bottomToTop = view.findViewById<View>(R.id.status_banner).id
                    }
                    this.layoutParams = highlightParams
                }
                view.findViewById<AnimateHorizontalProgressBar>(R.id.progress_live).visibility = View.GONE
                view.findViewById<ImageView>(R.id.pulse_ring).visibility = View.GONE
                view.findViewById<ImageView>(R.id.pulse).visibility = View.GONE
                view.findViewById<TextView>(R.id.live_event_status).apply {
                    setTextColor(ContextCompat.getColor(view.context, android.R.color.white))
                    text = resourceProvider.getString(R.string.event_ended)
                    setPadding(this.paddingStart, view.resources.getDimensionPixelSize(R.dimen.spacing_large), this.paddingRight, view.resources.getDimensionPixelSize(R.dimen.spacing_large))
                    visibility = View.VISIBLE
                    val liveEventStatusParams = (this.layoutParams as ConstraintLayout.LayoutParams).apply {
                        bottomToBottom = view.findViewById<View>(R.id.status_banner).id
                    }
                    this.layoutParams = liveEventStatusParams
                }

                view.findViewById<TextView>(R.id.countdown_status).visibility = View.GONE
                view.findViewById<androidx.constraintlayout.widget.Group>(R.id.group_countdown).visibility = View.GONE
            }
            else -> {

            }
        }
    }

    /**
     * Both holders are bare wrappers. The adapter tells them apart with type checks and looks up
     * child views by id on every bind.
     */
    class LiveEventItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class LiveEventHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
