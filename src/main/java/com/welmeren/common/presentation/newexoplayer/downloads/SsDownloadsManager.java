/*
 * Owns the app's download stack: it lazily builds one DownloadManager and a DownloadTracker that
 * publishes the stored downloads. The manager is backed by a database provider, a download cache
 * and an HTTP source factory held in static fields. Before the manager is created, completed
 * downloads stored in an older bracket-style format are rewritten from Room records into JSON
 * metadata. Callers observe downloads as UI models parsed from each request's JSON data. The add,
 * remove, resume and requirements methods send intents to NewDownloadService, and a cache-reading
 * data source factory lets playback read downloaded content.
 */
package com.welmeren.common.presentation.newexoplayer.downloads;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.exoplayer2.database.DatabaseIOException;
import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.offline.DefaultDownloadIndex;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadCursor;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadProgress;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.scheduler.Requirements;
import com.google.android.exoplayer2.ui.DownloadNotificationHelper;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.gson.Gson;
import com.welmeren.common.R;
import com.welmeren.common.analytics.AnalyticsManager;
import com.welmeren.common.data.datasources.AccountDataSource;
import com.welmeren.common.data.datasources.SharedPrefDataSource;
import com.welmeren.common.data.models.api.DownloadsResponse;
import com.welmeren.common.data.models.api.ShowResponse;
import com.welmeren.common.data.models.api.models.Show;
import com.welmeren.common.data.room.dao.DownloadedVideoDao;
import com.welmeren.common.data.room.entity.DownloadedVideoEntity;
import com.welmeren.common.data.room.entity.SeriesEntity;
import com.welmeren.common.presentation.models.DownloadShowUiModel;
import com.welmeren.common.utils.ResourceProvider;
import com.welmeren.common.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.format.PeriodFormatter;
import org.joda.time.format.PeriodFormatterBuilder;

public class SsDownloadsManager {

  private final Context context;
  private final AnalyticsManager analyticsManager;
  private final SharedPrefDataSource sharedPrefDataSource;
  private final AccountDataSource accountDataSource;
  private final ResourceProvider resourceProvider;
  private final DownloadedVideoDao downloadedVideoDao;

  /**
   * Static, so every instance in the process shares one database, directory, cache and set of
   * source factories; a SimpleCache directory can be opened by only one cache instance at a time.
   */
  private static DatabaseProvider databaseProvider;
  private static File downloadDirectory;
  private static Cache downloadCache;
  private static HttpDataSource.Factory httpDataSourceFactory;
  private static DataSource.Factory dataSourceFactory;

  /**
   * Per instance, set once by initDownloadManager from the constructor.
   */
  private DownloadManager downloadManager;
  private DownloadTracker downloadTracker;

  private DownloadNotificationHelper notificationHelper;

  public SsDownloadsManager(Context context,
                            AnalyticsManager analyticsManager,
                            SharedPrefDataSource sharedPrefDataSource,
                            AccountDataSource accountDataSource,
                            ResourceProvider resourceProvider,
                            DownloadedVideoDao downloadedVideoDao) {
    this.context = context;
    this.analyticsManager = analyticsManager;
    this.sharedPrefDataSource = sharedPrefDataSource;
    this.accountDataSource = accountDataSource;
    this.resourceProvider = resourceProvider;
    this.downloadedVideoDao = downloadedVideoDao;

    initDownloadManager();
  }

  /**
   * With no write sink, data read through this factory is not added to the cache, and cache read
   * errors fall back to the upstream source, so playback reads downloaded content without growing
   * the cache.
   */
  private static CacheDataSource.Factory buildCacheDataSourceFactory(
      DataSource.Factory upstreamFactory, Cache cache) {
    return new CacheDataSource.Factory()
        .setCache(cache)
        .setUpstreamDataSourceFactory(upstreamFactory)
        .setCacheWriteDataSinkFactory(null)
        .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
  }

  /**
   * Chooses the status line from the download state; the removing and restarting states, and a
   * queued download with all requirements met, keep an empty status.
   */
  private DownloadShowUiModel buildShowUiModel(DownloadedItemMetadata metadata, Download download) {
    String statusText = "";
    switch (download.state) {
      case Download.STATE_COMPLETED:
        String expiryText = "";
        // When R.bool.s is true the expiry part stays empty and only the saved size is shown.
        if (!resourceProvider.getBoolean(R.bool.s)) {
          expiryText = formatDaysRemaining(metadata.getExpiryMillis());
        }
        String savedSize = Utils.formatMegabytes(download.getBytesDownloaded());
        statusText = resourceProvider.getFormattedString(R.string.K, expiryText, savedSize);
        break;
      case Download.STATE_DOWNLOADING:
        statusText = resourceProvider.getString(R.string.M);
        break;
      case Download.STATE_FAILED:
        statusText = resourceProvider.getString(R.string.I);
        break;
      case Download.STATE_QUEUED:
        // Bits are tested in order, so a missing network wins over a missing unmetered network.
        // For example, a mask with only NETWORK_UNMETERED selects R.string.L, and any other
        // nonzero mask selects R.string.Z0.
        int notMetRequirements = downloadManager.getNotMetRequirements();
        if ((notMetRequirements & Requirements.NETWORK) != 0) {
          statusText = resourceProvider.getString(R.string.H);
        } else if ((notMetRequirements & Requirements.NETWORK_UNMETERED) != 0) {
          statusText = resourceProvider.getString(R.string.L);
        } else if (notMetRequirements != 0) {
          statusText = resourceProvider.getString(R.string.Z0);
        }
        break;
      case Download.STATE_REMOVING:
        break;
      case Download.STATE_RESTARTING:
        break;
      case Download.STATE_STOPPED:
        statusText = resourceProvider.getString(R.string.J);
        break;
    }
    // Percent downloaded is truncated to an int, so 42.9 becomes 42, and the child list starts
    // empty.
    return new DownloadShowUiModel(
      metadata,
      statusText,
      (int) download.getPercentDownloaded(),
      download.state,
        DownloadShowUiModel.ViewType.SHOW,
      new ArrayList<>(),
            download.getBytesDownloaded(),
            download
    );
  }

  /**
   * Copies the link, its validity, the expiry date and the parsed analytics from a legacy Room
   * record for migration.
   */
  private DownloadsResponse toDownloadsResponse(DownloadedVideoEntity downloadedVideoEntity) {
    DownloadsResponse downloadsResponse = new DownloadsResponse();
    downloadsResponse.setDownloadLink(downloadedVideoEntity.getDownloadLink());
    downloadsResponse.setDownloadlinkValidUntil(downloadedVideoEntity.getDownloadLinkExpiryDate());
    downloadsResponse.setExpiryDate(downloadedVideoEntity.getExpiryDate());
    downloadsResponse.setYouboraAnalyticsResponse(downloadedVideoEntity.parseAnalytics());
    return downloadsResponse;
  }

  /**
   * Runs once per instance; migration happens before the DownloadManager is built so the manager
   * loads the rewritten index entries.
   */
  private synchronized void initDownloadManager() {
    if (downloadManager == null) {
      DefaultDownloadIndex downloadIndex = new DefaultDownloadIndex(getDatabaseProvider(context));
      migrateLegacyDownloads(downloadIndex);
      downloadManager =
          new DownloadManager(
              context,
              getDatabaseProvider(context),
              getDownloadCache(context),
              getHttpDataSourceFactory(),
              // Perform up to 6 parallel downloads.
              Executors.newFixedThreadPool(6));
      // The tracker registers itself on the manager and reads the index at once, so it must be
      // created after the manager.
      downloadTracker =
          new DownloadTracker(
              context, getHttpDataSourceFactory(), downloadManager);
    }
  }

  private static synchronized DatabaseProvider getDatabaseProvider(Context context) {
    if (databaseProvider == null) {
      databaseProvider = new StandaloneDatabaseProvider(context);
    }
    return databaseProvider;
  }

  private static synchronized Cache getDownloadCache(Context context) {
    if (downloadCache == null) {
      // Content goes in a downloads subfolder of the download directory, and NoOpCacheEvictor
      // keeps every cached file until it is removed explicitly.
      File downloadContentDirectory = new File(getDownloadDirectory(context), "downloads");
      downloadCache =
          new SimpleCache(
              downloadContentDirectory, new NoOpCacheEvictor(), getDatabaseProvider(context));
    }
    return downloadCache;
  }

  private static synchronized File getDownloadDirectory(Context context) {
    if (downloadDirectory == null) {
      // Prefers app-specific external storage and falls back to internal storage when that is
      // unavailable; the choice is kept for the life of the process.
      downloadDirectory = context.getExternalFilesDir(/* type= */ null);
      if (downloadDirectory == null) {
        downloadDirectory = context.getFilesDir();
      }
    }
    return downloadDirectory;
  }

  /**
   * Counts whole calendar days between today and the end date in the default zone, then prints the
   * count with a singular or plural suffix and a trailing literal. For an end date three days
   * ahead it prints 3, the R.string.C suffix and the R.string.k0 text; for one day ahead it uses
   * the R.string.B suffix.
   */
  private String formatDaysRemaining(long endDateInMillis) {
    DateTime now = DateTime.now();
    DateTime endDate = new DateTime(endDateInMillis);
    Days daysRemaining = Days.daysBetween(now.toLocalDate(), endDate.toLocalDate());
    PeriodFormatter formatter = new PeriodFormatterBuilder()
      .appendDays()
      .appendSuffix(
        " " + resourceProvider.getResourceString(R.string.B) + " ",
        " " + resourceProvider.getResourceString(R.string.C) + " ")
      .appendLiteral(resourceProvider.getString(R.string.k0))
      .toFormatter();
    return formatter.print(daysRemaining);
  }

  private synchronized HttpDataSource.Factory getHttpDataSourceFactory() {
    if (httpDataSourceFactory == null) {
      httpDataSourceFactory = new DefaultHttpDataSource.Factory();
    }
    return httpDataSourceFactory;
  }

  /**
   * Returns the first run of non-bracket characters after an opening bracket, or an empty string
   * when there is none. For the text [a1][b2] the matches give a1 and b2, and a1 is returned; each
   * search restarts one character past the previous match start.
   */
  private String extractIdFromData(byte[] data) {
    Pattern pattern = Pattern.compile("\\[([^]]+)");
    Matcher matcher = pattern.matcher(new String(data));
    List<String> ids = new ArrayList<>();
    int from = -1;
    while (matcher.find(from + 1)) {
      from = matcher.start();
      ids.add(matcher.group(1));
    }
    if (ids.isEmpty()) return "";
    return ids.get(0);
  }

  /**
   * Parses each request's data as JSON metadata; any parse or build exception goes to the caller,
   * which then drops the whole list.
   */
  private List<DownloadShowUiModel> toUiModels(List<Download> downloads) throws Exception {
    List<DownloadShowUiModel> models = new ArrayList<>();
    for (Download download : downloads) {
      DownloadedItemMetadata metadata = new Gson().fromJson(
        new String(download.request.data), DownloadedItemMetadata.class);
      models.add(buildShowUiModel(metadata, download));
    }
    return models;
  }

  /**
   * Rewrites completed downloads whose data starts with an opening bracket into the JSON metadata
   * format. For each one, the first bracketed id is looked up in Room, and a failed lookup or
   * missing record leaves the entry unchanged. The replacement uses the show id as request id and
   * the stored download link as URI, and it keeps the old byte count at 100 percent.
   */
  private void migrateLegacyDownloads(DefaultDownloadIndex downloadIndex) {
    try {
      DownloadCursor downloadCursor = downloadIndex.getDownloads(Download.STATE_COMPLETED);
      // Positions the cursor before the first row so that moveToNext visits every row.
      downloadCursor.moveToPosition(-1);
      while (downloadCursor.moveToNext()) {
        Download download = downloadCursor.getDownload();
        boolean isJsonStringDataArray = new String(download.request.data).startsWith("[");
        if (!isJsonStringDataArray) continue;
        String oldId = extractIdFromData(download.request.data);
        DownloadedVideoEntity downloadedVideoEntity;
        try {
          // blockingGet runs the query on the io scheduler and waits here, so migration finishes
          // before the manager is created.
          downloadedVideoEntity = downloadedVideoDao
            .getDownloadedVideoById(oldId)
            .subscribeOn(Schedulers.io())
            .blockingGet();
        } catch (RuntimeException e) {
          e.printStackTrace();
          continue;
        }
        if (downloadedVideoEntity == null) continue;
        SeriesEntity seriesEntity = null;
        if (!TextUtils.isEmpty(downloadedVideoEntity.getSeriesId())) {
          seriesEntity = downloadedVideoDao
            .getSeriesById(downloadedVideoEntity.getSeriesId())
            .subscribeOn(Schedulers.io())
            .blockingGet();
        }
        ShowResponse showResponse = toShowResponse(downloadedVideoEntity, seriesEntity);
        DownloadsResponse downloadsResponse = toDownloadsResponse(downloadedVideoEntity);
        DownloadedItemMetadata metadata = new DownloadedItemMetadata(showResponse, downloadsResponse);
        DownloadProgress downloadProgress = new DownloadProgress();
        downloadProgress.bytesDownloaded = downloadedVideoEntity.getBytesDownloaded();
        downloadProgress.percentDownloaded = 100;
        DownloadRequest newDownloadRequest = new DownloadRequest.Builder(
            metadata.getShowId(), Uri.parse(downloadsResponse.getDownloadLink()))
          .setData(new Gson().toJson(metadata).getBytes())
          .build();
        Download newDownload = new Download(
            newDownloadRequest,
            Download.STATE_COMPLETED,
            System.currentTimeMillis(),
            System.currentTimeMillis(),
            -1L,
            Download.STOP_REASON_NONE,
            Download.FAILURE_REASON_NONE,
            downloadProgress
        );
        // The old entry is removed under its old id before the new one is stored, because the
        // request id changes from the legacy id to the show id and both would otherwise remain.
        downloadIndex.removeDownload(download.request.id);
        downloadIndex.putDownload(newDownload);
      }
    } catch(DatabaseIOException e) {
      // A database error stops the remaining migration, and entries already rewritten stay
      // rewritten.
      e.printStackTrace();
    }
  }

  private ShowResponse toShowResponse(DownloadedVideoEntity downloadedVideoEntity, SeriesEntity seriesEntity) {
    Show show = new Show();
    show.setId(downloadedVideoEntity.getVideoId());
    show.setTitle(downloadedVideoEntity.getTitle());
    show.setImage(downloadedVideoEntity.getImageUrl());
    // Missing series fields become empty strings rather than null.
    show.setSeriesId(TextUtils.isEmpty(downloadedVideoEntity.getSeriesId()) ? "" : downloadedVideoEntity.getSeriesId());
    show.setSeriesTitle(seriesEntity != null ? seriesEntity.getTitle() : "");
    show.setSeriesImage(seriesEntity != null ? seriesEntity.getImage() : "");
    show.setSynopsis(downloadedVideoEntity.getSynopsis());
    show.setDuration(downloadedVideoEntity.getDuration());
    show.setCast(downloadedVideoEntity.getCast());
    show.setDirector(downloadedVideoEntity.getDirector());
    show.setEpisode(downloadedVideoEntity.getEpisode());
    show.setSeason(downloadedVideoEntity.getSeason());
    ShowResponse showResponse = new ShowResponse();
    showResponse.setShow(show);
    return showResponse;
  }

  public void removeAllDownloads() {
    // Sent without a foreground start; the service then removes every download.
    DownloadService.sendRemoveAllDownloads(context, NewDownloadService.class, false);
  }

  public void removeUnownedDownloads() {
    // Runs only when R.bool.D is true, and each item whose entitlements the account lacks gets a
    // remove intent.
    if (resourceProvider.getBoolean(R.bool.D)) {
      // The tracker's subject starts with a value, so blockingFirst returns the current list at
      // once instead of waiting.
      List<DownloadShowUiModel> items = observeDownloads().blockingFirst();
      for (DownloadShowUiModel item : items) {
        if (!accountDataSource.hasEntitlement(item.getMetadata().getEntitlements())) {
          DownloadService.sendRemoveDownload(
              context, NewDownloadService.class, item.getDownload().request.id, false);
        }
      }
    }
  }

  public void removeExpiredDownloads() {
    List<DownloadShowUiModel> items = observeDownloads().blockingFirst();
    for (DownloadShowUiModel item : items) {
      // When R.bool.s is true nothing is removed; otherwise each item whose expiry time has
      // already passed gets a remove intent.
      if (!resourceProvider.getBoolean(R.bool.s)) {
        if (item.getMetadata().getExpiryMillis() < System.currentTimeMillis()) {
          DownloadService.sendRemoveDownload(
              context, NewDownloadService.class, item.getDownload().request.id, false);
        }
      }
    }
  }

  /**
   * Built once and shared: it reads through the download cache, with DefaultDataSource as the
   * upstream, which uses the HTTP factory for network URIs.
   */
  public synchronized DataSource.Factory getDataSourceFactory() {
    if (dataSourceFactory == null) {
      DefaultDataSource.Factory upstreamFactory =
          new DefaultDataSource.Factory(context, getHttpDataSourceFactory());
      dataSourceFactory = buildCacheDataSourceFactory(upstreamFactory, getDownloadCache(context));
    }
    return dataSourceFactory;
  }

  public DownloadManager getDownloadManager() {
    return downloadManager;
  }

  /**
   * The helper is created once with the first context passed in and reused afterwards, on the same
   * channel id that the service declares.
   */
  public synchronized DownloadNotificationHelper getNotificationHelper(Context context) {
    if (notificationHelper == null) {
      notificationHelper = new DownloadNotificationHelper(context, "download_channel");
    }
    return notificationHelper;
  }

  /**
   * Maps each tracker emission to UI models; an exception from any entry yields an empty list for
   * that emission, and a stream error ends in a final empty list.
   */
  public Observable<List<DownloadShowUiModel>> observeDownloads() {
    return downloadTracker.downloadsSubject
        .map(downloads -> {
          try {
            return toUiModels(downloads);
          } catch (Exception e) {
            return new ArrayList<DownloadShowUiModel>();
          }
        })
        .onErrorReturnItem(new ArrayList<>());
  }

  public void resumeDownloads() {
    DownloadService.sendResumeDownloads(context, NewDownloadService.class, false);
  }

  /**
   * The request data is parsed only to pass its title to setUserId; a null parse result skips that
   * call, and the request is still sent.
   */
  public void addDownload(DownloadRequest downloadRequest) {
    DownloadedItemMetadata metadata = new Gson().fromJson(
            new String(downloadRequest.data), DownloadedItemMetadata.class);
    if (metadata != null) {
      analyticsManager.setUserId(metadata.getTitle());
    }
    DownloadService.sendAddDownload(context, NewDownloadService.class, downloadRequest, false);
  }

  /**
   * Wi-Fi-only mode requires an unmetered network and any network otherwise; the intent is sent
   * with foreground set to true.
   */
  public void updateRequirements() {
    Requirements requirements;
    if (sharedPrefDataSource.isDownloadWifiOnly()) {
      requirements = new Requirements(Requirements.NETWORK_UNMETERED);
    } else {
      requirements = new Requirements(Requirements.NETWORK);
    }
    DownloadService.sendSetRequirements(
            context, NewDownloadService.class, requirements, true);
  }
}
