/*
 * Adds two injection entry points to the mobile activity component, one for NewSeriesViewModel and
 * one for NewSeriesActivity.
 */
package com.welmeren.presentation.details.series;

import com.welmeren.presentation.base.SSMobileActivityComponent;
import com.welmeren.presentation.sections.NewSeriesActivity;

public interface NewSeriesActivityComponent extends SSMobileActivityComponent {
  void injectViewModel(NewSeriesViewModel newSeriesViewModel);
  void injectActivity(NewSeriesActivity newSeriesActivity);

}
