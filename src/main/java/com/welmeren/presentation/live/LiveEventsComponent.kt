/*
 * Declares a single inject method that takes a LiveEventsFragment.
 */
package com.welmeren.presentation.live

interface LiveEventsComponent {
    fun inject(fragment: LiveEventsFragment)
}
