/*
 * Series-screen view model that adds a one-shot Boolean event to BaseSeriesViewModel.
 */
package com.welmeren.presentation.details.series;

import com.welmeren.common.data.models.base.SingleLiveData;
import com.welmeren.common.di.component.SSActivityComponent;
import com.welmeren.common.presentation.series.BaseSeriesViewModel;

public class NewSeriesViewModel extends BaseSeriesViewModel{
  public SingleLiveData<Boolean> booleanEvent = new SingleLiveData<>();

  /**
   * Injection needs a NewSeriesActivityComponent; any other component makes the cast throw
   * ClassCastException.
   */
  @Override
  public void inject(SSActivityComponent component) {
    ((NewSeriesActivityComponent) component).injectViewModel(this);
  }
}
