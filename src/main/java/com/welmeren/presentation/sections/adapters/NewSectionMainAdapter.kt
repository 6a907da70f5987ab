/*
 * Turns a mixed list of sections, cards and other objects into one vertical page of rows. setData
 * keeps the non-null entries. getItemViewType maps each entry to a DisplayType ordinal, and
 * onCreateViewHolder turns that ordinal back into a holder: a carousel, a horizontal row with its
 * own inner adapter, a single card or a title. onBindViewHolder then feeds the entry to that
 * holder. Clicks go back to cardClickListener, except channel picks. Those go to
 * channelClickedListener with the section cut down to the chosen card.
 */
package com.welmeren.presentation.sections.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amcnetworks.cbscatchup.R
import com.welmeren.common.data.models.DisplayType
import com.welmeren.common.presentation.models.CardSectionUiModel
import com.welmeren.common.presentation.models.CardUiModel
import com.welmeren.databinding.NewSectionRowBinding
import com.welmeren.databinding.NewSectionRowItemTitleBinding
import com.welmeren.presentation.sections.DefaultMobileCard
import com.welmeren.presentation.sections.widgets.NewCarouselRowView

/**
 * The adapter of a section page: one entry per row-type section (carousel, rows, channels,
 * articles) and one per card of a grid section. The view type is the DisplayType ordinal, which
 * ItemDecoration and SpanSizeLookup read.
 */
class NewSectionMainAdapter(
    private val cardClickListener: ItemClick,
    private val channelClickedListener: ChannelClickedListener?,
    private val isDetails: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every method has a default, so a listener overrides only what it needs. By default the
     * shorthand variants all end in onCardClickByType, passing NO_POSITION when no position is
     * given. The exception is onResumePlayClick, which ends in the one-argument onCardClick.
     */
    interface ItemClick {
        fun onSectionClick(card: CardSectionUiModel) {}
        /** Resume-play card: plays from the saved position when the user may watch it. */
        fun onCardClick(card: CardUiModel) {}
        fun onCardClickByType(card: CardUiModel, position: Int) {}
        fun onCardClick(card: CardUiModel, position: Int) = onCardClickByType(card, position)
        fun onResumePlayClick(card: CardUiModel) = onCardClick(card)
        fun onItemClick(card: CardUiModel) = onCardClick(card, RecyclerView.NO_POSITION)
        fun onItemClicked(card: CardUiModel) = onCardClick(card, RecyclerView.NO_POSITION)
        fun onItemClicked(card: CardUiModel, position: Int) = onCardClick(card, position)
        fun onCardClicked(card: CardUiModel) = onCardClick(card, RecyclerView.NO_POSITION)
    }

    interface ChannelClickedListener {
        fun onChannelClicked(uiModel: CardSectionUiModel)
    }

    /**
     * Positions index straight into this list, in the order setData received the entries.
     */
    private val items = mutableListOf<Any>()

    fun setData(data: List<*>) {
        items.clear()
        // Nulls are dropped here, so positions count only the non-null entries.
        data.filterNotNullTo(items)
        // Every row is rebound, since no diff is computed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Example: a section whose displayType is LARGE_GRID is not in SECTION_TYPES, so it becomes a
     * LARGE_ROW row. A card with LARGE_GRID keeps that type and is shown as a large card. A null
     * displayType falls back the same way as an excluded one.
     */
    override fun getItemViewType(position: Int): Int = when (val item = items[position]) {
        // a section of a type that has no holder of its own, e.g. a grid (a tablet's show page hands its sections
        // whole), is shown as a row of its cards
        is CardSectionUiModel -> (item.displayType?.takeIf { it in SECTION_TYPES } ?: DisplayType.LARGE_ROW).ordinal
        // a card flattened out of a competitions section is shown as a card; one out of a resume-play section in a
        // row of its own, in the resume-play layout
        is CardUiModel -> (item.displayType?.takeIf { it != DisplayType.COMPETITIONS } ?: DisplayType.SMALL_GRID).ordinal
        else -> DisplayType.TITLE.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        // values()[viewType] reverses the ordinal, so viewType must be one that getItemViewType
        // produced.
        return when (DisplayType.values()[viewType]) {
            DisplayType.CAROUSEL -> CarouselHolder(NewCarouselRowView(context, cardClickListener))
            DisplayType.CHANNEL -> RowHolder(inflater.inflate(R.layout.new_section_row, parent, false),
                LiveChannelSwitcherAdapter(object : ItemClick {
                    override fun onCardClick(card: CardUiModel, position: Int) {
                        // The owning section is the first entry whose cards contain the clicked
                        // card, so when equal cards sit in two sections the earlier one wins.
                        val section = items.firstOrNull { it is CardSectionUiModel && it.cards.contains(card) }
                        if (section != null && channelClickedListener != null) {
                            // the section narrowed to the chosen channel
                            channelClickedListener.onChannelClicked((section as CardSectionUiModel).copy(cards = mutableListOf(card)))
                        } else {
                            // When there is no channel listener or no owning section, the click
                            // falls back to the main listener.
                            cardClickListener.onCardClickByType(card, position)
                        }
                    }
                }))
            DisplayType.ARTICLE -> RowHolder(inflater.inflate(R.layout.new_section_row, parent, false), ArticlesSectionAdapter())
            DisplayType.LARGE_ROW, DisplayType.LARGE_ROW_2x3, DisplayType.SMALL_ROW, DisplayType.SMALL_ROW_2x3,
            DisplayType.RESUME_PLAY, DisplayType.COMPETITIONS ->
                RowHolder(inflater.inflate(R.layout.new_section_row, parent, false), NewSectionRowsAdapter(cardClickListener))
            DisplayType.TITLE -> TitleHolder(NewSectionRowItemTitleBinding.bind(inflater.inflate(R.layout.new_section_row_item_title, parent, false)))
            DisplayType.LARGE_GRID -> CardHolder(DefaultMobileCard(context, layoutRes = R.layout.new_section_large_row_item))
            DisplayType.LARGE_GRID_2x3, DisplayType.SMALL_GRID_2x3, DisplayType.PORTRAIT2X3 ->
                CardHolder(DefaultMobileCard(context, layoutRes = R.layout.new_section_row_item_portrait))
            else -> CardHolder(DefaultMobileCard(context, layoutRes = R.layout.new_section_small_row_item))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // A RowHolder given a bare card, such as one from a resume-play section, gets it wrapped
        // in a one-card RESUME_PLAY section. A TitleHolder shows the entry's title, or toString
        // for any other object.
        when (holder) {
            is CarouselHolder -> holder.view.setData((item as CardSectionUiModel).cards)
            is RowHolder -> holder.bind(item as? CardSectionUiModel ?: CardSectionUiModel(displayType = DisplayType.RESUME_PLAY, cards = mutableListOf(item as CardUiModel)))
            is CardHolder -> holder.card.bind(item as CardUiModel)
            is TitleHolder -> holder.binding.root.text = when (item) {
                is CardSectionUiModel -> item.title
                is CardUiModel -> item.title
                else -> item.toString()
            }
        }
    }

    private companion object {
        /**
         * These are the section types with a holder of their own; a section of any other type is
         * drawn as LARGE_ROW.
         */
        val SECTION_TYPES = setOf(DisplayType.CAROUSEL, DisplayType.CHANNEL, DisplayType.ARTICLE, DisplayType.LARGE_ROW,
            DisplayType.LARGE_ROW_2x3, DisplayType.SMALL_ROW, DisplayType.SMALL_ROW_2x3, DisplayType.RESUME_PLAY,
            DisplayType.COMPETITIONS, DisplayType.TITLE)
    }

    class CarouselHolder(val view: NewCarouselRowView) : RecyclerView.ViewHolder(view) {
        init {
            // The carousel is built in code rather than inflated against the list, so it is given
            // explicit params that span the full width.
            view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    class TitleHolder(val binding: NewSectionRowItemTitleBinding) : RecyclerView.ViewHolder(binding.root)

    inner class CardHolder(val card: DefaultMobileCard) : RecyclerView.ViewHolder(card) {
        init {
            card.setOnClickListener {
                // The entry and position are read at click time rather than captured at bind,
                // since holders are reused for other positions.
                val item = items[bindingAdapterPosition] as CardUiModel
                cardClickListener.onCardClickByType(item, bindingAdapterPosition)
            }
        }
    }

    inner class RowHolder(
        view: View,
        private val rowAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>
    ) : RecyclerView.ViewHolder(view) {
        private val binding = NewSectionRowBinding.bind(view)

        init {
            // Each row scrolls horizontally through its own inner adapter, which is fixed when the
            // holder is created.
            binding.sectionRowRecyclerView.layoutManager =
                LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
            binding.sectionRowRecyclerView.adapter = rowAdapter
            binding.sectionRowMore.setOnClickListener {
                // The more button opens the whole section that this row shows.
                cardClickListener.onSectionClick(items[bindingAdapterPosition] as CardSectionUiModel)
            }
        }

        fun bind(section: CardSectionUiModel) {
            binding.sectionRowTitle.text = section.title
            binding.sectionRowTitle.visibility = if (section.title.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.sectionRowMore.visibility =
                if (isDetails || section.showAllUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The inner adapter was chosen by view type, so only one branch applies; an adapter of
            // any other type gets no cards.
            when (rowAdapter) {
                is NewSectionRowsAdapter -> rowAdapter.setCards(section.cards)
                is LiveChannelSwitcherAdapter -> rowAdapter.setData(section.cards)
                is ArticlesSectionAdapter -> rowAdapter.setArticles(section.cards)
            }
        }
    }
}
