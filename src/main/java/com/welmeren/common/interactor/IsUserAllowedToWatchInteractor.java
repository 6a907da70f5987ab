/*
 * Wraps an AccountDataSource received through the constructor and keeps it in a final field for
 * the life of the interactor.
 */
package com.welmeren.common.interactor;

import com.welmeren.common.data.datasources.AccountDataSource;

public class IsUserAllowedToWatchInteractor {
    private final AccountDataSource accountDataSource;

    public IsUserAllowedToWatchInteractor(AccountDataSource accountDataSource) {
        this.accountDataSource = accountDataSource;
    }

}
