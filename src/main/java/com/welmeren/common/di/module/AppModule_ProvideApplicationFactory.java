/*
 * Hands out the SSApplication stored in AppModule, typed as Application, so every get returns the
 * application object the module was built with.
 */
package com.welmeren.common.di.module;

import android.app.Application;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideApplicationFactory implements Provider {
  private final AppModule module;

  public AppModule_ProvideApplicationFactory(AppModule module2) {
    this.module = module2;
  }

  @Override
  public Application get() {
    // No other provider is consulted; the module alone supplies the value.
    return proxyProvideApplication(this.module);
  }

  public static AppModule_ProvideApplicationFactory create(AppModule module2) {
    return new AppModule_ProvideApplicationFactory(module2);
  }

  /**
   * The result is passed through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static Application proxyProvideApplication(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getApplication());
  }
}
