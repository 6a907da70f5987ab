/*
 * Two top-level entry points, one for setup from a config and one for identifying the user; both
 * bodies are empty.
 */
package com.welmeren.clientspecific

import android.content.Context
import com.welmeren.common.data.models.api.models.startup.ZenDeskConfig

fun initZenDesk(context: Context, zenDeskConfig: ZenDeskConfig) {
    // to implement
}

fun identifyUser(isLoggedIn: Boolean, userEmail: String, userId: String, userName: String, context: Context) {
    // to implement
}
