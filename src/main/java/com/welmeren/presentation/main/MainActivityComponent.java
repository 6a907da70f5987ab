package com.welmeren.presentation.main;

import com.welmeren.presentation.base.SSMobileActivityComponent;
import com.welmeren.presentation.downloads.DownloadsViewModel;
import com.welmeren.presentation.live.LiveViewModel;
import com.welmeren.presentation.main.tvguide.TVGuideViewModel;
import com.welmeren.presentation.myvideos.MyVideosViewModel;
import com.welmeren.presentation.rentals.RentalsViewModel;
import com.welmeren.presentation.watchlist.WatchlistViewModel;

/**
 * Injects the main screen and the view models of the screens it hosts.
 */
public interface MainActivityComponent extends SSMobileActivityComponent {

    void injectMainViewModel(MainViewModel mainViewModel);

    void injectLive(LiveViewModel liveViewModel);

    void injectTvGuide(TVGuideViewModel tvGuideViewModel);

    void injectMyVideos(MyVideosViewModel myVideosViewModel);

    void injectRentals(RentalsViewModel rentalsViewModel);

    void injectDownloads(DownloadsViewModel downloadsViewModel);

    void injectWatchlist(WatchlistViewModel watchlistViewModel);

    void injectMainActivity(MainActivity mainActivity);
}
