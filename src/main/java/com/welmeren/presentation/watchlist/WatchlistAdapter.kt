/*
 * Displays watchlist tiles in a RecyclerView, one inflated tile card per item. The fragment
 * creates the adapter empty and sends each new list through setTiles, which diffs it against the
 * current list with DiffUtil, swaps the list in and then dispatches the changes. On every bind,
 * the view holder resets visibility, image, text and click handling from the tile, so a recycled
 * view keeps nothing from an earlier tile. Clicks on non-live tiles go to the shared
 * OnTileClickListener.
 */
package com.welmeren.presentation.watchlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.amcnetworks.cbscatchup.R
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.welmeren.common.data.mappers.enums.TileType
import com.welmeren.common.presentation.base.OnTileClickListener
import com.welmeren.common.presentation.models.TileItemUiModel
import com.welmeren.common.utils.glide.GlideApp

/**
 * The tile list may be null, and both the item count and the diff treat null as an empty list.
 */
class WatchlistAdapter(
    private var tiles: List<TileItemUiModel>?,
    private val tileClickListener: OnTileClickListener
) : RecyclerView.Adapter<WatchlistAdapter.WatchListTileViewHolder>() {

    /**
     * Starts with an empty list, so nothing is shown until setTiles is called.
     */
    constructor(
        tileClickListener: OnTileClickListener
    ) : this(ArrayList<TileItemUiModel>(), tileClickListener)

    override fun onBindViewHolder(holder: WatchListTileViewHolder, position: Int) {
        holder.bind(tiles?.get(position), tileClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WatchListTileViewHolder {
        return WatchListTileViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.tile_watchlist, parent, false)
        )
    }

    fun setTiles(newTiles: List<TileItemUiModel>) {
        val diffUtil = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return tiles?.size ?: 0
            }

            override fun getNewListSize(): Int {
                return newTiles.size
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Identity is decided by logo() alone, so a pair with equal logo() values counts
                // as one item, and DiffUtil then checks areContentsTheSame to decide whether to
                // rebind it.
                return tiles?.let { it[oldItemPosition].logo() == newTiles[newItemPosition].logo() } ?: false
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Uses the model's equals, so a pair with the same logo() but unequal contents is
                // reported as a change and rebound in place.
                return tiles?.get(oldItemPosition) == newTiles[newItemPosition]
            }
        })
        // The list must be replaced before dispatching, because the notify calls make the
        // RecyclerView read getItemCount and bind positions against the new list.
        tiles = newTiles
        diffUtil.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int {
        return tiles?.size ?: 0
    }

    class WatchListTileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val rootView: View = itemView
        private val overlay: View = itemView.findViewById(R.id.overlay)
        private val contentNotAvailableText: TextView =
            itemView.findViewById(R.id.content_not_available_tv)
        private val tileImage: ImageView = itemView.findViewById(R.id.tile_image)
        private val tileBackgroundTitle: TextView = itemView.findViewById(R.id.tile_background_title)
        private val audioIcon: ImageView = itemView.findViewById(R.id.audio_icon)
        private val watchlistItemTitle: AppCompatTextView =
            itemView.findViewById(R.id.watchlist_item_title)

        fun bind(tile: TileItemUiModel?, tileClickListener: OnTileClickListener?) {

            // A null tile falls into the else branches here and below, which hides the audio icon,
            // the overlay and the not-available text.
            if (tile?.tileType() == TileType.AUDIO) {
                audioIcon.visibility = View.VISIBLE
            } else {
                audioIcon.visibility = View.GONE
            }

            // A live tile is covered by the overlay and the not-available text, and further down
            // it gets no click listener.
            overlay.visibility = if (tile != null && tile.isLive) View.VISIBLE else View.GONE
            contentNotAvailableText.visibility =
                if (tile != null && tile.isLive) View.VISIBLE else View.GONE

            // With no summary() the image is hidden and thumbnailUrl() is shown as text instead;
            // otherwise Glide loads summary() as the image with corners rounded by a 10-pixel
            // radius.
            if (tile?.summary().isNullOrEmpty()) {
                tileImage.visibility = View.GONE
                tileBackgroundTitle.visibility = View.VISIBLE
                tileBackgroundTitle.text = (tile?.thumbnailUrl())
            } else {
                GlideApp.withContext(tileImage.context)
                    .load(tile?.summary())
                    .apply(
                        RequestOptions().transform(
                            RoundedCorners(10)
                        )
                    )
                    .into(tileImage)

                tileImage.visibility = View.VISIBLE
                tileBackgroundTitle.visibility = View.GONE
            }

            // The listener is cleared for live or null tiles because the view may be recycled from
            // a clickable tile and would otherwise keep that tile's handler.
            if (tile != null && !tile.isLive) {
                rootView.setOnClickListener {
                    handleItemClick(tileClickListener, tile, it)
                }
            } else {
                rootView.setOnClickListener(null)
            }

            // The title row is hidden when thumbnailUrl() is null or empty.
            if (tile?.thumbnailUrl().isNullOrEmpty()) {
                watchlistItemTitle.visibility = View.GONE
            } else {
                watchlistItemTitle.text = tile?.thumbnailUrl()
                watchlistItemTitle.visibility = View.VISIBLE
            }
        }

        private fun handleItemClick(
            tileClickListener: OnTileClickListener?,
            tile: TileItemUiModel, view: View
        ) {
            tileClickListener?.onTileClick(tile)
        }
    }
}
