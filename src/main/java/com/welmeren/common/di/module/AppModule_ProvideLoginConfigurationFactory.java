/*
 * Returns LoginConfiguration.LOGIN through AppModule.getLoginConfiguration, which ignores module
 * state. The value is checked for null before it is returned.
 */
package com.welmeren.common.di.module;

import com.welmeren.common.presentation.configuration.LoginConfiguration;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLoginConfigurationFactory implements Provider {
  public final Object get() {
    return proxyProvideLoginConfiguration(null);
  }

  public static LoginConfiguration proxyProvideLoginConfiguration(AppModule appModule) {
    return Preconditions.checkNotNullFromProvides(appModule.getLoginConfiguration());
  }
}
