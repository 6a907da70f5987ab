/*
 * Shows rental tiles in a RecyclerView, each marked with how close its rental is to expiring.
 * setTiles diffs the new list against the current one, swaps it in and dispatches the changes.
 * Each bind parses the tile's sortKey as the expiry timestamp, turns it into whole days remaining,
 * and derives a RentalStatus. That status is written back onto the shared model, then drives the
 * play icon, expired overlay, details text and colour, and the click listener.
 */
package com.welmeren.presentation.rentals

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.amcnetworks.cbscatchup.R
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.welmeren.common.data.mappers.enums.TileType
import com.welmeren.common.presentation.base.OnTileClickListener
import com.welmeren.common.presentation.models.TileItemUiModel
import com.welmeren.common.presentation.rentals.RentalStatus
import com.welmeren.common.utils.ResourceProvider
import com.welmeren.common.utils.glide.GlideApp
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class RentalsAdapter(private var items: List<TileItemUiModel>?,
                     private val onTileClickListener: OnTileClickListener,
                     private val resourceProvider: ResourceProvider)
    : RecyclerView.Adapter<RentalsAdapter.RentalTileViewHolder>() {

    /**
     * Starts with an empty list until setTiles supplies tiles.
     */
    constructor(onTileClickListener: OnTileClickListener,
                resourceProvider: ResourceProvider)
            : this(ArrayList(), onTileClickListener, resourceProvider)

    override fun onBindViewHolder(holder: RentalTileViewHolder, position: Int) {
        // A null list gives an item count of zero, so no position is bound then.
        holder.bind(items?.get(position), onTileClickListener, resourceProvider)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RentalTileViewHolder {
        val itemView = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.tile_rental, viewGroup, false)
        return RentalTileViewHolder(itemView)
    }

    fun setTiles(newTiles: List<TileItemUiModel>) {
        // calculateDiff runs these callbacks synchronously against the old list, so items must be
        // replaced only after it returns and before dispatchUpdatesTo, which makes the adapter
        // rebind from the new list.
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return items?.size ?: 0
            }

            override fun getNewListSize(): Int {
                return newTiles.size
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = items?.get(oldItemPosition) ?: return false
                val newItem = newTiles[newItemPosition]
                // Tiles are matched by logo(), so two tiles with equal logos are treated as the
                // same item, and a change shows as an update instead of a removal and insertion.
                return oldItem.logo() == newItem.logo()
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = items?.get(oldItemPosition) ?: return false
                val newItem = newTiles[newItemPosition]
                return oldItem == newItem
            }
        })
        items = newTiles
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    class RentalTileViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val root: View = view
        private val overlay: View = view.findViewById(R.id.overlay)
        private val imageView: ImageView = view.findViewById(R.id.image)
        private val playIcon: ImageView = view.findViewById(R.id.play)
        private val titleView: TextView = view.findViewById(R.id.title)
        private val detailsView: TextView = view.findViewById(R.id.details)

        /**
         * sortKey is parsed in the device's default time zone. A null item or unparsable key
         * leaves endDate null, giving a difference of 0 and therefore 0 days. The conversion
         * truncates toward zero, so 36 hours left gives 1 day and 23 hours gives 0.
         */
        private fun getDaysRemaining(item: TileItemUiModel?): Long {
            val today = Date()
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            var endDate: Date? = null
            try {
                endDate = sdf.parse(item?.sortKey ?: "")
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            val diff: Long = endDate?.time?.minus(today.time) ?: 0
            return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
        }

        /**
         * Branch order matters: the expiry checks win over the flags, so a new tile with 1 day
         * left is EXPIRING, not LIFETIME_ACCESS. With 5 days left, new gives LIFETIME_ACCESS,
         * locked without new gives REDEEMED, and neither gives NOT_YET_REDEEMED. Null flags count
         * as false.
         */
        private fun getStatus(daysRemaining: Long, locked: Boolean?, new: Boolean?): RentalStatus {
            var status = RentalStatus.NOT_YET_REDEEMED
            when {
                daysRemaining <= 0 -> status = RentalStatus.EXPIRED
                daysRemaining < 2 -> status = RentalStatus.EXPIRING
                new == true -> status = RentalStatus.LIFETIME_ACCESS
                locked == true -> status = RentalStatus.REDEEMED
            }
            return status
        }

        fun bind(item: TileItemUiModel?, onTileClickListener: OnTileClickListener?, resourceProvider: ResourceProvider) {
            val daysRemaining = getDaysRemaining(item)

            // The locked state actually means "redeemed".
            val rentalStatus = getStatus(daysRemaining, item?.isLocked, item?.isNew)
            // The status is stored on the model itself, so code holding the same item sees the
            // value computed here.
            item?.rentalStatus = rentalStatus

            // The play icon needs non-empty tags, a status other than EXPIRED and a tile type
            // other than SERIES.
            playIcon.visibility = if (item?.tags()?.isNotEmpty() == true && rentalStatus != RentalStatus.EXPIRED && (item.tileType() != TileType.SERIES)) View.VISIBLE else View.GONE
            overlay.visibility = if (rentalStatus == RentalStatus.EXPIRED) View.VISIBLE else View.GONE
            titleView.text = item?.thumbnailUrl()

            when (rentalStatus) {
                RentalStatus.LIFETIME_ACCESS -> {
                    root.setOnClickListener { onTileClickListener?.onTileClick(item) }
                }
                RentalStatus.EXPIRING -> {
                    // EXPIRING is reached only with at least one day remaining, which requires
                    // sortKey to have parsed in getDaysRemaining, so this parse reads the same
                    // timestamp.
                    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                    val expiryDate: Date? = sdf.parse(item?.sortKey ?: "")
                    var date = ""
                    var time = ""
                    if (expiryDate != null) {
                        // The expiry is shown as a day/month/year date and a 24-hour time, both in
                        // the default locale.
                        date = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(expiryDate)
                        time = SimpleDateFormat("HH:mm", Locale.getDefault()).format(expiryDate)
                    }
                    detailsView.text = resourceProvider.getFormattedString(R.string.rentalsExpires, date, time)
                    detailsView.setTextColor(ContextCompat.getColor(root.context, R.color.rental_expiry))
                    root.setOnClickListener { onTileClickListener?.onTileClick(item) }
                }
                RentalStatus.EXPIRED -> {
                    // Expired tiles set details text and colour but no click listener in this
                    // branch.
                    detailsView.text = resourceProvider.getString(R.string.rentalsExpired)
                    detailsView.setTextColor(ContextCompat.getColor(root.context, R.color.rental_expiry))
                }
                RentalStatus.NOT_YET_REDEEMED,
                RentalStatus.REDEEMED -> {
                    // The whole-day count from getDaysRemaining fills the format argument, for
                    // example 5 for a rental with five and a half days left.
                    detailsView.text = resourceProvider.getFormattedString(R.string.rentalsExpiresIn, daysRemaining.toInt())
                    detailsView.setTextColor(ContextCompat.getColor(root.context, R.color.white))
                    root.setOnClickListener { onTileClickListener?.onTileClick(item) }
                }
                else -> {
                }// ignore
            }

            // The image is hidden first, so a recycled view shows nothing unless this item has a
            // non-empty summary(); that value is loaded as the image with corners rounded by 10
            // pixels.
            imageView.visibility = View.GONE
            item?.summary()?.also {
                if (item.summary().isNotEmpty()) {
                    GlideApp.withContext(imageView.context)
                            .load(item.summary())
                            .apply(RequestOptions().transform(RoundedCorners(10)))
                            .into(imageView)
                    imageView.visibility = View.VISIBLE
                }
            }
        }
    }
}
