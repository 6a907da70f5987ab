/*
 * Loads a series by path for this device's platform on the io scheduler. It converts the response
 * into a SeriesUiModel through SeriesMapper, which also receives the resource provider.
 */
package com.welmeren.common.data.repositories;

import com.welmeren.common.data.datasources.APIDataSource;
import com.welmeren.common.data.mappers.SeriesMapper;
import com.welmeren.common.data.models.api.APIResponse;
import com.welmeren.common.data.models.api.SeriesResponse;
import com.welmeren.common.presentation.models.SeriesUiModel;
import com.welmeren.common.utils.ResourceProvider;
import com.welmeren.common.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class SeriesRepository {

    private APIDataSource apiDataSource;
    private ResourceProvider resourceProvider;

    public SeriesRepository(APIDataSource apiDataSource, ResourceProvider resourceProvider) {
        this.apiDataSource = apiDataSource;
        this.resourceProvider = resourceProvider;
    }

    public Observable<SeriesUiModel> loadSeries(String seriesPath) {
        // The platform name is derived from the provider's context with a false flag and sent with
        // every request; the path is used as given.
        return apiDataSource.getSeries(seriesPath, Utils.getPlatformName(resourceProvider.getContext(), false))
                .subscribeOn(Schedulers.io())
                .map(this::mapSeriesResponse);
    }

    /**
     * Unwraps the APIResponse envelope, so only the inner SeriesResponse reaches the mapper.
     */
    private SeriesUiModel mapSeriesResponse(APIResponse<SeriesResponse> seriesResponse) throws Exception {
        return SeriesMapper.toUiModel(seriesResponse.getResponse(), resourceProvider);
    }
}
