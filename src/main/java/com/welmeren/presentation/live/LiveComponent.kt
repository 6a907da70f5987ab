/*
 * Declares one injection method that fills a LiveFragment's injected members.
 */
package com.welmeren.presentation.live

interface LiveComponent {

    // Injectable objects --------------------------------------------------------------------------
    fun inject(target: LiveFragment)

}
