/*
 * Connects the shared watchlist view-model logic to this screen's dependency graph; inject
 * requires a MainActivityComponent and fails the cast for any other component.
 */
package com.welmeren.presentation.watchlist

import com.welmeren.common.di.component.SSActivityComponent
import com.welmeren.common.presentation.watchlist.BaseWatchlistViewModel
import com.welmeren.presentation.main.MainActivityComponent

class WatchlistViewModel : BaseWatchlistViewModel() {
    override fun inject(component: SSActivityComponent?) {
        (component as MainActivityComponent).injectWatchlist(this)
    }
}
