/*
 * Sets the package-private accountDataSource field on a subscription view model; it has to run
 * before the model reads that field.
 */
package com.welmeren.common.presentation.subscribe;

import com.welmeren.common.data.datasources.AccountDataSource;

public final class BaseSubscriptionsViewModel_MembersInjector {
  public static void injectAccountDataSource(BaseSubscriptionsViewModel instance,
      AccountDataSource accountDataSource) {
    instance.accountDataSource = accountDataSource;
  }
}
