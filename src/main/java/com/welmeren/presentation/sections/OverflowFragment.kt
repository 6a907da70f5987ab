/*
 * Hosts the overflow section in a child container, starting with OverflowItemsFragment and
 * stacking later screens on the child back stack. Back presses unwind that stack first and reach
 * the activity only once it is empty. A DownloadsFragment added under the tag "downloads" receives
 * edit toggles, and bottom navigation visibility goes through MainActivity.
 */
package com.welmeren.presentation.sections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.amcnetworks.cbscatchup.R
import com.welmeren.presentation.base.BaseFragment
import com.welmeren.presentation.downloads.DownloadsFragment
import com.welmeren.presentation.main.MainActivity

class OverflowFragment : BaseFragment(), DownloadsFragment.UpdatesToolbarWithEditAction {

    override fun onEditDone() {
        // Only a fragment added under the tag "downloads", as onSeriesOpened and
        // OverflowItemsFragment do, is found; with none, nothing happens.
        val editFragment = childFragmentManager.findFragmentByTag("downloads")
        if (editFragment != null) {
            (editFragment as DownloadsFragment).toggleEditMode()
        }
    }

    override fun setEditActionEnabled(enabled: Boolean) {
        if(activity is MainActivity) {
            (activity as MainActivity).setBottomNavigationVisible(enabled)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (childFragmentManager.backStackEntryCount > 1) {
                        childFragmentManager.popBackStack()
                    } else {
                        if (childFragmentManager.backStackEntryCount > 0) {
                            setEditActionEnabled(false)
                            childFragmentManager.popBackStack()
                        } else {
                            setEditActionEnabled(false)
                            // The callback is disabled while the activity handles back, as
                            // otherwise onBackPressed would dispatch straight back into this
                            // callback and loop; it is re-enabled for the next press.
                            isEnabled = false
                            activity?.onBackPressed()
                            isEnabled = true
                        }
                    }
                }
            })
        // After recreation the child manager restores its fragments, so the list is added only
        // while the container is empty.
        if (childFragmentManager.findFragmentById(R.id.sectionFragmentContainer) == null) {
            childFragmentManager.beginTransaction()
                .add(
                    R.id.sectionFragmentContainer, OverflowItemsFragment(), ""
                ).commit()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.overflow_section_fragment, container, false)
    }

    override fun onSeriesOpened(seriesId: String) {
        childFragmentManager.beginTransaction().setCustomAnimations(
            R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right
        ).replace(
                R.id.sectionFragmentContainer,
                DownloadsFragment.newInstanceForSeries(seriesId),
                "downloads"
            ).addToBackStack("").commit()
    }
}
