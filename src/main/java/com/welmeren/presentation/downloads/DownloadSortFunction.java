/*
 * Sorts a list of download models in place by ascending download start time and returns that same
 * list, so it can serve as an RxJava map step; the one shared instance holds no state.
 */
package com.welmeren.presentation.downloads;

import com.welmeren.common.presentation.models.DownloadShowUiModel;

import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.List;

public final class DownloadSortFunction implements Function<List<DownloadShowUiModel>, List<DownloadShowUiModel>> {

    public static final DownloadSortFunction instance = new DownloadSortFunction();

    private DownloadSortFunction() {
    }

    @Override
    public final List<DownloadShowUiModel> apply(List<DownloadShowUiModel> list) throws Exception {
        Collections.sort(list, StartTimeComparator.instance);
        return list;
    }
}
