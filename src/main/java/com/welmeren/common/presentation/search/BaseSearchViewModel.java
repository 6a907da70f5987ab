/*
 * Runs searches and keeps a short list of recent queries, publishing results and suggestions
 * through two LiveData fields. search() logs the query, subscribes to the repository and stores
 * any non-empty query. A successful result ends loading and replaces the sections; errors go to
 * handleError. loadRecentSearches and clearRecentSearches read and reset the stored queries and
 * post the suggestions.
 */
package com.welmeren.common.presentation.search;

import androidx.lifecycle.MutableLiveData;

import com.welmeren.common.analytics.AnalyticsManager;
import com.welmeren.common.data.datasources.SharedPrefDataSource;
import com.welmeren.common.data.repositories.SearchRepository;
import com.welmeren.common.presentation.base.BaseViewModel;
import com.welmeren.common.presentation.models.SectionUiModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class BaseSearchViewModel extends BaseViewModel {

    SharedPrefDataSource sharedPrefDataSource;
    SearchRepository searchRepository;
    AnalyticsManager analyticsManager;

    private MutableLiveData<List<SectionUiModel>> sectionsLiveData = new MutableLiveData<>();
    private MutableLiveData<List<String>> suggestionsLiveData = new MutableLiveData<>();

    public void search(String query) {
        // The query is tracked even when it is null or empty.
        analyticsManager.trackSearch(query);
        addDisposable(searchRepository.search(query)
                .subscribe(this::onSearchResults, this::handleError));

        // The query is saved right after subscribing, whether or not the search later succeeds.
        if (query != null && !query.isEmpty()) {
            sharedPrefDataSource.addSearchSuggestion(query);
        }
    }

    public void clearRecentSearches() {
        sharedPrefDataSource.clearSearchSuggestions();
        // An empty list is posted so observers clear the shown suggestions without reloading them.
        suggestionsLiveData.postValue(Collections.emptyList());
    }

    public MutableLiveData<List<SectionUiModel>> getSectionsLiveData() {
        return sectionsLiveData;
    }

    public void loadRecentSearches() {
        Iterator<String> iterator = sharedPrefDataSource.getSearchSuggestions().iterator();
        List<String> results = new ArrayList<>();
        // Takes at most three suggestions in the stored iteration order: five stored give the
        // first three, and none stored posts an empty list.
        while (iterator.hasNext() && results.size() < 3) {
            results.add(iterator.next());
        }

        suggestionsLiveData.postValue(results);
    }

    public MutableLiveData<List<String>> getSuggestionsLiveData() {
        return suggestionsLiveData;
    }

    private void onSearchResults(List<SectionUiModel> apiSections) throws Exception {
        // postValue lets this result callback run on any thread.
        getLoadingLiveData().postValue(false);
        sectionsLiveData.postValue(apiSections);
    }

}
