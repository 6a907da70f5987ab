package com.welmeren.common.presentation.rentals;

import com.welmeren.common.data.repositories.SeriesRepository;

/**
 * Sets the package-visible seriesRepository field directly, so the field must stay non-private for
 * this to compile.
 */
public final class BaseRentalsViewModel_MembersInjector {
  public static void injectSeriesRepository(BaseRentalsViewModel instance,
      SeriesRepository seriesRepository) {
    instance.seriesRepository = seriesRepository;
  }

  // The generated components of the main screen call the injectors by their short names.
  public static void a(BaseRentalsViewModel instance, SeriesRepository value) { injectSeriesRepository(instance, value); }
}
