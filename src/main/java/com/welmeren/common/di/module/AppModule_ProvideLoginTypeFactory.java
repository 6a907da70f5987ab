/*
 * Supplies the login type of LoginConfiguration.LOGIN through AppModule.getLoginType, and throws
 * NullPointerException if that type is null.
 */
package com.welmeren.common.di.module;

import com.welmeren.common.presentation.configuration.LoginType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLoginTypeFactory implements Provider {
  public final Object get() {
    return proxyProvideLoginType(null);
  }

  public static LoginType proxyProvideLoginType(AppModule appModule) {
    return Preconditions.checkNotNullFromProvides(appModule.getLoginType());
  }
}
