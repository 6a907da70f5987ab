/*
 * Static setters write the downloads manager and analytics manager into a NewDownloadService's
 * package-visible fields, and the component's inject calls both.
 */
package com.welmeren.common.presentation.newexoplayer.downloads;

import com.welmeren.common.analytics.AnalyticsManager;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class NewDownloadService_MembersInjector {
  public static void injectDownloadsManager(NewDownloadService instance,
      SsDownloadsManager downloadsManager) {
    instance.downloadsManager = downloadsManager;
  }

  public static void injectAnalyticsManager(NewDownloadService instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
