/*
 * Keeps an in-memory map of downloads keyed by request URI, filled from the download index at
 * construction and kept current by a listener on the DownloadManager. Every change publishes a
 * fresh copy of the list through downloadsSubject and notifies registered listeners. A change
 * event also starts a handler loop that reloads the index every five seconds while the manager
 * still has current downloads, so the progress of active downloads keeps reaching subscribers.
 */
package com.welmeren.common.presentation.newexoplayer.downloads;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadCursor;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.offline.DownloadIndex;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Log;

import io.reactivex.subjects.BehaviorSubject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Tracks downloads.
 */
public class DownloadTracker {

    /**
     * Starts with an empty list and replays the latest list to each new subscriber, so a
     * subscriber gets a value at once.
     */
    public BehaviorSubject<List<Download>> downloadsSubject = BehaviorSubject.createDefault(new ArrayList<>());

    /**
     * Listens for changes in the tracked downloads.
     */
    public interface Listener {

        /**
         * Called when the tracked downloads changed.
         */
        void onDownloadsChanged();
    }

    private final CopyOnWriteArraySet<Listener> listeners;
    /**
     * Keyed by request URI, so two downloads with the same URI share one entry and the later one
     * wins.
     */
    private final HashMap<Uri, Download> downloadsByUri;
    private final HttpDataSource.Factory httpDataSourceFactory;
    private final DownloadManager downloadManager;
    private final DownloadIndex downloadIndex;
    private final DefaultTrackSelector.Parameters trackSelectorParameters;

    private final Handler handler;

    @SuppressWarnings("FieldCanBeLocal")
    private final Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            Log.d("DownloadTracker", "Downloads update runnable");
            // Drops any other queued run first, so repeated posts from change events leave a
            // single pending refresh rather than parallel loops.
            handler.removeCallbacks(updateRunnable);
            // The loop ends once no downloads are current, and the next change event starts it
            // again.
            if (downloadManager == null || downloadManager.getCurrentDownloads().isEmpty()) return;
            loadDownloads();
            handler.postDelayed(updateRunnable, 5000);
        }
    };

    private final Context appContext;

    public DownloadTracker(
            Context context,
            HttpDataSource.Factory httpDataSourceFactory,
            DownloadManager downloadManager) {
        appContext = context.getApplicationContext();
        this.httpDataSourceFactory = httpDataSourceFactory;
        this.downloadManager = downloadManager;
        listeners = new CopyOnWriteArraySet<>();
        downloadsByUri = new HashMap<>();
        downloadIndex = downloadManager.getDownloadIndex();
        trackSelectorParameters = DownloadHelper.getDefaultTrackSelectorParameters(context);
        downloadManager.addListener(new DownloadManagerListener());
        loadDownloads();
        // Created on the constructing thread, so that thread must have a Looper, and the runnable
        // runs on it.
        handler = new Handler();
    }

    /**
     * Adds or overwrites entries from every row of the index, so entries absent from the index are
     * dropped only through onDownloadRemoved. A failed query is logged, and the subject gets no
     * new value.
     */
    protected void loadDownloads() {
        try (DownloadCursor loadedDownloads = downloadIndex.getDownloads()) {
            while (loadedDownloads.moveToNext()) {
                Download download = loadedDownloads.getDownload();
                downloadsByUri.put(download.request.uri, download);
            }
            downloadsSubject.onNext(new ArrayList<>(downloadsByUri.values()));
        } catch (IOException e) {
            Log.w("DownloadTracker", "Failed to query downloads", e);
        }
    }

    private class DownloadManagerListener implements DownloadManager.Listener {

        @Override
        public void onDownloadChanged(DownloadManager downloadManager, Download download, Exception finalException) {
            downloadsByUri.put(download.request.uri, download);
            downloadsSubject.onNext(new ArrayList<>(downloadsByUri.values()));
            for (Listener listener : listeners) {
                listener.onDownloadsChanged();
            }
            handler.post(updateRunnable);
        }

        @Override
        public void onDownloadRemoved(DownloadManager downloadManager, Download download) {
            downloadsByUri.remove(download.request.uri);
            downloadsSubject.onNext(new ArrayList<>(downloadsByUri.values()));
            for (Listener listener : listeners) {
                listener.onDownloadsChanged();
            }
        }

    }
}
