package com.welmeren.presentation.details.competition;

import com.welmeren.common.di.component.AppComponent;
import com.welmeren.common.presentation.base.BaseViewModel_MembersInjector;
import com.welmeren.common.presentation.live_events.BaseLiveEventsViewModel_MembersInjector;
import com.welmeren.common.presentation.sections.BaseSectionsViewModel_MembersInjector;
import com.welmeren.common.presentation.show.BaseShowViewModel_MembersInjector;
import com.welmeren.presentation.details.series.NewShowViewModel;
import com.welmeren.presentation.live.LiveEventsViewModel;
import com.welmeren.presentation.live.LiveProgramDetailsFragment;
import com.welmeren.presentation.live.LiveProgramDetailsFragment_MembersInjector;
import com.welmeren.presentation.sections.SectionsViewModel;

import dagger.internal.Preconditions;

/**
 * Component for the competition submission screen. It holds nothing but the AppComponent it was
 * built with. Every dependency it hands out is fetched from that AppComponent at the moment of
 * injection, so whether two targets share an object is decided by AppComponent's getters, not
 * here.
 */
public final class DaggerCompetitionSubmissionActivityComponent implements CompetitionSubmissionActivityComponent {
  private final AppComponent appComponent;

  private final DaggerCompetitionSubmissionActivityComponent self = this;

  /**
   * Private, so instances come only through builder(). Its build() refuses to continue without an
   * AppComponent, which keeps this field from ever being null.
   */
  private DaggerCompetitionSubmissionActivityComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }


  public static Builder builder() {
    return new Builder();
  }

  /**
   * Sets the fields of an existing CompetitionsViewModel in place and returns that same object.
   * The base view model members are all set first, and the competitions repository last. Calling
   * it again on the same instance overwrites every field with whatever the getters return at that
   * time.
   */
  private CompetitionsViewModel injectCompetitionsViewModel(CompetitionsViewModel instance) {
    BaseViewModel_MembersInjector.injectPurchaseRepository(instance, Preconditions.c(appComponent.getPurchaseRepository()));
    BaseViewModel_MembersInjector.injectEntitlementRepository(instance, Preconditions.c(appComponent.getEntitlementRepository()));
    BaseViewModel_MembersInjector.injectExternalProductRepository(instance, Preconditions.c(appComponent.getExternalProductRepository()));
    BaseViewModel_MembersInjector.injectAccountDataSource(instance, Preconditions.c(appComponent.getAccountDataSource()));
    BaseViewModel_MembersInjector.injectStartUpRepository(instance, Preconditions.c(appComponent.getStartUpRepository()));
    BaseViewModel_MembersInjector.injectResourceProvider(instance, Preconditions.c(appComponent.getResourceProvider()));
    BaseViewModel_MembersInjector.injectSharedPrefDataSource(instance, Preconditions.c(appComponent.getSharedPrefDataSource()));
    BaseViewModel_MembersInjector.injectLoginType(instance, Preconditions.c(appComponent.getLoginType()));
    BaseViewModel_MembersInjector.injectAuthRepository(instance, Preconditions.c(appComponent.getAuthRepository()));
    BaseViewModel_MembersInjector.injectFeatureFlagDataSource(instance, Preconditions.c(appComponent.getFeatureFlagDataSource()));
    BaseViewModel_MembersInjector.injectAnalyticsManager(instance, Preconditions.c(appComponent.getAnalyticsManager()));
    BaseViewModel_MembersInjector.injectWatchlistDataSource(instance, Preconditions.c(appComponent.getWatchlistDataSource()));
    BaseViewModel_MembersInjector.injectResumePlayRepository(instance, Preconditions.c(appComponent.getResumePlayRepository()));
    BaseViewModel_MembersInjector.injectSectionsRepository(instance, Preconditions.c(appComponent.getSectionsRepository()));
    BaseViewModel_MembersInjector.injectClientConfigDataSource(instance, Preconditions.c(appComponent.getClientConfigDataSource()));
    BaseViewModel_MembersInjector.injectSsDownloadsManager(instance, Preconditions.c(appComponent.getSsDownloadsManager()));
    BaseViewModel_MembersInjector.injectStreamRepository(instance, Preconditions.c(appComponent.getStreamRepository()));
    BaseViewModel_MembersInjector.injectShowRepository(instance, Preconditions.c(appComponent.getShowRepository()));
    BaseViewModel_MembersInjector.injectRentalsRepository(instance, Preconditions.c(appComponent.getRentalsRepository()));
    CompetitionsViewModel_MembersInjector.injectCompetitionsRepository(instance, Preconditions.c(appComponent.getCompetitionsRepository()));
    return instance;
  }

  /**
   * Uses the same base view model block as the other view models, then adds the live events
   * repository at the BaseLiveEventsViewModel level. When a base member is added, it has to be
   * added to every helper here that starts with this block.
   */
  private LiveEventsViewModel injectLiveEventsViewModel(LiveEventsViewModel instance) {
    BaseViewModel_MembersInjector.injectPurchaseRepository(instance, Preconditions.c(appComponent.getPurchaseRepository()));
    BaseViewModel_MembersInjector.injectEntitlementRepository(instance, Preconditions.c(appComponent.getEntitlementRepository()));
    BaseViewModel_MembersInjector.injectExternalProductRepository(instance, Preconditions.c(appComponent.getExternalProductRepository()));
    BaseViewModel_MembersInjector.injectAccountDataSource(instance, Preconditions.c(appComponent.getAccountDataSource()));
    BaseViewModel_MembersInjector.injectStartUpRepository(instance, Preconditions.c(appComponent.getStartUpRepository()));
    BaseViewModel_MembersInjector.injectResourceProvider(instance, Preconditions.c(appComponent.getResourceProvider()));
    BaseViewModel_MembersInjector.injectSharedPrefDataSource(instance, Preconditions.c(appComponent.getSharedPrefDataSource()));
    BaseViewModel_MembersInjector.injectLoginType(instance, Preconditions.c(appComponent.getLoginType()));
    BaseViewModel_MembersInjector.injectAuthRepository(instance, Preconditions.c(appComponent.getAuthRepository()));
    BaseViewModel_MembersInjector.injectFeatureFlagDataSource(instance, Preconditions.c(appComponent.getFeatureFlagDataSource()));
    BaseViewModel_MembersInjector.injectAnalyticsManager(instance, Preconditions.c(appComponent.getAnalyticsManager()));
    BaseViewModel_MembersInjector.injectWatchlistDataSource(instance, Preconditions.c(appComponent.getWatchlistDataSource()));
    BaseViewModel_MembersInjector.injectResumePlayRepository(instance, Preconditions.c(appComponent.getResumePlayRepository()));
    BaseViewModel_MembersInjector.injectSectionsRepository(instance, Preconditions.c(appComponent.getSectionsRepository()));
    BaseViewModel_MembersInjector.injectClientConfigDataSource(instance, Preconditions.c(appComponent.getClientConfigDataSource()));
    BaseViewModel_MembersInjector.injectSsDownloadsManager(instance, Preconditions.c(appComponent.getSsDownloadsManager()));
    BaseViewModel_MembersInjector.injectStreamRepository(instance, Preconditions.c(appComponent.getStreamRepository()));
    BaseViewModel_MembersInjector.injectShowRepository(instance, Preconditions.c(appComponent.getShowRepository()));
    BaseViewModel_MembersInjector.injectRentalsRepository(instance, Preconditions.c(appComponent.getRentalsRepository()));
    BaseLiveEventsViewModel_MembersInjector.injectLiveEventsRepository(instance, Preconditions.c(appComponent.getLiveEventsRepository()));
    return instance;
  }

  /**
   * The fragment gets only these four members and none of the view model base block. Each one is
   * looked up again from AppComponent on every call.
   */
  private LiveProgramDetailsFragment injectLiveProgramDetailsFragment(LiveProgramDetailsFragment instance) {
    LiveProgramDetailsFragment_MembersInjector.injectExternalPlayerManager(instance, Preconditions.c(appComponent.getExternalPlayerManager()));
    LiveProgramDetailsFragment_MembersInjector.injectFeatureFlagDataSource(instance, Preconditions.c(appComponent.getFeatureFlagDataSource()));
    LiveProgramDetailsFragment_MembersInjector.injectResourceProvider(instance, Preconditions.c(appComponent.getResourceProvider()));
    LiveProgramDetailsFragment_MembersInjector.injectAccountDataSource(instance, Preconditions.c(appComponent.getAccountDataSource()));
    return instance;
  }

  /**
   * Resource provider, account data source, auth repository and downloads manager are each passed
   * twice: once through the base view model injector and once through the show-level injector.
   * Each pass calls the AppComponent getter separately. The two levels hold the same object only
   * if that getter returns a shared instance.
   */
  private NewShowViewModel injectNewShowViewModel(NewShowViewModel instance) {
    BaseViewModel_MembersInjector.injectPurchaseRepository(instance, Preconditions.c(appComponent.getPurchaseRepository()));
    BaseViewModel_MembersInjector.injectEntitlementRepository(instance, Preconditions.c(appComponent.getEntitlementRepository()));
    BaseViewModel_MembersInjector.injectExternalProductRepository(instance, Preconditions.c(appComponent.getExternalProductRepository()));
    BaseViewModel_MembersInjector.injectAccountDataSource(instance, Preconditions.c(appComponent.getAccountDataSource()));
    BaseViewModel_MembersInjector.injectStartUpRepository(instance, Preconditions.c(appComponent.getStartUpRepository()));
    BaseViewModel_MembersInjector.injectResourceProvider(instance, Preconditions.c(appComponent.getResourceProvider()));
    BaseViewModel_MembersInjector.injectSharedPrefDataSource(instance, Preconditions.c(appComponent.getSharedPrefDataSource()));
    BaseViewModel_MembersInjector.injectLoginType(instance, Preconditions.c(appComponent.getLoginType()));
    BaseViewModel_MembersInjector.injectAuthRepository(instance, Preconditions.c(appComponent.getAuthRepository()));
    BaseViewModel_MembersInjector.injectFeatureFlagDataSource(instance, Preconditions.c(appComponent.getFeatureFlagDataSource()));
    BaseViewModel_MembersInjector.injectAnalyticsManager(instance, Preconditions.c(appComponent.getAnalyticsManager()));
    BaseViewModel_MembersInjector.injectWatchlistDataSource(instance, Preconditions.c(appComponent.getWatchlistDataSource()));
    BaseViewModel_MembersInjector.injectResumePlayRepository(instance, Preconditions.c(appComponent.getResumePlayRepository()));
    BaseViewModel_MembersInjector.injectSectionsRepository(instance, Preconditions.c(appComponent.getSectionsRepository()));
    BaseViewModel_MembersInjector.injectClientConfigDataSource(instance, Preconditions.c(appComponent.getClientConfigDataSource()));
    BaseViewModel_MembersInjector.injectSsDownloadsManager(instance, Preconditions.c(appComponent.getSsDownloadsManager()));
    BaseViewModel_MembersInjector.injectStreamRepository(instance, Preconditions.c(appComponent.getStreamRepository()));
    BaseViewModel_MembersInjector.injectShowRepository(instance, Preconditions.c(appComponent.getShowRepository()));
    BaseViewModel_MembersInjector.injectRentalsRepository(instance, Preconditions.c(appComponent.getRentalsRepository()));
    BaseShowViewModel_MembersInjector.injectDownloadsRepository(instance, Preconditions.c(appComponent.getDownloadsRepository()));
    BaseShowViewModel_MembersInjector.injectSsDownloadsManager(instance, Preconditions.c(appComponent.getSsDownloadsManager()));
    BaseShowViewModel_MembersInjector.injectResourceProvider(instance, Preconditions.c(appComponent.getResourceProvider()));
    BaseShowViewModel_MembersInjector.injectAccountDataSource(instance, Preconditions.c(appComponent.getAccountDataSource()));
    BaseShowViewModel_MembersInjector.injectAuthRepository(instance, Preconditions.c(appComponent.getAuthRepository()));
    BaseShowViewModel_MembersInjector.injectShowInteractor(instance, Preconditions.c(appComponent.getShowInteractor()));
    return instance;
  }

  /**
   * Resume play repository is set at both the base and the sections level, with a separate getter
   * call for each. The competitions repository reaches the sections level here as well as the
   * competitions view model.
   */
  private SectionsViewModel injectSectionsViewModel(SectionsViewModel instance) {
    BaseViewModel_MembersInjector.injectPurchaseRepository(instance, Preconditions.c(appComponent.getPurchaseRepository()));
    BaseViewModel_MembersInjector.injectEntitlementRepository(instance, Preconditions.c(appComponent.getEntitlementRepository()));
    BaseViewModel_MembersInjector.injectExternalProductRepository(instance, Preconditions.c(appComponent.getExternalProductRepository()));
    BaseViewModel_MembersInjector.injectAccountDataSource(instance, Preconditions.c(appComponent.getAccountDataSource()));
    BaseViewModel_MembersInjector.injectStartUpRepository(instance, Preconditions.c(appComponent.getStartUpRepository()));
    BaseViewModel_MembersInjector.injectResourceProvider(instance, Preconditions.c(appComponent.getResourceProvider()));
    BaseViewModel_MembersInjector.injectSharedPrefDataSource(instance, Preconditions.c(appComponent.getSharedPrefDataSource()));
    BaseViewModel_MembersInjector.injectLoginType(instance, Preconditions.c(appComponent.getLoginType()));
    BaseViewModel_MembersInjector.injectAuthRepository(instance, Preconditions.c(appComponent.getAuthRepository()));
    BaseViewModel_MembersInjector.injectFeatureFlagDataSource(instance, Preconditions.c(appComponent.getFeatureFlagDataSource()));
    BaseViewModel_MembersInjector.injectAnalyticsManager(instance, Preconditions.c(appComponent.getAnalyticsManager()));
    BaseViewModel_MembersInjector.injectWatchlistDataSource(instance, Preconditions.c(appComponent.getWatchlistDataSource()));
    BaseViewModel_MembersInjector.injectResumePlayRepository(instance, Preconditions.c(appComponent.getResumePlayRepository()));
    BaseViewModel_MembersInjector.injectSectionsRepository(instance, Preconditions.c(appComponent.getSectionsRepository()));
    BaseViewModel_MembersInjector.injectClientConfigDataSource(instance, Preconditions.c(appComponent.getClientConfigDataSource()));
    BaseViewModel_MembersInjector.injectSsDownloadsManager(instance, Preconditions.c(appComponent.getSsDownloadsManager()));
    BaseViewModel_MembersInjector.injectStreamRepository(instance, Preconditions.c(appComponent.getStreamRepository()));
    BaseViewModel_MembersInjector.injectShowRepository(instance, Preconditions.c(appComponent.getShowRepository()));
    BaseViewModel_MembersInjector.injectRentalsRepository(instance, Preconditions.c(appComponent.getRentalsRepository()));
    BaseSectionsViewModel_MembersInjector.injectSectionsInteractor(instance, Preconditions.c(appComponent.getSectionsInteractor()));
    BaseSectionsViewModel_MembersInjector.injectShowInteractor(instance, Preconditions.c(appComponent.getShowInteractor()));
    BaseSectionsViewModel_MembersInjector.injectIsUserAllowedToWatchInteractor(instance, Preconditions.c(appComponent.getIsUserAllowedToWatchInteractor()));
    BaseSectionsViewModel_MembersInjector.injectResumePlayRepository(instance, Preconditions.c(appComponent.getResumePlayRepository()));
    BaseSectionsViewModel_MembersInjector.injectCompetitionsRepository(instance, Preconditions.c(appComponent.getCompetitionsRepository()));
    BaseSectionsViewModel_MembersInjector.injectObserveUserIdInteractor(instance, Preconditions.c(appComponent.getObserveUserIdInteractor()));
    return instance;
  }

  @Override
  public void inject(CompetitionSubmissionActivity activity) {
  }

  /**
   * Each public inject method delegates to the matching private helper. The helper's return value
   * is dropped because the argument itself is filled in place.
   */
  @Override
  public void injectLiveEvents(LiveEventsViewModel viewModel) {
    injectLiveEventsViewModel(viewModel);
  }

  @Override
  public void injectNewShow(NewShowViewModel viewModel) {
    injectNewShowViewModel(viewModel);
  }

  @Override
  public void injectCompetitions(CompetitionsViewModel viewModel) {
    injectCompetitionsViewModel(viewModel);
  }

  @Override
  public void injectLiveProgramDetails(LiveProgramDetailsFragment fragment) {
    injectLiveProgramDetailsFragment(fragment);
  }

  @Override
  public void injectSections(SectionsViewModel viewModel) {
    injectSectionsViewModel(viewModel);
  }

  /**
   * Collects the one required input, the AppComponent, before a component can be created.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A second call replaces the AppComponent given earlier; the last call wins.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.b(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException when appComponent was never set. A
     * missing call therefore fails here, and not as a NullPointerException at the first getter
     * call during injection. Each build() returns a new component, but all of them read from the
     * same AppComponent.
     */
    public CompetitionSubmissionActivityComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCompetitionSubmissionActivityComponent(appComponent);
    }
  }
}
