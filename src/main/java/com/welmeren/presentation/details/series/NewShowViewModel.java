/*
 * Show view model that adds nothing to BaseShowViewModel except injection through
 * SSMobileActivityComponent; a component of another type fails the cast.
 */
package com.welmeren.presentation.details.series;

import com.welmeren.common.di.component.SSActivityComponent;
import com.welmeren.common.presentation.show.BaseShowViewModel;
import com.welmeren.presentation.base.SSMobileActivityComponent;

public class NewShowViewModel extends BaseShowViewModel {

  @Override
  public void inject(SSActivityComponent component) {
    ((SSMobileActivityComponent) component).inject(this);
  }
}
