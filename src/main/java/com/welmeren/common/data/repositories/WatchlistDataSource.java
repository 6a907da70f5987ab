package com.welmeren.common.data.repositories;

import com.welmeren.common.analytics.AnalyticsManager;
import com.welmeren.common.data.datasources.APIDataSource;
import com.welmeren.common.data.datasources.SharedPrefDataSource;
import com.welmeren.common.data.models.api.models.WatchListModel;
import com.welmeren.common.presentation.models.AddWatchListModel;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Holds the current watchlist and republishes it after each add or remove; the subject starts with
 * an empty list, so new subscribers always get a value.
 */
public class WatchlistDataSource {
    // Use BehaviorSubject to publish watchlist changes
    public BehaviorSubject<List<WatchListModel>> watchlistSubject = BehaviorSubject.createDefault(new ArrayList<>());

    private final AnalyticsManager analyticsManager;

    private APIDataSource apiDataSource;

    private final SharedPrefDataSource sharedPrefDataSource;

    private final String clientId;

    public WatchlistDataSource(APIDataSource apiDataSource, SharedPrefDataSource sharedPrefDataSource, String clientId, AnalyticsManager analyticsManager) {
        this.apiDataSource = apiDataSource;
        this.sharedPrefDataSource = sharedPrefDataSource;
        this.clientId = clientId;
        this.analyticsManager = analyticsManager;
    }

    // Add an item to the account watchlist and report the event
    public Observable<ResponseBody> addToWatchlist(String id, String title, String type) {

        // The event is logged when this method is called, before anyone subscribes and whether or
        // not the add succeeds.
        analyticsManager.logEvent(title, type, id);
        // Add item to watchlist and reload the watchlist once done
        return apiDataSource.addToWatchList(new AddWatchListModel(clientId, sharedPrefDataSource.getUserId(), id.toLowerCase(), title))
                .subscribeOn(Schedulers.io())
                .doOnNext(this::onItemAdded);

    }

    // Remove an item from the watchlist and reload the watchlist
    public Observable<ResponseBody> removeFromWatchlist(final String contentId) {
        return apiDataSource.removeFromWatchList(sharedPrefDataSource.getUserId(), contentId)
                .subscribeOn(Schedulers.io())
                .doOnNext(this::onItemRemoved);
    }

    /**
     * Fire-and-forget: errors are only printed and the previous list stays published. An empty
     * user id publishes an empty list without calling the API.
     */
    public void loadWatchlist() {
        // Reload the the watchlist from the API
        if (!sharedPrefDataSource.getUserId().isEmpty()) {

            apiDataSource.getWatchList(clientId, sharedPrefDataSource.getUserId())
                    .subscribeOn(Schedulers.io())
                    .subscribe(this::publishWatchlist, Throwable::printStackTrace);

        } else {
            // User not logged in, don't load any watchlist and publish this to listeners
            watchlistSubject.onNext(new ArrayList<>());
        }
    }

    public void clearWatchlist() {
        // Publish an empty watchlist to listeners
        watchlistSubject.onNext(new ArrayList<>());
    }

    // Publish the new watchlist to listeners
    private void publishWatchlist(List<WatchListModel> watchList) throws Exception {
        watchlistSubject.onNext(watchList);
    }

    // Called when an item has been added to the watchlist
    private void onItemAdded(ResponseBody response) throws Exception {
        loadWatchlist();
    }

    // Called when an item has been removed from the watchlist
    private void onItemRemoved(ResponseBody response) throws Exception {
        loadWatchlist();
    }
}
