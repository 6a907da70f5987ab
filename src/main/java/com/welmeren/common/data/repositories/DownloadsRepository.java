/*
 * Holds a DownloadsDataSource passed to its constructor in a final field and defines nothing else.
 */
package com.welmeren.common.data.repositories;

import com.welmeren.common.data.datasources.DownloadsDataSource;

public class DownloadsRepository {

    private final DownloadsDataSource downloadsDataSource;

    public DownloadsRepository(DownloadsDataSource downloadsDataSource) {
        this.downloadsDataSource = downloadsDataSource;
    }
}
