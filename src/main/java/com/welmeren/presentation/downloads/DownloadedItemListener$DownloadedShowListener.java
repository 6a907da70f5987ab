/*
 * Callbacks from downloaded show rows: play, cancel from the progress bar, resume from the resume
 * button, and delete with the row's adapter position.
 */
package com.welmeren.presentation.downloads;

import com.welmeren.common.presentation.models.DownloadShowUiModel;

public interface DownloadedItemListener$DownloadedShowListener {

  void onShowPlayClicked(DownloadShowUiModel item);

  void onShowCancelClicked(DownloadShowUiModel item);

  void onShowDeleteClicked(int itemPosition, DownloadShowUiModel item);

  void onShowResumeClicked(DownloadShowUiModel item);
}
