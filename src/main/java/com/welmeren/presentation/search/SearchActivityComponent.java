/*
 * Injection entry points for the search activity, its results fragment and its view model, on top
 * of those inherited from SSMobileActivityComponent.
 */
package com.welmeren.presentation.search;

import com.welmeren.presentation.base.SSMobileActivityComponent;

public interface SearchActivityComponent extends SSMobileActivityComponent {
    void injectSearchActivity(SearchActivity searchActivity);
    void injectSearchResultsFragment(SearchResultsFragment searchResultsFragment);
    void injectSearchActivityViewModel(SearchActivityViewModel searchActivityViewModel);
}
