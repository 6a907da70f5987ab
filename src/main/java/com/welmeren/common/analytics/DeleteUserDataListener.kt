package com.welmeren.common.analytics

/**
 * Marker type with no members.
 */
interface DeleteUserDataListener {
}
