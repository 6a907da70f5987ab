/*
 * Open defaults for a consent-prompt library: enabled is true, the name is empty, and reset does
 * nothing.
 */
package com.welmeren.clientspecific

import android.app.Activity
import com.welmeren.common.data.models.api.models.mailonlinecmpsettings.MailOnlineCmpSetting

abstract class DailyMainCmpLibWrapper {
    /**
     * The base body never invokes the callback, so no consent is reported.
     */
    open fun showConsent(
        context: Activity,
        settings: MailOnlineCmpSetting,
        privacyUrl: String,
        callback: (CmpConsent) -> Unit
    ) {
        // to implement
    }

    open fun isEnabled() = true

    open fun reset() {
        // to implement
    }

    open fun getCmpName(): String = ""
}
