/*
 * Builds a tabbed screen of rentals, downloads and watchlist pages, chosen from feature flags and,
 * for rentals and watchlist, whether the account has a session. onActivityCreated fills the
 * parallel fragments and tabTitles lists through addTab, then hands both to a state pager adapter.
 * When two or more pages are enabled, the tab strip is shown and tab order follows the
 * my_videos_tabs string array; otherwise only the first enabled page is added. A series drill-down
 * is pushed onto the child back stack, and the back callback pops it before passing back to the
 * activity. Whether the activity shows its edit action is recomputed on tab changes, back presses
 * and downloads callbacks.
 */
package com.welmeren.presentation.myvideos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.amcnetworks.cbscatchup.R
import com.google.android.material.tabs.TabLayout
import com.welmeren.common.di.DaggerUtils
import com.welmeren.common.di.SSViewModelUtils
import com.welmeren.common.utils.Utils
import com.welmeren.presentation.base.BaseFragment
import com.welmeren.presentation.downloads.DownloadsFragment
import com.welmeren.presentation.main.MainActivity
import com.welmeren.presentation.main.MainActivityComponent
import com.welmeren.presentation.rentals.RentalsFragment
import com.welmeren.presentation.watchlist.WatchlistFragment

class MyVideosFragment : BaseFragment(), TabLayout.OnTabSelectedListener, DownloadsFragment.UpdatesToolbarWithEditAction {

    /**
     * Assigned in onActivityCreated, and every flag and tab title is read through it.
     */
    private lateinit var viewModel: MyVideosViewModel

    private var rentalsFragment: RentalsFragment? = null
    /**
     * Kept so onEditDone and setEditActionEnabled can reach the root downloads page; it stays null
     * when downloads is disabled.
     */
    private var downloadsFragment: DownloadsFragment? = null
    private var watchlistFragment: WatchlistFragment? = null
    private var pagerAdapter: MyVideosFragmentPagerAdapter? = null

    /**
     * Computed once in onActivityCreated and not refreshed afterwards.
     */
    private var hasRentals = false
    private var hasDownloads = false
    private var hasWatchlist = false

    /**
     * Stays null until a tab is selected, and canEditDownloads treats null as position 0.
     */
    private var selectedTabIndex: Int? = null
    private var tabTitle: String? = null

    /**
     * fragments and tabTitles must keep the same order and length, because the adapter indexes
     * both by position.
     */
    private val fragments = mutableListOf<Fragment>()
    private val tabTitles = mutableListOf<String>()

    private fun addTab(fragment: Fragment, tabTitle: String) {
        fragments.add(fragment)
        tabTitles.add(tabTitle)
    }

    // With other tabs present, editing is only possible while the downloads tab is selected
    private fun canEditDownloads(): Boolean {
        // With rentals and watchlist both off, downloads is the only page that can exist, so no
        // tab check is made.
        return if (!hasRentals && !hasWatchlist) true
        else pagerAdapter?.getItem(selectedTabIndex ?: 0) is DownloadsFragment
    }

    /**
     * True when at least two flags are set. For example, downloads alone gives false, and
     * downloads plus watchlist gives true.
     */
    private fun hasMultipleTabs() = (hasRentals && hasDownloads) || (hasDownloads && hasWatchlist) || (hasRentals && hasWatchlist)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_my_videos, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // An absent argument becomes an empty string, which skips the deep-link tab selection
        // below.
        tabTitle = arguments?.getString(TAB_TITLE, "") ?: ""

        // Registered with viewLifecycleOwner, so the callback is removed together with this
        // fragment's view.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (childFragmentManager.backStackEntryCount > 0) {
                    childFragmentManager.popBackStack()
                    setEditActionEnabled(false)
                } else {
                    setEditActionEnabled(false)
                    // The callback is switched off so the activity's back handling does not call
                    // it again, then switched back on for the next press.
                    isEnabled = false
                    activity?.onBackPressed()
                    isEnabled = true
                }
            }
        })

        viewModel = SSViewModelUtils.getViewModel(MyVideosViewModel::class.java, DaggerUtils.fromActivity(activity, MainActivityComponent::class.java), this)
        // Rentals and watchlist also need a session, while downloads depends only on its flag.
        hasRentals = viewModel.featureFlagDataSource.isRentalsEnabled() && viewModel.accountData.hasSession()
        hasDownloads = viewModel.featureFlagDataSource.isDownloadsEnabled()
        hasWatchlist = viewModel.featureFlagDataSource.isWatchlistEnabled() && viewModel.accountData.hasSession()

        if (hasMultipleTabs()) {
            requireView().findViewById<TabLayout>(R.id.tabs).isVisible = true
            // Once linked, the tabs take their labels from the adapter's getPageTitle.
            requireView().findViewById<TabLayout>(R.id.tabs).setupWithViewPager(requireView().findViewById(R.id.my_videos_pager))
            requireView().findViewById<TabLayout>(R.id.tabs).addOnTabSelectedListener(this)
            (activity as AppCompatActivity?)?.supportActionBar?.elevation = 0f

            // The array decides only the order, because the shown labels come from
            // resourceProvider. For example, ["watchlist","downloads"] with both enabled puts
            // watchlist at position 0.
            val titles = resources.getStringArray(R.array.my_videos_tabs)
            titles.forEach { title ->
                if (title == RENTALS && hasRentals) {
                    val fragment = RentalsFragment.newInstance()
                    addTab(fragment, viewModel.resourceProvider.getString(R.string.Rentals))
                    rentalsFragment = fragment
                }

                if (title == DOWNLOADS && hasDownloads) {
                    val fragment = DownloadsFragment.newInstance()
                    addTab(fragment, viewModel.resourceProvider.getString(R.string.downloads))
                    downloadsFragment = fragment
                }
                if (title == WATCHLIST && hasWatchlist) {
                    val fragment = WatchlistFragment.newInstance()
                    addTab(fragment, viewModel.resourceProvider.getString(R.string.watchlist))
                    watchlistFragment = fragment
                }
            }
        } else {
            // Only the first true branch runs. If no page is enabled, both lists stay empty and
            // the pager has zero pages.
            when {
                hasRentals -> {
                    val fragment = RentalsFragment.newInstance()
                    addTab(fragment, viewModel.resourceProvider.getString(R.string.Rentals))
                    rentalsFragment = fragment
                }
                hasDownloads -> {
                    val fragment = DownloadsFragment.newInstance()
                    addTab(fragment, viewModel.resourceProvider.getString(R.string.downloads))
                    downloadsFragment = fragment
                }
                hasWatchlist -> {
                    val fragment = WatchlistFragment.newInstance()
                    addTab(fragment, viewModel.resourceProvider.getString(R.string.watchlist))
                    watchlistFragment = fragment
                }
            }
        }

        // The adapter returns the prebuilt instances in list order, and only the current page is
        // resumed.
        pagerAdapter = MyVideosFragmentPagerAdapter(childFragmentManager, fragments, tabTitles)
        requireView().findViewById<ViewPager>(R.id.my_videos_pager).adapter = pagerAdapter

        if (!tabTitle.isNullOrEmpty()) {
            // The index is a tab position, not a page type. For example, tab_3 maps to 2, which is
            // the third tab in whatever order was built.
            val tabIndex = when (tabTitle) {
                getString(R.string.deep_link_my_videos_tab_2) -> 1
                getString(R.string.deep_link_my_videos_tab_3) -> 2
                else -> 0
            }

            // getTabAt returns null when fewer tabs exist, such as 2 with only two tabs or any
            // index in single-page mode, so nothing is selected.
            val tabAt = requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(tabIndex)
            tabAt?.select()
        }
    }

    override fun onSeriesOpened(seriesId: String) {
        // The series page is added over the pager with DOWNLOADS_TAG, so onEditDone can find it,
        // and is put on the back stack, so the back callback can pop it.
        childFragmentManager
                .beginTransaction()
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                .add(R.id.fragment_container, DownloadsFragment.newInstanceForSeries(seriesId), DOWNLOADS_TAG)
                .addToBackStack("")
                .commit()
    }

    override fun onEditDone() {
        // Toggles both the root downloads page and any series overlay, so their edit modes switch
        // together.
        downloadsFragment?.toggleEditMode()
        childFragmentManager.findFragmentByTag(DOWNLOADS_TAG)?.let {
            (it as DownloadsFragment).toggleEditMode()
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab leaves the index null, which canEditDownloads reads as 0.
        selectedTabIndex = tab?.position
        setEditActionEnabled(false)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    /**
     * The argument is ignored. Visibility is true only when the root downloads page has items and
     * canEditDownloads allows editing.
     */
    override fun setEditActionEnabled(show: Boolean) {
        (activity as MainActivity).setEditActionVisible(downloadsFragment?.hasItems() == true && canEditDownloads())
    }

    companion object {

        /**
         * Argument key for the deep-link tab title read in onActivityCreated.
         */
        val TAB_TITLE = "TAB_TITLE"
        private val DOWNLOADS_TAG = "downloads"
        /**
         * Compared against entries of the my_videos_tabs array.
         */
        private val RENTALS = "rentals"
        private val DOWNLOADS = "downloads"
        private val WATCHLIST = "watchlist"

        @JvmStatic
        fun newInstance(tabTitle: String? = null): MyVideosFragment {
            // With no title, arguments stay null, and onActivityCreated then falls back to an
            // empty string.
            var currentBundle: Bundle? = null
            if (tabTitle != null) {
                currentBundle = Bundle().apply {
                    putString(TAB_TITLE, tabTitle)
                }
            }

            return MyVideosFragment().apply {
                arguments = currentBundle
            }
        }
    }

    class MyVideosFragmentPagerAdapter(
            fragmentManager: FragmentManager,
            private val fragments: List<Fragment>,
            private val tabTitles: List<String>
    ) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabTitles[position]
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }
    }
}
