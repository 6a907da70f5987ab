/*
 * Shows a list of content cards, choosing a card layout for each item from its display type.
 * setCards replaces the whole backing list and redraws it. getItemViewType turns each card's
 * displayType into a view type, and onCreateViewHolder builds from it either an XML-inflated
 * resume-play holder or a DefaultMobileCard holder with a layout picked per type. Both holder
 * kinds find their card in the shared cards list through bindingAdapterPosition when tapped, and
 * pass it on to itemClick.
 */
package com.welmeren.presentation.sections.adapters

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.amcnetworks.cbscatchup.R
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.welmeren.common.data.models.DisplayType
import com.welmeren.common.presentation.models.CardUiModel
import com.welmeren.common.utils.glide.GlideApp
import com.welmeren.databinding.NewSectionRowItemResumePlayBinding
import com.welmeren.presentation.sections.DefaultMobileCard

class NewSectionRowsAdapter(val itemClick: NewSectionMainAdapter.ItemClick) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list owned by the adapter; click handlers index into it by adapter position, so it
     * must match what was last notified to the RecyclerView.
     */
    private val cards: MutableList<CardUiModel> = mutableListOf()

    /**
     * Copies the elements instead of keeping the caller's list, so later changes to that list do
     * not reach the rows until setCards is called again; notifyDataSetChanged then rebinds every
     * row.
     */
    fun setCards(data: List<CardUiModel>) {
        cards.clear()
        cards.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = cards.count()

    /**
     * View type is the enum ordinal; a card whose displayType is null is laid out as SMALL_ROW.
     */
    override fun getItemViewType(position: Int): Int {
        val type = cards[position].displayType
        return type?.ordinal ?: DisplayType.SMALL_ROW.ordinal
    }

    /**
     * Dispatches on holder class; a holder of any other class would be left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = cards[position]
        when (holder) {
            is ViewHolderResumePlay -> {
                holder.bindCard(model)
            }
            is DefaultViewHolder -> {
                holder.bindCard(model)
            }
        }
    }

    /**
     * LARGE_ROW_2x3 and SMALL_ROW_2x3 share the portrait layout, and any unmatched view type falls
     * back to the small row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            DisplayType.LARGE_ROW.ordinal ->
                DefaultViewHolder(DefaultMobileCard(parent.context, layoutRes = R.layout.new_section_large_row_item))
            DisplayType.LARGE_ROW_2x3.ordinal ->
                DefaultViewHolder(DefaultMobileCard(parent.context, layoutRes = R.layout.new_section_row_item_portrait))
            DisplayType.SMALL_ROW.ordinal ->
                DefaultViewHolder(DefaultMobileCard(parent.context, layoutRes = R.layout.new_section_small_row_item))
            DisplayType.SMALL_ROW_2x3.ordinal ->
                DefaultViewHolder(DefaultMobileCard(parent.context, layoutRes = R.layout.new_section_row_item_portrait))
            DisplayType.RESUME_PLAY.ordinal ->
                ViewHolderResumePlay(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.new_section_row_item_resume_play, parent, false)
                )
            else ->
                DefaultViewHolder(DefaultMobileCard(parent.context, layoutRes = R.layout.new_section_small_row_item))
        }
    }

    /**
     * The card has two tap targets: the whole card goes to onResumePlayClick, and infoTouchArea
     * goes to onItemClick.
     */
    inner class ViewHolderResumePlay(view: View) : RecyclerView.ViewHolder(view) {
        private val binding: NewSectionRowItemResumePlayBinding =
            NewSectionRowItemResumePlayBinding.bind(view)

        init {
            with(binding.root) { setOnClickListener(::onCardClick) }
            with(binding.infoTouchArea) { setOnClickListener(::onPlayClick) }
        }

        /**
         * bindingAdapterPosition is NO_POSITION while the item is being removed or not yet laid
         * out, so the tap is dropped instead of indexing cards with -1.
         */
        private fun onCardClick(view: View) {
            val position = bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return
            itemClick.onResumePlayClick(cards[position])
        }

        private fun onPlayClick(view: View) {
            val position = bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return
            itemClick.onItemClick(cards[position])
        }

        fun bindCard(card: CardUiModel) {
            // Clears any earlier Glide request on this reused ImageView first, so an image still
            // loading for a previously bound card cannot land on this one.
            GlideApp.withView(binding.cardImage).clear(binding.cardImage)

            // With a URL, the fallback drawable shows while loading and on error. A null or empty
            // URL loads the fallback directly. Both paths round the corners by card_border_radius.
            if (!TextUtils.isEmpty(card.imageUrl)) {
                GlideApp.withView(binding.cardImage)
                    .load(card.imageUrl)
                    .apply(
                        RequestOptions().transform(
                            RoundedCorners(
                                binding.cardImage.resources
                                    .getDimensionPixelOffset(R.dimen.card_border_radius)
                            )
                        )
                    )
                    .placeholder(R.drawable.glide_card_fallback_image)
                    .error(R.drawable.glide_card_fallback_image)
                    .into(binding.cardImage)
            } else {
                GlideApp.withView(binding.cardImage)
                    .load(R.drawable.glide_card_fallback_image)
                    .apply(
                        RequestOptions().transform(
                            RoundedCorners(
                                binding.cardImage.resources
                                    .getDimensionPixelOffset(R.dimen.card_border_radius)
                            )
                        )
                    )
                    .into(binding.cardImage)
            }

            // A null progress shows as 0, an empty bar.
            binding.cardResumePlayProgress.progress = card.progress ?: 0
            binding.cardDuration.text = card.subtitle
            // Both branches set visibility because holders are reused: a missing title uses GONE
            // so it takes no space, and a later card with a title must make it visible again.
            if (!card.title.isNullOrEmpty()) {
                binding.cardTitle.visibility = View.VISIBLE
                binding.cardTitle.text = card.title
            } else {
                binding.cardTitle.visibility = View.GONE
            }
        }
    }

    /**
     * The DefaultMobileCard itself is the item view, so a tap anywhere on it counts as a card
     * click.
     */
    inner class DefaultViewHolder(private val card: DefaultMobileCard) : RecyclerView.ViewHolder(card) {
        init {
            card.setOnClickListener(::onCardClick)
        }

        private fun onCardClick(view: View) {
            val position = bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return
            itemClick.onItemClick(cards[position])
        }

        fun bindCard(cardUiModel: CardUiModel) {
            card.bind(cardUiModel)
        }
    }
}
