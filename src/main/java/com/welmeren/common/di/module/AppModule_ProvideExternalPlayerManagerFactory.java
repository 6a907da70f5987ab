/*
 * Builds an ExternalPlayerManager by passing the Application from applicationProvider to
 * AppModule.createExternalPlayerManager.
 */
package com.welmeren.common.di.module;

import android.app.Application;

import com.welmeren.common.presentation.player.ExternalPlayerManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideExternalPlayerManagerFactory implements Provider {
  /**
   * The Application comes from this provider, not from the module's stored app; the two are the
   * same object only if this provider is bound to the module's application.
   */
  private final Provider<Application> applicationProvider;
  private final AppModule module;

  public AppModule_ProvideExternalPlayerManagerFactory(AppModule module2, Provider<Application> applicationProvider2) {
    this.module = module2;
    this.applicationProvider = applicationProvider2;
  }

  @Override
  public ExternalPlayerManager get() {
    // A new manager is created on each get, since the module method constructs one every time.
    return proxyProvideExternalPlayerManager(this.module, this.applicationProvider.get());
  }

  public static AppModule_ProvideExternalPlayerManagerFactory create(AppModule module2, Provider<Application> applicationProvider2) {
    return new AppModule_ProvideExternalPlayerManagerFactory(module2, applicationProvider2);
  }

  /**
   * The result of createExternalPlayerManager is passed through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ExternalPlayerManager proxyProvideExternalPlayerManager(AppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.createExternalPlayerManager(application));
  }
}
