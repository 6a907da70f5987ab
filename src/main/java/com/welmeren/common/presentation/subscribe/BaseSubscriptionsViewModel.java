/*
 * Base for subscription view models, holding an account data source that is filled in by field
 * injection.
 */
package com.welmeren.common.presentation.subscribe;

import com.welmeren.common.data.datasources.AccountDataSource;
import com.welmeren.common.presentation.base.BaseViewModel;

public abstract class BaseSubscriptionsViewModel extends BaseViewModel {
    AccountDataSource accountDataSource;
}
