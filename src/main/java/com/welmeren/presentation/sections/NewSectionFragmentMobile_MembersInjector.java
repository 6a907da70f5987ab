/*
 * Offers one static setter per service field of NewSectionFragmentMobile;
 * DaggerSectionsComponent's section helper calls all eight after null-checking each value from the
 * AppComponent. Each setter is a plain field assignment with no check of its own, so calling one
 * directly with null leaves that field null, and repeated calls keep the last value. Because the
 * fields are written from outside the class, they must stay non-private and in this package for
 * these assignments to compile.
 */
package com.welmeren.presentation.sections;

import com.welmeren.common.analytics.AnalyticsManager;
import com.welmeren.common.data.datasources.AccountDataSource;
import com.welmeren.common.data.datasources.FeatureFlagDataSource;
import com.welmeren.common.data.repositories.AuthRepository;
import com.welmeren.common.data.repositories.SeriesRepository;
import com.welmeren.common.data.repositories.ShowRepository;
import com.welmeren.common.presentation.player.ExternalPlayerManager;
import com.welmeren.common.utils.ResourceProvider;

public final class NewSectionFragmentMobile_MembersInjector {
    // com.welmeren.presentation.sections.NewSectionFragmentMobile.accountDataSource
    public static void setAccountDataSource(NewSectionFragmentMobile newSectionFragmentMobile, AccountDataSource accountDataSource) {
        newSectionFragmentMobile.accountDataSource = accountDataSource;
    }

    // com.welmeren.presentation.sections.NewSectionFragmentMobile.analyticsManager
    public static void setAnalyticsManager(NewSectionFragmentMobile newSectionFragmentMobile, AnalyticsManager analyticsManager) {
        newSectionFragmentMobile.analyticsManager = analyticsManager;
    }

    // com.welmeren.presentation.sections.NewSectionFragmentMobile.authRepository
    public static void setAuthRepository(NewSectionFragmentMobile newSectionFragmentMobile, AuthRepository authRepository) {
        newSectionFragmentMobile.authRepository = authRepository;
    }

    // com.welmeren.presentation.sections.NewSectionFragmentMobile.externalPlayerManager
    public static void setExternalPlayerManager(NewSectionFragmentMobile newSectionFragmentMobile, ExternalPlayerManager externalPlayerManager) {
        newSectionFragmentMobile.externalPlayerManager = externalPlayerManager;
    }

    // com.welmeren.presentation.sections.NewSectionFragmentMobile.featureFlags
    public static void setFeatureFlagDataSource(NewSectionFragmentMobile newSectionFragmentMobile, FeatureFlagDataSource featureFlagDataSource) {
        newSectionFragmentMobile.featureFlags = featureFlagDataSource;
    }

    // com.welmeren.presentation.sections.NewSectionFragmentMobile.resourceProvider
    public static void setResourceProvider(NewSectionFragmentMobile newSectionFragmentMobile, ResourceProvider resourceProvider) {
        newSectionFragmentMobile.resourceProvider = resourceProvider;
    }

    // com.welmeren.presentation.sections.NewSectionFragmentMobile.seriesRepository
    public static void setSeriesRepository(NewSectionFragmentMobile newSectionFragmentMobile, SeriesRepository seriesRepository) {
        newSectionFragmentMobile.seriesRepository = seriesRepository;
    }

    // com.welmeren.presentation.sections.NewSectionFragmentMobile.showRepository
    public static void setShowRepository(NewSectionFragmentMobile newSectionFragmentMobile, ShowRepository showRepository) {
        newSectionFragmentMobile.showRepository = showRepository;
    }
}
