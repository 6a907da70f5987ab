/*
 * Wraps InteractorModule.createGetShowInteractor as a provider: get() pulls a ShowRepository and
 * the static method builds and null-checks the interactor.
 */
package com.welmeren.common.di.module;

import com.welmeren.common.data.repositories.ShowRepository;
import com.welmeren.common.interactor.GetShowInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesGetShowInteractorFactory implements Provider<GetShowInteractor> {
  @Override
  public GetShowInteractor get() {
    // The repository provider is consulted on every call, and the module is asked again each time.
    return provideGetShowInteractor(instance, showRepository.get());
  }

  private final InteractorModule instance;

  private final Provider<ShowRepository> showRepository;

  public InteractorModule_ProvidesGetShowInteractorFactory(InteractorModule instance,
      Provider<ShowRepository> showRepository) {
    this.instance = instance;
    this.showRepository = showRepository;
  }

  /**
   * Static path taking a ready ShowRepository. The module result goes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static GetShowInteractor provideGetShowInteractor(InteractorModule instance,
      ShowRepository showRepository) {
    // A null result from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.createGetShowInteractor(showRepository));
  }
}
