/*
 * Writes the three search dependencies straight into the package-private fields of a
 * BaseSearchViewModel, using one static setter per field and no checks.
 */
package com.welmeren.common.presentation.search;

import com.welmeren.common.analytics.AnalyticsManager;
import com.welmeren.common.data.datasources.SharedPrefDataSource;
import com.welmeren.common.data.repositories.SearchRepository;

public final class BaseSearchViewModel_MembersInjector {
  public static void injectSharedPrefDataSource(BaseSearchViewModel instance,
      SharedPrefDataSource sharedPrefDataSource) {
    instance.sharedPrefDataSource = sharedPrefDataSource;
  }

  public static void injectSearchRepository(BaseSearchViewModel instance,
      SearchRepository searchRepository) {
    instance.searchRepository = searchRepository;
  }

  public static void injectAnalyticsManager(BaseSearchViewModel instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
