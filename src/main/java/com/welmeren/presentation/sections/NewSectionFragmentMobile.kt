/*
 * Shows one endpoint's card sections in a grid and reloads them each time the fragment resumes.
 * Dependencies are injected in onAttach, arguments from createInstance are read in onCreate, the
 * adapter and click listeners are built in onCreateView, and the view model and recycler are wired
 * in onViewCreated, so onResume finds all of them ready. Loads are held in disposables, which
 * onPause clears, so no subscription outlives the resumed fragment. Results go through applyItems,
 * which sets the span lookup and the adapter data together.
 */
package com.welmeren.presentation.sections

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.amcnetworks.cbscatchup.R
import com.welmeren.common.SSApplication
import com.welmeren.common.analytics.AnalyticsManager
import com.welmeren.common.data.datasources.AccountDataSource
import com.welmeren.common.data.datasources.FeatureFlagDataSource
import com.welmeren.common.data.models.api.models.ServiceMessages
import com.welmeren.common.data.repositories.AuthRepository
import com.welmeren.common.data.repositories.SeriesRepository
import com.welmeren.common.data.repositories.ShowRepository
import com.welmeren.common.di.DaggerUtils
import com.welmeren.common.di.SSViewModelUtils
import com.welmeren.common.presentation.models.CardSectionUiModel
import com.welmeren.common.presentation.player.ExternalPlayerManager
import com.welmeren.common.utils.ResourceProvider
import com.welmeren.databinding.FragmentNewSectionBinding
import com.welmeren.presentation.base.SSMobileActivityComponent
import com.welmeren.presentation.main.MainActivity
import com.welmeren.presentation.sections.adapters.NewSectionMainAdapter
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class NewSectionFragmentMobile : Fragment() {

    /**
     * These fields keep their defaults when the fragment has no arguments.
     */
    private var endPoint: String = ""
    private var analyticsOrigin: String = ""
    private var analyticsTitle: String = ""
    private var isHomescreen: Boolean = false
    private lateinit var viewModel: SectionsViewModel
    private var _binding: FragmentNewSectionBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var showRepository: ShowRepository
    @Inject
    lateinit var seriesRepository: SeriesRepository
    @Inject
    lateinit var accountDataSource: AccountDataSource
    @Inject
    lateinit var resourceProvider: ResourceProvider
    @Inject
    lateinit var authRepository: AuthRepository
    @Inject
    lateinit var externalPlayerManager: ExternalPlayerManager
    @Inject
    lateinit var analyticsManager: AnalyticsManager
    @Inject
    lateinit var featureFlags: FeatureFlagDataSource

    private lateinit var adapter: NewSectionMainAdapter
    private val disposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here, before onCreate, so every @Inject field is set by the time
        // onCreateView builds the listener.
        val activityComponent = DaggerSectionsComponent.builder()
            .appComponent(SSApplication.getAppComponent(context))
            .build()

        activityComponent.injectSection(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            endPoint = requireArguments().getString(ARG_ENDPOINT, "")
            isHomescreen = requireArguments().getBoolean(ARG_IS_HOMESCREEN, false)
            analyticsOrigin = requireArguments().getString(ANALYTICS_ORIGIN, "")
            // Bundle.getString with a default returns "" both when the key is missing and when
            // null was stored, so a null analyticsTitle passed to createInstance becomes "".
            analyticsTitle = requireArguments().getString(ANALYTICS_TITLE, "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val activity = requireActivity()
        val listener = CardClickListener(activity, showRepository, seriesRepository, accountDataSource,
            resourceProvider, authRepository, externalPlayerManager, featureFlags, analyticsOrigin,
            analyticsManager, disposables)
        val channelClickedListener = object: NewSectionMainAdapter.ChannelClickedListener {
            override fun onChannelClicked(uiModel: CardSectionUiModel) {
                // On tablets a channel click only updates the selected section in the view model
                // and opens nothing; elsewhere the section needs at least one card, or cards[0]
                // throws.
                if (resourceProvider.getBoolean(R.bool.is_tablet)) {
                    viewModel.setSelectedSection(uiModel)
                    return
                }

                // off tablet, open the section's first card directly
                listener.onCardClicked(uiModel.cards[0])
            }
        }
        adapter = NewSectionMainAdapter(
            cardClickListener = listener,
            channelClickedListener = channelClickedListener
        )

        _binding = FragmentNewSectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view tree; the next onCreateView inflates a new binding and
        // builds a new adapter.
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // clear disposes the running load but keeps the container usable, so the next onResume can
        // add a new subscription; dispose would make later adds dispose at once.
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = SSViewModelUtils.getViewModel(SectionsViewModel::class.java,
            DaggerUtils.fromActivity(activity, SSMobileActivityComponent::class.java), this)

        // False when there are no arguments or the flag was never stored.
        viewModel.sectionsLoaded = arguments?.getBoolean(ANALYTICS_LOGGED) ?: false

        // Service messages are observed only when the host is MainActivity, because
        // showServiceMessages casts the activity to that type.
        if (activity is MainActivity) {
            // Service messages
            viewModel.serviceMessages.observe(viewLifecycleOwner) { messages ->
                showServiceMessages(this, messages)
            }
        }

        // rv setup
        binding.mainSectionRecycler.apply {
            // The span count comes from a resource, and SpanSizeLookup then decides how many of
            // those spans each item takes.
            layoutManager = GridLayoutManager(this@NewSectionFragmentMobile.context,
                resources.getInteger(R.integer.new_section_total_span))
            adapter = this@NewSectionFragmentMobile.adapter
            addItemDecoration(ItemDecoration(resources, this@NewSectionFragmentMobile.adapter))
        }
    }

    override fun onResume() {
        super.onResume()
        // The indicator is hidden again if the load fails, and the error path prints the
        // stack trace.
        binding.sectionProgressIndicator.visibility = View.VISIBLE
        disposables.add(
            viewModel.loadCardSections(endPoint, isHomescreen, false)
                .subscribe ({
                    applyItems(this, it)
                }, {
                    binding.sectionProgressIndicator.visibility = View.GONE
                    printError(it)
                }))
    }

    private fun printError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    /**
     * The span lookup is replaced before the data so the grid lays out the new items with matching
     * span sizes; the cast requires the GridLayoutManager set in onViewCreated.
     */
    private fun applyItems(view: NewSectionFragmentMobile, cardSections: List<Any>) {
        // if the cardSections contains combined sections, we send all of those so that each
        // section gets it's own container inside the adapter
        (view.binding.mainSectionRecycler.layoutManager as GridLayoutManager)
            .spanSizeLookup = SpanSizeLookup(view.resources, cardSections)

        view.adapter.setData(cardSections)
        view.binding.sectionProgressIndicator.visibility = View.GONE
    }

    private fun showServiceMessages(view: NewSectionFragmentMobile, serviceMessages: ServiceMessages) {
        val mainActivity = view.activity as MainActivity
        mainActivity.displayServiceMessages(serviceMessages)
    }

    companion object {
        const val ARG_ENDPOINT = "ARG_ENDPOINT"
        const val ARG_IS_HOMESCREEN = "ARG_IS_HOMESCREEN"
        const val ANALYTICS_ORIGIN = "ANALYTICS_ORIGIN"
        const val ANALYTICS_TITLE = "ANALYTICS_TITLE"
        const val ANALYTICS_LOGGED = "ANALYTICS_LOGGED"

        /**
         * analyticsLogged defaults to false and is read back in onViewCreated into
         * viewModel.sectionsLoaded.
         */
        @JvmStatic
        fun createInstance(
                endPoint: String,
                isHomescreen: Boolean,
                analyticsOrigin: String,
                analyticsTitle: String?,
                analyticsLogged: Boolean = false
        ): NewSectionFragmentMobile {
            return NewSectionFragmentMobile()
                .apply {
                    arguments = Bundle().apply {
                        putString(ARG_ENDPOINT, endPoint)
                        putBoolean(ARG_IS_HOMESCREEN, isHomescreen)
                        putString(ANALYTICS_ORIGIN, analyticsOrigin)
                        putString(ANALYTICS_TITLE, analyticsTitle)
                        putBoolean(ANALYTICS_LOGGED, analyticsLogged)
                    }
                }
        }
    }
}
