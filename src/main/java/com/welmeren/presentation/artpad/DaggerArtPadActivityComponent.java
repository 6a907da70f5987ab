package com.welmeren.presentation.artpad;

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
 * Dagger component for the art pad screen. It holds only the AppComponent and reads every
 * dependency from it, one field at a time.
 */
@SuppressWarnings("unchecked")
public final class DaggerArtPadActivityComponent implements ArtPadActivityComponent {
  private final DaggerArtPadActivityComponent self = this;

  /**
   * This is the only source of dependencies. This class keeps no cache, so each injection asks
   * appComponent again for every value it sets.
   */
  private final AppComponent appComponent;

  /**
   * Private so that instances come only from Builder.build(), which checks first that an
   * AppComponent was supplied.
   */
  private DaggerArtPadActivityComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  /**
   * Entry point: call setAppComponent, then build(). Calling build() without setAppComponent fails
   * the builder requirement check.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Sets the BaseViewModel fields first and the CompetitionsViewModel field last. The base class
   * setters are the same across every view model here, so keep the order.
   */
  private CompetitionsViewModel injectCompetitionsViewModel(
      CompetitionsViewModel instance) {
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
    // This is the only field specific to CompetitionsViewModel. A competitions repository is also
    // injected into SectionsViewModel, through a different base class.
    CompetitionsViewModel_MembersInjector.injectCompetitionsRepository(instance, Preconditions.c(appComponent.getCompetitionsRepository()));
    return instance;
  }

  /**
   * The common BaseViewModel fields are set first, then the single field from
   * BaseLiveEventsViewModel.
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
    // This is the only subclass-level dependency, and it must be set after the base fields, like
    // the others.
    BaseLiveEventsViewModel_MembersInjector.injectLiveEventsRepository(instance, Preconditions.c(appComponent.getLiveEventsRepository()));
    return instance;
  }

  /**
   * This view model gets only the BaseViewModel fields. Its own class adds nothing to inject
   * through this component.
   */
  private ArtPadActivityViewModel injectArtPadActivityViewModel(
      ArtPadActivityViewModel instance) {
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
    return instance;
  }

  /**
   * Fields are set in two layers: BaseViewModel first, then BaseShowViewModel. Several
   * dependencies are fetched twice, once for each layer.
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
    // BaseShowViewModel has its own setters for SsDownloadsManager, ResourceProvider,
    // AccountDataSource and AuthRepository. Those are passed here again, even though the
    // BaseViewModel setters above already received them. If one of these getters returns a new
    // object on each call, the two layers can hold different instances. Reordering these blocks
    // changes which setter runs last.
    BaseShowViewModel_MembersInjector.injectDownloadsRepository(instance, Preconditions.c(appComponent.getDownloadsRepository()));
    BaseShowViewModel_MembersInjector.injectSsDownloadsManager(instance, Preconditions.c(appComponent.getSsDownloadsManager()));
    BaseShowViewModel_MembersInjector.injectResourceProvider(instance, Preconditions.c(appComponent.getResourceProvider()));
    BaseShowViewModel_MembersInjector.injectAccountDataSource(instance, Preconditions.c(appComponent.getAccountDataSource()));
    BaseShowViewModel_MembersInjector.injectAuthRepository(instance, Preconditions.c(appComponent.getAuthRepository()));
    BaseShowViewModel_MembersInjector.injectShowInteractor(instance, Preconditions.c(appComponent.getShowInteractor()));
    return instance;
  }

  /**
   * The fragment gets only four fields, all through its own injector and none through the view
   * model base classes. Adding a dependency to the fragment means adding a line here.
   */
  private LiveProgramDetailsFragment injectLiveProgramDetailsFragment(
      LiveProgramDetailsFragment instance) {
    LiveProgramDetailsFragment_MembersInjector.injectExternalPlayerManager(instance, Preconditions.c(appComponent.getExternalPlayerManager()));
    LiveProgramDetailsFragment_MembersInjector.injectFeatureFlagDataSource(instance, Preconditions.c(appComponent.getFeatureFlagDataSource()));
    LiveProgramDetailsFragment_MembersInjector.injectResourceProvider(instance, Preconditions.c(appComponent.getResourceProvider()));
    LiveProgramDetailsFragment_MembersInjector.injectAccountDataSource(instance, Preconditions.c(appComponent.getAccountDataSource()));
    return instance;
  }

  /**
   * The BaseViewModel fields are set first, then the six BaseSectionsViewModel fields.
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
    // The BaseSectionsViewModel layer injects ResumePlayRepository again below, after the
    // BaseViewModel setter has already received it. The layer also adds the sections and show
    // interactors, the watch-permission interactor, the competitions repository and the user-id
    // observer.
    BaseSectionsViewModel_MembersInjector.injectSectionsInteractor(instance, Preconditions.c(appComponent.getSectionsInteractor()));
    BaseSectionsViewModel_MembersInjector.injectShowInteractor(instance, Preconditions.c(appComponent.getShowInteractor()));
    BaseSectionsViewModel_MembersInjector.injectIsUserAllowedToWatchInteractor(instance, Preconditions.c(appComponent.getIsUserAllowedToWatchInteractor()));
    // This is the second fetch of ResumePlayRepository for this instance. The first went to the
    // BaseViewModel setter above.
    BaseSectionsViewModel_MembersInjector.injectResumePlayRepository(instance, Preconditions.c(appComponent.getResumePlayRepository()));
    BaseSectionsViewModel_MembersInjector.injectCompetitionsRepository(instance, Preconditions.c(appComponent.getCompetitionsRepository()));
    BaseSectionsViewModel_MembersInjector.injectObserveUserIdInteractor(instance, Preconditions.c(appComponent.getObserveUserIdInteractor()));
    return instance;
  }

  /**
   * ArtPadActivity receives no members from this component. Calling this leaves the activity
   * unchanged.
   */
  @Override
  public void injectActivity(ArtPadActivity arg0) {
  }

  /**
   * This delegates to the private injector. It is the only public route for
   * ArtPadActivityViewModel, and it is named differently from the overloaded inject methods below.
   */
  @Override
  public void injectViewModel(ArtPadActivityViewModel arg0) {
    injectArtPadActivityViewModel(arg0);
  }

  /**
   * The overloads below are chosen by the static argument type. Passing a subclass through a
   * variable of a different declared type picks a different injector, or none.
   */
  @Override
  public void inject(SectionsViewModel arg0) {
    injectSectionsViewModel(arg0);
  }

  @Override
  public void inject(NewShowViewModel arg0) {
    injectNewShowViewModel(arg0);
  }

  @Override
  public void inject(LiveEventsViewModel arg0) {
    injectLiveEventsViewModel(arg0);
  }

  @Override
  public void inject(LiveProgramDetailsFragment arg0) {
    injectLiveProgramDetailsFragment(arg0);
  }

  @Override
  public void inject(CompetitionsViewModel arg0) {
    injectCompetitionsViewModel(arg0);
  }

  /**
   * A single-use builder. It stores the AppComponent until build() and is not reset afterwards, so
   * calling build() twice gives two components sharing the same AppComponent.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The last value set wins. Calling this again replaces the earlier AppComponent.
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.b(appComponent);
      return this;
    }

    public ArtPadActivityComponent build() {
      // This rejects a build where setAppComponent was never called, so the constructor never
      // receives an unset field.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerArtPadActivityComponent(appComponent);
    }
  }
}
