/*
 * Shows search results as one vertical list made of titled sections of content tiles. showSections
 * rebuilds a ConcatAdapter so that each section adds a one-row TitleAdapter header followed by a
 * SearchResultsAdapter holding that section's tiles. VerticalDecoration puts space between rows.
 * While the view exists, each emission from the account's subscriptions subject rebinds every row,
 * so the free and lock labels follow the current entitlement. A click on a tile that is not live
 * goes from the adapter back to the fragment, which hands it to OnTileClickHandler. Calls must
 * come in this order: injection in onCreate, then viewModel in onViewCreated, then showSections.
 */
package com.welmeren.presentation.search

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amcnetworks.cbscatchup.R
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.welmeren.common.SSApplication
import com.welmeren.common.data.datasources.AccountDataSource
import com.welmeren.common.data.datasources.FeatureFlagDataSource
import com.welmeren.common.data.mappers.enums.TileType
import com.welmeren.common.di.DaggerUtils
import com.welmeren.common.di.SSViewModelUtils
import com.welmeren.common.presentation.base.OnTileClickListener
import com.welmeren.common.presentation.models.SectionUiModel
import com.welmeren.common.presentation.models.TileItemUiModel
import com.welmeren.common.presentation.player.ExternalPlayerManager
import com.welmeren.common.utils.ResourceProvider
import com.welmeren.common.utils.Utils
import com.welmeren.common.utils.glide.GlideApp
import com.welmeren.presentation.base.SSMobileActivityComponent
import com.welmeren.presentation.base.navigation.OnTileClickHandler
import com.welmeren.presentation.sections.SectionsViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class SearchResultsFragment : Fragment(), OnTileClickListener {

    /**
     * Not private and never assigned in this class. onTileClick reads it, so it must be set before
     * any tile is clicked, or the lateinit access throws.
     */
    lateinit var externalPlayerManager: ExternalPlayerManager

    /**
     * Assigned in onViewCreated. showSections and onTileClick both read it, so calling either one
     * earlier throws.
     */
    private lateinit var viewModel: SectionsViewModel

    /**
     * Holds only subscriptions tied to the view's lifetime. It is cleared in onDestroyView.
     */
    private val disposables = CompositeDisposable()
    /**
     * Stays the same instance for the fragment's whole life and is reattached to each new
     * RecyclerView. Only showSections changes which child adapters it holds.
     */
    private val concatAdapter = ConcatAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds the search component from the application component and injects this fragment.
        // This runs before any view exists.
        DaggerSearchActivityComponent.builder().setAppComponent(SSApplication.getAppComponent(context))
            .build()
            .injectSearchResultsFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_search_results, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is tied to this fragment and comes from the hosting activity's
        // SSMobileActivityComponent. Because of this, the activity must provide that component.
        viewModel = SSViewModelUtils.getViewModel(
            SectionsViewModel::class.java,
            DaggerUtils.fromActivity(
                activity,
                SSMobileActivityComponent::class.java
            ),
            this
        )
        val rvSearchResults = view.findViewById<RecyclerView>(R.id.rvSearchResults)
        rvSearchResults?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rvSearchResults?.adapter = concatAdapter
        val verticalSpacing = resources.getDimensionPixelSize(R.dimen.spacing_medium)
        // Spacing is a pixel size taken from a dimension resource. VerticalDecoration applies it
        // as top space above every row except the first.
        rvSearchResults?.addItemDecoration(VerticalDecoration(verticalSpacing))
        // Every emission rebinds all current rows. This lets the entitlement and login labels in
        // bindTileLabels be computed again without rebuilding the sections.
        disposables.add(viewModel.accountData.subscriptionsSubject
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe{
                refreshAdapter(it)
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() disposes the subscription but keeps the composite usable. A view created later
        // can then add a new subscription to the same instance.
        disposables.clear()
    }

    /**
     * Replaces everything on screen. Every old child adapter is removed first, then each section
     * adds a title row and a tile adapter in list order. For example, two sections give four child
     * adapters: title A, tiles A, title B, tiles B. An empty list leaves the screen empty. The
     * context and the view model's data sources are passed into each tile adapter, so this must be
     * called after onViewCreated.
     */
    fun showSections(data: List<SectionUiModel>, showEpisodeNumber: Boolean) {
        concatAdapter.adapters.forEach { concatAdapter.removeAdapter(it) }
        data.forEach { section ->
            val title = section.title
            val titleAdapter = TitleAdapter(title)
            val sectionAdapter =
                SearchResultsAdapter(
                    context,
                    viewModel.accountData,
                    viewModel.featureFlagDataSource,
                    viewModel.resourceProvider
                )
            sectionAdapter.setItems(section.tiles)
            sectionAdapter.setTileClickListener(this@SearchResultsFragment)
            concatAdapter.addAdapter(titleAdapter)
            concatAdapter.addAdapter(sectionAdapter)
        }
    }

    /**
     * The empty string and "Search" are passed to the handler unchanged, together with this
     * fragment, the view model and the player manager.
     */
    override fun onTileClick(tile: TileItemUiModel?) {
        OnTileClickHandler.startTileAction(this, tile, viewModel, "", "Search", this.externalPlayerManager)
    }

    /**
     * The list argument is not read. The method marks every row of every section as changed, so
     * each visible row is rebound with the current account state.
     */
    private fun refreshAdapter(list: List<*>) {
        concatAdapter.notifyItemRangeChanged(0, concatAdapter.itemCount)
    }

    /**
     * Binds one section's tiles to the tile_view_search layout. Several fields of TileItemUiModel
     * are used for purposes other than their names suggest. thumbnailUrl() is the title text,
     * description() is the series title, summary() is the tile image URL, posterUrl() is parsed as
     * an episode count, and title() holds the language tags.
     */
    inner class SearchResultsAdapter(
        private val context: Context?,
        private val accountDataSource: AccountDataSource?,
        private val featureFlagDataSource: FeatureFlagDataSource?,
        private val resourceProvider: ResourceProvider?
    ) :
        RecyclerView.Adapter<SearchResultsAdapter.SearchResultViewHolder>() {

        /**
         * Null is allowed. getItemCount then reports zero rows.
         */
        private var items: List<TileItemUiModel>? = ArrayList()
        private var tileClickListener: OnTileClickListener? = null

        /**
         * Each view is looked up once per holder and may be null, and every use below goes through
         * a null-safe call. The two flags come from boolean resources, so they can differ by
         * resource configuration.
         */
        inner class SearchResultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tileImage: ImageView? = itemView.findViewById(R.id.tile_image)
            val seriesTitle: TextView? = itemView.findViewById(R.id.seriesTitleTv)
            val titleText: TextView? = itemView.findViewById(R.id.titleTv)
            val freeText: TextView? = itemView.findViewById(R.id.freeTextV)
            val audioIcon: ImageView? = itemView.findViewById(R.id.audioIcon)
            val logoImage: ImageView? = itemView.findViewById(R.id.logo_image_view)
            val lockIcon: ImageView? = itemView.findViewById(R.id.lock_icon)
            val dateText: TextView? = itemView.findViewById(R.id.dateTv)
            val overlay: View? = itemView.findViewById(R.id.overlay)
            val unavailableText: TextView? = itemView.findViewById(R.id.content_not_available_tv)
            val episodeText: TextView? = itemView.findViewById(R.id.episodeTv)
            val languageLabels: LinearLayout? = itemView.findViewById(R.id.language_label_group)

            val showTitles: Boolean = itemView.resources.getBoolean(R.bool.show_tile_titles)
            val showDuration: Boolean = itemView.resources.getBoolean(R.bool.show_tile_duration)

            val rootView: View = itemView
        }

        /**
         * A null model returns false, because a null tile type matches neither LIVE nor REPLAY.
         */
        private fun isLiveOrReplay(model: TileItemUiModel?) =
            model?.tileType() == TileType.LIVE || model?.tileType() == TileType.REPLAY

        private fun onItemClick(model: TileItemUiModel, v: View) {
            getTileClickListener()?.let { it.onTileClick(model) }
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SearchResultViewHolder {
            val v = LayoutInflater.from(context).inflate(R.layout.tile_view_search, viewGroup, false)
            return SearchResultViewHolder(v)
        }

        /**
         * Recomputes the free, lock and language labels on every bind, because holders are
         * recycled. The user counts as logged out when the stored login token is null.
         */
        private fun bindTileLabels(holder: SearchResultViewHolder, model: TileItemUiModel?) {
            val accountIsLoggedOut = accountDataSource?.sharedPrefDataSource?.loginToken == null
            val hasEntitlement = accountDataSource?.hasEntitlement(model?.tags())

            Timber.d(
                "accountDataSource is AllowedToWatch " +
                        "$hasEntitlement isLoggedOut $accountIsLoggedOut isTileFree ${model?.hasNoTags()}"
            )
            holder.freeText?.text = resourceProvider?.getString(R.string.free_text)

            // The free label needs four things together: the user is logged out, the flag is
            // exactly false (a null data source hides the label), the model is non-null, and the
            // tile has no tags.
            if (accountIsLoggedOut && featureFlagDataSource?.isFeatureFlagSmallB == false && model != null
                && model.hasNoTags()
            ) {
                holder.freeText?.visibility = View.VISIBLE
            } else {
                holder.freeText?.visibility = View.GONE
            }

            // The lock is hidden if any one of these holds: entitlement is true, the user is
            // logged out, or the tile is SERIES or SHOW_ALL. A null entitlement result therefore
            // shows the lock for a logged-in user.
            if (holder.lockIcon != null) {
                holder.lockIcon?.visibility =
                    if (hasEntitlement == true || accountIsLoggedOut || model?.tileType() == TileType.SERIES || model?.tileType() == TileType.SHOW_ALL) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
            }

            // Labels from the previous bind of this recycled view are removed before new ones are
            // added.
            holder.languageLabels?.removeAllViews()
            // Labels are built only when the resource flag is exactly false, the tag string is not
            // empty, and the tile is not SERIES.
            if (resourceProvider?.getBoolean(R.bool.disable_language_tags_tv) == false && !TextUtils.isEmpty(model?.title())
                && model?.tileType() != TileType.SERIES
            ) {
                // Language tags come as one ';'-separated string
                val matches = model?.title()?.split(";".toRegex())?.toTypedArray()
                matches?.forEach {
                    val textView =
                        TextView(ContextThemeWrapper(holder.languageLabels?.context, R.style.free_label_full))
                    // Padding values are raw pixels, not dimension resources.
                    textView.setPadding(8, 0, 8, 0)
                    val labelParam = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                    )
                    labelParam.rightMargin =
                        textView.context.resources.getDimension(R.dimen.tile_icon_margin).toInt()
                    textView.text = it
                    textView.layoutParams = labelParam
                    // Each label is inserted at index 0, so labels appear in reverse order. For
                    // example, "EN;FR" shows FR first, then EN.
                    holder.languageLabels?.addView(textView, 0)
                }
            }
        }

        /**
         * Shows the logo only when a URL is present and hides it otherwise.
         */
        private fun bindTileImage(holder: SearchResultViewHolder, logoImageUrl: String?) {
            if (logoImageUrl.isNullOrEmpty()) {
                holder.logoImage?.visibility = View.GONE
            } else {
                holder.logoImage?.visibility = View.VISIBLE
                holder.logoImage?.let {
                    val requestOptions = RequestOptions()
                            .transform(
                                RoundedCorners(
                                    it.resources.getDimensionPixelOffset(R.dimen.card_border_radius)
                                )
                            )

                    // The memory cache is skipped and no disk caching is used, so the logo is
                    // fetched again on every bind. The fallback drawable is used both while
                    // loading and on error.
                    GlideApp.withContext(it.context)
                            .load(logoImageUrl)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .apply(requestOptions)
                            .error(R.drawable.glide_card_fallback_image)
                            .placeholder(R.drawable.glide_card_fallback_image)
                            .into(it)
                }
            }
        }

        /**
         * Only called for LIVE or REPLAY tiles. Reaching either branch therefore means the model
         * was non-null.
         */
        private fun bindAiredTime(
            holder: SearchResultViewHolder,
            model: TileItemUiModel?,
            resourceProvider: ResourceProvider?
        ) {
            when (model?.tileType()) {
                // Live tiles show a time range built from start() and publishDate().
                TileType.LIVE -> holder.dateText?.text =
                    Utils.formatTimeRange(model!!.start(), model.publishDate())
                TileType.REPLAY -> holder.dateText?.let {
                    val format = resourceProvider?.getString(R.string.aired_time_format)
                    // Replay tiles show startDate() formatted with a string resource. If no
                    // resource provider is available, the text is empty.
                    it.text = format?.let{ format ->
                        Utils.formatDate(model!!.startDate(), format)
                    } ?: ""
                }
                else -> {}
            }
        }

        override fun onBindViewHolder(viewHolder: SearchResultViewHolder, position: Int) {
            // A null items list means getItemCount is zero, so this line is only reached with a
            // non-null list.
            val model = items?.get(position)
            bindTileLabels(viewHolder, model)

            viewHolder.audioIcon?.visibility =
                if (model?.tileType() == TileType.AUDIO) View.VISIBLE else View.GONE
            // Live tiles get a visible overlay and the unavailable text. The overlay uses
            // INVISIBLE rather than GONE, so it keeps its space in the layout.
            viewHolder.overlay?.visibility = if (model?.isLive == true) View.VISIBLE else View.INVISIBLE
            viewHolder.unavailableText?.visibility = if (model?.isLive ==
                true
            ) View.VISIBLE else View.GONE
            viewHolder.titleText?.visibility = if (TextUtils.isEmpty(model?.thumbnailUrl())) View.GONE else View.VISIBLE

            val hasDrm = model?.hasDrm() ?: false
            val tileChannelHasChannel = !model?.channel().isNullOrEmpty()
            // The first matching case wins. With DRM and a non-empty channel, the label is built
            // from season and channel. With DRM and no channel, posterUrl() is read as a number.
            // For example, "1" selects the singular episode string and "3" the plural one. Without
            // DRM, the label is hidden.
            when {
                tileChannelHasChannel && hasDrm -> {
                    viewHolder.episodeText?.visibility = View.VISIBLE
                    viewHolder.episodeText?.text =
                        resourceProvider?.getFormattedString(
                            R.string.episode_label_2,
                            model?.seasonNumber(),
                            model?.channel()
                        )
                }
                !model?.posterUrl().isNullOrEmpty() && hasDrm -> {
                    val episodeCount = model?.posterUrl()?.toInt()
                    val episodeCountLabel = if (episodeCount == 1) {
                        resourceProvider?.getFormattedString(R.string.episode, episodeCount)
                    } else {
                        resourceProvider?.getFormattedString(R.string.episodes, episodeCount)
                    }
                    viewHolder.episodeText?.visibility = View.VISIBLE
                    viewHolder.episodeText?.text = episodeCountLabel
                }
                else -> {
                    viewHolder.episodeText?.visibility = View.GONE
                }
            }

            // Titles are shown only when the resource flag allows it and the tile has DRM. With no
            // series title, the main title is made bold.
            if (viewHolder.showTitles && hasDrm) {
                if (!model?.description().isNullOrEmpty()) {
                    viewHolder.seriesTitle?.visibility = View.VISIBLE
                    viewHolder.seriesTitle?.text = model?.description()
                } else {
                    viewHolder.seriesTitle?.visibility = View.GONE
                    viewHolder.titleText?.typeface =
                        Typeface.create(viewHolder.titleText?.typeface, Typeface.BOLD)
                }
                viewHolder.titleText?.visibility = View.VISIBLE
                viewHolder.titleText?.text = model?.thumbnailUrl()
            } else {
                viewHolder.seriesTitle?.visibility = View.GONE
                viewHolder.titleText?.visibility = View.GONE
            }

            viewHolder.tileImage?.let {
                val requestOptions = RequestOptions()
                        .transform(
                            RoundedCorners(
                                it.resources.getDimensionPixelOffset(R.dimen.card_border_radius)
                            )
                        )

                // The main image is loaded from summary() with normal caching, unlike the logo.
                GlideApp.withContext(it.context)
                        .load(model?.summary())
                        .apply(requestOptions)
                        .error(R.drawable.glide_card_fallback_image)
                        .placeholder(R.drawable.glide_card_fallback_image)
                        .into(it)
            }

            // The date is visible only when all four conditions hold: the tile is live or replay,
            // it has DRM, and both the title and duration flags are on.
            viewHolder.dateText?.visibility =
                if (isLiveOrReplay(model) && hasDrm && viewHolder.showTitles && viewHolder.showDuration) View.VISIBLE else View.GONE

            bindTileImage(viewHolder, model?.imageUrl())
            if (isLiveOrReplay(model)) {
                bindAiredTime(viewHolder, model, resourceProvider)
            }

            // Live tiles lose their click listener, so a recycled view cannot keep a listener from
            // an earlier tile.
            model?.let {
                if (!it.isLive)
                    viewHolder.rootView.setOnClickListener { v -> onItemClick(it, v) }
                else
                    viewHolder.rootView.setOnClickListener(null)
            }

        }

        override fun getItemCount() = items?.size ?: 0

        fun getTileClickListener(): OnTileClickListener? = tileClickListener

        /**
         * Causes a full rebind of this section. Row positions inside the ConcatAdapter are not
         * tracked separately.
         */
        fun setItems(items: List<TileItemUiModel>?) {
            this.items = items
            notifyDataSetChanged()
        }

        fun setTileClickListener(tileClickListener: OnTileClickListener?) {
            this.tileClickListener = tileClickListener
        }
    }

    /**
     * Adds top space to every row whose adapter position is not 0, which covers headers and tiles
     * alike. A view with no position, -1, also gets the space.
     */
    inner class VerticalDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            if (parent.getChildAdapterPosition(view) != 0) {
                outRect.top = spacing
            }
        }
    }

    /**
     * Always has exactly one row, which shows the section title.
     */
    inner class TitleAdapter(private val title: String) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return LayoutInflater.from(parent.context)
                .inflate(R.layout.search_section_title_view, parent, false).let {
                    TitleViewHolder(it)
                }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The title view is looked up again on every bind, because TitleViewHolder does not
            // keep a reference to it.
            holder.itemView.findViewById<TextView>(R.id.tvSectionTitle).text = title
        }

        override fun getItemCount() = 1

        inner class TitleViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            private val rootView: View = itemView
        }
    }
}
