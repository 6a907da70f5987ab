package com.welmeren.presentation.logout;

import com.welmeren.common.di.component.AppComponent;
import com.welmeren.common.presentation.base.BaseViewModel_MembersInjector;
import com.welmeren.common.presentation.live_events.BaseLiveEventsViewModel_MembersInjector;
import com.welmeren.common.presentation.logout.BaseLogoutViewModel_MembersInjector;
import com.welmeren.common.presentation.sections.BaseSectionsViewModel_MembersInjector;
import com.welmeren.common.presentation.show.BaseShowViewModel_MembersInjector;
import com.welmeren.presentation.details.competition.CompetitionsViewModel;
import com.welmeren.presentation.details.competition.CompetitionsViewModel_MembersInjector;
import com.welmeren.presentation.details.series.NewShowViewModel;
import com.welmeren.presentation.live.LiveEventsViewModel;
import com.welmeren.presentation.live.LiveProgramDetailsFragment;
import com.welmeren.presentation.live.LiveProgramDetailsFragment_MembersInjector;
import com.welmeren.presentation.sections.SectionsViewModel;

import dagger.internal.Preconditions;

public final class DaggerLogoutActivityComponent implements LogoutActivityComponent {
  private final AppComponent appComponent;

  private final DaggerLogoutActivityComponent self;

  public static Builder builder() {
    return new Builder();
  }

  private DaggerLogoutActivityComponent(AppComponent appComponent) {
    this.self = this;
    this.appComponent = appComponent;
  }

  @Override
  public void inject(SectionsViewModel sectionsViewModel) {
    injectSectionsFields(sectionsViewModel);
  }

  @Override
  public void inject(LiveProgramDetailsFragment fragment) {
    injectLiveProgramDetailsFields(fragment);
  }

  @Override
  public void inject(LogoutViewModel logoutViewModel) {
    injectLogoutFields(logoutViewModel);
  }

  @Override
  public void inject(NewShowViewModel showViewModel) {
    injectNewShowFields(showViewModel);
  }

  @Override
  public void inject(CompetitionsViewModel competitionsViewModel) {
    injectCompetitionsFields(competitionsViewModel);
  }

  @Override
  public void inject(LiveEventsViewModel liveEventsViewModel) {
    injectLiveEventsFields(liveEventsViewModel);
  }

  private LiveEventsViewModel injectLiveEventsFields(LiveEventsViewModel instance) {
    BaseViewModel_MembersInjector.injectEntitlementsRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.entitlementsRepository()));
    BaseViewModel_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.configRepository()));
    BaseViewModel_MembersInjector.injectConnectivityMonitor(instance, Preconditions.checkNotNullFromComponent(appComponent.connectivityMonitor()));
    BaseViewModel_MembersInjector.injectAccountDataSource(instance, Preconditions.checkNotNullFromComponent(appComponent.accountDataSource()));
    BaseViewModel_MembersInjector.injectTokenProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()));
    BaseViewModel_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
    BaseViewModel_MembersInjector.injectSharedPrefDataSource(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPrefDataSource()));
    BaseViewModel_MembersInjector.injectDownloadManager(instance, Preconditions.checkNotNullFromComponent(appComponent.downloadManager()));
    BaseViewModel_MembersInjector.injectAuthRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.authRepository()));
    BaseViewModel_MembersInjector.injectDeviceInfoProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.deviceInfoProvider()));
    BaseViewModel_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsManager()));
    BaseViewModel_MembersInjector.injectWatchHistoryRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.watchHistoryRepository()));
    BaseViewModel_MembersInjector.injectLocaleProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.localeProvider()));
    BaseViewModel_MembersInjector.injectResourceProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.resourceProvider()));
    BaseViewModel_MembersInjector.injectCastManager(instance, Preconditions.checkNotNullFromComponent(appComponent.castManager()));
    BaseViewModel_MembersInjector.injectSubscriptionRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.subscriptionRepository()));
    BaseViewModel_MembersInjector.injectUserRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.userRepository()));
    BaseViewModel_MembersInjector.injectStreamRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.streamRepository()));
    BaseViewModel_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
    BaseLiveEventsViewModel_MembersInjector.injectLiveEventsRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.liveEventsRepository()));
    return instance;
  }

  private LiveProgramDetailsFragment injectLiveProgramDetailsFields(
      LiveProgramDetailsFragment instance) {
    LiveProgramDetailsFragment_MembersInjector.injectChannelRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.channelRepository()));
    LiveProgramDetailsFragment_MembersInjector.injectDeviceInfoProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.deviceInfoProvider()));
    LiveProgramDetailsFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
    LiveProgramDetailsFragment_MembersInjector.injectAccountDataSource(instance, Preconditions.checkNotNullFromComponent(appComponent.accountDataSource()));
    return instance;
  }

  private LogoutViewModel injectLogoutFields(LogoutViewModel instance) {
    BaseViewModel_MembersInjector.injectEntitlementsRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.entitlementsRepository()));
    BaseViewModel_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.configRepository()));
    BaseViewModel_MembersInjector.injectConnectivityMonitor(instance, Preconditions.checkNotNullFromComponent(appComponent.connectivityMonitor()));
    BaseViewModel_MembersInjector.injectAccountDataSource(instance, Preconditions.checkNotNullFromComponent(appComponent.accountDataSource()));
    BaseViewModel_MembersInjector.injectTokenProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()));
    BaseViewModel_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
    BaseViewModel_MembersInjector.injectSharedPrefDataSource(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPrefDataSource()));
    BaseViewModel_MembersInjector.injectDownloadManager(instance, Preconditions.checkNotNullFromComponent(appComponent.downloadManager()));
    BaseViewModel_MembersInjector.injectAuthRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.authRepository()));
    BaseViewModel_MembersInjector.injectDeviceInfoProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.deviceInfoProvider()));
    BaseViewModel_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsManager()));
    BaseViewModel_MembersInjector.injectWatchHistoryRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.watchHistoryRepository()));
    BaseViewModel_MembersInjector.injectLocaleProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.localeProvider()));
    BaseViewModel_MembersInjector.injectResourceProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.resourceProvider()));
    BaseViewModel_MembersInjector.injectCastManager(instance, Preconditions.checkNotNullFromComponent(appComponent.castManager()));
    BaseViewModel_MembersInjector.injectSubscriptionRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.subscriptionRepository()));
    BaseViewModel_MembersInjector.injectUserRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.userRepository()));
    BaseViewModel_MembersInjector.injectStreamRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.streamRepository()));
    BaseViewModel_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
    BaseLogoutViewModel_MembersInjector.injectAuthRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.authRepository()));
    LogoutViewModel_MembersInjector.injectSubscriptionRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.subscriptionRepository()));
    return instance;
  }

  private NewShowViewModel injectNewShowFields(NewShowViewModel instance) {
    BaseViewModel_MembersInjector.injectEntitlementsRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.entitlementsRepository()));
    BaseViewModel_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.configRepository()));
    BaseViewModel_MembersInjector.injectConnectivityMonitor(instance, Preconditions.checkNotNullFromComponent(appComponent.connectivityMonitor()));
    BaseViewModel_MembersInjector.injectAccountDataSource(instance, Preconditions.checkNotNullFromComponent(appComponent.accountDataSource()));
    BaseViewModel_MembersInjector.injectTokenProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()));
    BaseViewModel_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
    BaseViewModel_MembersInjector.injectSharedPrefDataSource(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPrefDataSource()));
    BaseViewModel_MembersInjector.injectDownloadManager(instance, Preconditions.checkNotNullFromComponent(appComponent.downloadManager()));
    BaseViewModel_MembersInjector.injectAuthRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.authRepository()));
    BaseViewModel_MembersInjector.injectDeviceInfoProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.deviceInfoProvider()));
    BaseViewModel_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsManager()));
    BaseViewModel_MembersInjector.injectWatchHistoryRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.watchHistoryRepository()));
    BaseViewModel_MembersInjector.injectLocaleProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.localeProvider()));
    BaseViewModel_MembersInjector.injectResourceProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.resourceProvider()));
    BaseViewModel_MembersInjector.injectCastManager(instance, Preconditions.checkNotNullFromComponent(appComponent.castManager()));
    BaseViewModel_MembersInjector.injectSubscriptionRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.subscriptionRepository()));
    BaseViewModel_MembersInjector.injectUserRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.userRepository()));
    BaseViewModel_MembersInjector.injectStreamRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.streamRepository()));
    BaseViewModel_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
    BaseShowViewModel_MembersInjector.injectShowRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.showRepository()));
    BaseShowViewModel_MembersInjector.injectSubscriptionRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.subscriptionRepository()));
    BaseShowViewModel_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
    BaseShowViewModel_MembersInjector.injectAccountDataSource(instance, Preconditions.checkNotNullFromComponent(appComponent.accountDataSource()));
    BaseShowViewModel_MembersInjector.injectAuthRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.authRepository()));
    BaseShowViewModel_MembersInjector.injectWatchlistRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.watchlistRepository()));
    return instance;
  }

  private CompetitionsViewModel injectCompetitionsFields(CompetitionsViewModel instance) {
    BaseViewModel_MembersInjector.injectEntitlementsRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.entitlementsRepository()));
    BaseViewModel_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.configRepository()));
    BaseViewModel_MembersInjector.injectConnectivityMonitor(instance, Preconditions.checkNotNullFromComponent(appComponent.connectivityMonitor()));
    BaseViewModel_MembersInjector.injectAccountDataSource(instance, Preconditions.checkNotNullFromComponent(appComponent.accountDataSource()));
    BaseViewModel_MembersInjector.injectTokenProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()));
    BaseViewModel_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
    BaseViewModel_MembersInjector.injectSharedPrefDataSource(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPrefDataSource()));
    BaseViewModel_MembersInjector.injectDownloadManager(instance, Preconditions.checkNotNullFromComponent(appComponent.downloadManager()));
    BaseViewModel_MembersInjector.injectAuthRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.authRepository()));
    BaseViewModel_MembersInjector.injectDeviceInfoProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.deviceInfoProvider()));
    BaseViewModel_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsManager()));
    BaseViewModel_MembersInjector.injectWatchHistoryRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.watchHistoryRepository()));
    BaseViewModel_MembersInjector.injectLocaleProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.localeProvider()));
    BaseViewModel_MembersInjector.injectResourceProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.resourceProvider()));
    BaseViewModel_MembersInjector.injectCastManager(instance, Preconditions.checkNotNullFromComponent(appComponent.castManager()));
    BaseViewModel_MembersInjector.injectSubscriptionRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.subscriptionRepository()));
    BaseViewModel_MembersInjector.injectUserRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.userRepository()));
    BaseViewModel_MembersInjector.injectStreamRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.streamRepository()));
    BaseViewModel_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
    CompetitionsViewModel_MembersInjector.injectContentRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.contentRepository()));
    return instance;
  }

  private SectionsViewModel injectSectionsFields(SectionsViewModel instance) {
    BaseViewModel_MembersInjector.injectEntitlementsRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.entitlementsRepository()));
    BaseViewModel_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.configRepository()));
    BaseViewModel_MembersInjector.injectConnectivityMonitor(instance, Preconditions.checkNotNullFromComponent(appComponent.connectivityMonitor()));
    BaseViewModel_MembersInjector.injectAccountDataSource(instance, Preconditions.checkNotNullFromComponent(appComponent.accountDataSource()));
    BaseViewModel_MembersInjector.injectTokenProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()));
    BaseViewModel_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
    BaseViewModel_MembersInjector.injectSharedPrefDataSource(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPrefDataSource()));
    BaseViewModel_MembersInjector.injectDownloadManager(instance, Preconditions.checkNotNullFromComponent(appComponent.downloadManager()));
    BaseViewModel_MembersInjector.injectAuthRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.authRepository()));
    BaseViewModel_MembersInjector.injectDeviceInfoProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.deviceInfoProvider()));
    BaseViewModel_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsManager()));
    BaseViewModel_MembersInjector.injectWatchHistoryRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.watchHistoryRepository()));
    BaseViewModel_MembersInjector.injectLocaleProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.localeProvider()));
    BaseViewModel_MembersInjector.injectResourceProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.resourceProvider()));
    BaseViewModel_MembersInjector.injectCastManager(instance, Preconditions.checkNotNullFromComponent(appComponent.castManager()));
    BaseViewModel_MembersInjector.injectSubscriptionRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.subscriptionRepository()));
    BaseViewModel_MembersInjector.injectUserRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.userRepository()));
    BaseViewModel_MembersInjector.injectStreamRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.streamRepository()));
    BaseViewModel_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
    BaseSectionsViewModel_MembersInjector.injectSectionsRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.sectionsRepository()));
    BaseSectionsViewModel_MembersInjector.injectWatchlistRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.watchlistRepository()));
    BaseSectionsViewModel_MembersInjector.injectPlaylistRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.playlistRepository()));
    BaseSectionsViewModel_MembersInjector.injectLocaleProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.localeProvider()));
    BaseSectionsViewModel_MembersInjector.injectContentRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.contentRepository()));
    BaseSectionsViewModel_MembersInjector.injectRailsRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.railsRepository()));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LogoutActivityComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, com.welmeren.common.di.component.AppComponent.class);
      return new DaggerLogoutActivityComponent(appComponent);
    }
  }
}
