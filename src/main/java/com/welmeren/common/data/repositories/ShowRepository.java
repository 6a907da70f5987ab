/*
 * Fetches show details from an endpoint whose path depends on the tile type. It returns either the
 * raw ShowResponse, or a ShowUiModel after passing the show's analytics to a callback. Both public
 * methods build the path with getShowPath, append the source id, send the device platform name and
 * run on the io scheduler.
 */
package com.welmeren.common.data.repositories;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welmeren.common.R;
import com.welmeren.common.analytics.AnalyticsManager;
import com.welmeren.common.data.datasources.APIDataSource;
import com.welmeren.common.data.datasources.SharedPrefDataSource;
import com.welmeren.common.data.mappers.ShowMapper;
import com.welmeren.common.data.mappers.enums.TileType;
import com.welmeren.common.data.models.api.APIResponse;
import com.welmeren.common.data.models.api.ShowResponse;
import com.welmeren.common.presentation.models.ShowUiModel;
import com.welmeren.common.utils.ResourceProvider;
import com.welmeren.common.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class ShowRepository {

    private APIDataSource apiDataSource;
    private SharedPrefDataSource sharedPrefDataSource;
    private final ResourceProvider resourceProvider;
    private FirebaseAnalytics firebaseAnalytics;

    public ShowRepository(APIDataSource apiDataSource, SharedPrefDataSource sharedPrefDataSource,
                          FirebaseAnalytics firebaseAnalytics, ResourceProvider resourceProvider) {
        this.apiDataSource = apiDataSource;
        this.sharedPrefDataSource = sharedPrefDataSource;
        this.firebaseAnalytics = firebaseAnalytics;
        this.resourceProvider = resourceProvider;
    }

    /**
     * Returns the unwrapped ShowResponse with no UI mapping and no analytics callback.
     */
    public Observable<ShowResponse> getShow2(TileType tileType, String sourceId) {
        String showPath = getShowPath(tileType);

        return apiDataSource.getShow(showPath + sourceId, Utils.getPlatformName(resourceProvider.getContext(), false))
                .subscribeOn(Schedulers.io())
                .map(APIResponse::getResponse);
    }

    /**
     * The callback receives the show's analytics on the io thread for each response, before the UI
     * model reaches subscribers. The flag passed to the mapper is true only for EPG_UPCOMING
     * tiles.
     */
    public Observable<ShowUiModel> getShowWithAnalytics(TileType tileType,
                                                        String sourceId,
                                                        String title,
                                                        AnalyticsManager.AnalyticsCallback analyticsCallback) {
        String showPath = getShowPath(tileType);

        return apiDataSource.getShow(showPath + sourceId, Utils.getPlatformName(resourceProvider.getContext(), false))
                .subscribeOn(Schedulers.io())
                .map(apiResponse -> {
                    analyticsCallback.onAnalyticsReceived(apiResponse.getResponse().getShow().getAnalytics());
                    return ShowMapper.toUiModel(apiResponse.getResponse(), title, tileType == TileType.EPG_UPCOMING);
                });
    }

    /**
     * LIVE, PROGRAMME and EPG_UPCOMING share the EPG info path under a resource-defined prefix.
     * REPLAY uses replay/info/, and every other type uses show/, so REPLAY with source id 42
     * requests replay/info/42. A null tile type throws at the switch.
     */
    private String getShowPath(TileType tileType) {
        String showPath;

        switch (tileType) {
            case LIVE:
            case PROGRAMME:
            case EPG_UPCOMING:
                showPath = resourceProvider.getResourceString(R.string.epg_path_prefix) + "epg/info/";
                break;
            case REPLAY:
                showPath = "replay/info/";
                break;
            default:
                showPath = "show/";
        }
        return showPath;
    }
}
