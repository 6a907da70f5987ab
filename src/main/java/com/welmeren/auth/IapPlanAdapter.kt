/*
 * Shows subscription plans as cards that can expand to reveal extra details. The full
 * onBindViewHolder fills images, highlights, disclaimer, name, price, detail texts and button
 * label, then applies the expand state; the payload overload redoes only that expand state. Clicks
 * go out through the two listeners using the holder's current adapter position, and setPlans swaps
 * the whole list and rebinds every card.
 */
package com.welmeren.auth

import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.amcnetworks.cbscatchup.R
import com.bumptech.glide.RequestManager
import com.welmeren.common.presentation.models.NewSubscriptionPlanUiModel
import com.welmeren.common.presentation.models.NewSubscriptionUiModel
import com.welmeren.common.utils.ResourceProvider
import com.welmeren.databinding.InAppProductLayoutBinding

/**
 * plans is reassigned by setPlans, so every lookup by position reads the latest list; showAction
 * applies to all cards at once.
 */
class IapPlanAdapter(
    private var plans: MutableList<NewSubscriptionUiModel>,
    private val imageLoader: RequestManager,
    private val showAction: Boolean,
    private val resourceProvider: ResourceProvider,
    val itemClickListener: IapPeriodAdapter.ItemClicked,
    val showAllListener: ShowAllClicked
) : RecyclerView.Adapter<IapPlanAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: InAppProductLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Listeners are attached once per holder, not per bind. Because holders are reused for
         * other rows, each handler reads bindingAdapterPosition when the click happens.
         */
        init {
            binding.allFeaturesLabel.setOnClickListener { onShowAllClick(it) }
            binding.subscribeButton.setOnClickListener { onSubscribeClick(it) }
            binding.upsellSkipButton.setOnClickListener { onFooterClick(it) }
        }

        private fun onShowAllClick(view: View) {
            showAllListener.onShowAllClicked(bindingAdapterPosition)
        }

        private fun onSubscribeClick(view: View) {
            // Resolves the plan at click time, so it follows any list set later by setPlans.
            itemClickListener.onSubscribeClicked(plans[bindingAdapterPosition])
        }

        private fun onFooterClick(view: View) {
            itemClickListener.onSkipClicked()
        }
    }

    /**
     * Collapsed hides hiddenExtraDetails and shows the all-features label with a down arrow;
     * expanded shows the details with the hide-features label and an up arrow. The arrow is the
     * third, right-hand compound drawable; the other sides are cleared.
     */
    private fun updateFeaturesVisibility(isExpanded: Boolean, holder: ViewHolder) {
        if (!isExpanded) {
            holder.binding.hiddenExtraDetails.visibility = View.GONE
            holder.binding.allFeaturesLabel.text = resourceProvider.getString(R.string.all_features)
            holder.binding.allFeaturesLabel.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ResourcesCompat.getDrawable(
                    holder.itemView.resources,
                    R.drawable.ic_keyboard_arrow_down_black_24dp,
                    null
                ),
                null
            )
        } else {
            holder.binding.hiddenExtraDetails.visibility = View.VISIBLE
            holder.binding.allFeaturesLabel.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ResourcesCompat.getDrawable(
                    holder.itemView.resources,
                    R.drawable.ic_keyboard_arrow_up_black_24dp,
                    null
                ),
                null
            )
            holder.binding.allFeaturesLabel.text =
                resourceProvider.getString(R.string.packs_hide_features)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        imageLoader
            .load(plans[position].backgroundImage)
            .into(holder.binding.planImage)
        // A null features list gives all three highlights null text; a non-null list must hold at
        // least three entries, as get past its size throws.
        plans[position].features.let { features ->
            holder.binding.planHighlight1.text = features?.get(0)
            holder.binding.planHighlight2.text = features?.get(1)
            holder.binding.planHighlight3.text = features?.get(2)
        }

        // The disclaimer is hidden when missing or empty, not just left alone, so a reused holder
        // does not keep another plan's disclaimer.
        if ((plans[position].plan as NewSubscriptionPlanUiModel?)?.disclaimer?.isNotEmpty() == true) {
            holder.binding.planDisclaimer.text =
                (plans[position].plan!! as NewSubscriptionPlanUiModel).disclaimer
            holder.binding.planDisclaimer.visibility = View.VISIBLE
        } else
            holder.binding.planDisclaimer.visibility = View.GONE


        holder.binding.planDurationTv.text =
            (plans[position].plan as NewSubscriptionPlanUiModel?)?.name

        (plans[position].plan as NewSubscriptionPlanUiModel?)?.displayPrice?.let { price ->
            val slashIndex = price.indexOf("/")
            // Styles from the first slash to the end with PackPricePeriodTextAppearance: in
            // "4.99/month" the slash is at index 4, so the span covers indices 4 to 10, the
            // "/month" part. A price with no slash is set as plain text.
            if (slashIndex != -1) {
                val slashFormattedPrice = SpannableString(price)
                val textAppearanceSpan = TextAppearanceSpan(
                    holder.binding.planPriceTv.context,
                    R.style.PackPricePeriodTextAppearance
                )
                slashFormattedPrice.setSpan(
                    textAppearanceSpan,
                    slashIndex,
                    price.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                holder.binding.planPriceTv.text = slashFormattedPrice
            } else
                holder.binding.planPriceTv.text = price
        }

        // Extra details
        holder.binding.hiddenDetailTitle.text = plans[position].featuresTitle
        holder.binding.hiddenDetailSubtitle.text = plans[position].featuresSubtitle
        holder.binding.subscribeButton.text =
            if (plans[position].isSubscriptionPlan) resourceProvider.getString(R.string.svod_subscribe_button)
            else resourceProvider.getString(R.string.tvod_subscribe_button)


        imageLoader
            .load(plans[position].featuresImage)
            .into(holder.binding.hiddenDetailsImage)


        holder.binding.upsellSkipButton.visibility = if (!showAction) View.GONE else View.VISIBLE
        // Applied after all content is set, so the card's expansion matches isSelected of the
        // bound plan.
        updateFeaturesVisibility(plans[position].isSelected(), holder)
    }

    override fun getItemCount(): Int = plans.size

    /**
     * Any non-empty payload is taken as an expand-state change and only toggles the details,
     * skipping both image loads. With no payloads, super falls through to the full bind.
     */
    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isNotEmpty()) {
            updateFeaturesVisibility(plans[position].isSelected(), holder)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = InAppProductLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Keeps the passed list itself, not a copy, and notifyDataSetChanged rebinds every row without
     * working out which ones changed.
     */
    fun setPlans(data: MutableList<NewSubscriptionUiModel>) {
        this.plans = data
        notifyDataSetChanged()
    }

    interface ShowAllClicked {
        fun onShowAllClicked(position: Int)
    }
}
