/*
 * Fills the fields of one activity, one fragment and four view models with objects taken from a
 * single AppComponent, using the static setters of the matching *_MembersInjector classes. A
 * caller gets a Builder through builder(), supplies the AppComponent, builds, and then passes an
 * already constructed object to one of the inject overloads. Each overload forwards to a private
 * method that makes the field assignments in a fixed order and returns the same instance. The
 * AppComponent is the only state held, and no dependency is cached here: every getter is called
 * again on each injection. Whether two fields end up sharing one object therefore depends on what
 * AppComponent's getters return.
 */
package com.welmeren.presentation.showmore;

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
 * Implements ShowMoreActivityComponent, which declares inject(NewShowMoreActivity) itself; the
 * other five overridden overloads reach it through SSMobileActivityComponent. The private
 * constructor means instances can only come from Builder.build.
 */
public final class DaggerShowMoreActivityComponent implements ShowMoreActivityComponent {
  /**
   * Sole source of every dependency handed out here; it is set once in the constructor, never
   * reassigned, and queried afresh by each inject call.
   */
  private final AppComponent appComponent;

  private final DaggerShowMoreActivityComponent self;

  /**
   * No null check of its own is needed, because Builder.build refuses to call this while the
   * AppComponent is still null.
   */
  private DaggerShowMoreActivityComponent(AppComponent appComponent) {
    this.self = this;
    this.appComponent = appComponent;
  }

  /**
   * Returns a new, empty Builder on every call; setAppComponent must be called on it before build,
   * or build throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns only the analytics manager. Preconditions.checkNotNullFromComponent throws
   * NullPointerException when the AppComponent getter returns null, so a missing provider fails
   * the injection instead of leaving a null field behind.
   */
  private NewShowMoreActivity injectNewShowMoreActivity(NewShowMoreActivity instance) {
    NewShowMoreActivity_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getAnalyticsManager()));
    return instance;
  }

  /**
   * Runs the nineteen BaseViewModel_MembersInjector setters first and then six
   * BaseSectionsViewModel_MembersInjector setters, twenty-five assignments in all. Each value
   * comes from its own AppComponent call. If a getter throws or yields null partway through, the
   * fields assigned before that point keep their new values and the later ones are left untouched.
   * The same instance it was given is returned.
   */
  private SectionsViewModel injectSectionsViewModel(SectionsViewModel instance) {
    BaseViewModel_MembersInjector.injectPurchaseRepository(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getPurchaseRepository()));
    BaseViewModel_MembersInjector.injectEntitlementRepository(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getEntitlementRepository()));
    BaseViewModel_MembersInjector.injectExternalProductRepository(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getExternalProductRepository()));
    BaseViewModel_MembersInjector.injectAccountDataSource(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getAccountDataSource()));
    BaseViewModel_MembersInjector.injectStartUpRepository(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getStartUpRepository()));
    BaseViewModel_MembersInjector.injectResourceProvider(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getResourceProvider()));
    BaseViewModel_MembersInjector.injectSharedPrefDataSource(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getSharedPrefDataSource()));
    BaseViewModel_MembersInjector.injectLoginType(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getLoginType()));
    BaseViewModel_MembersInjector.injectAuthRepository(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getAuthRepository()));
    BaseViewModel_MembersInjector.injectFeatureFlagDataSource(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getFeatureFlagDataSource()));
    BaseViewModel_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getAnalyticsManager()));
    BaseViewModel_MembersInjector.injectWatchlistDataSource(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getWatchlistDataSource()));
    BaseViewModel_MembersInjector.injectResumePlayRepository(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getResumePlayRepository()));
    BaseViewModel_MembersInjector.injectSectionsRepository(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getSectionsRepository()));
    BaseViewModel_MembersInjector.injectClientConfigDataSource(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getClientConfigDataSource()));
    BaseViewModel_MembersInjector.injectSsDownloadsManager(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getSsDownloadsManager()));
    BaseViewModel_MembersInjector.injectStreamRepository(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getStreamRepository()));
    BaseViewModel_MembersInjector.injectShowRepository(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getShowRepository()));
    BaseViewModel_MembersInjector.injectRentalsRepository(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getRentalsRepository()));
    // The section-level setters follow the base group. getResumePlayRepository is called here a
    // second time, so each of the two fields holds whatever that getter returned on its own call.
    BaseSectionsViewModel_MembersInjector.injectGetSectionsInteractor(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getSectionsInteractor()));
    BaseSectionsViewModel_MembersInjector.injectGetShowInteractor(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getShowInteractor()));
    BaseSectionsViewModel_MembersInjector.injectIsUserAllowedToWatchInteractor(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getIsUserAllowedToWatchInteractor()));
    BaseSectionsViewModel_MembersInjector.injectResumePlayRepository(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getResumePlayRepository()));
    BaseSectionsViewModel_MembersInjector.injectCompetitionsRepository(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getCompetitionsRepository()));
    BaseSectionsViewModel_MembersInjector.injectObserveUserIdInteractor(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getObserveUserIdInteractor()));
    return instance;
  }

  /**
   * Four fields only, and none of them go through BaseViewModel_MembersInjector, so this fragment
   * gets a much smaller set of dependencies than the view models.
   */
  private LiveProgramDetailsFragment injectLiveProgramDetailsFragment(
      LiveProgramDetailsFragment instance) {
    // The player manager setter is fed from getExternalPlayerManager; the two names differ, but
    // the value is passed through as is after the null check.
    LiveProgramDetailsFragment_MembersInjector.injectPlayerManager(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getExternalPlayerManager()));
    LiveProgramDetailsFragment_MembersInjector.injectFeatureFlagDataSource(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getFeatureFlagDataSource()));
    LiveProgramDetailsFragment_MembersInjector.injectResourceProvider(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getResourceProvider()));
    LiveProgramDetailsFragment_MembersInjector.injectAccountDataSource(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getAccountDataSource()));
    return instance;
  }

  /**
   * Makes the same nineteen base assignments as the sections case and then six
   * BaseShowViewModel_MembersInjector setters, twenty-five in all, in that order.
   */
  private NewShowViewModel injectNewShowViewModel(NewShowViewModel instance) {
    BaseViewModel_MembersInjector.injectPurchaseRepository(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getPurchaseRepository()));
    BaseViewModel_MembersInjector.injectEntitlementRepository(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getEntitlementRepository()));
    BaseViewModel_MembersInjector.injectExternalProductRepository(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getExternalProductRepository()));
    BaseViewModel_MembersInjector.injectAccountDataSource(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getAccountDataSource()));
    BaseViewModel_MembersInjector.injectStartUpRepository(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getStartUpRepository()));
    BaseViewModel_MembersInjector.injectResourceProvider(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getResourceProvider()));
    BaseViewModel_MembersInjector.injectSharedPrefDataSource(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getSharedPrefDataSource()));
    BaseViewModel_MembersInjector.injectLoginType(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getLoginType()));
    BaseViewModel_MembersInjector.injectAuthRepository(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getAuthRepository()));
    BaseViewModel_MembersInjector.injectFeatureFlagDataSource(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getFeatureFlagDataSource()));
    BaseViewModel_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getAnalyticsManager()));
    BaseViewModel_MembersInjector.injectWatchlistDataSource(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getWatchlistDataSource()));
    BaseViewModel_MembersInjector.injectResumePlayRepository(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getResumePlayRepository()));
    BaseViewModel_MembersInjector.injectSectionsRepository(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getSectionsRepository()));
    BaseViewModel_MembersInjector.injectClientConfigDataSource(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getClientConfigDataSource()));
    BaseViewModel_MembersInjector.injectSsDownloadsManager(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getSsDownloadsManager()));
    BaseViewModel_MembersInjector.injectStreamRepository(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getStreamRepository()));
    BaseViewModel_MembersInjector.injectShowRepository(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getShowRepository()));
    BaseViewModel_MembersInjector.injectRentalsRepository(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getRentalsRepository()));
    // getSsDownloadsManager feeds both the base SsDownloadsManager setter above and the
    // DownloadsManager setter below. The resource provider, account data source and auth
    // repository are likewise requested a second time for the show-level setters.
    BaseShowViewModel_MembersInjector.injectDownloadsRepository(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getDownloadsRepository()));
    BaseShowViewModel_MembersInjector.injectDownloadsManager(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getSsDownloadsManager()));
    BaseShowViewModel_MembersInjector.injectResourceProvider(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getResourceProvider()));
    BaseShowViewModel_MembersInjector.injectAccountDataSource(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getAccountDataSource()));
    BaseShowViewModel_MembersInjector.injectAuthRepository(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getAuthRepository()));
    BaseShowViewModel_MembersInjector.injectShowInteractor(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getShowInteractor()));
    return instance;
  }

  /**
   * Makes the base group of nineteen setters plus a single CompetitionsViewModel_MembersInjector
   * call, twenty assignments in all.
   */
  private CompetitionsViewModel injectCompetitionsViewModel(CompetitionsViewModel instance) {
    BaseViewModel_MembersInjector.injectPurchaseRepository(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getPurchaseRepository()));
    BaseViewModel_MembersInjector.injectEntitlementRepository(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getEntitlementRepository()));
    BaseViewModel_MembersInjector.injectExternalProductRepository(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getExternalProductRepository()));
    BaseViewModel_MembersInjector.injectAccountDataSource(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getAccountDataSource()));
    BaseViewModel_MembersInjector.injectStartUpRepository(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getStartUpRepository()));
    BaseViewModel_MembersInjector.injectResourceProvider(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getResourceProvider()));
    BaseViewModel_MembersInjector.injectSharedPrefDataSource(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getSharedPrefDataSource()));
    BaseViewModel_MembersInjector.injectLoginType(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getLoginType()));
    BaseViewModel_MembersInjector.injectAuthRepository(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getAuthRepository()));
    BaseViewModel_MembersInjector.injectFeatureFlagDataSource(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getFeatureFlagDataSource()));
    BaseViewModel_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getAnalyticsManager()));
    BaseViewModel_MembersInjector.injectWatchlistDataSource(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getWatchlistDataSource()));
    BaseViewModel_MembersInjector.injectResumePlayRepository(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getResumePlayRepository()));
    BaseViewModel_MembersInjector.injectSectionsRepository(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getSectionsRepository()));
    BaseViewModel_MembersInjector.injectClientConfigDataSource(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getClientConfigDataSource()));
    BaseViewModel_MembersInjector.injectSsDownloadsManager(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getSsDownloadsManager()));
    BaseViewModel_MembersInjector.injectStreamRepository(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getStreamRepository()));
    BaseViewModel_MembersInjector.injectShowRepository(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getShowRepository()));
    BaseViewModel_MembersInjector.injectRentalsRepository(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getRentalsRepository()));
    // The competitions repository is requested only once here. In the sections case,
    // getCompetitionsRepository feeds a BaseSectionsViewModel setter instead.
    CompetitionsViewModel_MembersInjector.injectRepository(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getCompetitionsRepository()));
    return instance;
  }

  /**
   * Makes the base group of nineteen setters plus one BaseLiveEventsViewModel_MembersInjector
   * call. The order matters only in that a failing getter earlier in the list stops every
   * assignment after it.
   */
  private LiveEventsViewModel injectLiveEventsViewModel(LiveEventsViewModel instance) {
    BaseViewModel_MembersInjector.injectPurchaseRepository(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getPurchaseRepository()));
    BaseViewModel_MembersInjector.injectEntitlementRepository(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getEntitlementRepository()));
    BaseViewModel_MembersInjector.injectExternalProductRepository(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getExternalProductRepository()));
    BaseViewModel_MembersInjector.injectAccountDataSource(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getAccountDataSource()));
    BaseViewModel_MembersInjector.injectStartUpRepository(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getStartUpRepository()));
    BaseViewModel_MembersInjector.injectResourceProvider(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getResourceProvider()));
    BaseViewModel_MembersInjector.injectSharedPrefDataSource(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getSharedPrefDataSource()));
    BaseViewModel_MembersInjector.injectLoginType(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getLoginType()));
    BaseViewModel_MembersInjector.injectAuthRepository(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getAuthRepository()));
    BaseViewModel_MembersInjector.injectFeatureFlagDataSource(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getFeatureFlagDataSource()));
    BaseViewModel_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getAnalyticsManager()));
    BaseViewModel_MembersInjector.injectWatchlistDataSource(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getWatchlistDataSource()));
    BaseViewModel_MembersInjector.injectResumePlayRepository(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getResumePlayRepository()));
    BaseViewModel_MembersInjector.injectSectionsRepository(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getSectionsRepository()));
    BaseViewModel_MembersInjector.injectClientConfigDataSource(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getClientConfigDataSource()));
    BaseViewModel_MembersInjector.injectSsDownloadsManager(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getSsDownloadsManager()));
    BaseViewModel_MembersInjector.injectStreamRepository(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getStreamRepository()));
    BaseViewModel_MembersInjector.injectShowRepository(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getShowRepository()));
    BaseViewModel_MembersInjector.injectRentalsRepository(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getRentalsRepository()));
    BaseLiveEventsViewModel_MembersInjector.injectLiveEventsRepository(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getLiveEventsRepository()));
    return instance;
  }

  /**
   * Java picks among the inject overloads by the argument's static type at compile time, so a
   * NewShowMoreActivity reference lands here. The call mutates the target in place and returns
   * nothing.
   */
  @Override
  public void inject(NewShowMoreActivity target) {
    injectNewShowMoreActivity(target);
  }

  /**
   * Injecting the same view model twice reassigns all twenty-five fields with fresh getter
   * results.
   */
  @Override
  public void inject(SectionsViewModel viewModel) {
    injectSectionsViewModel(viewModel);
  }

  /**
   * Calling this again on the same fragment overwrites its four fields.
   */
  @Override
  public void inject(LiveProgramDetailsFragment fragment) {
    injectLiveProgramDetailsFragment(fragment);
  }

  /**
   * Delegates to injectNewShowViewModel and discards the returned instance, which is the argument
   * itself.
   */
  @Override
  public void inject(NewShowViewModel viewModel) {
    injectNewShowViewModel(viewModel);
  }

  /**
   * Delegates to injectCompetitionsViewModel; the target is changed in place.
   */
  @Override
  public void inject(CompetitionsViewModel viewModel) {
    injectCompetitionsViewModel(viewModel);
  }

  /**
   * Delegates to injectLiveEventsViewModel; the target is changed in place.
   */
  @Override
  public void inject(LiveEventsViewModel viewModel) {
    injectLiveEventsViewModel(viewModel);
  }

  /**
   * Collects the one required dependency before a component can exist. A Builder can be built more
   * than once, and each build yields a separate component holding the same AppComponent reference.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setAppComponent(AppComponent appComponent) {
      // Rejects null at once with NullPointerException, so a bad value is reported at the setter
      // rather than later at build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ShowMoreActivityComponent build() {
      // Throws IllegalStateException naming AppComponent when setAppComponent was never called,
      // because the field then still holds its default null.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerShowMoreActivityComponent(appComponent);
    }
  }
}
