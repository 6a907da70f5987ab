/*
 * Search view model that keeps all behaviour from BaseSearchViewModel and only adds injection. It
 * casts the component it receives to SearchActivityComponent.
 */
package com.welmeren.presentation.search;

import com.welmeren.common.di.component.SSActivityComponent;
import com.welmeren.common.presentation.search.BaseSearchViewModel;

public class SearchActivityViewModel extends BaseSearchViewModel {

    @Override
    public void inject(SSActivityComponent component) {
        ((SearchActivityComponent) component).injectSearchActivityViewModel(this);
    }
}
