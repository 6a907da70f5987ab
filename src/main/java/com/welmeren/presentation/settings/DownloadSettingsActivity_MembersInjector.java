/*
 * Writes the activity's two package-private fields directly, one static setter per field. Each
 * setter assigns whatever it is given, null included, with no check of its own.
 */
package com.welmeren.presentation.settings;

import com.welmeren.common.data.datasources.SharedPrefDataSource;
import com.welmeren.common.presentation.newexoplayer.downloads.SsDownloadsManager;

public final class DownloadSettingsActivity_MembersInjector {

  public static void injectSharedPrefDataSource(DownloadSettingsActivity instance,
      SharedPrefDataSource sharedPrefDataSource) {
    instance.sharedPrefDataSource = sharedPrefDataSource;
  }

  public static void injectDownloadsManager(DownloadSettingsActivity instance,
      SsDownloadsManager downloadsManager) {
    instance.downloadsManager = downloadsManager;
  }
}
