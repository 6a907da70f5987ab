/*
 * Shows subscription plans as swipeable pages in a ViewPager2, with a TabLayout above them and a
 * sticky disclaimer below. Setup waits for the activity to reach onCreate, then reads plans from
 * the parent fragment's NewAuthViewModel, builds the pager adapter and tabs, and wires plan clicks
 * to selectPlan. Each page change updates the title, badge and disclaimer, and resizes the pager
 * to fit the visible page. Tab titles come from a separate periods map in the account data source,
 * looked up by position.
 */
package com.welmeren.auth

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.amcnetworks.cbscatchup.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.welmeren.common.auth.NewAuthViewModel
import com.welmeren.common.presentation.models.SubscriptionUiModelV3
import com.welmeren.databinding.SubscribeFrV3LayoutBinding
import kotlin.math.max

class SubscribeFrV3 : Fragment() {

    private lateinit var binding: SubscribeFrV3LayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = SubscribeFrV3LayoutBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // A newly added lifecycle observer receives onCreate right away if the activity is already
        // created. Removing it inside onCreate makes the setup run once per observer added.
        activity?.lifecycle?.addObserver(object: DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
                // Without a parent fragment nothing is set up: the pager gets no adapter and the
                // tabs keep their layout state.
                parentFragment?.let { parent ->
                    val authViewModel =
                        ViewModelProvider(parent).get(NewAuthViewModel::class.java)
                    // Pager positions index this list, so its order follows the map's value
                    // iteration order.
                    val plans = authViewModel.availableSubscriptionsV3.values.toList()

                    binding.iapViewpager.adapter = IapPlanAdapterV3(
                        plans, object : IapPlanAdapterV3.ItemListener {
                            override fun onItemClicked(plan: SubscriptionUiModelV3) {
                                authViewModel.selectPlan(plan)
                            }
                        })

                    binding.iapViewpager.registerOnPageChangeCallback(object :
                        ViewPager2.OnPageChangeCallback() {
                        // Badge, footer and height are all refreshed for the newly selected plan
                        // on each page change.
                        override fun onPageSelected(position: Int) {
                            val plan = plans[position]
                            binding.planTitle.text = plan.plan?.title

                            renderSubtitle(plan)
                            renderFooter(plan)
                            scrollPlanList(position)
                        }
                    })

                    renderPeriods(authViewModel)
                }
            }
        })
    }

    private fun renderSubtitle(subscriptionUiModel: SubscriptionUiModelV3) {
        // The badge is shown only when showBadge is true and the text is non-empty. A null plan
        // hides it.
        if (subscriptionUiModel.plan?.showBadge == true && !TextUtils.isEmpty(subscriptionUiModel.plan?.badgeText)) {
            binding.planBadge.visibility = View.VISIBLE
            binding.planBadge.text = subscriptionUiModel.plan?.badgeText
        } else {
            binding.planBadge.visibility = View.GONE
        }
    }

    private fun renderFooter(subscriptionUiModel: SubscriptionUiModelV3) {
        if (subscriptionUiModel.plan?.showStickyDisclaimer == true && !TextUtils.isEmpty(
                subscriptionUiModel.plan?.stickyDisclaimerText
            )
        ) {
            binding.stickyDisclaimer.visibility = View.VISIBLE
            binding.stickyDisclaimer.text = subscriptionUiModel.plan?.stickyDisclaimerText

            // Posting defers the read until after layout, so measuredHeight reflects the new
            // disclaimer text rather than the previous or zero height.
            binding.stickyDisclaimer.post {
                // Set padding of plan scrollview that matches sticky disclaimer height
                binding.plansScrollview.setPadding(
                    binding.plansScrollview.paddingStart,
                    binding.plansScrollview.paddingTop,
                    binding.plansScrollview.paddingEnd,
                    binding.stickyDisclaimer.measuredHeight
                )

            }
        } else {
            binding.stickyDisclaimer.visibility = View.GONE
            // This is posted to the same view's queue as the padding-set above, so it runs after
            // any earlier pending post and its zero padding wins.
            binding.stickyDisclaimer.post {
                // Remove padding of plan scrollview, when there is no footer
                binding.plansScrollview.setPadding(
                    binding.plansScrollview.paddingStart,
                    binding.plansScrollview.paddingTop,
                    binding.plansScrollview.paddingEnd,
                    0
                )
            }
        }
    }

    /**
     * The first child of the TabLayout is its tab strip, and each strip child is one tab view.
     */
    private fun styleTabs(periods: List<String>) {
        // Fill evenly if more than 1 tab, center if 1 tab
        if (periods.size > 1) {
            binding.iapTabs.tabGravity = TabLayout.GRAVITY_FILL
        } else {
            // Sizes are raw pixels. For example, a tab measured at 150 px becomes 350 px wide,
            // with 100 px padding on each side.
            binding.iapTabs.tabGravity = TabLayout.GRAVITY_CENTER;
            // Center single tab
            with(binding.iapTabs.getChildAt(0) as ViewGroup) {
                val tab = this.getChildAt(0)
                tab.post {
                    tab.layoutParams.width = tab.measuredWidth + 200
                    tab.setPadding(100, tab.paddingTop, 100, tab.paddingBottom)
                }
            }
        }

        // Add space between individual tabs
        for (index in 0 until binding.iapTabs.tabCount) {
            // Set margins between tabs
            with(binding.iapTabs.getChildAt(0) as ViewGroup) {
                // Each tab view gets an 8 px margin on every side. requestLayout is needed for the
                // changed params to take effect.
                with(this.getChildAt(index)) {
                    val params = this.layoutParams as ViewGroup.MarginLayoutParams
                    params.setMargins(8, 8, 8, 8)
                    this.requestLayout()
                }
            }
        }
    }

    private fun renderPeriods(authViewModel: NewAuthViewModel) {
        // These keys come from the data source, not from availableSubscriptionsV3, which supplies
        // the pages.
        val periods = authViewModel.accountDataSource.subscriptionsUiModelV3.periods.keys.toList()

        if (periods.isNotEmpty()) {
            // Show tabs when there is at least one period
            binding.iapTabs.visibility = View.VISIBLE


            // The adapter is set before renderPeriods runs, which attach requires. The mediator
            // creates one tab per adapter item and keeps tab and page selection in sync.
            TabLayoutMediator(
                binding.iapTabs,
                binding.iapViewpager,
                TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                    val subscriptionPlan =
                        authViewModel.accountDataSource.subscriptionsUiModelV3.periods[periods[position]]
                    tab.text = subscriptionPlan?.plan?.tabTitle
                }).attach()

            // Runs after attach so that tabCount and the strip's children reflect the created
            // tabs.
            styleTabs(periods)
        } else {
            binding.iapTabs.visibility = View.GONE
        }
    }

    private fun scrollPlanList(position: Int) {
        // Resize the ViewPager2 to the measured height of the currently displayed plan,
        // but never below the minimum plan content height
        binding.iapViewpager.post {
            // The pager's first child is its internal RecyclerView.
            val recyclerView = binding.iapViewpager.getChildAt(0) as RecyclerView
            val currentView = recyclerView.layoutManager?.findViewByPosition(position)
            // An exact width with an unspecified height yields the page's natural content height.
            val widthSpec = View.MeasureSpec.makeMeasureSpec(
                currentView?.width ?: 0, View.MeasureSpec.EXACTLY
            )
            val heightSpec = View.MeasureSpec.makeMeasureSpec(
                0, View.MeasureSpec.UNSPECIFIED
            )
            currentView?.measure(widthSpec, heightSpec)

            // Skipped while the page isn't laid out yet (null). With a measured height of 300 and
            // a minimum of 400, the pager becomes 400.
            if (currentView != null && binding.iapViewpager.layoutParams.height != currentView.measuredHeight) {
                val params = binding.iapViewpager.layoutParams
                params.height = max(
                    currentView.measuredHeight,
                    resources.getDimensionPixelOffset(R.dimen.iap_plan_content_min_height)
                )
                binding.iapViewpager.layoutParams = params
            }
        }
    }

    companion object {

        /**
         * Takes no arguments, so the fragment carries no bundle state.
         */
        @JvmStatic
        fun newInstance(): Fragment {
            return SubscribeFrV3()
        }

    }
}
