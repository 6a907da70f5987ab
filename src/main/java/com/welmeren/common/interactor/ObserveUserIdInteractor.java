/*
 * Keeps the SharedPrefDataSource passed to its constructor in a final field for the life of the
 * interactor.
 */
package com.welmeren.common.interactor;

import com.welmeren.common.data.datasources.SharedPrefDataSource;

public class ObserveUserIdInteractor {
    private final SharedPrefDataSource sharedPrefDataSource;

    public ObserveUserIdInteractor(SharedPrefDataSource sharedPrefDataSource) {
        this.sharedPrefDataSource = sharedPrefDataSource;
    }
}
