/*
 * Creates the client-specific library object through AppModule.createDailyMailCmpLib, which takes
 * no inputs and calls the no-argument constructor.
 */
package com.welmeren.common.di.module;

import com.welmeren.clientspecific.DailyMailCmpLib;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDailyMailCmpLibFactory implements Provider {
  private final AppModule module;

  public AppModule_ProvideDailyMailCmpLibFactory(AppModule module2) {
    this.module = module2;
  }

  @Override
  public DailyMailCmpLib get() {
    // A new object is made on each get, because the module method always constructs one.
    return proxyProvideDailyMailCmpLib(this.module);
  }

  public static AppModule_ProvideDailyMailCmpLibFactory create(AppModule module2) {
    return new AppModule_ProvideDailyMailCmpLibFactory(module2);
  }

  public static DailyMailCmpLib proxyProvideDailyMailCmpLib(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createDailyMailCmpLib());
  }
}
