package com.welmeren.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.amcnetworks.cbscatchup.R

class LauncherIntegrationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Reads the same preferences file and key that hold the login token, so the status
        // reflects whatever token is currently stored.
        val prefs = context.getSharedPreferences("TRACE_SHARED_PREFS_FILE", Context.MODE_PRIVATE)
        // Login is required when the build supports login and no token has been stored yet
        val requiredLogin = context.resources.getBoolean(R.bool.supports_login) && TextUtils.isEmpty(prefs.getString("LOGIN_TOKEN_KEY", null))
        // Status is recomputed on every broadcast.
        LauncherStatusUpdater.updateStatus(context, requiredLogin)
    }
}
