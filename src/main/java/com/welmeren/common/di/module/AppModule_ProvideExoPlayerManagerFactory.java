/*
 * Assembles the player manager from eight injected inputs. On get it pulls each dependency from
 * its provider, unboxes the Boolean, and passes everything to AppModule.createExoPlayerManager,
 * rejecting a null result. One input is the downloads manager, which needs its own analytics,
 * preferences and DAO, so a single get can pull a chain of objects through their providers.
 * Nothing is cached, so each get builds a new manager.
 */
package com.welmeren.common.di.module;

import android.content.Context;

import com.welmeren.common.analytics.AnalyticsManager;
import com.welmeren.common.data.datasources.APIDataSource;
import com.welmeren.common.data.repositories.StreamRepository;
import com.welmeren.common.data.repositories.YouboraRepository;
import com.welmeren.common.presentation.newexoplayer.ExoPlayerManager;
import com.welmeren.common.presentation.newexoplayer.downloads.SsDownloadsManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideExoPlayerManagerFactory implements Provider {
  private final Provider<AnalyticsManager> analyticsManagerProvider;
  private final Provider<APIDataSource> apiDataSourceProvider;
  /**
   * Carries the allowCrossProtocolRedirects flag; get unboxes it, so a null Boolean from this
   * provider would throw NullPointerException.
   */
  private final Provider<Boolean> booleanProvider;
  private final Provider<Context> contextProvider;
  private final Provider<SsDownloadsManager> ssDownloadsManagerProvider;
  private final AppModule module;
  private final Provider<StreamRepository> streamRepositoryProvider;
  /**
   * The only String input, passed through as userAgent; the text that arrives depends on how this
   * provider is bound.
   */
  private final Provider<String> stringProvider;
  private final Provider<YouboraRepository> youboraRepositoryProvider;

  /**
   * Parameters follow createExoPlayerManager's argument order, not the field declaration order
   * above; create and the proxy use the same order.
   */
  public AppModule_ProvideExoPlayerManagerFactory(AppModule module2, Provider<Context> contextProvider2, Provider<Boolean> booleanProvider2, Provider<StreamRepository> streamRepositoryProvider2, Provider<APIDataSource> apiDataSourceProvider2, Provider<YouboraRepository> youboraRepositoryProvider2, Provider<SsDownloadsManager> ssDownloadsManagerProvider2, Provider<AnalyticsManager> analyticsManagerProvider2, Provider<String> stringProvider2) {
    this.module = module2;
    this.contextProvider = contextProvider2;
    this.booleanProvider = booleanProvider2;
    this.streamRepositoryProvider = streamRepositoryProvider2;
    this.apiDataSourceProvider = apiDataSourceProvider2;
    this.youboraRepositoryProvider = youboraRepositoryProvider2;
    this.ssDownloadsManagerProvider = ssDownloadsManagerProvider2;
    this.analyticsManagerProvider = analyticsManagerProvider2;
    this.stringProvider = stringProvider2;
  }

  @Override
  public ExoPlayerManager get() {
    // Providers are called left to right, from context to userAgent, and each call may build a new
    // object, so this one get can construct several dependencies.
    return proxyProvideExoPlayerManager(this.module, this.contextProvider.get(), this.booleanProvider.get().booleanValue(), this.streamRepositoryProvider.get(), this.apiDataSourceProvider.get(), this.youboraRepositoryProvider.get(), this.ssDownloadsManagerProvider.get(), this.analyticsManagerProvider.get(), this.stringProvider.get());
  }

  public static AppModule_ProvideExoPlayerManagerFactory create(AppModule module2, Provider<Context> contextProvider2, Provider<Boolean> booleanProvider2, Provider<StreamRepository> streamRepositoryProvider2, Provider<APIDataSource> apiDataSourceProvider2, Provider<YouboraRepository> youboraRepositoryProvider2, Provider<SsDownloadsManager> ssDownloadsManagerProvider2, Provider<AnalyticsManager> analyticsManagerProvider2, Provider<String> stringProvider2) {
    return new AppModule_ProvideExoPlayerManagerFactory(module2, contextProvider2, booleanProvider2, streamRepositoryProvider2, apiDataSourceProvider2, youboraRepositoryProvider2, ssDownloadsManagerProvider2, analyticsManagerProvider2, stringProvider2);
  }

  public static ExoPlayerManager proxyProvideExoPlayerManager(AppModule instance, Context context, boolean allowCrossProtocolRedirects, StreamRepository streamRepository, APIDataSource apiDataSource, YouboraRepository youboraRepository, SsDownloadsManager downloadsManager, AnalyticsManager analyticsManager, String userAgent) {
    // The flag travels as a primitive boolean from here into the module method.
    return Preconditions.checkNotNullFromProvides(instance.createExoPlayerManager(context, allowCrossProtocolRedirects, streamRepository, apiDataSource, youboraRepository, downloadsManager, analyticsManager, userAgent));
  }
}
