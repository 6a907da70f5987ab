/*
 * Adds injection of NewShowMoreActivity to the overloads inherited from SSMobileActivityComponent.
 */
package com.welmeren.presentation.showmore;

import com.welmeren.presentation.base.SSMobileActivityComponent;

public interface ShowMoreActivityComponent extends SSMobileActivityComponent {
  void inject(NewShowMoreActivity newShowMoreActivity);
}
