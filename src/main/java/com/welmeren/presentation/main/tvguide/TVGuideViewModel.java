package com.welmeren.presentation.main.tvguide;

import com.welmeren.common.data.repositories.SectionsRepository;
import com.welmeren.common.data.repositories.StartUpRepository;
import com.welmeren.common.di.component.SSActivityComponent;
import com.welmeren.common.presentation.base.BaseViewModel;
import com.welmeren.presentation.main.MainActivityComponent;

import javax.inject.Inject;

/**
 * View model of the TV guide; besides the base members it receives its own sections and
 * start-up repositories.
 */
public class TVGuideViewModel extends BaseViewModel {

    @Inject
    SectionsRepository sectionsRepository;

    @Inject
    StartUpRepository startUpRepository;

    @Override
    public void inject(SSActivityComponent component) {
        ((MainActivityComponent) component).injectTvGuide(this);
    }
}
