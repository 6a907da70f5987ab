/*
 * Runs a search query on the io scheduler and maps the sections in the response to section UI
 * models.
 */
package com.welmeren.common.data.repositories;

import com.welmeren.common.data.datasources.APIDataSource;
import com.welmeren.common.data.mappers.SSMapper;
import com.welmeren.common.presentation.models.SectionUiModel;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SearchRepository {

    private APIDataSource apiDataSource;

    public SearchRepository(APIDataSource apiDataSource) {
        this.apiDataSource = apiDataSource;
    }

    public Observable<List<SectionUiModel>> search(String query) {
        // No observeOn follows, so the mapping also runs on an io thread and subscribers receive
        // the results there.
        return apiDataSource.getSearch(query)
                .subscribeOn(Schedulers.io())
                .map(searchResponse -> SSMapper.toSectionUiModels(searchResponse.getResponse().getSections()));
    }
}
