/*
 * Shows a vertical, paged list of article sections and cards for one endpoint, and can open one
 * deep-linked article once it loads. newInstance stores the endpoint and an optional content id as
 * arguments, and onCreate reads them back. Injection runs in onAttach. onCreateView builds the
 * adapter and the binding. onViewCreated gets the view model, starts loading and collects its
 * paging flow into the adapter. Each distinct load-state emission triggers a new search of the
 * loaded items for the deep-link id, while a load-state listener shows or hides the progress
 * spinner.
 */
package com.welmeren.presentation.sections

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.welmeren.common.SSApplication
import com.welmeren.common.analytics.AnalyticsManager
import com.welmeren.common.di.DaggerUtils
import com.welmeren.common.di.SSViewModelUtils
import com.welmeren.common.presentation.models.CardSectionUiModel
import com.welmeren.common.presentation.models.CardUiModel
import com.welmeren.databinding.FragmentNewSectionBinding
import com.welmeren.presentation.base.SSMobileActivityComponent
import com.welmeren.presentation.main.MainActivity
import com.welmeren.presentation.sections.adapters.NewArticleSectionMainAdapter
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewArticlesSectionFragmentMobile : Fragment() {

    companion object {
        private const val ARG_ENDPOINT = "ARG_ENDPOINT"
        private const val ARG_DEEPLINK_CONTENT_ID = "ARG_DEEPLINK_CONTENT_ID"

        @JvmStatic
        fun newInstance(endPoint: String, deeplinkContentId: String?): NewArticlesSectionFragmentMobile {
            val fragment = NewArticlesSectionFragmentMobile()
            val arguments = Bundle()
            arguments.putString(ARG_ENDPOINT, endPoint)
            // The id is stored only when non-null, so onCreate's containsKey check leaves
            // deeplinkContentId empty when no deep link was passed.
            if (null != deeplinkContentId) {
                arguments.putString(ARG_DEEPLINK_CONTENT_ID, deeplinkContentId)
            }
            fragment.arguments = arguments
            return fragment
        }
    }

    private lateinit var viewModel: SectionsViewModel
    private var endpoint: String = ""
    @Inject
    lateinit var analyticsManager: AnalyticsManager
    private lateinit var adapter: NewArticleSectionMainAdapter
    /**
     * An empty value means no deep link is pending; it is cleared after the article is opened, so
     * it opens at most once.
     */
    private var deeplinkContentId: String = ""
    private var binding: FragmentNewSectionBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val requireBinding get() = binding!!

    /**
     * Searches only the items the adapter has already loaded, so an article on a later page is
     * found only when a later load-state emission repeats the search. On a match it builds an
     * "articles" URI with the card's publishedUrl as the publishedUrl query parameter and hands it
     * to the hosting MainActivity.
     */
    private fun openDeeplinkArticle() {
        if (!TextUtils.isEmpty(deeplinkContentId)) {
            // Search for the deep linked article
            var arrayList = adapter.snapshot().items

            arrayList.forEach {
                if (it is CardUiModel) {
                    if (deeplinkContentId == it.id) {
                        val uriBuilder = Uri.parse("articles").buildUpon()
                            .appendQueryParameter("publishedUrl", "${it.publishedUrl}")
                        val uri = uriBuilder.build()
                        (activity as MainActivity).openDeepLink(uri, deeplinkContentId)
                        // Clearing the id makes every later load-state emission skip the search.
                        deeplinkContentId = ""
                        // This return leaves openDeeplinkArticle itself, because forEach is
                        // inline, so no further items are checked.
                        return
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection happens here, before onCreate, so analyticsManager is set before any later
        // lifecycle callback runs.
        val appComponent = SSApplication.getAppComponent(context)
        val sectionsComponent: SectionsComponent = DaggerSectionsComponent.builder()
            .appComponent(appComponent)
            .build()
        sectionsComponent.injectArticlesSection(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // A missing endpoint argument becomes the empty string.
            endpoint = requireArguments().getString(ARG_ENDPOINT, "")
            if (requireArguments().containsKey(ARG_DEEPLINK_CONTENT_ID)) {
                deeplinkContentId =
                    requireArguments().getString(ARG_DEEPLINK_CONTENT_ID, "")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        // Two items are the same only if both are CardSectionUiModel or both are CardUiModel with
        // equal ids. Mixed or other types never match, so they are treated as removed and
        // inserted. Contents are compared with equals.
        adapter = NewArticleSectionMainAdapter(object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                if (oldItem is CardSectionUiModel && newItem is CardSectionUiModel) {
                    return (oldItem.id == newItem.id)
                } else if (oldItem is CardUiModel && newItem is CardUiModel) {
                    return (oldItem.id == newItem.id)
                } else {
                    return false
                }
            }

            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                if (oldItem is CardSectionUiModel && newItem is CardSectionUiModel) {
                    return (oldItem == newItem)
                } else if (oldItem is CardUiModel && newItem is CardUiModel) {
                    return (oldItem == newItem)
                } else {
                    return false
                }
            }
        })
        // The binding is created after the adapter because onViewCreated attaches this adapter to
        // the recycler.
        binding = FragmentNewSectionBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, requireBinding throws, so view access must stay within the view lifecycle.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is fetched after the view exists because its observers use
        // viewLifecycleOwner.
        viewModel =
            SSViewModelUtils.getViewModel(
                SectionsViewModel::class.java,
                DaggerUtils.fromActivity(activity, SSMobileActivityComponent::class.java),
                this
            ) as SectionsViewModel

        // Service messages are forwarded only when the host is MainActivity; any other host skips
        // them.
        if (activity is MainActivity) {
            viewModel.serviceMessages
                .observe(
                    viewLifecycleOwner,
                    { messages -> (activity as MainActivity).showServiceMessages(messages) })

        }




        requireBinding.mainSectionRecycler.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        requireBinding.mainSectionRecycler.adapter = adapter
        requireBinding.mainSectionRecycler.addItemDecoration(ArticleItemDecoration())
        requireBinding.sectionProgressIndicator.visibility = View.VISIBLE


        viewLifecycleOwner.lifecycleScope.launch {
            // fetchArticleCards runs before getPagingFlow, so the flow is built for this fragment's
            // endpoint. A null flow means nothing is collected and the spinner stays visible.
            withContext(Dispatchers.IO) {
                viewModel.fetchArticleCards(endpoint)

                viewModel.getPagingFlow()
                    ?.collectLatest { pagingData ->
                        adapter.submitData(viewLifecycleOwner.lifecycle, pagingData)
                        // This launch uses the fragment's lifecycleScope, not the view's, so the
                        // collector can outlive the view. Each new PagingData starts one more
                        // collector.
                        lifecycleScope.launch {
                            adapter.loadStateFlow.distinctUntilChanged().collect {
                                openDeeplinkArticle()
                            }
                        }
                    }
            }
        }

        // The spinner hides only once more than 50 items are loaded, or the end of the list is
        // reached, and refresh, append and prepend are all NotLoading, or when the refresh fails.
        // Any later loading state shows it again.
        adapter.addLoadStateListener { combinedLoadStates ->
            if (combinedLoadStates.refresh is LoadState.Error ||
                (adapter.itemCount > 50 || combinedLoadStates.append.endOfPaginationReached) &&
                combinedLoadStates.refresh is LoadState.NotLoading &&
                combinedLoadStates.append is LoadState.NotLoading &&
                combinedLoadStates.prepend is LoadState.NotLoading
            ) {
                // For example, 30 items with endOfPaginationReached and refresh, append and
                // prepend all NotLoading hides the spinner. With 30 items and more pages left, it
                // stays visible until more than 50 are loaded.
                requireBinding.sectionProgressIndicator.visibility = View.GONE
            } else {
                // Any state that does not meet the hide condition, including an append still
                // loading, makes the spinner visible again.
                requireBinding.sectionProgressIndicator.visibility = View.VISIBLE
            }
        }
    }
}
