/*
 * Shows channel cards with exactly one highlighted by a stroke. The selection is tracked both as a
 * position and as the holder last given the stroke. setData diffs the old list against the new one
 * before replacing it, then dispatches the changes. A click strips the stroke from the previous
 * holder, strokes the clicked card, reports the card and its position, and records the selection.
 * Binding reapplies the stroke to whichever holder shows the selected position.
 */
package com.welmeren.presentation.sections.adapters

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.amcnetworks.cbscatchup.R
import com.google.android.material.card.MaterialCardView
import com.welmeren.common.data.models.DisplayType
import com.welmeren.common.presentation.models.CardUiModel
import com.welmeren.common.utils.glide.GlideApp

class LiveChannelSwitcherAdapter(
    val itemClick: NewSectionMainAdapter.ItemClick?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items = mutableListOf<CardUiModel>()
    /**
     * This can point at a holder that has since been recycled to another position. The next click
     * simply clears that holder's stroke, and binding sets it again where needed.
     */
    private var selectedHolder: ViewHolder? = null
    /**
     * Starts at 0, so the first card is highlighted until the user picks another.
     */
    private var selectedPosition = 0

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].displayType?.ordinal ?: DisplayType.SMALL_ROW.ordinal
    }

    fun setData(data: List<CardUiModel>) {
        // The callback reads items as the old list, so the diff must be calculated before items is
        // replaced.
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getNewListSize(): Int {
                return data.size
            }

            override fun getOldListSize(): Int {
                return items.size
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Contents are compared with CardUiModel's equals, so any field change causes a
                // rebind.
                return items[oldItemPosition] == data[newItemPosition]
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Cards with the same id count as the same item, which lets DiffUtil treat them as
                // moved or changed rather than removed and inserted.
                return items[oldItemPosition].id == data[newItemPosition].id
            }

        })
        this.items.clear()
        this.items.addAll(data)
        // Updates are dispatched after the list swap, so any rebinding they trigger reads the new
        // cards.
        diff.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is ViewHolder) {
            holder.bind(item, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.live_channel_switcher_item, parent, false)

        return ViewHolder(itemView)
    }

    inner class ViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
        private var cardImage = rootView.findViewById<ImageView>(R.id.card_image)

        init {
            rootView.setOnClickListener { v -> onItemClick(v) }
        }

        private fun onItemClick(view: View?) {
            // The property is copied into a local so it can be null-checked and smart-cast.
            val selectedHolderLocal = selectedHolder
            if (selectedHolderLocal != null) {
                // A width of 0 removes the previous selection's stroke.
                selectedHolderLocal.applyStroke(selectedHolderLocal.rootView as MaterialCardView, 0)
            }
            // The stroke width comes from the same dimension that bind uses, so clicked and
            // rebound selections look identical.
            applyStroke(
                rootView as MaterialCardView,
                rootView.context.resources.getDimensionPixelSize(R.dimen.round_corner_tags_small)
            )
            // itemClick may be null. The selection still moves even when no listener is set.
            itemClick?.onItemClicked(items[bindingAdapterPosition], bindingAdapterPosition)
            selectedHolder = this
            selectedPosition = bindingAdapterPosition
        }

        /**
         * invalidate makes the card redraw with its new stroke width.
         */
        private fun applyStroke(view: MaterialCardView, width: Int) {
            view.strokeWidth = width
            view.invalidate()
        }

        fun bind(cardUiModel: CardUiModel, position: Int) {
            // Binding the selected position (the first until a card is chosen) marks it as
            // selected and gives it a stroke. Every other position loses its stroke, so a recycled
            // holder drops any old highlight.
            if (position == selectedPosition) {
                selectedHolder = this
                applyStroke(
                    rootView as MaterialCardView,
                    rootView.context.resources.getDimensionPixelSize(R.dimen.round_corner_tags_small)
                )
            } else {
                applyStroke(
                    rootView as MaterialCardView,
                    0
                )
            }
            // Any pending load is cleared first. An empty URL leaves the image blank, without a
            // placeholder.
            cardImage?.let { images ->
                GlideApp.withContext(images.context).clear(images)
                if (!TextUtils.isEmpty(cardUiModel.imageUrl)) {
                    // The fallback drawable is shown while the image loads and also if the load
                    // fails.
                    GlideApp.withContext(images.context)
                        .load(cardUiModel.imageUrl)
                        .placeholder(R.drawable.glide_card_fallback_image)
                        .error(R.drawable.glide_card_fallback_image)
                        .into(images)
                }
            }
        }
    }

}
