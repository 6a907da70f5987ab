/*
 * Sets the activity's injected field by direct assignment, which needs that field to stay
 * package-visible.
 */
package com.welmeren.presentation.startup;

import com.welmeren.common.data.models.ClientConfigDataSource;

public final class StartUpActivity_MembersInjector {

  public static void injectClientConfigDataSource(StartUpActivity instance,
      ClientConfigDataSource clientConfigDataSource) {
    instance.clientConfigDataSource = clientConfigDataSource;
  }
}
