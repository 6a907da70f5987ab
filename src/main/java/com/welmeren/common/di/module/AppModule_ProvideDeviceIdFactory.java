/*
 * Supplies the device ID string that AppModule reads from Installation.getId for a given context,
 * and rejects a null ID.
 */
package com.welmeren.common.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDeviceIdFactory implements Provider {
  public final Object get() {
    return proxyProvideDeviceId(null, (Context) null);
  }

  public static String proxyProvideDeviceId(AppModule appModule, Context context) {
    return Preconditions.checkNotNullFromProvides(appModule.getDeviceId(context));
  }
}
