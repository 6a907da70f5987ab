/*
 * Runs the ExoPlayer download service for the app: it takes its downloads manager and analytics
 * manager from dependency injection, hands the shared DownloadManager to the base service, and
 * shows a progress notification while downloads run. A listener added to the manager posts a
 * separate notification when a download completes or fails. It reads the title and show details
 * from the request's JSON metadata and reports completions to analytics.
 */
package com.welmeren.common.presentation.newexoplayer.downloads;

import android.app.Notification;
import android.content.Context;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.scheduler.PlatformScheduler;
import com.google.android.exoplayer2.ui.DownloadNotificationHelper;
import com.google.android.exoplayer2.util.NotificationUtil;
import com.google.android.exoplayer2.util.Util;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welmeren.common.R;
import com.welmeren.common.SSApplication;
import com.welmeren.common.analytics.AnalyticsManager;

import java.util.List;

import timber.log.Timber;

public class NewDownloadService extends DownloadService {

    NewDownloadServiceComponent component;

    private final Gson gson = new Gson();

    SsDownloadsManager downloadsManager;

    AnalyticsManager analyticsManager;

    public NewDownloadService() {
        // Foreground notification id 1, the default update interval, a channel id shared with the
        // notification helper, channel name R.string.S, and 0 for no channel description.
        super(
                1,
                DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
                "download_channel",
                R.string.S,
                0);
    }

    /**
     * Decodes the request data with the platform default charset and returns null when the JSON is
     * malformed, so callers must handle missing metadata.
     */
    private DownloadedItemMetadata parseMetadata(byte[] data) {
        DownloadedItemMetadata metadata = null;
        try {
            metadata = gson.fromJson(new String(data), DownloadedItemMetadata.class);
        } catch (JsonSyntaxException e) {
            Timber.w("Unable to parse download metadata");
        }
        return metadata;
    }

    @Override
    protected PlatformScheduler getScheduler() {
        // Below API 21 no scheduler is returned, so no platform job is set up to restart
        // downloads; 1 is the job id.
        return Util.SDK_INT >= 21 ? new PlatformScheduler(this, 1) : null;
    }

    @Override
    protected DownloadManager getDownloadManager() {
        DownloadManager downloadManager = downloadsManager.getDownloadManager();
        DownloadNotificationHelper downloadNotificationHelper =
                downloadsManager.getNotificationHelper(this);
        // Terminal-state notification ids start at 2, past the foreground notification's id 1.
        downloadManager.addListener(
                new TerminalStateNotificationHelper(
                        this, downloadNotificationHelper, 2));
        return downloadManager;
    }

    @Override
    protected Notification getForegroundNotification(List<Download> downloads, int notMetRequirements) {
        return downloadsManager.getNotificationHelper(this)
                .buildProgressNotification(
                        /* context= */ this,
                        R.drawable.b,
                        /* contentIntent= */ null,
                        /* message= */ null,
                        downloads);
    }

    @Override
    public void onCreate() {
        // Injection must come before super.onCreate, because the base service calls
        // getDownloadManager during onCreate and that method reads downloadsManager.
        component = DaggerNewDownloadServiceComponent.builder().appComponent(SSApplication.getAppComponent(this)).build();
        component.inject(this);
        super.onCreate();
    }

    /**
     * Posts one notification for each download that ends completed or failed, each under a new id
     * so earlier ones stay visible, and ignores all other states.
     */
    private final class TerminalStateNotificationHelper implements DownloadManager.Listener {

        private final Context appContext;
        private final DownloadNotificationHelper notificationHelper;

        private int nextNotificationId;

        public TerminalStateNotificationHelper(
                Context context, DownloadNotificationHelper notificationHelper, int firstNotificationId) {
            appContext = context.getApplicationContext();
            this.notificationHelper = notificationHelper;
            nextNotificationId = firstNotificationId;
        }

        @Override
        public void onDownloadChanged(
                DownloadManager downloadManager, Download download, Exception finalException) {
            Notification notification;
            if (download.state == Download.STATE_COMPLETED) {
                // Missing or malformed metadata leaves title, show id and type as empty strings,
                // and these still go to the notification and to analytics.
                DownloadedItemMetadata metadata = parseMetadata(download.request.data);
                String title = "";
                String showId = "";
                String type = "";
                if (metadata != null) {
                    title = metadata.getTitle();
                    showId = metadata.getShowId();
                    // The type stays empty if the metadata has no show.
                    if (metadata.getShow() != null) {
                        type = metadata.getShow().getType();
                    }
                }
                notification =
                        notificationHelper.buildDownloadCompletedNotification(
                                appContext,
                                R.drawable.c,
                                /* contentIntent= */ null,
                                title);
                analyticsManager.trackDownloadCompleted(title, showId, type);
            } else if (download.state == Download.STATE_FAILED) {
                String title = "";
                DownloadedItemMetadata metadata = parseMetadata(download.request.data);
                if (metadata != null) {
                    title = metadata.getTitle();
                }
                notification =
                        notificationHelper.buildDownloadFailedNotification(
                                appContext,
                                R.drawable.c,
                                /* contentIntent= */ null,
                                title);
            } else {
                return;
            }
            // Post-increment, so the first terminal notification uses id 2, the next uses 3, and
            // so on.
            NotificationUtil.setNotification(appContext, nextNotificationId++, notification);
        }
    }

}
