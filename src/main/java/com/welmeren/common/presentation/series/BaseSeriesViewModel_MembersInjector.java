/*
 * Sets the four dependencies of a BaseSeriesViewModel by writing its fields directly, one static
 * method per field, with no null checks and no required order.
 */
package com.welmeren.common.presentation.series;

import com.welmeren.common.data.datasources.AccountDataSource;
import com.welmeren.common.data.repositories.SeriesRepository;
import com.welmeren.common.data.repositories.ShowRepository;
import com.welmeren.common.data.repositories.WatchlistDataSource;

public final class BaseSeriesViewModel_MembersInjector {
  public static void injectSeriesRepository(BaseSeriesViewModel instance,
      SeriesRepository seriesRepository) {
    instance.seriesRepository = seriesRepository;
  }

  /**
   * showRepository is protected, so this class can write it because it sits in the same package.
   */
  public static void injectShowRepository(BaseSeriesViewModel instance,
      ShowRepository showRepository) {
    instance.showRepository = showRepository;
  }

  public static void injectWatchlistDataSource(BaseSeriesViewModel instance,
      WatchlistDataSource watchlistDataSource) {
    instance.watchlistDataSource = watchlistDataSource;
  }

  public static void injectAccountDataSource(BaseSeriesViewModel instance,
      AccountDataSource accountDataSource) {
    instance.accountDataSource = accountDataSource;
  }
}
