/*
 * Subscription-screen view model that takes its dependencies only from an AuthDialogComponent and
 * disposes its own Rx subscriptions when it is cleared.
 */
package com.welmeren.auth;

import androidx.lifecycle.MutableLiveData;

import com.welmeren.common.auth.AuthDialogComponent;
import com.welmeren.common.di.component.SSActivityComponent;
import com.welmeren.common.presentation.subscribe.BaseSubscriptionsViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

public class SubscriptionsViewModel extends BaseSubscriptionsViewModel
{
    private static final long timeoutSeconds = TimeUnit.SECONDS.toSeconds(5);

    private MutableLiveData<String> statusMessage = new MutableLiveData<>();

    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void inject(SSActivityComponent component)
    {
        // Any other component type is ignored, which leaves this model uninjected.
        if (component instanceof AuthDialogComponent)
            ((AuthDialogComponent) component).injectSubscriptions(this);
    }

    @Override
    protected void onCleared()
    {
        // The base class is cleared first, and this class's own disposables are disposed
        // afterwards.
        super.onCleared();
        disposables.dispose();
    }
}
