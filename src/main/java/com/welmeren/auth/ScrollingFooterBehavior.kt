/*
 * Moves a footer view by translationY inside a CoordinatorLayout, driven by a ViewPager2 sibling
 * it depends on and by vertical nested scrolling of a RecyclerView. onNestedScroll sets
 * scrollable, which onDependentViewChanged reads to decide how the footer follows the pager.
 */
package com.welmeren.auth

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class ScrollingFooterBehavior<V : View> : CoordinatorLayout.Behavior<V> {
  constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
  constructor() : super()

  private var scrollable = true

  override fun layoutDependsOn(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
    return dependency is ViewPager2
  }

  override fun onStartNestedScroll(
    coordinatorLayout: CoordinatorLayout,
    child: V,
    directTargetChild: View,
    target: View,
    axes: Int,
    type: Int
  ): Boolean = true

  override fun onNestedScroll(
    coordinatorLayout: CoordinatorLayout,
    child: V,
    target: View,
    dxConsumed: Int,
    dyConsumed: Int,
    dxUnconsumed: Int,
    dyUnconsumed: Int,
    type: Int,
    consumed: IntArray
  ) {
    // The nested scrolling target must be a RecyclerView; anything else makes this cast throw.
    val recyclerView = target as RecyclerView
    val currentScroll = recyclerView.computeVerticalScrollOffset()
    val totalScroll = recyclerView.computeVerticalScrollRange()
    if (totalScroll > recyclerView.height) {
      scrollable = true
      // Example: range 2000, offset 1200, list height 700, footer 100 gives neededScroll 800; 800
      // − 700 = 100 ≤ 100, so translationY is 100 plus bottom padding. At offset 500, 800 > 100
      // and the footer is pushed down by its full height. At offset 0 nothing changes.
      val neededScroll = totalScroll - currentScroll
      if (neededScroll - recyclerView.height <= child.height && currentScroll > 0) {
        child.translationY  = (neededScroll - recyclerView.height + recyclerView.paddingBottom).toFloat()
      } else if (currentScroll > 0) {
        child.translationY = child.height.toFloat()
      }
    } else {
      scrollable = false
    }
    super.onNestedScroll(
      coordinatorLayout,
      child,
      target,
      dxConsumed,
      dyConsumed,
      dxUnconsumed,
      dyUnconsumed,
      type,
      consumed
    )
  }

  override fun onDependentViewChanged(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
    // Pager at or below the top resets the footer; pulled up by less than the footer height, it
    // follows by -top; otherwise only non-scrollable content repositions it.
    val top = (dependency as ViewPager2).top
    if(top >= 0) {
      child.translationY = 0f
    } else if (top < 0 && -top < child.height) {
      child.translationY = (-top).toFloat()
    } else if(!scrollable) {
      child.translationY = (dependency.height - parent.height + top).toFloat()
    }
    return super.onDependentViewChanged(parent, child, dependency)
  }
}
