/*
 * Shows a fixed list of plans as cards, each bind choosing the description from one of three
 * sources and then showing or hiding price, disclaimer, button and six highlights by whether each
 * string is null or empty. Every view gets its visibility set on every bind, so a reused holder
 * never keeps a field from another plan. Button clicks pass the whole item to ItemListener. There
 * is no setter: the list given at construction is the only data.
 */
package com.welmeren.auth

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welmeren.common.presentation.models.SubscriptionUiModelV3
import com.welmeren.databinding.InAppProductV3LayoutBinding

class IapPlanAdapterV3(
    val items: List<SubscriptionUiModelV3>,
    private val itemListener: ItemListener
) : RecyclerView.Adapter<IapPlanAdapterV3.IapViewHolder>() {

    interface ItemListener {
        fun onItemClicked(item: SubscriptionUiModelV3)
    }

    /**
     * Holds only the binding; the click handler is attached during bind.
     */
    inner class IapViewHolder(val binding: InAppProductV3LayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    private fun onItemClick(position: Int, view: View) {
        itemListener.onItemClicked(items[position])
    }

    override fun onBindViewHolder(holder: IapViewHolder, position: Int) {
        val plan = items[position].plan
        // The offer text is a format string when it holds positional placeholders such as %1$s
        when {
            // First case: the offer is a template with a positional %s or %d placeholder, and both
            // duration and durationUnit are present. For example "First %1$s %2$s free" with
            // duration 7 and unit "days" becomes "First 7 days free". Since matches needs the
            // whole string and . stops at line breaks, an offer with a newline never counts as a
            // template.
            plan != null && plan.introductoryOffer?.matches(Regex(".*?%\\d+\\$[sd].*")) == true &&
                    plan.duration != null && !plan.durationUnit.isNullOrEmpty() -> {
                plan.introductoryOffer?.let {
                    holder.binding.planDescriptionTv.visibility = View.VISIBLE
                    val fullText = it.format(plan.duration, plan.durationUnit)
                    holder.binding.planDescriptionTv.text = fullText
                }
            }
            // Second case: a non-empty offer with no placeholder is shown as is. A template offer
            // lacking duration or unit matches neither case and falls to description2.
            !plan?.introductoryOffer.isNullOrEmpty()
                    && plan?.introductoryOffer?.matches(Regex(".*?%\\d+\\$[sd].*")) == false
            -> {
                holder.binding.planDescriptionTv.visibility = View.VISIBLE
                holder.binding.planDescriptionTv.text = plan?.introductoryOffer
            }
            else -> {
                // Third case: description2, or no description view at all.
                if (plan?.description2.isNullOrEmpty())
                    holder.binding.planDescriptionTv.visibility = View.GONE
                else {
                    holder.binding.planDescriptionTv.visibility = View.VISIBLE
                    holder.binding.planDescriptionTv.text = plan?.description2
                }
            }
        }

        // Every remaining field uses the same rule: hidden when null or empty, otherwise made
        // visible and filled.
        if (plan?.price.isNullOrEmpty())
            holder.binding.planPriceTv.visibility = View.GONE
        else {
            holder.binding.planPriceTv.visibility = View.VISIBLE
            holder.binding.planPriceTv.text = plan?.price
        }

        if (plan?.planDisclaimer.isNullOrEmpty())
            holder.binding.planDisclaimer.visibility = View.GONE
        else {
            holder.binding.planDisclaimer.visibility = View.VISIBLE
            holder.binding.planDisclaimer.text = plan?.planDisclaimer
        }

        if (plan?.purchaseButtonText.isNullOrEmpty())
            holder.binding.subscribeButton.visibility = View.GONE
        else {
            holder.binding.subscribeButton.visibility = View.VISIBLE
            holder.binding.subscribeButton.text = plan?.purchaseButtonText
            // Replaced on each bind so the handler carries this row's position.
            holder.binding.subscribeButton.setOnClickListener {
                onItemClick(position, it)
            }
        }

        if (plan?.feature1.isNullOrEmpty())
            holder.binding.planHighlight1.visibility = View.GONE
        else {
            holder.binding.planHighlight1.visibility = View.VISIBLE
            holder.binding.planHighlight1.text = plan?.feature1
        }

        if (plan?.feature2.isNullOrEmpty())
            holder.binding.planHighlight2.visibility = View.GONE
        else {
            holder.binding.planHighlight2.visibility = View.VISIBLE
            holder.binding.planHighlight2.text = plan?.feature2
        }

        if (plan?.feature3.isNullOrEmpty())
            holder.binding.planHighlight3.visibility = View.GONE
        else {
            holder.binding.planHighlight3.visibility = View.VISIBLE
            holder.binding.planHighlight3.text = plan?.feature3
        }

        if (plan?.feature4.isNullOrEmpty())
            holder.binding.planHighlight4.visibility = View.GONE
        else {
            holder.binding.planHighlight4.visibility = View.VISIBLE
            holder.binding.planHighlight4.text = plan?.feature4
        }

        if (plan?.feature5.isNullOrEmpty())
            holder.binding.planHighlight5.visibility = View.GONE
        else {
            holder.binding.planHighlight5.visibility = View.VISIBLE
            holder.binding.planHighlight5.text = plan?.feature5
        }

        if (plan?.feature6.isNullOrEmpty())
            holder.binding.planHighlight6.visibility = View.GONE
        else {
            holder.binding.planHighlight6.visibility = View.VISIBLE
            holder.binding.planHighlight6.text = plan?.feature6
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IapViewHolder {
        val binding =
            InAppProductV3LayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return IapViewHolder(binding)
    }
}
