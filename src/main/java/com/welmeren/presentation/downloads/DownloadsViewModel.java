/*
 * Turns the download models emitted by the downloads manager into the rows of the downloads
 * screen, and forwards pause, resume and remove requests to the manager's ExoPlayer download
 * manager. loadDownloads builds the top-level list, where completed episodes of one series fold
 * into a series row. loadSeasonDownloads builds one series' completed episodes with a header
 * before each season. Both post to the same downloadItems LiveData, so whichever stream emits last
 * decides what observers see.
 */
package com.welmeren.presentation.downloads;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.amcnetworks.cbscatchup.R;
import com.google.android.exoplayer2.offline.Download;
import com.google.gson.Gson;
import com.welmeren.common.data.datasources.SharedPrefDataSource;
import com.welmeren.common.di.component.SSActivityComponent;
import com.welmeren.common.presentation.base.BaseViewModel;
import com.welmeren.common.presentation.models.DownloadHeaderUiModel;
import com.welmeren.common.presentation.models.DownloadItemUiModel;
import com.welmeren.common.presentation.models.DownloadSeriesUiModel;
import com.welmeren.common.presentation.models.DownloadShowUiModel;
import com.welmeren.common.presentation.newexoplayer.downloads.SsDownloadsManager;
import com.welmeren.common.utils.SystemServiceProvider;
import com.welmeren.common.utils.Utils;
import com.welmeren.presentation.main.MainActivityComponent;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DownloadsViewModel extends BaseViewModel {

    /**
     * Package-private so DownloadsViewModel_MembersInjector can assign these three fields before
     * any method here runs.
     */
    SharedPrefDataSource sharedPrefDataSource;
    SsDownloadsManager downloadsManager;
    SystemServiceProvider systemServiceProvider;

    /**
     * Output of both loaders, set with postValue so it can be filled from any thread; if several
     * posts land before the main thread runs, observers get only the last.
     */
    public MutableLiveData<List<DownloadItemUiModel>> downloadItems = new MutableLiveData<>();

    /**
     * Holds the loadDownloads subscription so onCleared can dispose it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final Gson gson = new Gson();

    private long sumDownloadSize(List<DownloadShowUiModel> items) {
        long sum = 0L;

        for (DownloadShowUiModel item : items) {
            sum += item.getTotalSize();
        }

        return sum;
    }

    private String episodeCountText(int count) {
        return String.format(resourceProvider.getString(R.string.download_episode_count), count);
    }

    /**
     * Skips downloads being removed, keeps non-series or unfinished downloads as single rows, and
     * groups completed series episodes by series id, rebuilding a group's details and count text
     * each time an episode joins. Groups of two or more become one series row; a group of one is
     * unwrapped to its episode. For example, three completed episodes of series A plus one still
     * downloading give the downloading row and one A row with count 3 and the summed size.
     */
    private List buildDownloadList(List<DownloadShowUiModel> list) throws Exception {
        final List<DownloadItemUiModel> downloads = new ArrayList<>();
        final Map<String, DownloadSeriesUiModel> hashMap = new HashMap<>();

        for (DownloadShowUiModel download : list) {
            if (download.getDownload().state == Download.STATE_REMOVING) {
                continue;
            }

            // only completed downloads that belong to a series are grouped
            if (TextUtils.isEmpty(download.getMetadata().getSeriesId()) || download.getDownload().state != Download.STATE_COMPLETED) {
                downloads.add(download);
                continue;
            }

            if (hashMap.containsKey(download.getMetadata().getSeriesId())) {
                DownloadSeriesUiModel model = hashMap.get(download.getMetadata().getSeriesId());
                model.getEpisodes().add(download);

                String episodeCount = episodeCountText(model.getEpisodes().size());
                String size = Utils.formatMegabytes(sumDownloadSize(model.getEpisodes()));

                model.setDetails(resourceProvider.getFormattedString(R.string.download_series_details, episodeCount, size));
                model.setEpisodeCount(episodeCount);
            } else {
                List<DownloadShowUiModel> episodes = new ArrayList<>();
                episodes.add(download);

                DownloadSeriesUiModel model = new DownloadSeriesUiModel(download.getMetadata().getSeriesTitle(), "", episodes, download.getDownload().getBytesDownloaded(), "");
                hashMap.put(download.getMetadata().getSeriesId(), model);
            }
        }

        // Series rows follow all single rows and come in HashMap order, not start-time order.
        for (DownloadSeriesUiModel value : hashMap.values()) {

            if (value.getEpisodes().size() > 1) {
                downloads.add(value);
            } else if (value.getEpisodes().size() == 1) {
                downloads.add(value.getEpisodes().get(0));
            }
        }

        return downloads;
    }

    private void postDownloads(List list) throws Exception {
        downloadItems.postValue(list);
    }

    public void removeDownload(String downloadId) {
        downloadsManager.getDownloadManager().removeDownload(downloadId);
    }

    public void removeDownloads(List<DownloadShowUiModel> downloads) {
        for (DownloadShowUiModel download : downloads) {
            // Each model's show id is passed as the download id.
            downloadsManager.getDownloadManager().removeDownload(download.getMetadata().getShowId());
        }
    }

    public void resumeDownload(String downloadId) {
        // A stop reason of 0 is ExoPlayer's "no stop reason" value, which lets the download run
        // again.
        downloadsManager.getDownloadManager().setStopReason(downloadId, 0);
        downloadsManager.resumeDownloads();
    }

    public void pauseDownload(String downloadId) {
        // Any nonzero stop reason keeps an ExoPlayer download stopped; resumeDownload clears it
        // back to 0.
        downloadsManager.getDownloadManager().setStopReason(downloadId, 1);
    }

    public void loadDownloads() {

        // Each emitted list is regrouped and posted; an error is only printed, and in RxJava it
        // also ends this subscription, so later changes stop arriving until loadDownloads runs
        // again.
        disposables.add(downloadsManager.observeDownloads()
                .map(this::buildDownloadList)
                .subscribe(this::postDownloads, Throwable::printStackTrace));
    }

    private List seasonItemsFor(String id, List<DownloadShowUiModel> list) throws Exception {
        final List<Object> downloads = new ArrayList<>();
        // Collections.sort is stable, so after DownloadSortFunction the episodes within a season
        // keep start-time order.
        Collections.sort(list, SeasonNumberComparator.instance);
        // Season of the last header written; because it starts at 0, season-0 downloads at the
        // front get no header. Seasons 1, 1, 2 give header 1, episode, episode, header 2, episode.
        int season = 0;

        for (DownloadShowUiModel download : list) {
            // keep only completed downloads of the requested series
            if (download.getDownload().state != Download.STATE_COMPLETED || !download.getMetadata().getSeriesId().equals(id))
                continue;

            if (season != download.getMetadata().getSeason()) {
                downloads.add(new DownloadHeaderUiModel(resourceProvider.getFormattedString(R.string.download_season_number, download.getMetadata().getSeason())));
                season = download.getMetadata().getSeason();
            }

            downloads.add(download);
        }

        return downloads;
    }

    private void postSeasonItems(List list) throws Exception {
        downloadItems.postValue(list);
    }

    public void loadSeasonDownloads(String id) {
        // Sorts by start time, then by season, then filters and adds headers; this subscription is
        // held by the base class's composite disposable.
        getCompositeDisposable().add(downloadsManager.observeDownloads()
                .map(DownloadSortFunction.instance)
                .map(list -> seasonItemsFor(id, list))
                .subscribe(this::postSeasonItems, Throwable::printStackTrace));
    }

    @Override
    public void inject(SSActivityComponent component) {
        ((MainActivityComponent) component).injectDownloads(this);
    }

    @Override
    protected void onCleared() {
        // Disposes the loadDownloads subscription so the manager's stream stops feeding this
        // cleared view model.
        disposables.clear();
        super.onCleared();
    }
}
