/*
 * Delivers each set value at most once. setValue raises a pending flag, and the wrapping observer
 * atomically clears it before forwarding, so only the first observer run consumes the value. An
 * observer added later gets nothing until the next set, and call() sends null the same way.
 */
package com.welmeren.common.data.models.base;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

public class SingleLiveData<T> extends MutableLiveData<T> {

    private final AtomicBoolean mPending = new AtomicBoolean(false);

    /**
     * Call this method instead of setValue to trigger observers manually
     */
    public void call() {
        setValue(null);
    }

    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {

        if (hasActiveObservers()) {
            Timber.d("Multiple observers registered but only one will be notified of changes.");
        }

        super.observe(owner, t -> {
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });

    }

    @Override
    public void setValue(T t) {
        // Raised before super.setValue because LiveData dispatches to active observers inside that
        // call.
        mPending.set(true);
        super.setValue(t);
    }

}
