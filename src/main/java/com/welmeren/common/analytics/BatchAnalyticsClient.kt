/*
 * Analytics client built from an application and a key, overriding no base behaviour.
 */
package com.welmeren.common.analytics

import android.app.Application

class BatchAnalyticsClient (
    application: Application,
    batchKey: String
) : AnalyticsClient(application)
