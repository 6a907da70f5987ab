/*
 * Supplies ObserveUserIdInteractor by passing a SharedPrefDataSource from its provider to
 * InteractorModule.createObserveUserIdInteractor.
 */
package com.welmeren.common.di.module;

import com.welmeren.common.data.datasources.SharedPrefDataSource;
import com.welmeren.common.interactor.ObserveUserIdInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The class name reads ObserveUseId while the type it provides is ObserveUserIdInteractor, so code
 * that refers to this provider must use the class name exactly as written.
 */
public final class InteractorModule_ProvidesObserveUseIdInteractorFactory implements Provider<ObserveUserIdInteractor> {
  @Override
  public ObserveUserIdInteractor get() {
    // The shared preferences provider is read each time, and the module is asked again for every
    // result.
    return provideObserveUserIdInteractor(instance, sharedPrefDataSource.get());
  }

  private final InteractorModule instance;

  private final Provider<SharedPrefDataSource> sharedPrefDataSource;

  public InteractorModule_ProvidesObserveUseIdInteractorFactory(InteractorModule instance,
      Provider<SharedPrefDataSource> sharedPrefDataSource) {
    this.instance = instance;
    this.sharedPrefDataSource = sharedPrefDataSource;
  }

  /**
   * Static path that delegates to createObserveUserIdInteractor. The result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static ObserveUserIdInteractor provideObserveUserIdInteractor(InteractorModule instance,
      SharedPrefDataSource sharedPrefDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.createObserveUserIdInteractor(sharedPrefDataSource));
  }
}
