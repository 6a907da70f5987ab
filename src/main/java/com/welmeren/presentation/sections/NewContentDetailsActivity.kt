/*
 * Shared behaviour for detail screens built on this class: a styled snackbar after an add to the
 * watchlist, a link that opens a PDF in a Custom Tab, a description panel that animates between a
 * default and a full height, and a grid of card sections. Subclasses supply addToWatchlist, which
 * toggleWatchlist runs directly or after the auth dialog confirms. bindSections keeps one adapter
 * for the activity's life. The first call sets up the listener and item decoration, and later
 * calls only replace the data and span lookup. The injected fields must be set before any of these
 * methods runs.
 */
package com.welmeren.presentation.sections

import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amcnetworks.cbscatchup.R
import com.google.android.material.snackbar.Snackbar
import com.welmeren.auth.AuthDialogMobile
import com.welmeren.common.analytics.AnalyticsManager
import com.welmeren.common.data.datasources.AccountDataSource
import com.welmeren.common.data.datasources.FeatureFlagDataSource
import com.welmeren.common.data.repositories.AuthRepository
import com.welmeren.common.data.repositories.SeriesRepository
import com.welmeren.common.data.repositories.ShowRepository
import com.welmeren.common.presentation.models.CardSectionUiModel
import com.welmeren.common.presentation.player.ExternalPlayerManager
import com.welmeren.common.utils.ResourceProvider
import com.welmeren.presentation.base.BaseActivity
import com.welmeren.presentation.live.GuidanceFragment
import com.welmeren.presentation.sections.adapters.NewSectionMainAdapter
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

abstract class NewContentDetailsActivity : BaseActivity() {

    @Inject
    lateinit var showRepository: ShowRepository
    @Inject
    lateinit var seriesRepository: SeriesRepository
    @Inject
    lateinit var featureFlagDataSource: FeatureFlagDataSource
    @Inject
    lateinit var resourceProvider: ResourceProvider
    @Inject
    lateinit var accountDataSource: AccountDataSource
    @Inject
    lateinit var authRepository: AuthRepository
    @Inject
    lateinit var externalPlayerManager: ExternalPlayerManager
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Null until the first bindSections call creates it, then reused by every later call.
     */
    private var adapter: NewSectionMainAdapter? = null

    abstract fun addToWatchlist(view: View)

    /**
     * The snackbar is made with empty text and then its built-in snackbar_text view is restyled
     * and filled below.
     */
    fun showAddedToListSnackbar(v: View, resourceProvider: ResourceProvider, seriesTitle: String) {
        val snackbar = Snackbar.make(v, "", Snackbar.LENGTH_LONG)

        snackbar.view.background = ContextCompat.getDrawable(snackbar.context, R.drawable.snackbar_background)
        snackbar.view.findViewById<TextView>(R.id.snackbar_text).let {
            it.textAlignment = View.TEXT_ALIGNMENT_CENTER
            it.setTextSize(18F)
            it.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL

            val text = resourceProvider.getFormattedString(R.string.added_to_my_list, seriesTitle)
            val contentString = SpannableStringBuilder(text)
            // Bolds the first seriesTitle.length characters of the formatted string, e.g. indices
            // 0 to 6 for a 7-character title, whatever the string resource puts there.
            contentString.setSpan(StyleSpan(Typeface.BOLD), 0, seriesTitle.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            it.text = contentString
        }

        snackbar.show()
    }

    fun bindPdfLink(pdfUrl: String?, textView: TextView, resourceProvider: ResourceProvider) {
        // A null or empty URL hides the view, and no click listener is attached in that case.
        if (pdfUrl == null || pdfUrl.isEmpty()) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
            textView.text = resourceProvider.getString(R.string.pdf)

            textView.setOnClickListener {
                openInCustomTab(pdfUrl, this, it)
            }
        }
    }

    /**
     * Call after the content view is set, since both ids are looked up in the activity's layout;
     * each click on the layout runs toggleDescriptionHeight on it.
     */
    fun setupCollapsibleDescription(collapsibleDescriptionTv: TextView) {
        findViewById<ImageView>(R.id.shadow).setImageDrawable(createShadowDrawable())

        findViewById<View>(R.id.shadowed_text_layout)
            .setOnClickListener { v -> toggleDescriptionHeight(this, collapsibleDescriptionTv, v) }
    }

    /**
     * When entitled is false the item is added straight away; when true the auth dialog is shown
     * for the free entitlement, and the add happens only if its callback reports eligibleForTrial
     * as true.
     */
    fun toggleWatchlist(entitled: Boolean, v: View) {
        if (!entitled) {
            addToWatchlist(v)
        } else {
            AuthDialogMobile.show(supportFragmentManager, listOf("free"), null) { eligibleForTrial, list ->
                addToWatchlistIfConfirmed(this, v, eligibleForTrial, list?.map { it.entitlementName })
            }
        }
    }

    open fun showGuidance(description: String) {
        GuidanceFragment.showGuidance(supportFragmentManager,
            resourceProvider.getString(R.string.guidance_title), description)
    }

    fun bindSections(
        items: List<CardSectionUiModel>,
        recycler: RecyclerView,
        analyticsOrigin: String,
        compositeDisposable: CompositeDisposable,
        isHomeScreen: Boolean
    ) {
        // Only the first call builds the listener, adapter and decoration, so the analyticsOrigin
        // and compositeDisposable passed to that call stay in use for all later calls.
        if (adapter == null) {
            val listener = CardClickListener(this, showRepository, seriesRepository, accountDataSource,
                resourceProvider, authRepository, externalPlayerManager, featureFlagDataSource,
                analyticsOrigin, analyticsManager, compositeDisposable)
            adapter = NewSectionMainAdapter(listener, null, true)
            recycler.addItemDecoration(ItemDecoration(resources, adapter!!))
            recycler.adapter = adapter
        }

        // on tablet sections, if this is the homescreen combinedSlider, then we set all
        // uiModels as the data, else we're setting the cards of the section
        if (resourceProvider.getBoolean(R.bool.is_tablet) && isHomeScreen) {
            // The span lookup gets the same list as the adapter so span sizes line up with adapter
            // positions; the layout manager must be a GridLayoutManager or the cast throws.
            adapter!!.setData(items)
            (recycler.layoutManager as GridLayoutManager)
                .spanSizeLookup = SpanSizeLookup(resources, items)
        } else {
            // Requires items to be non-empty, since items[0] throws IndexOutOfBoundsException on
            // an empty list.
            adapter!!.setData (items[0].cards)
            (recycler.layoutManager as GridLayoutManager)
                .spanSizeLookup = SpanSizeLookup(resources, items[0].cards)
        }
    }

    private fun addToWatchlistIfConfirmed(
            view: NewContentDetailsActivity,
            v: View,
            confirmed: Boolean,
            requiredSTK: List<String>?
    ) {
        // A false confirmation leaves the watchlist untouched.
        if (confirmed) {
            view.addToWatchlist(v)
        }
    }

    private fun openInCustomTab(url: String, activity: Activity, view: View) {
        val uri = Uri.parse(url)
        val intentBuilder = CustomTabsIntent.Builder()

        val params = CustomTabColorSchemeParams.Builder()
            .setToolbarColor(ContextCompat.getColor(this, R.color.windowBackground))
            .setSecondaryToolbarColor(ContextCompat.getColor(this, R.color.colorAccent))
            .build()
        intentBuilder.setDefaultColorSchemeParams(params)

        val customTabsIntent = intentBuilder.build()
        customTabsIntent.launchUrl(activity, uri)
    }

    private fun toggleDescriptionHeight(activity: NewContentDetailsActivity, collapsibleDescriptionTv: TextView, v: View) {
        val layoutParams = v.layoutParams
        // The extra 50 pixels leave room below the measured text. Example: text measuring 300
        // gives maxHeight 350; a click from the default height animates to 350, and the next
        // click, finding 350, animates back to the default.
        val maxHeight = activity.measureHeight(collapsibleDescriptionTv) + 50
        val defaultHeight = activity.resources.getDimension(R.dimen.collapsible_tv_default_height)
            .toInt()

        // Any height other than exactly maxHeight, including one caught mid-animation, expands
        // toward maxHeight.
        val animValues = if (layoutParams.height == maxHeight) {
            Pair(layoutParams.height, defaultHeight)
        } else {
            Pair(layoutParams.height, maxHeight)
        }

        ValueAnimator().apply {
            duration = 200
            setIntValues(animValues.first, animValues.second)
            addUpdateListener { animation ->
                layoutParams.height = animation.animatedValue as Int
                // Assigning through the setter requests a new layout pass, which mutating
                // layoutParams.height alone would not.
                v.layoutParams = layoutParams
            }
        }.start()
    }

    /**
     * Linear gradient from transparent to the windowBackground colour, running top to bottom by
     * GradientDrawable's default orientation, with an intrinsic height of 150 pixels.
     */
    fun createShadowDrawable(): GradientDrawable {
        return GradientDrawable().apply {
            val shadowStart = Color.TRANSPARENT
            val shadowEnd = ContextCompat.getColor(this@NewContentDetailsActivity, R.color.windowBackground)
            colors = intArrayOf(shadowStart, shadowEnd)
            gradientType = GradientDrawable.LINEAR_GRADIENT
            shape = GradientDrawable.RECTANGLE
            setSize(ViewGroup.LayoutParams.MATCH_PARENT, 150)
        }
    }

    /**
     * Uses the view's current width as an upper bound and no height limit, so measuredHeight is
     * the full height the content needs at that width, regardless of the height currently set.
     */
    fun measureHeight(layout: View): Int {
        layout.measure(
            View.MeasureSpec.makeMeasureSpec(layout.width, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.UNSPECIFIED
        )

        return layout.measuredHeight
    }
}
