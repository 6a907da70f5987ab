/*
 * Default no-op hooks: no storage keys, and the listener and clearState are ignored, so subclasses
 * override only what they need.
 */
package com.welmeren.common.serendipity

import com.welmeren.common.analytics.DeleteUserDataListener

abstract class BaseSerendipityWrapper {

    open fun getStorageKeys(): Set<String> {
        return setOf()
    }

    open fun addDeleteUserDataListener(deleteUserDataListener: DeleteUserDataListener) {}

    open fun clearState() {}
}
