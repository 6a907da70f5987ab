/*
 * Binds a list of cards to channel tiles, each showing a rounded thumbnail, an optional genre, a
 * title, a time range and a blackout overlay. setCards replaces the whole list and redraws every
 * row, and onBindViewHolder reads the card at the bound position.
 */
package com.welmeren.presentation.live

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.amcnetworks.cbscatchup.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.welmeren.common.presentation.models.CardUiModel
import com.welmeren.common.presentation.models.TileItemUiModel
import com.welmeren.common.utils.Utils
import com.welmeren.databinding.EpgLiveChannelViewItemBinding

class EpgLiveAdapter : RecyclerView.Adapter<EpgLiveAdapter.ViewHolder>() {

    // Fields --------------------------------------------------------------------------------------
    private val cards: MutableList<CardUiModel> = ArrayList()

    // Adapter implementation ----------------------------------------------------------------------
    class ViewHolder(val binding: EpgLiveChannelViewItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
                EpgLiveChannelViewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val card = cards[position]
        // Only cards whose data is a TileItemUiModel are bound; any other card leaves the holder's
        // views as set by its previous binding.
        if (card.data is TileItemUiModel) {
            val tile = cards[position].data as TileItemUiModel

            // Loads the card image with rounded corners, using the fallback drawable on error and
            // for a null URL.
            Glide.with(holder.binding.thumbnail)
                    .load(card.imageUrl)
                    .apply(RequestOptions().transform(
                            RoundedCorners(holder.binding.thumbnail.getResources().getDimensionPixelOffset(R.dimen.card_border_radius))))
                    .error(R.drawable.glide_card_fallback_image)
                    .fallback(R.drawable.glide_card_fallback_image)
                    .into(holder.binding.thumbnail)

            if (!TextUtils.isEmpty(card.genre)) {
                // genreLabel is nullable in the binding, so these calls do nothing on layouts that
                // lack it; an empty or null genre hides the label.
                holder.binding.genreLabel?.visibility = View.VISIBLE
                holder.binding.genreLabel?.text = card.genre
            } else {
                holder.binding.genreLabel?.visibility = View.GONE
            }

            holder.binding.showTitle.text = card.title
            // The range runs from the tile's start to its publishDate, formatted by Utils.
            holder.binding.showTime.text = Utils.formatTimeRange(tile.start(), tile.publishDate())

            // A blackout card shows both the overlay and the not-available text; otherwise both
            // are hidden.
            holder.binding.overlay.visibility = if (card.isBlackout)
                View.VISIBLE
            else
                View.GONE

            holder.binding.contentNotAvailableTv.visibility = if (card.isBlackout)
                View.VISIBLE
            else
                View.GONE

        }

    }

    fun setCards(cards: List<CardUiModel>) {
        // Copies into the adapter's own list, so later changes to the argument are not seen until
        // the next setCards call.
        this.cards.clear()
        this.cards.addAll(cards)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return cards.size
    }
}
