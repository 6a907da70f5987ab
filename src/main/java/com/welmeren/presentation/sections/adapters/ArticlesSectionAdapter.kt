/*
 * Shows a plain list of article cards using NewArticleSectionMainAdapter's ArticleViewHolder for
 * every row. Each call to setArticles replaces the whole list and redraws all rows.
 */
package com.welmeren.presentation.sections.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.amcnetworks.cbscatchup.R
import com.welmeren.common.data.models.DisplayType
import com.welmeren.common.presentation.models.CardUiModel

class ArticlesSectionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val articles = mutableListOf<CardUiModel>()

    fun setArticles(data: List<CardUiModel>) {
        articles.clear()
        articles.addAll(data)
        // A full refresh is used because no diff is computed between the old and new lists.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return articles.size
    }

    /**
     * The view type only separates recycling pools here, since onCreateViewHolder ignores it and
     * always inflates the same article layout.
     */
    override fun getItemViewType(position: Int): Int {
        return articles[position].displayType?.ordinal ?: DisplayType.SMALL_ROW.ordinal

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The check always passes, because onCreateViewHolder only creates ArticleViewHolder.
        if (holder is NewArticleSectionMainAdapter.ArticleViewHolder) {
            val item = articles[position]
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.new_section_grid_item_article, parent, false)

        return NewArticleSectionMainAdapter.ArticleViewHolder(itemView)
    }
}
