/*
 * Obtains FirebaseAnalytics for a Context taken from contextProvider, through
 * AppModule.createFirebaseAnalytics.
 */
package com.welmeren.common.di.module;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFirebaseAnalyticsFactory implements Provider {
  private final Provider<Context> contextProvider;
  private final AppModule module;

  public AppModule_ProvideFirebaseAnalyticsFactory(AppModule module2, Provider<Context> contextProvider2) {
    this.module = module2;
    this.contextProvider = contextProvider2;
  }

  @Override
  public FirebaseAnalytics get() {
    // This class caches nothing, yet repeated calls yield the same object, because
    // FirebaseAnalytics.getInstance keeps one instance per process.
    return proxyProvideFirebaseAnalytics(this.module, this.contextProvider.get());
  }

  public static AppModule_ProvideFirebaseAnalyticsFactory create(AppModule module2, Provider<Context> contextProvider2) {
    return new AppModule_ProvideFirebaseAnalyticsFactory(module2, contextProvider2);
  }

  /**
   * The result is passed through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static FirebaseAnalytics proxyProvideFirebaseAnalytics(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.createFirebaseAnalytics(context));
  }
}
