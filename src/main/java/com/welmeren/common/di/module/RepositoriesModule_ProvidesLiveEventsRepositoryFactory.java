/*
 * Builds a LiveEventsRepository by handing an APIDataSource to the module's
 * createLiveEventsRepository inside the static provideLiveEventsRepository.
 */
package com.welmeren.common.di.module;

import com.welmeren.common.data.datasources.APIDataSource;
import com.welmeren.common.data.repositories.LiveEventsRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvidesLiveEventsRepositoryFactory implements Provider {
  /**
   * Takes the module and an already resolved data source; it keeps no state, so each call asks the
   * module again.
   */
  public static LiveEventsRepository provideLiveEventsRepository(RepositoriesModule instance,
      APIDataSource apiDataSource) {
    // The module's result goes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.createLiveEventsRepository(apiDataSource));
  }

  @Override
  public LiveEventsRepository get() {
    throw new UnsupportedOperationException();
  }
}
