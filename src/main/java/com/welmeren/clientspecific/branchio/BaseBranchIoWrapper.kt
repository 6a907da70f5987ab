/*
 * Open hooks for setup with a context, for starting a session from an activity and for handling a
 * possibly null intent Uri; each base body does nothing.
 */
package com.welmeren.clientspecific.branchio

import android.app.Activity
import android.content.Context
import android.net.Uri

abstract class BaseBranchIoWrapper {
    open fun init(context: Context) {
        // to implement
    }

    open fun startSession(activity: Activity) {
        // to implement
    }

    open fun handleDeepLink(activity: Activity, intentData: Uri?, callback: BranchCallback) {
        // to implement
    }

    interface BranchCallback {
    }
}
