/*
 * Holds a DownloadedVideoDao in a final package-private field that classes in this package can
 * read directly.
 */
package com.welmeren.common.data.datasources;

import com.welmeren.common.data.room.dao.DownloadedVideoDao;

public class DownloadsDataSource {
    final DownloadedVideoDao downloadedVideoDao;

    public DownloadsDataSource(DownloadedVideoDao downloadedVideoDao) {
        this.downloadedVideoDao = downloadedVideoDao;
    }
}
