/*
 * Shows a list of live events and opens the right screen when one is tapped. onAttach injects the
 * fragment, and onActivityCreated gets LiveEventsViewModel, sets up the RecyclerView with a
 * LiveEventsAdapter that reports taps back here, then starts watching three LiveData streams
 * before it calls observeEvents. Event lists, a selected index and a loading flag then flow into
 * updateEventList, scrollToPosition and updateLoading. The view lookups use requireView, so they
 * only work while the view exists.
 */
package com.welmeren.presentation.live

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amcnetworks.cbscatchup.R
import com.welmeren.common.SSApplication
import com.welmeren.common.data.mappers.enums.TileType
import com.welmeren.common.data.models.base.LiveEventPayload
import com.welmeren.common.data.models.base.ShowPayload
import com.welmeren.common.di.DaggerUtils
import com.welmeren.common.di.SSViewModelUtils
import com.welmeren.common.presentation.models.LiveEventItemUiModel
import com.welmeren.common.utils.Utils
import com.welmeren.presentation.base.BaseFragment
import com.welmeren.presentation.base.SSMobileActivityComponent
import com.welmeren.presentation.base.navigation.IntentDispatcher
import com.welmeren.presentation.base.navigation.animation.ActivityAnimation
import com.welmeren.presentation.details.show.NewShowActivity

class LiveEventsFragment : BaseFragment(), LiveEventsAdapter.LiveEventClickListener {

    /**
     * Set in onActivityCreated; the adapter is built from its resourceProvider, so the view model
     * has to be assigned first.
     */
    private lateinit var viewModel: LiveEventsViewModel
    private lateinit var adapter : LiveEventsAdapter
    /**
     * These getters run findViewById on each access, so no view reference outlives the fragment's
     * view.
     */
    private val recyclerView get() = requireView().findViewById<RecyclerView>(R.id.recyclerView)
    private val tvEmptyState get() = requireView().findViewById<TextView>(R.id.tvEmptyState)
    private val tvError get() = requireView().findViewById<TextView>(R.id.tvError)
    private val loadingBar get() = requireView().findViewById<ProgressBar>(R.id.progressBar)

    /**
     * A null list leaves the adapter's data unchanged, while an empty list clears it.
     */
    private fun updateEventList(list: List<LiveEventItemUiModel?>?) {
        list?.let {
            adapter.setData(it.filterNotNull())
        }
        // The check runs on the raw list, so [null] still counts as non-empty: the adapter gets an
        // empty list but the RecyclerView stays visible.
        if (list.isNullOrEmpty()) {
            recyclerView.visibility = View.GONE
            // With no items, being online shows the empty-state text and being offline shows the
            // error text, never both.
            if (Utils.isOnline(context)) {
                tvEmptyState.visibility = View.VISIBLE
                tvError.visibility = View.GONE
            } else {
                tvEmptyState.visibility = View.GONE
                tvError.visibility = View.VISIBLE
            }
        } else {
            recyclerView.visibility = View.VISIBLE
            tvEmptyState.visibility = View.GONE
            tvError.visibility = View.GONE
        }
    }

    /**
     * A null index is ignored; otherwise the item is placed spacing_xxlarge pixels below the top
     * instead of flush with it.
     */
    private fun scrollToPosition(position: Int?) {
        if (position != null) {
            val margin = resources.getDimensionPixelSize(R.dimen.spacing_xxlarge)
            (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, margin)
        }
    }

    private fun updateLoading(loading: Boolean?) {
        // Null is treated the same as false, so the bar hides until the view model reports true.
        loadingBar.visibility = if (loading == true) View.VISIBLE else View.GONE
    }

    /**
     * Uses viewLifecycleOwner, so call it only after the view is created; observers stop when the
     * view is destroyed.
     */
    fun observeViewModel() {
        viewModel.eventsData.observe(viewLifecycleOwner, this::updateEventList)
        viewModel.selectedIndex.observe(viewLifecycleOwner, this::scrollToPosition)
        viewModel.loadingLiveData.observe(viewLifecycleOwner, this::updateLoading)
    }

    override fun onEventClicked(liveEventModel: LiveEventItemUiModel) {
        // Both conditions are needed: an ended event with an empty or null thumbnail still opens
        // the live event screen.
        if (!liveEventModel.getThumbnailImage().isNullOrEmpty() && liveEventModel.getStatus()?.state == "ended") {
            // An ended event that has an image opens as a VOD show
            liveEventModel.setTileType(TileType.VOD)
            // If the fragment is detached, context is null and the tap does nothing.
            context?.let {
                IntentDispatcher(activity)
                    .setAnimation(ActivityAnimation.SLIDE_UP_FROM_BOTTOM)
                    .startIntent(NewShowActivity.createIntent(it, ShowPayload(liveEventModel), "Live Events"))
            }
        } else {
            context?.let {
                IntentDispatcher(activity)
                    .setAnimation(ActivityAnimation.SLIDE_UP_FROM_BOTTOM)
                    .startIntent(LiveEventActivity.createIntent(it, LiveEventPayload(liveEventModel)))
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = SSViewModelUtils.getViewModel(
            LiveEventsViewModel::class.java,
            DaggerUtils.fromActivity(activity, SSMobileActivityComponent::class.java),
            this
        )

        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = LiveEventsAdapter(this, viewModel.resourceProvider)
        recyclerView.adapter = adapter

        // Observers are attached before observeEvents so the first emissions reach the UI.
        observeViewModel()
        viewModel.observeEvents()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here, before any view or view model setup in onActivityCreated.
        DaggerLiveEventsComponent.builder()
            .appComponent(SSApplication.getAppComponent(context))
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_live_events, container, false)
    }

    companion object {
        @JvmStatic
        fun newInstance(): LiveEventsFragment {
            return LiveEventsFragment()
        }
    }
}
