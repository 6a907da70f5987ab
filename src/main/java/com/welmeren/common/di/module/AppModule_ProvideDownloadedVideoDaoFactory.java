/*
 * Obtains the DAO for downloaded videos from an AppDatabase supplied by appDatabaseProvider,
 * through AppModule.createDownloadedVideoDao.
 */
package com.welmeren.common.di.module;

import com.welmeren.common.data.room.AppDatabase;
import com.welmeren.common.data.room.dao.DownloadedVideoDao;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDownloadedVideoDaoFactory implements Provider {
  /**
   * Queried on every get, so the DAO belongs to whichever database object this provider returns at
   * that moment.
   */
  private final Provider<AppDatabase> appDatabaseProvider;
  private final AppModule module;

  public AppModule_ProvideDownloadedVideoDaoFactory(AppModule module2, Provider<AppDatabase> appDatabaseProvider2) {
    this.module = module2;
    this.appDatabaseProvider = appDatabaseProvider2;
  }

  @Override
  public DownloadedVideoDao get() {
    return proxyProvideDownloadedVideoDao(this.module, this.appDatabaseProvider.get());
  }

  public static AppModule_ProvideDownloadedVideoDaoFactory create(AppModule module2, Provider<AppDatabase> appDatabaseProvider2) {
    return new AppModule_ProvideDownloadedVideoDaoFactory(module2, appDatabaseProvider2);
  }

  public static DownloadedVideoDao proxyProvideDownloadedVideoDao(AppModule instance, AppDatabase database) {
    // Throws NullPointerException if the database yields no DAO.
    return Preconditions.checkNotNullFromProvides(instance.createDownloadedVideoDao(database));
  }
}
