/*
 * Provides eight static setters, each assigning one service straight into the matching field of a
 * NewContentDetailsActivity, so those fields must be reachable from this package. The setters are
 * independent, can run in any order, and store the argument as given without a null check, so any
 * null filtering has to happen in the caller.
 */
package com.welmeren.presentation.sections;

public final class NewContentDetailsActivity_MembersInjector {
  /**
   * Overwrites any earlier value, so calling a setter twice leaves the last argument in place.
   */
  public static void setShowRepository(NewContentDetailsActivity instance,
      com.welmeren.common.data.repositories.ShowRepository showRepository) {
    instance.showRepository = showRepository;
  }

  public static void setSeriesRepository(NewContentDetailsActivity instance,
      com.welmeren.common.data.repositories.SeriesRepository seriesRepository) {
    instance.seriesRepository = seriesRepository;
  }

  public static void setFeatureFlagDataSource(NewContentDetailsActivity instance,
      com.welmeren.common.data.datasources.FeatureFlagDataSource featureFlagDataSource) {
    instance.featureFlagDataSource = featureFlagDataSource;
  }

  public static void setResourceProvider(NewContentDetailsActivity instance,
      com.welmeren.common.utils.ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void setAccountDataSource(NewContentDetailsActivity instance,
      com.welmeren.common.data.datasources.AccountDataSource accountDataSource) {
    instance.accountDataSource = accountDataSource;
  }

  public static void setAuthRepository(NewContentDetailsActivity instance,
      com.welmeren.common.data.repositories.AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void setExternalPlayerManager(NewContentDetailsActivity instance,
      com.welmeren.common.presentation.player.ExternalPlayerManager externalPlayerManager) {
    instance.externalPlayerManager = externalPlayerManager;
  }

  /**
   * As with the other setters, the value is seen only by code that reads the field afterwards, so
   * injection must come before the activity uses these services.
   */
  public static void setAnalyticsManager(NewContentDetailsActivity instance,
      com.welmeren.common.analytics.AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
