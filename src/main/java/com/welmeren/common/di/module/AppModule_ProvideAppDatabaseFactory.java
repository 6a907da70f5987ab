/*
 * Builds the Room database by handing a Context from contextProvider to
 * AppModule.createAppDatabase, with a null result rejected.
 */
package com.welmeren.common.di.module;

import android.content.Context;

import com.welmeren.common.data.room.AppDatabase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppDatabaseFactory implements Provider {
  private final Provider<Context> contextProvider;
  private final AppModule module;

  public AppModule_ProvideAppDatabaseFactory(AppModule module2, Provider<Context> contextProvider2) {
    this.module = module2;
    this.contextProvider = contextProvider2;
  }

  @Override
  public AppDatabase get() {
    // Each call runs createAppDatabase again and so yields a new database object with its
    // migration attached; this class keeps no instance.
    return proxyProvideAppDatabase(this.module, this.contextProvider.get());
  }

  public static AppModule_ProvideAppDatabaseFactory create(AppModule module2, Provider<Context> contextProvider2) {
    return new AppModule_ProvideAppDatabaseFactory(module2, contextProvider2);
  }

  public static AppDatabase proxyProvideAppDatabase(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.createAppDatabase(context));
  }
}
