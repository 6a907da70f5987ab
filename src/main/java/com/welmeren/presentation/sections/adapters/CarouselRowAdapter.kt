/*
 * Binds card models into a carousel that appears endless: the adapter reports a very large item
 * count and maps each position back to a real item with a modulo. Binding clears and reloads the
 * card image and channel logo with Glide. A shadow drawable is painted over the image when text, a
 * logo or progress sits on top of it. Both images get rounded corners, with a radius chosen from
 * the framed and compact flags. Clicks map the holder's position through the same modulo before
 * reporting the card.
 */
package com.welmeren.presentation.sections.adapters

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.amcnetworks.cbscatchup.R
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.bumptech.glide.request.RequestOptions
import com.welmeren.common.presentation.models.CardLabels
import com.welmeren.common.presentation.models.CardUiModel
import com.welmeren.common.utils.glide.GlideApp
import com.welmeren.databinding.NewCarouselRowItemBinding
import java.security.MessageDigest

/**
 * framed and compact are fixed for the adapter's lifetime, so every row gets the same corner
 * radius and tab-indicator spacing.
 */
class CarouselRowAdapter(
    val itemClick: NewSectionMainAdapter.ItemClick,
    private val framed: Boolean,
    private val compact: Boolean
) :
    RecyclerView.Adapter<CarouselRowAdapter.ViewHolder>() {

    /**
     * The view holders read this list directly to resolve clicks. An empty list gives an item
     * count of zero, so the modulo below is never reached.
     */
    val items = mutableListOf<CardUiModel>()

    fun setItems(data: List<CardUiModel>) {
        items.clear()
        items.addAll(data)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Example: with 3 items, position 100000 gives 100000 % 3 = 1, the second card.
        val item = items[position % items.size]

        // Clearing cancels any pending load from this view's previous binding, so an old image
        // cannot land on the recycled card.
        GlideApp.withView(holder.binding.cardImage).clear(holder.binding.cardImage)

        val resources = holder.binding.root.resources
        // A framed, non-compact carousel uses a 1 pixel radius. Every other combination uses the
        // card_border_radius dimension.
        val radius = when(framed && !compact) {
            true -> 1
            else -> resources.getDimensionPixelSize(R.dimen.card_border_radius)
        }
        // Apply the shadow programmatically.
        if (!TextUtils.isEmpty(item.imageUrl)) {
            // With an empty image URL nothing is loaded, and the view stays cleared.
            GlideApp.withView(holder.binding.cardImage)
                .asBitmap()
                .load(item.imageUrl)
                .transform(object : BitmapTransformation() {
                    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {

                        // The shadow is decided from the bound item captured by this
                        // transformation, so each load carries its own card's state.
                        val showShadow =
                            item.title.isNullOrEmpty().not()
                                    || item.subtitle.isNullOrEmpty().not()
                                    || item.logoUrl.isNullOrEmpty().not()
                                    || item.progress != null

                        if (showShadow) {
                            // The shadow is painted straight onto the incoming bitmap before the
                            // corners are rounded.
                            val canvas = Canvas()
                            canvas.setBitmap(toTransform)
                            val drawable = ResourcesCompat.getDrawable(resources, R.drawable.shadow, null)
                            drawable?.bounds = Rect(0, 0, toTransform.width, toTransform.height)
                            drawable?.draw(canvas)
                        }

                        // Rounding runs after the shadow is drawn, so the shadow is clipped to the
                        // same corners as the image.
                        return TransformationUtils.roundedCorners(pool, toTransform, radius)
                    }

                    override fun updateDiskCacheKey(messageDigest: MessageDigest) {

                    }
                })
                .into(holder.binding.cardImage)
        }

        // The logo view is cleared for the same recycling reason as the card image. It stays empty
        // when the card has no logo URL.
        GlideApp.withView(holder.binding.cardCarouselChannelLogo).clear(holder.binding.cardCarouselChannelLogo)
        if (!TextUtils.isEmpty(item.logoUrl)) {
            GlideApp.withView(holder.binding.cardCarouselChannelLogo)
                .load(item.logoUrl)
                .apply(
                    RequestOptions()
                        .transform(RoundedCorners(radius))
                )
                .into(holder.binding.cardCarouselChannelLogo)
        }

        // When framed is false, this spacer keeps the visibility set in the layout.
        if (framed) {
            holder.binding.carouselTabIndicatorSpace.visibility = View.VISIBLE
        }

        // Empty or null text hides the view entirely, so it takes up no space.
        holder.binding.cardTitle.visibility = if (item.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.binding.cardTitle.text = item.title

        holder.binding.cardSubtitle.visibility = if (item.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.binding.cardSubtitle.text = item.subtitle

        val progress = item.progress
        // Visibility is set in both branches, so a recycled holder never keeps another card's
        // progress bar.
        if (progress != null) {
            holder.binding.cardCarouselProgress.visibility = View.VISIBLE
            holder.binding.cardCarouselProgress.setProgress(progress)
        } else {
            holder.binding.cardCarouselProgress.visibility = View.GONE
        }

        holder.binding.cardCarouselLiveLabel.visibility =
            if (item.labelList.contains(CardLabels.LIVE_LABEL)) View.VISIBLE else View.GONE
    }

    /**
     * The viewType argument is ignored, and every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.new_carousel_row_item, parent, false)

        return ViewHolder(itemView)
    }

    // Items are repeated so the carousel can keep scrolling in a loop
    override fun getItemCount(): Int = items.size * 100000

    /**
     * The holder is an inner class so its click handler can read the adapter's items and
     * itemClick.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: NewCarouselRowItemBinding = NewCarouselRowItemBinding.bind(view)

        init {
            binding.root.setOnClickListener { v -> onItemClick(v) }
        }

        private fun onItemClick(view: View?) {
            // bindingAdapterPosition is reduced modulo the real item count, in the same way as
            // during binding.
            itemClick.onItemClicked(items[bindingAdapterPosition % items.size])
        }
    }

}
