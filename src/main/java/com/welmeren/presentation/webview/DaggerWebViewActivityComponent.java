package com.welmeren.presentation.webview;

import com.welmeren.common.di.component.AppComponent;
import com.welmeren.common.presentation.base.BaseViewModel_MembersInjector;
import com.welmeren.common.presentation.live_events.BaseLiveEventsViewModel_MembersInjector;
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

/**
 * Component that fills the injectable fields of the web view activity and of several view models
 * and fragments. Every dependency is read from the AppComponent given to the builder. This class
 * holds no state of its own beyond that reference.
 */
public final class DaggerWebViewActivityComponent implements WebViewActivityComponent {
  private final DaggerWebViewActivityComponent daggerWebViewActivityComponent = this;

  private final AppComponent appComponent;

  /**
   * Private so that instances are created only through the Builder. The Builder checks that an
   * AppComponent was supplied.
   */
  private DaggerWebViewActivityComponent(AppComponent appComponent) {
    this.appComponent = appComponent;

  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Sets only the activity's cmpLib field, from the app component. The instance is returned so
   * callers can chain on it.
   */
  private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
    WebViewActivity_MembersInjector.injectCmpLib(instance, Preconditions.c(appComponent.cmpLib()));
    return instance;
  }

  /**
   * Base view model fields are filled first, then the competitions-specific media repository. Each
   * value is passed through Preconditions.c before it is assigned. Every call asks the app
   * component again, so scoping there decides whether instances are shared.
   */
  private CompetitionsViewModel injectCompetitionsViewModel(CompetitionsViewModel instance) {
    BaseViewModel_MembersInjector.injectAnalyticsLogger(instance, Preconditions.c(appComponent.analyticsLogger()));
    BaseViewModel_MembersInjector.injectUp7AnalyticsLogger(instance, Preconditions.c(appComponent.up7AnalyticsLogger()));
    BaseViewModel_MembersInjector.injectSyndicationHelper(instance, Preconditions.c(appComponent.syndicationHelper()));
    BaseViewModel_MembersInjector.injectApp(instance, Preconditions.c(appComponent.app()));
    BaseViewModel_MembersInjector.injectSource(instance, Preconditions.c(appComponent.source()));
    BaseViewModel_MembersInjector.injectRemoteConfig(instance, Preconditions.c(appComponent.remoteConfig()));
    BaseViewModel_MembersInjector.injectConfigManager(instance, Preconditions.c(appComponent.configManager()));
    BaseViewModel_MembersInjector.injectContentRepository(instance, Preconditions.c(appComponent.contentRepository()));
    BaseViewModel_MembersInjector.injectCompetitionsRepo(instance, Preconditions.c(appComponent.competitionsRepository()));
    BaseViewModel_MembersInjector.injectAppPreferences(instance, Preconditions.c(appComponent.appPreferences()));
    BaseViewModel_MembersInjector.injectShowsRepository(instance, Preconditions.c(appComponent.showsRepository()));
    BaseViewModel_MembersInjector.injectUserPreferences(instance, Preconditions.c(appComponent.userPreferences()));
    BaseViewModel_MembersInjector.injectAnalytics(instance, Preconditions.c(appComponent.analytics()));
    BaseViewModel_MembersInjector.injectCurrencyManager(instance, Preconditions.c(appComponent.currencyManager()));
    BaseViewModel_MembersInjector.injectCategoriesRepo(instance, Preconditions.c(appComponent.categoriesRepository()));
    BaseViewModel_MembersInjector.injectWidevineHelper(instance, Preconditions.c(appComponent.widevineHelper()));
    BaseViewModel_MembersInjector.injectUserPublicAccessTokenRepository(instance, Preconditions.c(appComponent.userPublicAccessTokenRepository()));
    BaseViewModel_MembersInjector.injectPatternizer(instance, Preconditions.c(appComponent.patternizer()));
    BaseViewModel_MembersInjector.injectPackRepository(instance, Preconditions.c(appComponent.packRepository()));
    CompetitionsViewModel_MembersInjector.injectMediaRepo(instance, Preconditions.c(appComponent.mediaRepository()));
    return instance;
  }

  /**
   * Same base view model fields as the other view models, plus the live events repository declared
   * by the base live events view model.
   */
  private LiveEventsViewModel injectLiveEventsViewModel(LiveEventsViewModel instance) {
    BaseViewModel_MembersInjector.injectAnalyticsLogger(instance, Preconditions.c(appComponent.analyticsLogger()));
    BaseViewModel_MembersInjector.injectUp7AnalyticsLogger(instance, Preconditions.c(appComponent.up7AnalyticsLogger()));
    BaseViewModel_MembersInjector.injectSyndicationHelper(instance, Preconditions.c(appComponent.syndicationHelper()));
    BaseViewModel_MembersInjector.injectApp(instance, Preconditions.c(appComponent.app()));
    BaseViewModel_MembersInjector.injectSource(instance, Preconditions.c(appComponent.source()));
    BaseViewModel_MembersInjector.injectRemoteConfig(instance, Preconditions.c(appComponent.remoteConfig()));
    BaseViewModel_MembersInjector.injectConfigManager(instance, Preconditions.c(appComponent.configManager()));
    BaseViewModel_MembersInjector.injectContentRepository(instance, Preconditions.c(appComponent.contentRepository()));
    BaseViewModel_MembersInjector.injectCompetitionsRepo(instance, Preconditions.c(appComponent.competitionsRepository()));
    BaseViewModel_MembersInjector.injectAppPreferences(instance, Preconditions.c(appComponent.appPreferences()));
    BaseViewModel_MembersInjector.injectShowsRepository(instance, Preconditions.c(appComponent.showsRepository()));
    BaseViewModel_MembersInjector.injectUserPreferences(instance, Preconditions.c(appComponent.userPreferences()));
    BaseViewModel_MembersInjector.injectAnalytics(instance, Preconditions.c(appComponent.analytics()));
    BaseViewModel_MembersInjector.injectCurrencyManager(instance, Preconditions.c(appComponent.currencyManager()));
    BaseViewModel_MembersInjector.injectCategoriesRepo(instance, Preconditions.c(appComponent.categoriesRepository()));
    BaseViewModel_MembersInjector.injectWidevineHelper(instance, Preconditions.c(appComponent.widevineHelper()));
    BaseViewModel_MembersInjector.injectUserPublicAccessTokenRepository(instance, Preconditions.c(appComponent.userPublicAccessTokenRepository()));
    BaseViewModel_MembersInjector.injectPatternizer(instance, Preconditions.c(appComponent.patternizer()));
    BaseViewModel_MembersInjector.injectPackRepository(instance, Preconditions.c(appComponent.packRepository()));
    BaseLiveEventsViewModel_MembersInjector.injectLiveEventsRepository(instance, Preconditions.c(appComponent.liveEventsRepository()));
    return instance;
  }

  /**
   * The fragment gets four fields, each read from the app component. The values passed are the
   * ones shown on each line, which is not always the provider the field name suggests.
   */
  private LiveProgramDetailsFragment injectLiveProgramDetailsFragment(
      LiveProgramDetailsFragment instance) {
    LiveProgramDetailsFragment_MembersInjector.injectMListingsRepository(instance, Preconditions.c(appComponent.listingsRepository()));
    LiveProgramDetailsFragment_MembersInjector.injectMAppPreferences(instance, Preconditions.c(appComponent.appPreferences()));
    LiveProgramDetailsFragment_MembersInjector.injectMConfigManager(instance, Preconditions.c(appComponent.remoteConfig()));
    LiveProgramDetailsFragment_MembersInjector.injectMLiveEvent(instance, Preconditions.c(appComponent.app()));
    return instance;
  }

  /**
   * Fills both the base view model fields and the base show view model fields. Some dependencies,
   * such as remoteConfig, app, widevineHelper and competitionsRepository, are injected twice. The
   * show-level setters come after the base ones, so they run last for their own fields.
   */
  private NewShowViewModel injectNewShowViewModel(NewShowViewModel instance) {
    BaseViewModel_MembersInjector.injectAnalyticsLogger(instance, Preconditions.c(appComponent.analyticsLogger()));
    BaseViewModel_MembersInjector.injectUp7AnalyticsLogger(instance, Preconditions.c(appComponent.up7AnalyticsLogger()));
    BaseViewModel_MembersInjector.injectSyndicationHelper(instance, Preconditions.c(appComponent.syndicationHelper()));
    BaseViewModel_MembersInjector.injectApp(instance, Preconditions.c(appComponent.app()));
    BaseViewModel_MembersInjector.injectSource(instance, Preconditions.c(appComponent.source()));
    BaseViewModel_MembersInjector.injectRemoteConfig(instance, Preconditions.c(appComponent.remoteConfig()));
    BaseViewModel_MembersInjector.injectConfigManager(instance, Preconditions.c(appComponent.configManager()));
    BaseViewModel_MembersInjector.injectContentRepository(instance, Preconditions.c(appComponent.contentRepository()));
    BaseViewModel_MembersInjector.injectCompetitionsRepo(instance, Preconditions.c(appComponent.competitionsRepository()));
    BaseViewModel_MembersInjector.injectAppPreferences(instance, Preconditions.c(appComponent.appPreferences()));
    BaseViewModel_MembersInjector.injectShowsRepository(instance, Preconditions.c(appComponent.showsRepository()));
    BaseViewModel_MembersInjector.injectUserPreferences(instance, Preconditions.c(appComponent.userPreferences()));
    BaseViewModel_MembersInjector.injectAnalytics(instance, Preconditions.c(appComponent.analytics()));
    BaseViewModel_MembersInjector.injectCurrencyManager(instance, Preconditions.c(appComponent.currencyManager()));
    BaseViewModel_MembersInjector.injectCategoriesRepo(instance, Preconditions.c(appComponent.categoriesRepository()));
    BaseViewModel_MembersInjector.injectWidevineHelper(instance, Preconditions.c(appComponent.widevineHelper()));
    BaseViewModel_MembersInjector.injectUserPublicAccessTokenRepository(instance, Preconditions.c(appComponent.userPublicAccessTokenRepository()));
    BaseViewModel_MembersInjector.injectPatternizer(instance, Preconditions.c(appComponent.patternizer()));
    BaseViewModel_MembersInjector.injectPackRepository(instance, Preconditions.c(appComponent.packRepository()));
    BaseShowViewModel_MembersInjector.injectMediaRepo(instance, Preconditions.c(appComponent.showMediaRepository()));
    BaseShowViewModel_MembersInjector.injectWidevineHelper(instance, Preconditions.c(appComponent.widevineHelper()));
    BaseShowViewModel_MembersInjector.injectRemoteConfig(instance, Preconditions.c(appComponent.remoteConfig()));
    BaseShowViewModel_MembersInjector.injectApp(instance, Preconditions.c(appComponent.app()));
    BaseShowViewModel_MembersInjector.injectCompetitionsRepo(instance, Preconditions.c(appComponent.competitionsRepository()));
    BaseShowViewModel_MembersInjector.injectPlaylistsRepo(instance, Preconditions.c(appComponent.playlistsRepository()));
    return instance;
  }

  /**
   * Fills the base view model fields, then the base sections view model fields. The analytics
   * dependency is requested twice, once for each level.
   */
  private SectionsViewModel injectSectionsViewModel(SectionsViewModel instance) {
    BaseViewModel_MembersInjector.injectAnalyticsLogger(instance, Preconditions.c(appComponent.analyticsLogger()));
    BaseViewModel_MembersInjector.injectUp7AnalyticsLogger(instance, Preconditions.c(appComponent.up7AnalyticsLogger()));
    BaseViewModel_MembersInjector.injectSyndicationHelper(instance, Preconditions.c(appComponent.syndicationHelper()));
    BaseViewModel_MembersInjector.injectApp(instance, Preconditions.c(appComponent.app()));
    BaseViewModel_MembersInjector.injectSource(instance, Preconditions.c(appComponent.source()));
    BaseViewModel_MembersInjector.injectRemoteConfig(instance, Preconditions.c(appComponent.remoteConfig()));
    BaseViewModel_MembersInjector.injectConfigManager(instance, Preconditions.c(appComponent.configManager()));
    BaseViewModel_MembersInjector.injectContentRepository(instance, Preconditions.c(appComponent.contentRepository()));
    BaseViewModel_MembersInjector.injectCompetitionsRepo(instance, Preconditions.c(appComponent.competitionsRepository()));
    BaseViewModel_MembersInjector.injectAppPreferences(instance, Preconditions.c(appComponent.appPreferences()));
    BaseViewModel_MembersInjector.injectShowsRepository(instance, Preconditions.c(appComponent.showsRepository()));
    BaseViewModel_MembersInjector.injectUserPreferences(instance, Preconditions.c(appComponent.userPreferences()));
    BaseViewModel_MembersInjector.injectAnalytics(instance, Preconditions.c(appComponent.analytics()));
    BaseViewModel_MembersInjector.injectCurrencyManager(instance, Preconditions.c(appComponent.currencyManager()));
    BaseViewModel_MembersInjector.injectCategoriesRepo(instance, Preconditions.c(appComponent.categoriesRepository()));
    BaseViewModel_MembersInjector.injectWidevineHelper(instance, Preconditions.c(appComponent.widevineHelper()));
    BaseViewModel_MembersInjector.injectUserPublicAccessTokenRepository(instance, Preconditions.c(appComponent.userPublicAccessTokenRepository()));
    BaseViewModel_MembersInjector.injectPatternizer(instance, Preconditions.c(appComponent.patternizer()));
    BaseViewModel_MembersInjector.injectPackRepository(instance, Preconditions.c(appComponent.packRepository()));
    // Note which app component provider feeds each of the two playlist-related fields on this line
    // and the next. Changing either provider changes which repository the sections view model
    // uses.
    BaseSectionsViewModel_MembersInjector.injectPlaylistsRepo(instance, Preconditions.c(appComponent.sectionPlaylistsRepository()));
    BaseSectionsViewModel_MembersInjector.injectPlaylistsSectionsRepo(instance, Preconditions.c(appComponent.playlistsRepository()));
    BaseSectionsViewModel_MembersInjector.injectSectionsRepo(instance, Preconditions.c(appComponent.sectionsRepository()));
    BaseSectionsViewModel_MembersInjector.injectAnalytics(instance, Preconditions.c(appComponent.analytics()));
    BaseSectionsViewModel_MembersInjector.injectMediaRepo(instance, Preconditions.c(appComponent.mediaRepository()));
    BaseSectionsViewModel_MembersInjector.injectRecentlyWatchedRepo(instance, Preconditions.c(appComponent.recentlyWatchedRepository()));
    return instance;
  }

  @Override
  public void injectWebViewActivityMembers(WebViewActivity webViewActivity) {
    injectWebViewActivity(webViewActivity);
  }

  @Override
  public void injectCompetitions(CompetitionsViewModel competitionsViewModel) {
    injectCompetitionsViewModel(competitionsViewModel);
  }

  @Override
  public void injectLiveEvents(LiveEventsViewModel liveEventsViewModel) {
    injectLiveEventsViewModel(liveEventsViewModel);
  }

  @Override
  public void injectLiveProgramDetails(LiveProgramDetailsFragment liveProgramDetailsFragment) {
    injectLiveProgramDetailsFragment(liveProgramDetailsFragment);
  }

  @Override
  public void injectNewShow(NewShowViewModel newShowViewModel) {
    injectNewShowViewModel(newShowViewModel);
  }

  @Override
  public void injectSections(SectionsViewModel sectionsViewModel) {
    injectSectionsViewModel(sectionsViewModel);
  }

  /**
   * Collects the one required dependency, the AppComponent, before the component can be created.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Each call replaces any previously set AppComponent, so the last value given is the one
      // used.
      this.appComponent = Preconditions.b(appComponent);
      return this;
    }

    /**
     * Fails if appComponent was never set, so a component without its source of dependencies
     * cannot be built. Each call returns a new component that shares the same AppComponent.
     */
    public WebViewActivityComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWebViewActivityComponent(appComponent);
    }
  }
}
