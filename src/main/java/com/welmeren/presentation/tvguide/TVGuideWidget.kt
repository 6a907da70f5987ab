/*
 * Hosts a TV-guide screen made of day tabs, a channel list, a programme grid, day headers, a
 * details panel, a "now" button and a time marker. initialize must run first: it wires the model
 * and presenter to this view and asks the presenter to load. Selecting a day tab clears the row
 * adapters, tells the model, shows the progress view and loads that day's schedule. setChannels
 * then builds one ChannelRowAdapter per row and a TVGuideAdapter that scrolls the grid, channel
 * list and day headers together. Tab position 1 is treated as the current day for scrolling to now
 * and for the now button.
 */
package com.welmeren.presentation.tvguide

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amcnetworks.cbscatchup.R
import com.google.android.material.tabs.TabLayout
import com.welmeren.common.data.models.tvguide.Channel
import com.welmeren.common.data.models.tvguide.Programme
import com.welmeren.common.data.models.tvguide.isToday
import com.welmeren.common.presentation.models.ShowUiModel
import com.welmeren.common.presentation.models.TileItemUiModel
import com.welmeren.presentation.details.newShow.NewShowActivityTv
import com.welmeren.presentation.player.ExoPlayerActivityTV

import i9.ErrorDialogs
import i9.ErrorType

import m7.TileMapper

import n7.ContentType
import n7.StreamType
import n7.TextAlignment

import org.joda.time.DateTime
import org.joda.time.Minutes
import org.joda.time.Seconds

import p8.StringResolver

import p9.TvGuideModel
import p9.TvGuidePresenter
import p9.TvGuideRowView
import p9.TvGuideTabView
import p9.TvGuideView
import p9.convertTileForReplay

import q9.ChannelListAdapter
import q9.ChannelRowAdapter
import q9.DayHeaderAdapter
import q9.TVGuideAdapter

import s8.TvGuideBinding

import timber.log.Timber

/**
 * Serves as the view for presenter, model, rows and tabs at once, so presenter and model callbacks
 * all arrive on this one object.
 */
class TVGuideWidget : FrameLayout, TabLayout.OnTabSelectedListener, TvGuideView, TvGuideRowView, TvGuideTabView {

    private lateinit var binding: TvGuideBinding
    private lateinit var tabLayout: TabLayout
    private var adapter: TVGuideAdapter? = null

    private lateinit var presenter: TvGuidePresenter
    private lateinit var model: TvGuideModel

    private var listener: TvGuideFragmentTV.NetworkStateActivityCallback? = null
    private var enableReplay: Boolean = false

    private lateinit var category: String
    private var epgUrl: String = ""
    /**
     * Starts true so that TabLayout's automatic selection of the first tab added loads no
     * schedule; addDayTab clears it once today's tab exists.
     */
    private var ignoreTabSelection = true

    private var startActivityCallback: TvGuideFragmentTV.StatusListener? = null
    /**
     * Recomputed after each layout by updateScrollable; when false, row and horizontal scroll
     * requests are dropped.
     */
    private var canScroll = true
    /**
     * Filled by setChannels and emptied only when a new day tab is selected, so these adapters
     * belong to the currently shown day.
     */
    private val rowAdapters = ArrayList<ChannelRowAdapter>()

    private var rowHeight: Int = 0
    /**
     * Pixel width of one minute in the grid; scroll offsets and the time marker position are
     * minutes or seconds multiplied by this.
     */
    private var minuteWidth: Int = 0

    private lateinit var resourcesProvider: StringResolver

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.TVGuideStyle)

    /**
     * Reads colours from the styled attributes by index and stores them in the companion fields.
     * Those fields are shared by every instance, so the widget built last sets the colours for
     * all. The typed array must be recycled once it has been read.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        val a = context.obtainStyledAttributes(attrs, b7.Styleables.TVGuideWidget, defStyle, R.style.Theme_Base_TVPlayer_TVGuide_Dark)
        colorBackground = a.getColor(2, 0)
        colorTimeMarker = a.getColor(13, 0)
        colorTabSelected = a.getColor(0, 0)
        colorNow = a.getColor(5, 0)
        colorProgrammeText = a.getColor(7, 0)
        colorProgrammeBorder = a.getColor(10, 0)
        tabTextColor = a.getColor(1, 0)
        colorLive = a.getColor(8, 0)
        colorReplay = a.getColor(9, 0)
        colorPast = a.getColor(6, 0)
        colorDivider = a.getColor(3, 0)
        colorGrid = a.getColor(4, 0)
        a.recycle()
        // getDimension returns a float that is truncated here, while getDimensionPixelSize on the
        // next line rounds to whole pixels.
        rowHeight = (context.resources.getDimension(R.dimen.tvguide_row_height)).toInt()
        minuteWidth = resources.getDimensionPixelSize(R.dimen.tvguide_width_per_minute)
    }

    /**
     * Handles key-down events on a day tab. A recordable tab swallows D-pad right, so focus cannot
     * move right from it. Pressing centre on tab 1 scrolls the grid to now. Every other key, and
     * every key-up, returns false so default focus handling still runs.
     */
    private fun onTabKey(recordable: Boolean, widget: TVGuideWidget, v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            if (recordable && keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                return true
            }
            // Fast-forward and rewind step through the day tabs
            if (keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD) {
                widget.selectNextTab()
                return true
            }
            if (keyCode == KeyEvent.KEYCODE_MEDIA_REWIND) {
                widget.selectPreviousTab()
                return true
            }
            if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER && widget.tabLayout.selectedTabPosition == 1) {
                widget.scrollToCurrentTime()
                return true
            }
        }
        return false
    }

    private fun postScrollToNow(widget: TVGuideWidget) {
        widget.scrollToCurrentTime()
    }

    /**
     * Gaining focus selects the tab. Moving focus between tabs therefore switches the day without
     * a separate click.
     */
    private fun onTabFocusChanged(tab: TabLayout.Tab, v: View, hasFocus: Boolean) {
        if (hasFocus) {
            tab.select()
        }
    }

    /**
     * Hides the grid behind the progress view until setChannels or onError hides the progress view
     * again. The time marker is shown only when the chosen day's weekday matches today's. The day
     * headers are detached so the previous day's headers are not shown while loading. The schedule
     * is requested from the start of the chosen day.
     */
    private fun onDaySelected(time: DateTime) {
        startActivityCallback?.showMessage("", 8)
        binding.progress.visibility = View.VISIBLE
        binding.content.visibility = View.INVISIBLE
        if (time.dayOfWeek() == DateTime.now().dayOfWeek()) {
            binding.timeMarker.visibility = View.VISIBLE
        } else {
            binding.timeMarker.visibility = View.GONE
        }
        binding.dayHeaders.swapAdapter(null, true)
        presenter.loadSchedule(time.withTimeAtStartOfDay(), epgUrl)
    }

    /**
     * The grid can scroll only when all rows are taller than the visible list. With no adapter
     * yet, one row is assumed. For example, with rowHeight 100 and 5 rows, 500 px is compared with
     * a measured height of 600, so canScroll becomes false.
     */
    private fun updateScrollable(widget: TVGuideWidget) {
        widget.canScroll = widget.rowHeight * (widget.adapter?.itemCount ?: 1) > widget.binding.programmeRows.measuredHeight
    }

    private fun postScrollToNowTab(widget: TVGuideWidget) {
        widget.scrollToCurrentTime()
    }

    /**
     * Has to be the first call after construction, because the lateinit fields are set here. The
     * tab listener is registered, and the view is attached to model and presenter, before load is
     * called, so any tabs and data the load produces reach this widget.
     */
    fun initialize(
        presenter: TvGuidePresenter,
        model: TvGuideModel,
        listener: TvGuideFragmentTV.NetworkStateActivityCallback?,
        enableReplay: Boolean,
        category: String,
        epgUrl: String,
        startActivityCallback: TvGuideFragmentTV.StatusListener,
        resourceProvider: StringResolver
    ) {
        this.presenter = presenter
        this.model = model
        this.listener = listener
        this.enableReplay = enableReplay
        this.category = category
        this.epgUrl = epgUrl
        this.startActivityCallback = startActivityCallback
        this.resourcesProvider = resourceProvider

        // Inflates through a themed wrapper so the guide layout uses the dark guide theme whatever
        // the host's theme is.
        val inflater = LayoutInflater.from(ContextThemeWrapper(context, R.style.Theme_Base_TVPlayer_TVGuide_Dark))
        this.binding = TvGuideBinding.inflate(inflater, this, true)

        tabLayout = findViewById(R.id.tabs)
        tabLayout.addOnTabSelectedListener(this)
        model.setView(this)
        presenter.attachView(this)
        presenter.load(7)

        binding.channelRows.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.channelRows.isFocusable = false
        binding.programmeRows.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.programmeRows.isFocusable = false
        binding.dayHeaders.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.dayHeaders.isFocusable = false
    }

    /**
     * Undoes the attachments made in initialize.
     */
    fun release() {
        model.release()
        presenter.detachView()
    }

    /**
     * Marks every programme row as changed; does nothing when no adapter exists yet.
     */
    fun refreshRows(){
        val count = adapter?.itemCount ?: 0
        adapter?.notifyItemRangeChanged(0, count)
    }

    override fun scrollUp() {
        if (canScroll) adapter?.scrollBy(-rowHeight)
    }

    /**
     * A null programme clears the details panel. Otherwise the now button is refreshed and the
     * panel is bound.
     */
    override fun showProgramme(channel: Channel, programme: Programme?, recordable: Boolean) {
        if (programme != null) {
            updateNowButton()
            binding.detailsView.bind(programme, channel, recordable, resourcesProvider)
        } else {
            binding.detailsView.clear()
        }
    }

    /**
     * While the tab strip has focus, this moves focus to the previous tab's view, and
     * onTabFocusChanged then selects it. Without focus, the tab is selected directly. Position 0
     * has no previous tab, so nothing happens.
     */
    override fun selectPreviousTab() {
        val position = tabLayout.selectedTabPosition - 1
        if (position >= 0) {
            if (tabLayout.hasFocus()) {
                (tabLayout.getTabAt(position)?.customView?.parent as View).requestFocus()
            } else {
                tabLayout.getTabAt(position)?.select()
            }
        }
    }

    /**
     * Works like selectPreviousTab, but stops at the last tab.
     */
    override fun selectNextTab() {
        val position = tabLayout.selectedTabPosition + 1
        if (position < tabLayout.tabCount) {
            if (tabLayout.hasFocus()) {
                (tabLayout.getTabAt(position)?.customView?.parent as View).requestFocus()
            } else {
                tabLayout.getTabAt(position)?.select()
            }
        }
    }

    /**
     * Appends one row adapter per channel row that the model builds for the category. It relies on
     * clearRowAdapters having emptied the list when the day changed.
     */
    override fun setChannels(channelList: List<*>) {
        for (row in model.getChannelRows(channelList, category) as List<List<*>>) {
            rowAdapters.add(
                ChannelRowAdapter(
                    context,
                    row,
                    presenter.authRepository,
                    presenter.featureFlagDataSource,
                    presenter.sharedPrefDataSource
                )
            )
        }

        // ChannelListAdapter is attached to channelRows and DayHeaderAdapter to dayHeaders; the
        // TVGuideAdapter below receives both views.
        binding.channelRows.adapter = ChannelListAdapter(context, model.channelList)
        binding.dayHeaders.adapter = DayHeaderAdapter(model.dayList)

        // Takes the channel list and day headers so it can scroll them in step with the programme
        // grid, within the model's window and guide start.
        adapter = TVGuideAdapter(
            binding.programmeRows,
            binding.channelRows,
            binding.dayHeaders,
            rowAdapters,
            model.windowStart,
            model.windowEnd,
            model.guideStart,
            this
        )

        binding.programmeRows.adapter = adapter
        // Posted so the programme list has been measured before the scroll check reads its height.
        binding.programmeRows.post {
            updateScrollable(this)
        }

        binding.content.visibility = View.VISIBLE
        binding.progress.visibility = View.GONE

        // On the current-day tab, the grid is scrolled to now after the pending layout.
        if (tabLayout.selectedTabPosition == 1) {
            post { this.postScrollToNowTab(this) }
        }
    }

    /**
     * Ignored until today's tab has been added. The tab's tag must be the DateTime that addDayTab
     * stored on it. The order matters: old row adapters are cleared before the model switches day
     * and the reload starts.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        if (!ignoreTabSelection) {
            val tabText: TextView? = tab.customView?.findViewById(R.id.label)
            tabText?.setTextColor(tabTextColor)
            val typeface = tabText?.typeface
            tabText?.setTypeface(Typeface.create(typeface, Typeface.BOLD))
            val selectedDay = tab.tag as DateTime
            clearRowAdapters()
            model.selectDay(selectedDay)
            onDaySelected(selectedDay)
        }
    }

    /**
     * Replay tiles go to the replay callback when the user is not entitled and to the show page
     * when they are. A tile starting in the future opens as an upcoming tile. Any other tile opens
     * the show page unchanged.
     */
    override fun onProgrammeClicked(tile: TileItemUiModel?) {
        if (tile?.replay != null) {
            convertTileForReplay(tile)
            if (!presenter.authRepository.isEntitled(tile.entitlements)) {
                startActivityCallback?.openReplay(convertTileForReplay(tile))
            } else {
                NewShowActivityTv.launch(
                    context,
                    convertTileForReplay(tile)
                )
            }
        } else if (tile?.startTime?.isAfterNow == true) {
            NewShowActivityTv.launch(
                context,
                TileMapper.toUpcomingTile(tile)
            )
        } else {
            NewShowActivityTv.launch(
                context,
                tile
            )
        }
    }

    override fun scrollHorizontal(dx: Int) {
        if (canScroll) {
            adapter?.scrollHorizontally(dx)
        }
    }

    override fun setEdgeTime(edgeTime: DateTime) {
        model.updateEdge(edgeTime)
    }

    /**
     * The key code alone goes to the model, and its answer decides whether the key was consumed.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return model.onKey(keyCode)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    /**
     * Sets the label back to the normal weight; onTabSelected set it to bold. The colour is the
     * same in both states.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {
        val tabText: TextView? = tab.customView?.findViewById(R.id.label)
        tabText?.setTextColor(tabTextColor)
        tabText?.setTypeface(Typeface.create(tabText?.typeface, Typeface.NORMAL))
    }

    /**
     * Each tab carries its day as its tag, and pressing down from it moves focus to this widget.
     * Adding today's tab turns tab handling on and moves the selection one step forward from the
     * auto-selected first tab. For example, if today is the second tab added, tab 1 gets selected
     * and its schedule loads.
     */
    override fun addDayTab(time: DateTime?, tabTitle: String?, recordable: Boolean) {
        val tab = tabLayout.newTab()
            .setCustomView(R.layout.tvguide_tab_view)
        tab.setTag(time)
        tabLayout.addTab(tab)

        tab.customView?.findViewById<TextView?>(R.id.label).apply {
            this?.text = tabTitle
        }

        (tab.customView?.parent as View).nextFocusDownId = id

        (tab.customView?.parent as View)
            .setOnFocusChangeListener { v, hasFocus ->
                onTabFocusChanged(tab, v, hasFocus)
            }
        (tab.customView?.parent as View).setOnKeyListener { v, keyCode, event ->
            onTabKey(recordable, this, v, keyCode, event)
        }

        if (time != null) {
            val isToday = isToday(time)
            if (isToday) {
                ignoreTabSelection = false
                selectNextTab()
            }
        }
    }

    /**
     * Only focus gains are passed to the model; resetFocus clears the model's focus.
     */
    private fun onModelFocusChanged(widget: TVGuideWidget, view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            model.setFocused(hasFocus)
        }
    }

    /**
     * Drops every tab and reloads, so addDayTab rebuilds them.
     */
    override fun refreshTabs() {
        tabLayout.removeAllTabs()
        presenter.load(7)
    }

    override fun onRefreshComplete() {
        refreshRows()
        model.completeRefresh()
    }

    override fun scrollDown() {
        if (canScroll) adapter?.scrollBy(rowHeight)
    }

    /**
     * Hides the progress view but leaves the grid hidden, and reports a server error message.
     */
    override fun onError(throwable: Throwable) {
        binding.progress.visibility = View.GONE
        startActivityCallback?.showMessage(
            resourcesProvider.getString(R.string.video_error_server_inaccessible),
            0
        )
    }

    /**
     * Builds a live video model from the channel, with a programme title if one is given, and
     * starts the player with it.
     */
    override fun playChannel(channel: Channel?, special: Programme?) {
        val model = ShowUiModel.builder()
            .id(channel?.id)
            .slug(channel?.id())
            .name(channel?.name())
            .contentType(ContentType.VIDEO)
            .streamType(StreamType.LIVE)
            .title(special?.title)
            .logoUrl(channel?.logo)
            .description("")
            .genre("")
            .rating("")
            .index(1)
            .thumbnailUrl("")
            .posterUrl("")
            .textAlignment(TextAlignment.CENTER)
            .backgroundUrl(channel?.logo)
            .position(0)
            .progress(0)
            .isFavourite(false)
            .entitlements(channel?.getEntitlements())
            .build()
        ExoPlayerActivityTV.start(context, resourcesProvider, model,"")
    }

    /**
     * Takes TabLayout's first child as the strip that holds the tab views. Setting the weight to 0
     * stops tabs stretching to fill the width, and each tab gets equal start and end margins.
     */
    override fun updateTabPadding() {
        val tabStrip = tabLayout!!.getChildAt(0) as ViewGroup
        val padding = resources.getDimensionPixelSize(R.dimen.tvguide_item_padding)
        for (i in 0 until tabStrip.childCount) {
            val tabView: View = tabStrip.getChildAt(i)
            val layoutParams = tabView.layoutParams as LinearLayout.LayoutParams
            layoutParams.weight = 0.0f
            layoutParams.marginEnd = padding
            layoutParams.marginStart = padding
            tabView.layoutParams = layoutParams
            tabLayout!!.requestLayout()
        }
    }

    /**
     * The marker sits at the elapsed time since the grid's left edge. For example, with an edge at
     * 19:30, now at 19:45 and minuteWidth 4, the margin is 900 * 4 / 60 = 60 px. Multiplying
     * before dividing keeps partial minutes. When the edge is still in the future, the marker is
     * hidden.
     */
    override fun updateTimeMarker(edgeTime: DateTime) {
        Timber.a("updateTimeMarker: $edgeTime")
        if (edgeTime.isBeforeNow) {
            val layoutParams = binding.timeMarker.layoutParams as RelativeLayout.LayoutParams
            layoutParams.leftMargin = Seconds.secondsBetween(edgeTime, DateTime.now()).seconds * minuteWidth / 60
            binding.timeMarker.layoutParams = layoutParams
            binding.timeMarker.visibility = View.VISIBLE
        } else {
            binding.timeMarker.visibility = View.GONE
        }
    }

    override fun showPastEventError() {
        ErrorDialogs.show(
            context as FragmentActivity,
            ErrorType.ERROR_CONTENT, resourcesProvider.getString(R.string.past_event_clicked_error),
            resourcesProvider.getString(R.string.dismiss_error)
        )
    }

    /**
     * Uses every position up to the programme adapter's count as an index into rowAdapters, so
     * rowAdapters must hold at least that many entries.
     */
    override fun notifyRowsChanged() {
        (binding.programmeRows.adapter)?.itemCount?.let {
            for (i in 0 until it) {
                rowAdapters[i].notifyDataSetChanged()
            }
        }
    }

    override fun scrollToMinutes(minutes: Int) {
        adapter?.scrollToOffset(minuteWidth * minutes)
    }

    // Scrolls so that a little over an hour of past programmes stays in view
    private fun scrollToCurrentTime() {
        val guideStart: DateTime = model.guideStart
        val startTime: DateTime = DateTime.now().minusMinutes(66)
        val min: Int = Minutes.minutesBetween(guideStart, startTime).minutes
        scrollToMinutes(min)
    }

    /**
     * When another tab is selected, tab 1 is selected, and setChannels scrolls to now once that
     * day loads. When tab 1 is already selected, the scroll is posted, unless the offset is zero,
     * in which case focus moves to the selected tab.
     */
    override fun focusNowTab() {
        if (tabLayout.selectedTabPosition != 1) {
            tabLayout.getTabAt(1)?.select()
        } else {
            val min: Int = Minutes.minutesBetween(model.guideStart, DateTime.now().minusMinutes(66)).minutes
            if (min != 0) {
                post { this.postScrollToNow(this) }
            } else {
                getSelectedTab().requestFocus(View.FOCUS_UP)
            }
        }
    }

    override fun resetFocus() {
        model.setFocused(false)
        getSelectedTab().requestFocus(View.FOCUS_UP)
        updateNowButton()
    }

    /**
     * The button shows only while this widget has focus. On tab 1 it shows only when the offset
     * used by scrollToCurrentTime is non-zero.
     */
    private fun updateNowButton() {
        binding.nowButton.text = resourcesProvider.getString(R.string.tv_guide_now)

        val toDisplay =
            if (isFocused) {
                if (tabLayout.selectedTabPosition != 1) {
                    View.VISIBLE
                } else {
                    val min: Int = Minutes
                        .minutesBetween(model.guideStart, DateTime.now().minusMinutes(66))
                        .minutes
                    if (min != 0) View.VISIBLE else View.INVISIBLE
                }
            } else {
                View.INVISIBLE
            }

        binding.nowButton.visibility = toDisplay
    }

    /**
     * Positions outside the adapter list are ignored.
     */
    override fun notifyRowChanged(position: Int) {
        if (position >= 0 && position < rowAdapters.size) rowAdapters[position].notifyDataSetChanged()
    }

    override fun reloadData() {
        model.reload()
    }

    private fun clearRowAdapters() {
        rowAdapters.clear()
    }

    fun pauseModel() {
        model.onPause()
    }

    fun resumeModel() {
        model.onResume()
    }

    /**
     * Returns the tab's container view, the same view that receives focus and key listeners in
     * addDayTab.
     */
    private fun getSelectedTab(): View {
        return tabLayout.getTabAt(tabLayout.selectedTabPosition)?.customView?.parent as View
    }

    /**
     * Replaces any focus listener already set on this widget.
     */
    fun setupFocusListener() {
        setOnFocusChangeListener { view, hasFocus ->
            this.onModelFocusChanged(this, view, hasFocus)
        }
    }

    override fun hideTimeMarker() {
        binding.timeMarker.visibility = View.GONE
    }

    /**
     * Colours set by the constructor. The getters let code with no widget reference read them.
     */
    companion object {
        private var colorReplay = 0
        private var colorTimeMarker = 0
        private var colorPast = 0
        private var colorDivider = 0
        private var colorGrid = 0
        private var colorBackground = 0
        private var colorTabSelected = 0
        private var colorNow = 0
        private var colorProgrammeText = 0
        private var colorProgrammeBorder = 0
        private var tabTextColor = 0
        private var colorLive = 0

        fun getTabTextColor() = tabTextColor
        fun getNowColor() = colorNow
        fun getPastColor() = colorPast
        fun getProgrammeTextColor() = colorProgrammeText
        fun getLiveColor() = colorLive
        fun getReplayColor() = colorReplay
        fun getProgrammeBorderColor() = colorProgrammeBorder
    }
}
