/*
 * Provides a DownloadsDataSource backed by a Room DownloadedVideoDao. get() pulls the dao from its
 * provider and passes it through the static proxy method to
 * DataSourcesModule.createDownloadsDataSource. Each get() call builds a new DownloadsDataSource,
 * since neither this factory nor that module method holds on to one.
 */
package com.welmeren.common.di.module;

import com.welmeren.common.data.datasources.DownloadsDataSource;
import com.welmeren.common.data.room.dao.DownloadedVideoDao;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourcesModule_ProvideDownloadsDataSourceFactory implements Provider {
   private final DataSourcesModule module;

   private final Provider<DownloadedVideoDao> downloadedVideoDaoProvider;

   public DataSourcesModule_ProvideDownloadsDataSourceFactory(DataSourcesModule module,
       Provider<DownloadedVideoDao> downloadedVideoDaoProvider) {
      this.module = module;
      this.downloadedVideoDaoProvider = downloadedVideoDaoProvider;
   }

   public static DataSourcesModule_ProvideDownloadsDataSourceFactory create(DataSourcesModule module,
       Provider<DownloadedVideoDao> downloadedVideoDaoProvider) {
      return new DataSourcesModule_ProvideDownloadsDataSourceFactory(module, downloadedVideoDaoProvider);
   }

   /**
    * The module constructs a new DownloadsDataSource around the given dao.
    * Preconditions.checkNotNullFromProvides is applied to the result.
    */
   public static DownloadsDataSource proxyProvideDownloadsDataSource(DataSourcesModule instance,
       DownloadedVideoDao downloadedVideoDao) {
      return Preconditions.checkNotNullFromProvides(instance.createDownloadsDataSource(downloadedVideoDao));
   }

   @Override
   public DownloadsDataSource get() {
      // The dao is requested on every call. Any reuse of one dao is decided by
      // downloadedVideoDaoProvider, not by this factory.
      return proxyProvideDownloadsDataSource(module, downloadedVideoDaoProvider.get());
   }
}
