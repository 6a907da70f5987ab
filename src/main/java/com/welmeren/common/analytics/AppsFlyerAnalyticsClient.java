/*
 * Client that passes only the application to the base class and ignores the AnalyticsUser, so
 * every hook stays an inherited no-op.
 */
package com.welmeren.common.analytics;

import android.app.Application;

import com.welmeren.common.analytics.AnalyticsManager.AnalyticsUser;

public class AppsFlyerAnalyticsClient extends AnalyticsClient {
	public AppsFlyerAnalyticsClient(Application application, AnalyticsUser analyticsUser) {
		super(application);
	}
}
