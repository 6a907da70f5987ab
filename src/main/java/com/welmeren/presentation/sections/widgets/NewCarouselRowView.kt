/*
 * Auto-advancing carousel row built on ViewPager2, CarouselRowAdapter, PagerZoomInTransformer and
 * a tab-based page indicator. A main-thread Handler reposts timerRunnable every five seconds to
 * move one page forward. The timer stops while the user drags and on detach. It restarts when
 * scrolling settles, on attach and after setData. setData loads the items and jumps to the middle
 * page, and onPageSelected maps page positions to indicator tabs by modulo of the item count.
 */
package com.welmeren.presentation.sections.widgets

import android.content.Context
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.amcnetworks.cbscatchup.R
import com.welmeren.common.presentation.models.CardUiModel
import com.welmeren.databinding.NewCarouselRowBinding
import com.welmeren.presentation.sections.adapters.CarouselRowAdapter
import com.welmeren.presentation.sections.adapters.NewSectionMainAdapter
import java.util.concurrent.TimeUnit

class NewCarouselRowView(
    context: Context,
    itemClick: NewSectionMainAdapter.ItemClick
) : ConstraintLayout(
    context
) {

    /**
     * Assigned in setupViews during init; timerRunnable and setData rely on it being set.
     */
    private lateinit var binding: NewCarouselRowBinding

    /**
     * 5000 ms between automatic page moves.
     */
    private val autoScrollIntervalMillis = TimeUnit.SECONDS.toMillis(5)

    private val handler: Handler = Handler(Looper.getMainLooper())

    private val edgeToEdge: Boolean = resources.getBoolean(R.bool.carousel_edge_to_edge)

    private val isTablet: Boolean = resources.getBoolean(R.bool.is_tablet)

    private val adapter: CarouselRowAdapter = CarouselRowAdapter(
        itemClick, edgeToEdge, isTablet
    )

    /**
     * Reposts itself after each step, so a single post keeps the carousel advancing until
     * stopTimer removes it.
     */
    private val timerRunnable: Runnable = object : Runnable {
        override fun run() {
            binding.carouselRowViewPager.setCurrentItem(
                binding.carouselRowViewPager.currentItem + 1, true
            )
            handler.postDelayed(this, autoScrollIntervalMillis)
        }
    }

    private fun startTimer() {
        // Clearing first keeps at most one runnable pending, so repeated starts from attach,
        // settling and setData do not stack up and speed up scrolling.
        stopTimer()
        handler.postDelayed(timerRunnable, autoScrollIntervalMillis)
    }

    private fun stopTimer() {
        // A null token removes every pending callback and message on this handler; the handler is
        // private to this view.
        handler.removeCallbacksAndMessages(null)
    }

    init {
        // Clipping is turned off so pages scaled above 1.0 by the transformer can draw past their
        // bounds.
        clipChildren = false
        clipToPadding = false
        setupViews(context)
    }

    private fun setupViews(context: Context) {
        inflate(context, R.layout.new_carousel_row, this)
        binding = NewCarouselRowBinding.bind(this)

        with(binding.carouselRowViewPager) {
            adapter = this@NewCarouselRowView.adapter

            setPageTransformer(PagerZoomInTransformer(edgeToEdge, isTablet))
            // The first child of ViewPager2 is its internal RecyclerView; side padding on it lets
            // neighbouring pages show at the edges.
            val recyclerView = getChildAt(0) as RecyclerView
            // Padding is a fraction of the screen width, not of this view: 0.31 on tablet,
            // otherwise 0 when edge-to-edge or 0.1. For example, a 1080 px phone that is not
            // edge-to-edge gets 108 px on each side.
            val padding =
                (Resources.getSystem().displayMetrics.widthPixels * if (isTablet) 0.31 else if (edgeToEdge) 0.0 else 0.1)
                    .toInt()
            recyclerView.setPadding(padding, 0, padding, 0)
            recyclerView.clipToPadding = false

            offscreenPageLimit = 3
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Any state other than dragging (idle or settling) restarts the timer from a full
                // interval, so the countdown resets after each swipe or automatic move.
                override fun onPageScrollStateChanged(state: Int) {
                    if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                        stopTimer()
                    } else {
                        startTimer()
                    }
                }

                // Page position wraps to a tab index; for example, with 5 items, page 7 selects
                // tab 2.
                override fun onPageSelected(position: Int) {
                    binding.pagerIndicator.selectTab(
                        binding.pagerIndicator.getTabAt(position % this@NewCarouselRowView.adapter.items.size),
                        true
                    )
                }
            })

            startTimer()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startTimer()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopTimer()
    }

    fun setData(data: List<CardUiModel>) {
        adapter.setItems(data)
        with(binding) {
            // Jumps without animation to the middle of the adapter's range; for example, an
            // itemCount of 100 starts on page 50.
            carouselRowViewPager.setCurrentItem(
                adapter.itemCount / 2,
                false
            )
            // Indicator tabs are rebuilt only edge-to-edge, with one tab per data item, matching
            // the modulo used in onPageSelected.
            if (edgeToEdge) {
                pagerIndicator.visibility = View.VISIBLE
                pagerIndicator.removeAllTabs()
                repeat(data.size) {
                    pagerIndicator.addTab(pagerIndicator.newTab())
                }
            } else {
                pagerIndicator.visibility = View.GONE
            }
        }
        startTimer()
    }
}
