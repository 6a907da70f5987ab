/*
 * Orders download models by ascending season number from their metadata, for the season list in
 * the downloads view model.
 */
package com.welmeren.presentation.downloads;

import com.welmeren.common.presentation.models.DownloadShowUiModel;

import java.util.Comparator;

public final class SeasonNumberComparator implements Comparator<DownloadShowUiModel> {

    public static final SeasonNumberComparator instance = new SeasonNumberComparator();

    private SeasonNumberComparator() {
    }

    @Override
    public final int compare(DownloadShowUiModel o1, DownloadShowUiModel o2) {
        // Integer.compare gives the sign without a subtraction that could overflow.
        return Integer.compare(o1.getMetadata().getSeason(), o2.getMetadata().getSeason());
    }
}
