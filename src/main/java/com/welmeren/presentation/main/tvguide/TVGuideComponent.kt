/*
 * Declares the single method through which a TVGuideFragment receives its injected dependencies.
 */
package com.welmeren.presentation.main.tvguide

interface TVGuideComponent {

    fun inject(fragment: TVGuideFragment)
}
