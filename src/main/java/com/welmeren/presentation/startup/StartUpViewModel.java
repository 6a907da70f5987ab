/*
 * Adds the phone-specific steps to the shared start-up flow: the injected repository supplies the
 * minimum version, and both the ready and reset hooks publish true on the user subject.
 */
package com.welmeren.presentation.startup;

import com.welmeren.common.data.datasources.FeatureFlagDataSource;
import com.welmeren.common.data.repositories.StartUpRepository;
import com.welmeren.common.di.component.SSActivityComponent;
import com.welmeren.common.presentation.newexoplayer.downloads.SsDownloadsManager;
import com.welmeren.common.presentation.startup.BaseStartUpViewModel;
import com.welmeren.common.utils.ResourceProvider;
import com.welmeren.common.utils.SystemServiceProvider;

import javax.inject.Inject;

/**
 * Phone start-up: the base chain loads the start-up file, country, strings, region and settings
 * and routes; this class supplies the minimum version and reports the (guest or stored) user as
 * known once start-up is ready, which lets the combined state open the next screen.
 */
public class StartUpViewModel extends BaseStartUpViewModel {

    @Inject
    StartUpRepository startUpRepository;

    @Inject
    SsDownloadsManager downloadsManager;

    @Inject
    ResourceProvider resourceProvider;

    @Inject
    SystemServiceProvider systemServiceProvider;

    @Inject
    FeatureFlagDataSource featureFlagDataSource;

    /**
     * Expects the activity's StartUpActivityComponent; any other SSActivityComponent makes the
     * cast throw ClassCastException.
     */
    @Override
    public void inject(SSActivityComponent component) {
        ((StartUpActivityComponent) component).injectViewModel(this);
    }

    @Override
    protected void onStartUpReady() {
        // Publishing true marks the user as known, which together with the other start-up state
        // lets the base class open the next screen.
        getUserSubject().onNext(true);
    }

    /**
     * Subscriptions were fetched again, so the user state is reported anew before loading ends.
     */
    @Override
    protected void onStartUpFlowReset() {
        getUserSubject().onNext(true);
    }

    @Override
    protected int getRequiredVersionCode() {
        return startUpRepository.getMinVersion();
    }
}
