/*
 * A card view that inflates the given layout into itself, finds its child views by id, and fills
 * them from a CardUiModel each time bind() is called. Every child reference is nullable because
 * findViewById returns null when the inflated layout has no view with that id, so bind() skips
 * those parts with safe calls. Each part of bind() either sets a view's content and shows it or
 * clears and hides it, so when a card is bound again the state left by the previous item is
 * overwritten.
 */
package com.welmeren.presentation.sections

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.amcnetworks.cbscatchup.R
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.daasuu.ahp.AnimateHorizontalProgressBar
import com.welmeren.common.data.mappers.enums.LogoPosition
import com.welmeren.common.presentation.models.CardLabels
import com.welmeren.common.presentation.models.CardUiModel
import com.welmeren.common.presentation.series.EpisodeCountBadgeView
import com.welmeren.common.utils.Utils
import com.welmeren.common.utils.glide.GlideApp

class DefaultMobileCard(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defRes: Int = 0,
    @LayoutRes layoutRes: Int = 0
) : FrameLayout(context, attrs, defStyle, defRes) {
    var imageView: ImageView?
    var logoImageView: ImageView?

    var tagImageView: ImageView?
    var progressBar: AnimateHorizontalProgressBar?
    var title: TextView?
    var subtitle: TextView?
    var contentNotAvailable: TextView?
    var lockpadLabel: ImageView?
    var freeLabel: TextView?
    var liveLabel: TextView?
    var episodeCountBadgeView: EpisodeCountBadgeView?

    init {
        // Attaches the inflated layout as children of this card; every findViewById below searches
        // those children, so it must run first.
        inflate(getContext(), layoutRes, this)
        imageView = findViewById(R.id.card_image)
        logoImageView = findViewById(R.id.card_channel_logo)
        tagImageView = findViewById(R.id.card_channel_tag)
        contentNotAvailable = findViewById(R.id.content_not_available_overlay)
        progressBar = findViewById(R.id.tv_card_progress_bar)
        title = findViewById(R.id.card_title)
        subtitle = findViewById(R.id.card_subtitle)
        lockpadLabel = findViewById(R.id.tv_card_lockpad_label)
        freeLabel = findViewById(R.id.tv_card_free_label)
        liveLabel = findViewById(R.id.tv_card_live_label)
        episodeCountBadgeView = findViewById(R.id.tv_card_episode_count_badge)
        // Lets child views draw outside this card's bounds and padding instead of being cut off.
        clipChildren = false
        clipToPadding = false
    }

    /**
     * Pass playlistCard = true to keep the episode count badge hidden whatever the item holds.
     */
    fun bind(item: CardUiModel, playlistCard: Boolean = false) {
        val imgView = this.imageView

        imgView?.let {
            // Cancels any pending Glide load on this view first, so an earlier, slower request for
            // a different item cannot finish and replace the new image.
            GlideApp.withContext(it.context).clear(it)

            if (!TextUtils.isEmpty(item.imageUrl)) {
                // Local extension that turns a dimension resource id into a pixel value for the
                // corner radius.
                fun Int.borderRadius() = it.context.resources.getDimensionPixelOffset(this)

                GlideApp.withContext(it.context)
                        .load(item.imageUrl)
                        .apply(RequestOptions().transform(
                                RoundedCorners(R.dimen.card_border_radius.borderRadius())))
                        .error(R.drawable.glide_card_fallback_image)
                        .placeholder(R.drawable.glide_card_fallback_image)
                        .into(it)
            } else if (item.imageResource != null) {
                // Clears the current drawable before the local resource is set.
                it.setImageDrawable(null)

                it.setImageResource(item.imageResource as Int)
            } else {
                // With neither URL nor resource, the fallback drawable is loaded through Glide so
                // it gets the same rounded corners as loaded images.
                it.setImageDrawable(null)
                it.setImageResource(0)

                fun Int.borderRadius() = it.context.resources.getDimensionPixelOffset(this)

                GlideApp.withContext(it.context)
                        .load(R.drawable.glide_card_fallback_image)
                        .apply(RequestOptions().transform(
                                RoundedCorners(R.dimen.card_border_radius.borderRadius()))
                        )
                        .error(R.drawable.glide_card_fallback_image)
                        .placeholder(R.drawable.glide_card_fallback_image)
                        .into(it)
            }
        }

        contentNotAvailable?.let {
            // The logo's alpha is changed only when the layout has the overlay view; a blacked-out
            // item dims the logo to half opacity.
            if (item.isBlackout) {
                it.visibility = View.VISIBLE
                it.text = item.blackoutText
                logoImageView?.alpha = 0.5f
            } else {
                it.visibility = View.GONE
                logoImageView?.alpha = 1f
            }
        }

        // showTitle is compared with true, so a null value hides the title just like false.
        if (item.showTitle == true && !item.title.isNullOrEmpty()) {
            this.title?.text = item.title
            this.title?.visibility = View.VISIBLE
        } else {
            this.title?.visibility = View.GONE
        }

        if (!item.subtitle.isNullOrEmpty()) {
            this.subtitle?.text = item.subtitle
            this.subtitle?.visibility = View.VISIBLE
        } else {
            this.subtitle?.visibility = View.GONE
        }

        // A null progress hides the bar; any non-null value shows it and passes the value on.
        item.progress?.let {
            progressBar?.visibility = View.VISIBLE
            progressBar?.setProgress(it)
        } ?: run {
            progressBar?.visibility = View.GONE
        }

        // The logo needs both a URL and a position, but the position only decides visibility here
        // and is not passed to the load.
        if (item.logoUrl.isNullOrEmpty() || item.logoPosition == null) {
            this.logoImageView?.setImageDrawable(null)
            this.logoImageView?.visibility = View.GONE
        } else {
            this.logoImageView?.visibility = View.VISIBLE
            logoImageView?.let {
                GlideApp.withContext(context).load(item.logoUrl)
                        .apply(RequestOptions().transform(RoundedCorners(10)))
                        .into(it)
            }

        }

        // UNKNOWN counts as no position, so such a tag stays hidden; the nested lets below give
        // non-null tagUrl and tagPosition to Utils.loadLogo.
        if (item.tagUrl.isNullOrEmpty()
                || item.tagPosition == null
                || item.tagPosition == LogoPosition.UNKNOWN) {
            tagImageView?.setImageDrawable(null)
            tagImageView?.visibility = View.GONE
        } else {
            tagImageView?.let {
                item.tagUrl?.let { tagUrl ->
                    item.tagPosition?.let { tagPosition ->
                        Utils.loadLogo(it, tagUrl, tagPosition, 10, "tag")
                    }
                }
            }
        }

        // Playlist cards never show the episode count badge.
        if (item.episodeCount.isNullOrEmpty() || playlistCard) {
            episodeCountBadgeView?.visibility = View.GONE
        } else {
            episodeCountBadgeView?.visibility = View.VISIBLE
            episodeCountBadgeView?.setEpisodeCount(item.episodeCount)
        }

        // Each label is checked on its own, so several can be visible together.
        freeLabel?.visibility = if (item.labelList.contains(CardLabels.FREE_LABEL)) {
            View.VISIBLE
        } else {
            View.GONE
        }

        lockpadLabel?.visibility = if (item.labelList.contains(CardLabels.LOCKPAD_LABEL)) {
            View.VISIBLE
        } else {
            View.GONE
        }

        liveLabel?.visibility = if (item.labelList.contains(CardLabels.LIVE_LABEL)) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
