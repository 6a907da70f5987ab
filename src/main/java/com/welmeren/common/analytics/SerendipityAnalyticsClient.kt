package com.welmeren.common.analytics

import android.app.Application

/**
 * All behaviour comes from AnalyticsClient.
 */
class SerendipityAnalyticsClient(application: Application) : AnalyticsClient(application)
