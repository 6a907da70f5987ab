/*
 * Callbacks from series rows: a tap passes the series id, and a delete tap passes the row's
 * adapter position and the series model.
 */
package com.welmeren.presentation.downloads;

import com.welmeren.common.presentation.models.DownloadSeriesUiModel;

public interface DownloadedItemListener$DownloadedSeriesListener {

  void onSeriesClicked(String seriesId);

  void onSeriesDeleteClicked(int itemPosition, DownloadSeriesUiModel item);
}
