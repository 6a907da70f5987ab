/*
 * Shows a live programme guide for one channel: a header for the programme on air now, a list of
 * programmes that start later on a chosen day, an optional channel switcher and an optional
 * buy-product button. Every onResume calls loadEpg, which asks the view model for the channel
 * sections and, through setupDateFilter and loadEpgForDate, for the dated guide URL. The LiveData
 * observers registered in onViewCreated then drive the rendering: sections fill the header and
 * ads, card sections set the external product and the upcoming list, and loading state toggles the
 * content. selectedChannelId, selectedIndex, scrollPosition and isRadio are shared across these
 * paths, so a switcher click or a date pick only changes a field and reloads. viewModel is
 * assigned in onViewCreated, which the fragment lifecycle runs before onResume and onPause use it.
 */
package com.welmeren.presentation.live

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.window.layout.WindowMetricsCalculator
import com.amcnetworks.cbscatchup.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.welmeren.common.SSApplication
import com.welmeren.common.data.models.api.models.ExternalProductUiModel
import com.welmeren.common.di.DaggerUtils
import com.welmeren.common.di.SSViewModelUtils
import com.welmeren.common.presentation.models.CardSectionUiModel
import com.welmeren.common.presentation.models.CardUiModel
import com.welmeren.common.presentation.models.SectionUiModel
import com.welmeren.common.presentation.models.TileItemUiModel
import com.welmeren.common.presentation.player.model.PlaybackItem
import com.welmeren.common.serendipity.SerendipityWrapper
import com.welmeren.common.service.NewRadioService
import com.welmeren.common.utils.ResourceProvider
import com.welmeren.common.utils.Utils
import com.welmeren.common.utils.datetime.DateFilter
import com.welmeren.databinding.FragmentEpgLiveBinding
import com.welmeren.presentation.base.SSMobileActivityComponent
import com.welmeren.presentation.player.ExoPlayerActivity
import com.welmeren.presentation.sections.DaggerSectionsComponent
import com.welmeren.presentation.sections.SeriesPickerDialog
import com.welmeren.presentation.sections.adapters.LiveChannelSwitcherAdapter
import com.welmeren.presentation.sections.adapters.NewSectionMainAdapter
import com.welmeren.utils.EqualSpacingItemDecoration
import org.joda.time.DateTime
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class NewEpgLiveFrMobile : Fragment() {
    private lateinit var binding: FragmentEpgLiveBinding

    @Inject
    lateinit var resourceProvider: ResourceProvider

    /**
     * Set only in onCreate when arguments exist, so the fragment must be built through
     * createInstance; reading it uninitialised throws UninitializedPropertyAccessException.
     */
    private lateinit var epgUrl: String
    private lateinit var viewModel: EpgLiveViewModel
    /**
     * Null makes every channel lookup fall back to index 0, the first section.
     */
    private var selectedChannelId: String? = null
    /**
     * Index into DateFilter.values() for the chosen day; it is kept across reloads, so a resume or
     * a channel switch stays on the same day.
     */
    private var selectedIndex = 0
    /**
     * Adapter position of the last clicked switcher card, scrolled back into view after each
     * switcher layout.
     */
    private var scrollPosition = 0
    /**
     * Routes the play button to the radio service instead of the player, and adds the radio query
     * to every guide URL.
     */
    private var isRadio = false

    private val epgAdapter = EpgLiveAdapter()
    /**
     * The callback reads binding when a card is clicked, so it relies on the view existing at that
     * moment.
     */
    private var channelSwitcherAdapter = LiveChannelSwitcherAdapter(object : NewSectionMainAdapter.ItemClick {
        override fun onCardClick(card: CardUiModel, position: Int) {
            // don't do anything if they click the same card
            if (selectedChannelId == card.id)
                return

            // Hidden while the new channel loads; onLoadingChanged makes it visible again once
            // loadingLiveData reports false.
            binding.epgScrollView?.visibility = View.INVISIBLE

            selectedChannelId = card.id
            scrollPosition = position
            binding.channelSwitcher.scrollToPosition(position)
            // bindExternalProduct shows the button again only if the new channel's product asks
            // for it.
            binding.buyProductButton?.visibility = View.GONE
            // The reload keeps selectedIndex, so the new channel opens on the same day.
            reloadEpg()
        }
    })

    companion object {
        private const val EPG_NOW_URL_PATH = "EPG_NOW_URL_PATH"
        private const val KEY_SELECTED_CHANNEL_ID = "SELECTED_CHANNEL_ID"
        private const val KEY_IS_RADIO = "IS_RADIO"

        @JvmStatic
        fun createInstance(
            endPoint: String,
            selectedChannelId: String?,
            isRadio: Boolean,
        ): NewEpgLiveFrMobile {
            val args = Bundle()
            // The bundle is built before apply, filled inside it and attached as arguments;
            // onCreate reads the same three keys back.
            return NewEpgLiveFrMobile().apply {
                args.putString(EPG_NOW_URL_PATH, endPoint)
                args.putString(KEY_SELECTED_CHANNEL_ID, selectedChannelId)
                args.putBoolean(KEY_IS_RADIO, isRadio)
                arguments = args
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection in onAttach makes resourceProvider usable before onCreate and every view
        // callback.
        DaggerSectionsComponent
            .builder()
            .appComponent(SSApplication.getAppComponent(context))
            .build()
            .injectEpgLive(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // A missing path becomes an empty string; loadEpgForDate then splits it into one
            // segment and falls back to the default path.
            epgUrl = requireArguments().getString(EPG_NOW_URL_PATH, "")
            selectedChannelId = requireArguments().getString(KEY_SELECTED_CHANNEL_ID)
            // A missing flag reads as false, meaning TV playback.
            isRadio = requireArguments().getBoolean(KEY_IS_RADIO)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without the container and returned as the fragment root; the container argument
        // is not used.
        binding = FragmentEpgLiveBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Loading is cancelled on pause and fully restarted in onResume, so each return to the
        // foreground refetches sections and the guide.
        viewModel.cancelLoading()
    }

    override fun onResume() {
        super.onResume()
        loadEpg()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment through the activity component; this assignment must happen
        // before onResume calls loadEpg.
        viewModel = SSViewModelUtils
            .getViewModel(
                EpgLiveViewModel::class.java,
                DaggerUtils.fromActivity(activity, SSMobileActivityComponent::class.java),
                this,
            )

        // Views reached with ?. exist only in some layout variants, so their binding fields are
        // nullable.
        binding.appBar?.visibility = View.VISIBLE
        binding.liveIconLayout.visibility = View.VISIBLE

        viewModel.sectionsLiveData.observe(viewLifecycleOwner) { cardSections ->
            onSectionsChanged(
                cardSections,
            )
        }

        viewModel.sections.observe(viewLifecycleOwner) { cardSections ->
            onCardSectionsChanged(
                cardSections,
            )
        }

        viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            onLoadingChanged(
                isLoading!!,
            )
        }

        binding.epgLiveProgramRecycler.adapter = epgAdapter

        binding.epgLiveProgramRecycler.addItemDecoration(
            EqualSpacingItemDecoration(
                resources.getDimension(R.dimen.spacing_large).toInt(),
            ),
        )

        // Without the flag the switcher gets no adapter and no data; applyTabletMargins still
        // reads its visibility.
        if (viewModel.featureFlagDataSource.isChannelSwitcherEnabled()) {
            viewModel.cardsLiveData.observe(viewLifecycleOwner) {
                onChannelSwitcherChanged(it)
            }
            binding.channelSwitcher.setAdapter(channelSwitcherAdapter)
        }

        viewModel.externalProductLiveData.observe(viewLifecycleOwner) {
            bindExternalProduct(it)
        }
    }

    private fun loadEpg() {
        val url = withRadioFlag(epgUrl)
        viewModel.loadSections(url)

        setupDateFilter(selectedIndex)
    }

    /**
     * Called from onSectionsChanged and from bindEpgCards, so the header shows whichever programme
     * was bound last; the click listener is replaced on each call and always plays that one.
     */
    private fun bindCurrentProgram(currentProgram: TileItemUiModel) {
        binding.btnPlay.visibility = View.VISIBLE
        binding.btnPlay.setOnClickListener {
            if (isRadio) {
                NewRadioService.startRadio(requireContext(), currentProgram)
            } else {
                ExoPlayerActivity.launchPlayer(
                    context,
                    PlaybackItem.fromTile(currentProgram),
                    "EpgLiveScreen",
                )
            }
        }
        loadThumbnail(currentProgram)
        bindProgramInfo(currentProgram)
        bindProgress(currentProgram)
        bindGuidance(currentProgram)

        // Runs after the visibility changes above, so the tablet margins see the final state.
        scheduleTabletLayout()
    }

    private fun bindEpgCards(cardSections: List<CardSectionUiModel>) {
        // The fallback 0 applies only when no channel is selected; a selected id that matches no
        // section id gives -1.
        val index = selectedChannelId?.let { channelId ->
            cardSections.indexOfFirst { section ->
                section.id == channelId
            }
        } ?: 0

        // Example: selectedChannelId "abc" with no section whose id is "abc" gives -1, so the list
        // is cleared and the header is left unchanged.
        if (cardSections.isEmpty() || index <= -1) {
            // clear any existing programs
            epgAdapter.setCards(emptyList())
            return
        }

        // find the current program if there is one
        val currentProgramIndex = cardSections[index].cards.indexOfFirst {
            (it.data as TileItemUiModel).let { card ->
                val startDate: DateTime? = card.start()
                // Each card's data is cast to TileItemUiModel; the end time is taken from
                // publishDate(). Example: start 10:00, end 11:00, now 10:30 counts as on air.
                val endDate: DateTime? = card.publishDate()

                startDate?.isBeforeNow == true && endDate?.isAfterNow == true
            }
        }

        // if there is a current program, show it in the header
        if (currentProgramIndex > -1) {
            // When nothing is on air the header keeps whatever was bound before, possibly by
            // onSectionsChanged.
            bindCurrentProgram(cardSections[index].cards[currentProgramIndex].data as TileItemUiModel)
        }

        // filter out current program
        val nextCards = cardSections[index]
            .cards
            .filter { card ->
                (card.data as TileItemUiModel).let { tileItem ->
                    val startDate: DateTime? = tileItem.start()
                    // Only cards that start strictly after now remain; the one on air, past ones
                    // and ones with no start are all dropped.
                    startDate != null && startDate.isAfterNow
                }
            }

        epgAdapter.setCards(nextCards)
    }

    private fun loadThumbnail(currentProgram: TileItemUiModel) {
        // RoundedCorners takes a radius in pixels: 8 on tablets, 1 otherwise.
        Glide.with(binding.seriesHeaderImage)
            .load(currentProgram.summary())
            .apply(
                RequestOptions().transform(
                    RoundedCorners(if (resources.getBoolean(R.bool.is_tablet)) 8 else 1),
                ),
            )
            .into(binding.seriesHeaderImage)

        // The background image exists only in the landscape layout and gets the same image,
        // without rounding.
        binding.landscapeBackgroundImage?.let { imageView ->
            Glide.with(imageView)
                .load(currentProgram.summary())
                .into(imageView)
        }
    }

    private fun bindProgress(tile: TileItemUiModel) {
        binding.resumeProgressBar.visibility = View.VISIBLE
        // progressPercent returns -1 outside the airing window; ProgressBar clamps the value into
        // its range.
        binding.resumeProgressBar.progress = progressPercent(tile.start(), tile.publishDate())
    }

    private fun bindGuidance(tileItemUiModel: TileItemUiModel) {
        val url = tileItemUiModel.watchUrl()
        // Null or blank hides the guidance button and leaves its old listener in place.
        if (url.isNullOrBlank()) {
            binding.showGuidance.visibility = View.GONE
        } else {
            binding.showGuidance.visibility = View.VISIBLE
            binding.showGuidance.text = resourceProvider.getString(R.string.guidance_title)

            binding.showGuidance.setOnClickListener {
                // The URL is passed as the message text of the guidance screen.
                showGuidance(tileItemUiModel.watchUrl()!!)
            }
        }
    }

    private fun showGuidance(message: String) {
        GuidanceFragment.showGuidance(
            childFragmentManager,
            resourceProvider.getString(R.string.guidance_title),
            message,
        )
    }

    private fun bindProgramInfo(currentProgram: TileItemUiModel) {
        // The title is set from thumbnailUrl(), both synopsis views from cast() (a layout may hold
        // only one), and the time range runs from start to publishDate.
        binding.epgLiveTitleTv.text = currentProgram.thumbnailUrl()
        binding.customCollapsibleText?.setText(currentProgram.cast())
        binding.synopsisText?.text = currentProgram.cast()
        binding.showDuration.text = Utils.formatTimeRange(currentProgram.start(), currentProgram.publishDate())
    }

    private fun onSectionsChanged(sections: List<SectionUiModel>) {
        // Matches on linkUrl here, whereas bindEpgCards matches on the card section id, so the same
        // selectedChannelId is compared against different fields in the two lookups.
        val index = selectedChannelId?.let { channelId ->
            sections.indexOfFirst { section ->
                section.linkUrl == channelId
            }
        } ?: 0

        // An empty list, an unmatched channel or a section with no tiles binds nothing, and no ads
        // are added either.
        if (sections.isEmpty() || index < 0 || sections[index].tiles.isEmpty()) {
            return
        }
        // The first tile is bound as on air without any time check, unlike in bindEpgCards.
        val currentProgram = sections[index].tiles.first()
        bindCurrentProgram(currentProgram)

        val activity = activity
        // A set of storage keys; it is empty when the fragment is not attached to an activity.
        val arrayList: Set<String> = activity?.let { activity ->
            SerendipityWrapper.getInstance(activity.applicationContext).getStorageKeys()
        } ?: emptySet()

        Utils.addAds(
            sections[index].ads,
            binding.epgLiveAdContainer,
            arrayList,
        )
    }

    private fun onCardSectionsChanged(cardSections: List<CardSectionUiModel>) {
        // The external product is set first, then the upcoming list is rebuilt from the same card
        // sections.
        selectChannelSection(cardSections)
        bindEpgCards(cardSections)
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        // The content and the progress indicator are shown as opposites, never together.
        if (isLoading) {
            binding.epgScrollView?.visibility = View.GONE
            binding.contentRoot?.visibility = View.GONE
            binding.contentProgressBar.progressBar.visibility = View.VISIBLE
        } else {
            binding.epgScrollView?.visibility = View.VISIBLE
            binding.contentRoot?.visibility = View.VISIBLE
            binding.contentProgressBar.progressBar.visibility = View.GONE
        }
    }

    private fun onChannelSwitcherChanged(channelSwitcherCards: List<CardUiModel>) {
        showChannelSwitcher(channelSwitcherCards)
    }

    private fun selectChannelSection(cards: List<CardSectionUiModel>) {
        // select the channel
        val sectionModels = viewModel.sectionsLiveData.value ?: emptyList()
        val index = selectedChannelId?.let { channelId ->
            sectionModels.indexOfFirst { section ->
                section.linkUrl == channelId
            }
        } ?: 0
        // A blank sectionKey leaves the external product state untouched: no poll and no reset.
        if (index > -1 && sectionModels.size > index &&
            !TextUtils.isEmpty(sectionModels[index].sectionKey)
        ) {
            // For "vod2live" sections, the first tile's rating() is passed to pollExternalProduct in place
            // of the link URL. An empty section yields "", which takes the reset branch.
            val linkUrlOrRating = if (sectionModels[index].sectionKey
                == "vod2live"
            ) {
                if (sectionModels[index].tiles.isNotEmpty()) {
                    (sectionModels[index].tiles.first() as TileItemUiModel).rating()
                } else {
                    ""
                }
            } else {
                sectionModels[index].linkUrl
            }
            // An empty or null key resets the product state instead of polling with it.
            if (linkUrlOrRating.isNullOrEmpty()) {
                viewModel.resetExternalProduct()
            } else {
                viewModel.pollExternalProduct(
                    linkUrlOrRating,
                    sectionModels[index].sectionKey,
                )
            }
        }
    }

    /**
     * Percentage of the airing window already elapsed. Example: start 10:00, end 11:00, now 10:15
     * gives 15/60*100 = 25; 33.3 would truncate to 33. A null date or a time outside the window
     * returns -1.
     */
    private fun progressPercent(startDate: DateTime?, endDate: DateTime?): Int {
        var progress = -1.0
        val now = DateTime()
        if (startDate != null && endDate != null &&
            startDate.isBefore(now) && endDate.isAfter(now)
        ) {
            val timeMs = endDate.millis.toDouble()
            val startTimeMs = startDate.millis.toDouble()

            // start < now < end ensures the divisor is positive, so no division by zero.
            progress = ((now.millis - startTimeMs) / (timeMs - startTimeMs) * 100)
        }

        return progress.toInt()
    }

    private fun reloadEpg() {
        loadEpg()
    }

    private fun showChannelSwitcher(channelSwitcherCards: List<CardUiModel>) {
        channelSwitcherAdapter.setData(channelSwitcherCards)
        // Posting defers measuring until the switcher has laid out the new items, so measuredWidth
        // reflects them.
        binding.channelSwitcher.post {
            layoutChannelSwitcher()
        }
    }

    private fun layoutChannelSwitcher() {
        // Check if we don't fill the width of the layout
        val windowSize = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(requireActivity()).bounds.width()
        // A switcher narrower than the window wraps its content and, being constrained to both
        // sides below, is centred; otherwise it matches the parent width.
        if (binding.channelSwitcher.measuredWidth < windowSize) {
            // wrap the width of the content
            binding.channelSwitcher.setLayoutParams(
                ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                ),
            )
        } else {
            binding.channelSwitcher.setLayoutParams(
                ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                ),
            )
        }

        // the new layout params drop the constraints, so pin the switcher to the parent's top, start and end again
        val set = ConstraintSet()
        set.clone(binding.channelSwitcher.parent as ConstraintLayout)
        set.connect(binding.channelSwitcher.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        set.connect(binding.channelSwitcher.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        set.connect(binding.channelSwitcher.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        set.applyTo(binding.channelSwitcher.parent as ConstraintLayout)

        binding.channelSwitcher.visibility = View.VISIBLE

        // Restores the clicked card's position, which the layout change may otherwise lose.
        binding.channelSwitcher.scrollToPosition(scrollPosition)

        // Must follow the visibility change above, because the tablet margins depend on the
        // switcher being visible.
        scheduleTabletLayout()
    }

    private fun setupDateFilter(currentDate: Int) {
        // get filters
        val filterLabels = DateFilter.values().iterator().asSequence().toList()
            .map {
                it.getLabel(context)
            }
        // The guide load starts before the picker button is set up, using the label at the current
        // index.
        loadEpgForDate(filterLabels[currentDate], currentDate)

        // set date filter button
        binding.datePickerButton.visibility = View.VISIBLE
        val datesList = ArrayList<String>(filterLabels)

        binding.datePickerButton.text = datesList[currentDate]
        binding.datePickerButton.setOnClickListener { view: View ->
            showDatePicker(
                datesList,
                filterLabels,
                view,
            )
        }
    }

    private fun showDatePicker(
        datesList: ArrayList<String>,
        filterLabels: List<String>,
        view: View,
    ) {
        // The dialog opens on the stored selectedIndex and sends the picked index to
        // onDateSelected.
        val builder = SeriesPickerDialog(
            requireContext(),
            datesList,
            selectedIndex,
        ) { which, dialog ->
            onDateSelected(datesList, filterLabels, which, dialog)
        }

        // create() runs first; a blurred screenshot of the activity becomes the window background,
        // and show() comes last.
        builder.create()
        val b: Bitmap = Utils.blurBitmap(Utils.captureScreenshot(activity), context)
        val ob: BitmapDrawable = BitmapDrawable(resources, b)
        builder.window!!.setBackgroundDrawable(ob)
        builder.show()
    }

    private fun onDateSelected(
        datesList: ArrayList<String>,
        filterLabels: List<String>,
        which: Int,
        dialog: Dialog,
    ) {
        dialog.dismiss()
        // Stored so later reloads from resume or a channel switch keep this day.
        selectedIndex = which
        binding.datePickerButton.text = datesList[which]
        loadEpgForDate(filterLabels[which], which)
    }

    private fun loadEpgForDate(item: String, position: Int) {
        // The label is mapped back to its filter, and the position picks the date within it.
        val filter = DateFilter.fromLabel(context, item)
        val date = filter.getDate(position)
        // Locale.US keeps ASCII digits in the date whatever the device locale.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val dateString = sdf.format(date)
        val baseUrl = resourceProvider.getString(R.string.base_epg_url)
        // Only the first path segment after the base is kept. Example: base plus "guide/now"
        // splits into ["guide","now"] and gives "guide/"; a single segment falls back to "epg/".
        var epgUrlParts = epgUrl.replace(baseUrl, "")
        val pathStructure = epgUrlParts.split("/")
        epgUrlParts = if (pathStructure.size > 1) {
            pathStructure[0] + "/"
        } else {
            // fall back to the default epg path
            "epg/"
        }

        // The day plus the view model's suffix; URLEncoder escapes characters such as '/' and ':'
        // so the whole value lands as one path segment.
        val url = dateString + viewModel.dateTimeSuffix
        try {
            val urlEncodedPath = URLEncoder.encode(url, "utf-8")
            val encodedUrl = Uri.parse(epgUrlParts).buildUpon().appendEncodedPath(
                urlEncodedPath,
            ).build().toString()
            // appendEncodedPath adds the already escaped segment unchanged, giving e.g.
            // "guide/<escaped>", which is then prefixed with the base URL.
            val nonEncodedUrl = baseUrl + encodedUrl
            val finalUrl = withRadioFlag(nonEncodedUrl)
            viewModel.loadEpg(finalUrl)
        } catch (e: UnsupportedEncodingException) {
            // On failure the error is only printed and no guide load starts.
            e.printStackTrace()
        }
    }

    private fun withRadioFlag(url: String): String {
        return if (isRadio) {
            // Example: "x" becomes "x?radio=1" for radio and stays "x" otherwise.
            return "$url?radio=1"
        } else {
            url
        }
    }

    private fun bindExternalProduct(model: ExternalProductUiModel?) {
        // Layouts without the button skip the whole binding.
        val button = binding.buyProductButton ?: return

        if (model != null && model.showBuyProductButton) {
            val transition = AutoTransition()
            transition.duration = 200
            // Animates the button's appearance over 200 ms within contentRoot.
            TransitionManager.beginDelayedTransition(binding.contentRoot, transition)

            button.visibility = View.VISIBLE
            button.text =
                resourceProvider.getFormattedString(R.string.buy_product_button, model.price)
            button.setOnClickListener {
                openProductUrl(model, it)
            }
        } else {
            binding.buyProductButton?.visibility = View.GONE
        }
    }

    private fun openProductUrl(
        model: ExternalProductUiModel,
        view: View,
    ) {
        // Opens the product URL with ACTION_VIEW; the view argument is not used.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(model.url))
        startActivity(intent)
    }

    /**
     * If isTablet then we want to adjust the marginTop
     */
    private fun scheduleTabletLayout() {
        if (resources.getBoolean(R.bool.is_tablet)) {
            // Posting waits for the next layout pass, so visibility changes made in this frame are
            // seen.
            binding.contentBlockBanner.post { applyTabletMargins() }
        }
    }

    private fun applyTabletMargins() {
        val layoutParams = binding.seriesHeaderImage.layoutParams as ConstraintLayout.LayoutParams
        val introTextParams =
            binding.epgLiveTitleTv.layoutParams as ConstraintLayout.LayoutParams

        // The larger start spacing is used only when neither the switcher nor the banner is
        // visible, otherwise the large spacing is used; the image and the title always get the
        // same margin.
        if (binding.channelSwitcher.visibility != View.VISIBLE &&
            binding.contentBlockBanner.visibility != View.VISIBLE
        ) {
            layoutParams.topMargin =
                resources.getDimensionPixelSize(R.dimen.spacing_content_start)
            introTextParams.topMargin =
                resources.getDimensionPixelSize(R.dimen.spacing_content_start)
        } else {
            layoutParams.topMargin =
                resources.getDimensionPixelSize(R.dimen.spacing_large)
            introTextParams.topMargin =
                resources.getDimensionPixelSize(R.dimen.spacing_large)
        }
    }
}
