/*
 * Holds the one static setter that writes the given AnalyticsManager directly into the activity's
 * field.
 */
package com.welmeren.presentation.showmore;

import com.welmeren.common.analytics.AnalyticsManager;

public final class NewShowMoreActivity_MembersInjector {
  public static void injectAnalyticsManager(NewShowMoreActivity instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
