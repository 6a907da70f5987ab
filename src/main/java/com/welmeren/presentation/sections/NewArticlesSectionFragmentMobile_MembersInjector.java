/*
 * Holds one static setter that writes an AnalyticsManager into a
 * NewArticlesSectionFragmentMobile's analyticsManager field; DaggerSectionsComponent calls it
 * during injection.
 */
package com.welmeren.presentation.sections;

import com.welmeren.common.analytics.AnalyticsManager;

public final class NewArticlesSectionFragmentMobile_MembersInjector {
    // com.welmeren.presentation.sections.NewArticlesSectionFragmentMobile.analyticsManager
    public static void setAnalyticsManager(NewArticlesSectionFragmentMobile newArticlesSectionFragmentMobile, AnalyticsManager analyticsManager) {
        newArticlesSectionFragmentMobile.analyticsManager = analyticsManager;
    }
}
