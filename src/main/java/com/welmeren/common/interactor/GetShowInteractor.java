/*
 * Holds a ShowRepository and an optional Disposable; dispose cancels that subscription only if one
 * is set and not yet disposed.
 */
package com.welmeren.common.interactor;

import com.welmeren.common.data.repositories.ShowRepository;

import io.reactivex.disposables.Disposable;

public class GetShowInteractor {
    private final ShowRepository showRepository;
    private Disposable disposable;

    public GetShowInteractor(ShowRepository showRepository) {
        this.showRepository = showRepository;
    }

    /**
     * Calling it again, or before any subscription exists, does nothing.
     */
    public void dispose() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
