package com.welmeren.presentation.main.tvguide

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.amcnetworks.cbscatchup.R
import com.welmeren.common.di.DaggerUtils
import com.welmeren.common.di.SSViewModelUtils
import com.welmeren.common.presentation.models.SectionUiModel
import com.welmeren.common.presentation.player.model.PlaybackItem
import com.welmeren.common.utils.datetime.DateFilter
import com.welmeren.presentation.main.MainActivityComponent
import com.welmeren.presentation.main.tvguide.components.data.EPGDataImpl
import com.welmeren.presentation.main.tvguide.components.data.models.EPGChannel
import com.welmeren.presentation.main.tvguide.components.data.models.EPGEvent
import com.welmeren.presentation.main.tvguide.components.presentation.SSGuideFragment
import com.welmeren.presentation.main.tvguide.models.EPGRow
import com.welmeren.presentation.main.tvguide.models.EPGTile
import com.welmeren.presentation.player.ExoPlayerActivity
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * The phone's guide grid: one tab a day from yesterday, the guide URL's channels and their
 * programmes for the chosen day; a programme on now plays.
 */
class TVGuideFragment : SSGuideFragment() {

    private lateinit var viewModel: TVGuideViewModel
    private var sections: List<SectionUiModel> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = SSViewModelUtils.getViewModel(TVGuideViewModel::class.java,
            DaggerUtils.fromActivity(activity, MainActivityComponent::class.java), this)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.sectionsLiveData.observe(viewLifecycleOwner) { showSections(it) }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            hideProgress()
            showError()
        }
        onDateSelected(DateTime.now().withZone(timeZone))
    }

    override fun onDateSelected(date: DateTime) {
        hideError()
        super.onDateSelected(date)
        viewModel.loadDay(requireArguments().getString(GUIDE_URL)!!, date)
    }

    private fun showSections(sections: List<SectionUiModel>) {
        this.sections = sections
        val rows = LinkedHashMap<EPGChannel, List<EPGEvent>>()
        sections.forEach { rows[EPGRow.fromSection(it)] = EPGTile.createTiles(it.tiles, viewModel.accountData) }
        showData(EPGDataImpl(rows))
    }

    override fun getTimeZone(): DateTimeZone = viewModel.userTimeZone

    // The week the live guide offers
    override fun getDayCount(): Int = DateFilter.values().size

    // Yesterday comes first, so its programmes can be seen
    override fun getTodayTabIndex(): Int = 1

    override fun getDayLabel(position: Int): String = when (position) {
        0 -> DateFilter.TODAY.getLabel(context)
        1 -> DateFilter.TOMORROW.getLabel(context)
        else -> DateTime.now().withZone(timeZone).plusDays(position).toString("EE d")
    }

    override fun getTabLayoutRes(): Int = R.layout.tvguide_tabs

    override fun getEpgLayoutRes(): Int = R.layout.tvguide_epg

    override fun getErrorTitleText(): String = getString(R.string.online_error_title)

    override fun getErrorSubtitleText(): String = getString(R.string.online_error_subtitle)

    override fun getResetButtonText(): String = getString(R.string.tv_guide_now)

    // A channel's name plays what is on it now
    override fun onEventSelected(channel: EPGChannel, event: EPGEvent) = onLiveEventClick(channel, event)

    override fun onLiveEventClick(channel: EPGChannel, event: EPGEvent) {
        val tile = sections.firstOrNull { it.linkUrl == channel.channelId }?.tiles?.firstOrNull { it.logo() == event.contentId }
            ?: return
        ExoPlayerActivity.launchPlayer(context, PlaybackItem.fromTile(tile), "EpgLiveScreen")
    }

    // Only a programme on now plays; the guide opens nothing for one still to come or gone
    override fun onFutureEventClick(channel: EPGChannel, event: EPGEvent) {}

    override fun onPastEventClick(channel: EPGChannel, event: EPGEvent) {}

    companion object {
        private const val GUIDE_URL = "guide_url"

        @JvmStatic
        fun newInstance(url: String): Fragment = TVGuideFragment().apply {
            arguments = Bundle().apply { putString(GUIDE_URL, url) }
        }
    }
}
