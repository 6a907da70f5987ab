/*
 * A paged adapter for an article section whose entries may be card models or other objects; only
 * cards are bound. Every view type uses the article layout and ArticleViewHolder, which
 * ArticlesSectionAdapter also reuses. Binding loads the image with rounded corners, fills in the
 * title and author, and opens the card's published URL on click. It also writes a relative publish
 * label from the start date held in the card's TileItemUiModel data.
 */
package com.welmeren.presentation.sections.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.amcnetworks.cbscatchup.R
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.welmeren.common.data.models.DisplayType
import com.welmeren.common.presentation.models.CardUiModel
import com.welmeren.common.presentation.models.TileItemUiModel
import com.welmeren.common.utils.glide.GlideApp
import com.welmeren.databinding.NewSectionGridItemArticleBinding
import com.welmeren.presentation.webview.WebViewActivity
import org.joda.time.DateTime
import org.joda.time.Hours
import org.joda.time.format.DateTimeFormat

class NewArticleSectionMainAdapter(
    diffItemCallback: DiffUtil.ItemCallback<Any>
) : PagingDataAdapter<Any, RecyclerView.ViewHolder>(diffItemCallback) {

    /**
     * getItem returns null for paging placeholders, and those fall to TITLE along with every
     * non-card entry.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) is CardUiModel) {
            (getItem(position) as CardUiModel).displayType?.ordinal ?: DisplayType.SMALL_GRID.ordinal
        } else {
            DisplayType.TITLE.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Non-card entries and null placeholders leave the holder as it is.
        if (holder is ArticleViewHolder && getItem(position) is CardUiModel) {
            holder.bind(getItem(position) as CardUiModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.new_section_grid_item_article, parent, false)

        return ArticleViewHolder(itemView)
    }

    class ArticleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: NewSectionGridItemArticleBinding = NewSectionGridItemArticleBinding.bind(view)

        /**
         * A card without a published URL ignores the click.
         */
        private fun onCardClick(card: CardUiModel, holder: ArticleViewHolder, view: View) {
            card.publishedUrl?.let {
                WebViewActivity.start(holder.binding.root.context, it, true)
            }
        }

        fun bind(card: CardUiModel) {
            // The listener is replaced on every bind so it always opens the card currently shown.
            binding.root.setOnClickListener { v -> onCardClick(card, this, v) }
            GlideApp.withView(binding.cardImage).load(card.imageUrl)
                .apply(RequestOptions().transform(RoundedCorners(10)))
                .into(binding.cardImage)

            binding.cardTitle.text = card.title

            binding.cardCreatedBy.text = card.createdBy

            // The card's data must be a TileItemUiModel, or this cast throws.
            val time = (card.data as TileItemUiModel).startDate()
            val now = DateTime.now()

            // Example: an article posted 3 hours 40 minutes ago is under a day old but over an
            // hour, so hoursBetween yields 3 and the hours plural is shown. One posted 30 hours
            // ago shows the date instead.
            val dateText =

                //if the article was posted more than one day ago print the date
                if (now.minusDays(1).isAfter(time)) {
                    // The pattern prints an abbreviated month name, a two-digit day and a
                    // four-digit year.
                    DateTimeFormat.forPattern("MMM dd, yyyy").print(time)
                } else {
                    //if the article was posted more than one hour ago print the hours since
                    if (now.minusHours(1).isAfter(time)) {
                        // The elapsed time is counted in whole hours between the posting time and
                        // now.
                        Hours.hoursBetween(time, now).hours
                            .let { hours ->
                                binding.root.resources.getQuantityString(R.plurals.article_hours, hours, hours)
                            }
                    } else {
                        //print the minutes since the article was posted

                        DateTimeFormat.forPattern("m")
                            .print(
                                now.minus(time?.millis ?: 0)
                            ).let {
                                // The minute field printed by the pattern is parsed back into a
                                // number so the matching plural form can be chosen.
                                val minutes = Integer.parseInt(it)
                                binding.root.resources.getQuantityString(R.plurals.article_minutes, minutes, minutes)
                            }
                    }
                }

            // The label is only reached under the three branches above, so every card gets exactly
            // one of date, hours or minutes.
            binding.cardPublishDate.text = dateText
        }
    }
}
