package com.welmeren.common.analytics

/**
 * Told once the user's data has been deleted.
 */
interface DeleteUserDataListener {
    fun onDataDeleted()
}
