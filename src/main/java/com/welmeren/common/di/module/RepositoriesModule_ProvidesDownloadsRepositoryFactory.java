/*
 * Builds a DownloadsRepository from a DownloadsDataSource by calling the module's
 * createDownloadsRepository in the static provideDownloadsRepository, which throws rather than
 * returning null.
 */
package com.welmeren.common.di.module;

import com.welmeren.common.data.datasources.DownloadsDataSource;
import com.welmeren.common.data.repositories.DownloadsRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvidesDownloadsRepositoryFactory implements Provider {
  /**
   * Needs no factory instance; the caller supplies both the module and the data source.
   */
  public static DownloadsRepository provideDownloadsRepository(RepositoriesModule instance,
      DownloadsDataSource downloadsDataSource) {
    // Passes the downloads data source to the module and runs the result through
    // Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.createDownloadsRepository(downloadsDataSource));
  }

  @Override
  public DownloadsRepository get() {
    throw new UnsupportedOperationException();
  }
}
