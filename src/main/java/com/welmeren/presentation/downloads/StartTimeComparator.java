/*
 * Orders download models by ascending download start time in milliseconds, for
 * DownloadSortFunction.
 */
package com.welmeren.presentation.downloads;

import com.welmeren.common.presentation.models.DownloadShowUiModel;

import java.util.Comparator;

public final class StartTimeComparator implements Comparator<DownloadShowUiModel> {

    public static final StartTimeComparator instance = new StartTimeComparator();

    private StartTimeComparator() {
    }

    @Override
    public final int compare(DownloadShowUiModel o1, DownloadShowUiModel o2) {
        // Long.compare avoids narrowing a long difference into the int result.
        return Long.compare(o1.getDownload().startTimeMs, o2.getDownload().startTimeMs);
    }
}
