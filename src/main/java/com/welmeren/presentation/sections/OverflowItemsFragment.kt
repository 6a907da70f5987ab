/*
 * Shows every overflow menu item in a grid and, on a tap, builds the screen for that item and
 * swaps it into sectionFragmentContainer with a back stack entry. Dependencies are injected in
 * onAttach, before onActivityCreated builds the adapter and before any tap reads the feature flags
 * or resource provider. Feature flags decide whether some items open at all and which live screen
 * opens, and a null screen leaves the current one in place.
 */
package com.welmeren.presentation.sections

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amcnetworks.cbscatchup.R
import com.welmeren.common.SSApplication
import com.welmeren.common.data.datasources.FeatureFlagDataSource
import com.welmeren.common.utils.ResourceProvider
import com.welmeren.presentation.artpad.ArtPadActivity
import com.welmeren.presentation.base.BaseFragment
import com.welmeren.presentation.configuration.MenuItemTypes
import com.welmeren.presentation.configuration.OverflowMenuItems
import com.welmeren.presentation.downloads.DownloadsFragment
import com.welmeren.presentation.live.LiveEventsFragment
import com.welmeren.presentation.live.LiveFragment
import com.welmeren.presentation.live.NewEpgLiveFrMobile
import com.welmeren.presentation.main.tvguide.TVGuideFragment
import com.welmeren.presentation.myvideos.MyVideosFragment
import com.welmeren.presentation.watchlist.WatchlistFragment
import javax.inject.Inject

class OverflowItemsFragment : BaseFragment(), OverflowSectionItemAdapter.OverflowItemClickListener {
    /**
     * The getter is renamed so it does not share a JVM signature with the getResourceProvider
     * override below.
     */
    @Inject
    @get:JvmName("injectedResourceProvider")
    lateinit var resourceProvider: ResourceProvider

    @Inject
    lateinit var featureFlagDataSource: FeatureFlagDataSource

    override fun onItemClicked(item: OverflowMenuItems) {
        val (newFragment, tag) = createItemFragment(item)
        newFragment?.let {
            // parentFragmentManager is the manager this fragment was added to, which for the list
            // added by OverflowFragment is that fragment's child manager, so the new screen
            // replaces this list inside the same container and back returns to it.
            parentFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.enter_from_right,
                    R.anim.exit_to_left,
                    R.anim.enter_from_left,
                    R.anim.exit_to_right
                )
                .replace(
                    R.id.sectionFragmentContainer, it, tag
                )
                .addToBackStack("")
                .commit()
        }
    }

    private fun createItemFragment(it: OverflowMenuItems): Pair<Fragment?, String> {
        val route = it.route
        // Stays empty except for downloads, whose "downloads" tag lets OverflowFragment.onEditDone
        // find the fragment.
        var tag = ""
        val fragment = when (it.type) {
            MenuItemTypes.MY_VIDEOS -> {
                MyVideosFragment.newInstance()
            }

            MenuItemTypes.WATCHLIST -> {
                // With the flag off the item yields null and the tap does nothing; downloads
                // behaves the same way.
                if (featureFlagDataSource.isWatchlistEnabled()) {
                    WatchlistFragment.newInstance()
                } else {
                    null
                }
            }

            MenuItemTypes.DOWNLOADS -> {
                if (featureFlagDataSource.isDownloadsEnabled()) {
                    tag = "downloads"
                    DownloadsFragment.newInstance()
                } else {
                    null
                }
            }

            MenuItemTypes.LIVE_EVENTS -> {
                LiveEventsFragment.newInstance()
            }

            MenuItemTypes.SECTION -> {
                val title = resourceProvider.getString(it.titleRes)
                NewSectionFragmentMobile.createInstance(
                    route, false, "Featured", title
                )
            }

            MenuItemTypes.LIVE -> {
                if (featureFlagDataSource.isNewLiveEpgEnabled()) {
                    // Live screens receive base_epg_url with the item's route appended directly
                    // after it, with no separator inserted.
                    NewEpgLiveFrMobile.createInstance(
                        resourceProvider.getResourceString(R.string.base_epg_url) + route,
                        null,
                        isRadio = false
                    )
                } else {
                    LiveFragment.newInstance(
                        resourceProvider.getResourceString(R.string.base_epg_url) + route
                    )
                }
            }

            MenuItemTypes.LIVE_RADIO -> NewEpgLiveFrMobile.createInstance(
                resourceProvider.getResourceString(R.string.base_epg_url) + route, null, isRadio = true
            )
            MenuItemTypes.EPG -> {
                TVGuideFragment.newInstance(
                    resourceProvider.getResourceString(R.string.base_epg_url) + route
                )
            }

            // Overflow opens another copy of this list, stacked above the current one.
            MenuItemTypes.OVERFLOW -> OverflowItemsFragment()
            MenuItemTypes.ART_PAD -> {
                // Art pad opens as a separate activity, so null is returned and no fragment
                // transaction follows.
                ArtPadActivity.start(requireContext(), route)
                null
            }

            else -> null
        }
        return Pair(fragment, tag)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Items appear in the enum's declaration order; the adapter itself dims and disables items
        // when offline.
        val items = OverflowMenuItems.values().toList()
        val adapter =
            OverflowSectionItemAdapter(items, resourceProvider, this)
        val overflowSectionRecycler =
            view?.findViewById<RecyclerView>(R.id.overflowSectionRecycler)
        overflowSectionRecycler?.adapter = adapter
        overflowSectionRecycler?.layoutManager =
            GridLayoutManager(context, resources.getInteger(R.integer.overflow_grid_span))
    }

    override fun getResourceProvider(): ResourceProvider {
        return resourceProvider
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val sectionsComponent =
            DaggerSectionsComponent.builder()
                .appComponent(SSApplication.getAppComponent(context))
                .build()
        // Injection has to finish before onActivityCreated reads resourceProvider, and onAttach
        // runs earlier in the fragment lifecycle.
        sectionsComponent.injectOverflowItems(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.overflow_items_fragment, container, false
        )
    }
}
