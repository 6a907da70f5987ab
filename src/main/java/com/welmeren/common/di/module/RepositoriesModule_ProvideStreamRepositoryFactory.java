/*
 * Builds a StreamRepository from seven providers through
 * RepositoriesModule.createStreamRepository. get() resolves them in the order stream, resource,
 * account, Youbora repository, analytics, shared preferences, GAID, then calls the static
 * provideStreamRepository, which makes the module call and rejects null. The static create method
 * builds the same object as the constructor. The module, not this class, reorders the values for
 * StreamRepository's constructor.
 */
package com.welmeren.common.di.module;

import com.welmeren.common.analytics.AnalyticsManager;
import com.welmeren.common.data.datasources.AccountDataSource;
import com.welmeren.common.data.datasources.SharedPrefDataSource;
import com.welmeren.common.data.datasources.StreamDataSource;
import com.welmeren.common.data.repositories.StreamRepository;
import com.welmeren.common.data.repositories.YouboraRepository;
import com.welmeren.common.di.providers.GaidProvider;
import com.welmeren.common.utils.ResourceProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideStreamRepositoryFactory implements Provider<StreamRepository> {
  @Override
  public StreamRepository get() {
    // All seven providers are asked on every call, including the YouboraRepository provider, which
    // may build a new repository each time unless it is scoped.
    return provideStreamRepository(instance, streamDataSource.get(), resourceProvider.get(), accountDataSource.get(), youboraRepository.get(), analyticsManager.get(), sharedPrefDataSource.get(), gaidProvider.get());
  }

  /**
   * Module holding createStreamRepository; a subclass instance here changes what get() returns.
   */
  private final RepositoriesModule instance;

  private final Provider<StreamDataSource> streamDataSource;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AccountDataSource> accountDataSource;

  /**
   * Resolved fourth in get(); the module passes it to StreamRepository in second position.
   */
  private final Provider<YouboraRepository> youboraRepository;

  private final Provider<AnalyticsManager> analyticsManager;

  private final Provider<SharedPrefDataSource> sharedPrefDataSource;

  /**
   * Resolved last and passed last, both here and in the constructor call the module makes.
   */
  private final Provider<GaidProvider> gaidProvider;

  public RepositoriesModule_ProvideStreamRepositoryFactory(RepositoriesModule instance,
      Provider<StreamDataSource> streamDataSource, Provider<ResourceProvider> resourceProvider,
      Provider<AccountDataSource> accountDataSource, Provider<YouboraRepository> youboraRepository,
      Provider<AnalyticsManager> analyticsManager,
      Provider<SharedPrefDataSource> sharedPrefDataSource,
      Provider<GaidProvider> gaidProvider) {
    this.instance = instance;
    this.streamDataSource = streamDataSource;
    this.resourceProvider = resourceProvider;
    this.accountDataSource = accountDataSource;
    this.youboraRepository = youboraRepository;
    this.analyticsManager = analyticsManager;
    this.sharedPrefDataSource = sharedPrefDataSource;
    this.gaidProvider = gaidProvider;
  }

  /**
   * Static path with the same parameter order as createStreamRepository. The result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static StreamRepository provideStreamRepository(RepositoriesModule instance,
      StreamDataSource streamDataSource, ResourceProvider resourceProvider,
      AccountDataSource accountDataSource, YouboraRepository youboraRepository,
      AnalyticsManager analyticsManager, SharedPrefDataSource sharedPrefDataSource,
      GaidProvider gaidProvider) {
    // Arguments keep the same order as get() and the module signature; a null result makes
    // checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createStreamRepository(streamDataSource, resourceProvider, accountDataSource, youboraRepository, analyticsManager, sharedPrefDataSource, gaidProvider));
  }

  /**
   * Static shorthand for the constructor, taking the same eight arguments in the same order.
   */
  public static RepositoriesModule_ProvideStreamRepositoryFactory create(RepositoriesModule instance,
      Provider<StreamDataSource> streamDataSource, Provider<ResourceProvider> resourceProvider,
      Provider<AccountDataSource> accountDataSource, Provider<YouboraRepository> youboraRepository,
      Provider<AnalyticsManager> analyticsManager,
      Provider<SharedPrefDataSource> sharedPrefDataSource,
      Provider<GaidProvider> gaidProvider) {
    return new RepositoriesModule_ProvideStreamRepositoryFactory(instance, streamDataSource, resourceProvider, accountDataSource, youboraRepository, analyticsManager, sharedPrefDataSource, gaidProvider);
  }
}
