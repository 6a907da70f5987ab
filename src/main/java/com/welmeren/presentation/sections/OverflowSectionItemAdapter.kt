/*
 * Binds each overflow menu item to a grid row showing its title and icon, and forwards row taps to
 * the listener it was built with. While the device is offline, every item except downloads is
 * dimmed and given no click listener.
 */
package com.welmeren.presentation.sections

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.amcnetworks.cbscatchup.R
import com.welmeren.common.utils.ResourceProvider
import com.welmeren.common.utils.Utils
import com.welmeren.presentation.configuration.MenuItemTypes
import com.welmeren.presentation.configuration.OverflowMenuItems
import android.widget.ImageView
import android.widget.TextView

class OverflowSectionItemAdapter(
    private val itemList: List<OverflowMenuItems>, private val resourceProvider: ResourceProvider,
    private val clickListener: OverflowItemClickListener
) : RecyclerView.Adapter<OverflowSectionItemAdapter.OverflowItemViewHolder>() {

    /**
     * Implemented by OverflowItemsFragment to open the tapped item.
     */
    interface OverflowItemClickListener {
        fun onItemClicked(item: OverflowMenuItems)
    }

    override fun onBindViewHolder(holder: OverflowItemViewHolder, position: Int) {
        val item = itemList[position]
        // Views are looked up on each bind, as the holder keeps no references to them.
        val itemTitle = holder.itemView.findViewById<TextView>(R.id.itemTitle)
        val itemIcon = holder.itemView.findViewById<ImageView>(R.id.itemIcon)
        itemTitle.text = resourceProvider.getString(item.titleRes)
        val iconRes = item.iconRes
        itemIcon.visibility = View.VISIBLE
        itemIcon.setImageResource(iconRes)
        // Connectivity is read at bind time, and both branches set alpha and the listener because
        // recycled holders keep whatever an earlier item left on them.
        if (!Utils.isOnline(holder.itemView.context) && (item.type != MenuItemTypes.DOWNLOADS)) {
            itemIcon.alpha = 0.5f
            itemTitle.alpha = 0.5f
            holder.itemView.setOnClickListener(null)
        } else {
            itemIcon.alpha = 1.0f
            itemTitle.alpha = 1.0f
            holder.itemView.setOnClickListener { clickListener.onItemClicked(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OverflowItemViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.overflow_list_item, parent, false)
        return OverflowItemViewHolder(view)
    }

    class OverflowItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * The row count is the size of the list given at construction; the list is never changed here.
     */
    override fun getItemCount(): Int {
        return itemList.size
    }
}
