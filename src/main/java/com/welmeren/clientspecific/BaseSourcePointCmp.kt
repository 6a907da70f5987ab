package com.welmeren.clientspecific

import android.app.Activity
import com.welmeren.common.data.datasources.SharedPrefDataSource

/**
 * No-op base for the consent hooks. Every method is open and empty, so a subclass overrides only
 * the hooks it needs.
 */
abstract class BaseSourcePointCmp(
    private val sharedPrefsDataSource: SharedPrefDataSource,
    private val activity: Activity
) {
    open fun initialise() {// to implement
    }

    open fun reset() {// to implement
    }

    open fun onError(message: String?) {// not implement yet
    }

    open fun release() {// not implement yet
    }

}
