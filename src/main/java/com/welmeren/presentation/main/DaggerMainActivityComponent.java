/*
 * Builds a component around a single AppComponent and uses it to fill the dependencies of eleven
 * view models, MainActivity and LiveProgramDetailsFragment. A caller gets a Builder from
 * newBuilder, must give it a non-null AppComponent, then calls build. Each public inject method
 * forwards to a private helper. The helper reads each dependency from the stored AppComponent
 * through its getter, checks it is not null, and passes it with the target to a static method of a
 * members injector class. Every view-model helper first runs the same nineteen
 * BaseViewModel_MembersInjector calls, then any calls for the target's own injector group. The
 * only state is the AppComponent reference, fixed at construction, so one component can inject any
 * number of targets in any order.
 */
package com.welmeren.presentation.main;

import com.welmeren.common.di.component.AppComponent;
import com.welmeren.common.presentation.base.BaseViewModel_MembersInjector;
import com.welmeren.common.presentation.live_events.BaseLiveEventsViewModel_MembersInjector;
import com.welmeren.common.presentation.rentals.BaseRentalsViewModel_MembersInjector;
import com.welmeren.common.presentation.sections.BaseSectionsViewModel_MembersInjector;
import com.welmeren.common.presentation.show.BaseShowViewModel_MembersInjector;
import com.welmeren.presentation.details.competition.CompetitionsViewModel;
import com.welmeren.presentation.details.competition.CompetitionsViewModel_MembersInjector;
import com.welmeren.presentation.details.series.NewShowViewModel;
import com.welmeren.presentation.downloads.DownloadsViewModel;
import com.welmeren.presentation.downloads.DownloadsViewModel_MembersInjector;
import com.welmeren.presentation.live.LiveEventsViewModel;
import com.welmeren.presentation.live.LiveProgramDetailsFragment;
import com.welmeren.presentation.live.LiveProgramDetailsFragment_MembersInjector;
import com.welmeren.presentation.live.LiveViewModel;
import com.welmeren.presentation.main.tvguide.TVGuideViewModel;
import com.welmeren.presentation.main.tvguide.TVGuideViewModel_MembersInjector;
import com.welmeren.presentation.myvideos.MyVideosViewModel;
import com.welmeren.presentation.rentals.RentalsViewModel;
import com.welmeren.presentation.sections.SectionsViewModel;
import com.welmeren.presentation.watchlist.WatchlistViewModel;

import dagger.internal.Preconditions;

/**
 * Implements MainActivityComponent purely by reading AppComponent getters. Nothing is cached here,
 * so each injection calls the getters again, and AppComponent alone decides whether two targets
 * receive the same object.
 */
public final class DaggerMainActivityComponent implements MainActivityComponent {
  private final DaggerMainActivityComponent self = this;

  /**
   * Sole source of dependencies, set once in the constructor and never reassigned. Builder.build
   * ensures it is non-null before construction, so the getter calls in the helpers never run on a
   * null receiver.
   */
  private final AppComponent appComponent;

  /**
   * Private, so instances come only from Builder.build, which has already rejected a missing
   * AppComponent. The constructor itself does no check and only stores the reference it is given.
   */
  private DaggerMainActivityComponent(
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;

  }

  /**
   * Returns a fresh Builder with no AppComponent set. setAppComponent must be called before build,
   * or build throws instead of returning a component.
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Collects the one required input. A Builder may be reused: each build call returns a new
   * component holding whatever AppComponent was last set, and those components then share that
   * AppComponent.
   */
  public static final class Builder {
    /**
     * Stays null until setAppComponent succeeds. build checks it to detect a skipped setter.
     */
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException from Preconditions.checkNotNull, so the
     * failure points at the setter rather than surfacing later in build. A second call replaces
     * the earlier value. Returns this so calls chain, as in
     * newBuilder().setAppComponent(app).build().
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MainActivityComponent build() {
      // Throws IllegalStateException when appComponent is still null, that is when setAppComponent
      // was never called. This is the only guard for that case, because the constructor below
      // accepts a null without complaint.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The declared return type is the interface, so callers see only the inject methods and
      // never the private helpers.
      return new DaggerMainActivityComponent(appComponent);
    }
  }


  /**
   * Forwards to the helper and drops its return value. The argument is changed in place, so the
   * caller keeps using its own reference. Only the nineteen base calls run for this target,
   * whatever its runtime class.
   */
  @Override
  public void injectMainViewModel(MainViewModel mainViewModel) {
    injectMainMembers(mainViewModel);
  }

  /**
   * LiveViewModel gets the base group plus the six BaseShowViewModel_MembersInjector calls, the
   * same set NewShowViewModel gets through its inject overload.
   */
  @Override
  public void injectLive(LiveViewModel liveViewModel) {
    injectLiveMembers(liveViewModel);
  }

  /**
   * Routes to the helper that adds two TVGuideViewModel_MembersInjector calls after the base
   * group.
   */
  @Override
  public void injectTvGuide(TVGuideViewModel tvGuideViewModel) {
    injectTVGuideMembers(tvGuideViewModel);
  }

  /**
   * MyVideosViewModel receives only the shared base group; no type-specific injector runs for it.
   */
  @Override
  public void injectMyVideos(
      MyVideosViewModel myVideosViewModel) {
    injectMyVideosMembers(myVideosViewModel);
  }

  /**
   * Adds a single BaseRentalsViewModel_MembersInjector call, fed by getSeriesRepository, after the
   * base group.
   */
  @Override
  public void injectRentals(
      RentalsViewModel rentalsViewModel) {
    injectRentalsMembers(rentalsViewModel);
  }

  /**
   * Adds three DownloadsViewModel_MembersInjector calls after the base group, including one from
   * getSystemServiceProvider, a getter no other helper reads.
   */
  @Override
  public void injectDownloads(
      DownloadsViewModel downloadsViewModel) {
    injectDownloadsMembers(downloadsViewModel);
  }

  /**
   * As with injectMyVideos, only the base group is applied.
   */
  @Override
  public void injectWatchlist(
      WatchlistViewModel watchlistViewModel) {
    injectWatchlistMembers(watchlistViewModel);
  }

  /**
   * The activity gets no base group. It receives five MainActivity_MembersInjector calls instead,
   * one of them fed by getCmpLib.
   */
  @Override
  public void injectMainActivity(MainActivity mainActivity) {
    injectMainActivityMembers(mainActivity);
  }

  /**
   * First of five overloads named inject. Java picks among them by the argument's compile-time
   * type, so the declared type at the call site decides which helper runs and which injector
   * groups are applied.
   */
  @Override
  public void inject(SectionsViewModel sectionsViewModel) {
    injectSectionsMembers(sectionsViewModel);
  }

  /**
   * Adds one CompetitionsViewModel_MembersInjector call, fed by getCompetitionsRepository, after
   * the base group. SectionsViewModel also receives that repository through its own group.
   */
  @Override
  public void inject(CompetitionsViewModel competitionsViewModel) {
    injectCompetitionsMembers(competitionsViewModel);
  }

  /**
   * Applies exactly the same calls as injectLive, in the same order, to a NewShowViewModel.
   */
  @Override
  public void inject(NewShowViewModel newShowViewModel) {
    injectNewShowMembers(newShowViewModel);
  }

  /**
   * Adds one BaseLiveEventsViewModel_MembersInjector call, fed by getLiveEventsRepository, after
   * the base group.
   */
  @Override
  public void inject(LiveEventsViewModel liveEventsViewModel) {
    injectLiveEventsMembers(liveEventsViewModel);
  }

  /**
   * A fragment target: it skips the base group and receives four
   * LiveProgramDetailsFragment_MembersInjector calls.
   */
  @Override
  public void inject(LiveProgramDetailsFragment liveProgramDetailsFragment) {
    injectLiveProgramDetailsMembers(liveProgramDetailsFragment);
  }

  /**
   * Each line reads one dependency from appComponent and wraps it in
   * Preconditions.checkNotNullFromComponent, which throws NullPointerException if the getter
   * returned null. The instance and the value then go to one static method of
   * BaseViewModel_MembersInjector. Calls run top to bottom. For example, a null from getLoginType,
   * the eighth call, leaves the first seven applied and the rest not, and the exception reaches
   * the caller of injectMainViewModel with the instance partly injected.
   */
  private MainViewModel injectMainMembers(MainViewModel instance) {
    // The nineteen-call base group starts here. It is repeated verbatim, in this order, in all
    // eleven view-model helpers, so any change to it must be made in each of them to keep the
    // targets alike.
    BaseViewModel_MembersInjector.i(instance, Preconditions.checkNotNullFromComponent(appComponent.getPurchaseRepository()));
    BaseViewModel_MembersInjector.e(instance, Preconditions.checkNotNullFromComponent(appComponent.getEntitlementRepository()));
    BaseViewModel_MembersInjector.f(instance, Preconditions.checkNotNullFromComponent(appComponent.getExternalProductRepository()));
    BaseViewModel_MembersInjector.a(instance, Preconditions.checkNotNullFromComponent(appComponent.getAccountDataSource()));
    BaseViewModel_MembersInjector.q(instance, Preconditions.checkNotNullFromComponent(appComponent.getStartUpRepository()));
    BaseViewModel_MembersInjector.k(instance, Preconditions.checkNotNullFromComponent(appComponent.getResourceProvider()));
    BaseViewModel_MembersInjector.n(instance, Preconditions.checkNotNullFromComponent(appComponent.getSharedPrefDataSource()));
    // getLoginType goes through the same null check as the repositories, so a null login type
    // stops injection exactly as a null repository would.
    BaseViewModel_MembersInjector.h(instance, Preconditions.checkNotNullFromComponent(appComponent.getLoginType()));
    BaseViewModel_MembersInjector.c(instance, Preconditions.checkNotNullFromComponent(appComponent.getAuthRepository()));
    // getFeatureFlagDataSource and getAccountDataSource are the only getters read by all thirteen
    // helpers, including the activity and fragment ones that skip this group.
    BaseViewModel_MembersInjector.g(instance, Preconditions.checkNotNullFromComponent(appComponent.getFeatureFlagDataSource()));
    BaseViewModel_MembersInjector.b(instance, Preconditions.checkNotNullFromComponent(appComponent.getAnalyticsManager()));
    BaseViewModel_MembersInjector.s(instance, Preconditions.checkNotNullFromComponent(appComponent.getWatchlistDataSource()));
    BaseViewModel_MembersInjector.l(instance, Preconditions.checkNotNullFromComponent(appComponent.getResumePlayRepository()));
    BaseViewModel_MembersInjector.m(instance, Preconditions.checkNotNullFromComponent(appComponent.getSectionsRepository()));
    BaseViewModel_MembersInjector.d(instance, Preconditions.checkNotNullFromComponent(appComponent.getClientConfigDataSource()));
    // The Live, NewShow and Downloads helpers read getSsDownloadsManager again in their own
    // groups, so those targets call this getter twice per injection.
    BaseViewModel_MembersInjector.p(instance, Preconditions.checkNotNullFromComponent(appComponent.getSsDownloadsManager()));
    BaseViewModel_MembersInjector.r(instance, Preconditions.checkNotNullFromComponent(appComponent.getStreamRepository()));
    BaseViewModel_MembersInjector.o(instance, Preconditions.checkNotNullFromComponent(appComponent.getShowRepository()));
    BaseViewModel_MembersInjector.j(instance, Preconditions.checkNotNullFromComponent(appComponent.getRentalsRepository()));
    // Returning the instance would let the helper be used in an expression; every public inject
    // method ignores it.
    return instance;
  }

  /**
   * Base group first, then six BaseShowViewModel_MembersInjector calls. This method and
   * injectNewShowMembers are identical line for line apart from the parameter type.
   */
  private LiveViewModel injectLiveMembers(LiveViewModel instance) {
    BaseViewModel_MembersInjector.i(instance, Preconditions.checkNotNullFromComponent(appComponent.getPurchaseRepository()));
    BaseViewModel_MembersInjector.e(instance, Preconditions.checkNotNullFromComponent(appComponent.getEntitlementRepository()));
    BaseViewModel_MembersInjector.f(instance, Preconditions.checkNotNullFromComponent(appComponent.getExternalProductRepository()));
    BaseViewModel_MembersInjector.a(instance, Preconditions.checkNotNullFromComponent(appComponent.getAccountDataSource()));
    BaseViewModel_MembersInjector.q(instance, Preconditions.checkNotNullFromComponent(appComponent.getStartUpRepository()));
    BaseViewModel_MembersInjector.k(instance, Preconditions.checkNotNullFromComponent(appComponent.getResourceProvider()));
    BaseViewModel_MembersInjector.n(instance, Preconditions.checkNotNullFromComponent(appComponent.getSharedPrefDataSource()));
    BaseViewModel_MembersInjector.h(instance, Preconditions.checkNotNullFromComponent(appComponent.getLoginType()));
    BaseViewModel_MembersInjector.c(instance, Preconditions.checkNotNullFromComponent(appComponent.getAuthRepository()));
    BaseViewModel_MembersInjector.g(instance, Preconditions.checkNotNullFromComponent(appComponent.getFeatureFlagDataSource()));
    BaseViewModel_MembersInjector.b(instance, Preconditions.checkNotNullFromComponent(appComponent.getAnalyticsManager()));
    BaseViewModel_MembersInjector.s(instance, Preconditions.checkNotNullFromComponent(appComponent.getWatchlistDataSource()));
    BaseViewModel_MembersInjector.l(instance, Preconditions.checkNotNullFromComponent(appComponent.getResumePlayRepository()));
    BaseViewModel_MembersInjector.m(instance, Preconditions.checkNotNullFromComponent(appComponent.getSectionsRepository()));
    BaseViewModel_MembersInjector.d(instance, Preconditions.checkNotNullFromComponent(appComponent.getClientConfigDataSource()));
    BaseViewModel_MembersInjector.p(instance, Preconditions.checkNotNullFromComponent(appComponent.getSsDownloadsManager()));
    BaseViewModel_MembersInjector.r(instance, Preconditions.checkNotNullFromComponent(appComponent.getStreamRepository()));
    BaseViewModel_MembersInjector.o(instance, Preconditions.checkNotNullFromComponent(appComponent.getShowRepository()));
    BaseViewModel_MembersInjector.j(instance, Preconditions.checkNotNullFromComponent(appComponent.getRentalsRepository()));
    // The show group re-reads getSsDownloadsManager, getResourceProvider, getAccountDataSource and
    // getAuthRepository, which the base group above already read. Each read is a separate getter
    // call with a separate null check.
    BaseShowViewModel_MembersInjector.d(instance, Preconditions.checkNotNullFromComponent(appComponent.getDownloadsRepository()));
    BaseShowViewModel_MembersInjector.c(instance, Preconditions.checkNotNullFromComponent(appComponent.getSsDownloadsManager()));
    BaseShowViewModel_MembersInjector.f(instance, Preconditions.checkNotNullFromComponent(appComponent.getResourceProvider()));
    BaseShowViewModel_MembersInjector.a(instance, Preconditions.checkNotNullFromComponent(appComponent.getAccountDataSource()));
    BaseShowViewModel_MembersInjector.b(instance, Preconditions.checkNotNullFromComponent(appComponent.getAuthRepository()));
    // getShowInteractor is read here, in injectNewShowMembers and in the sections group, and
    // nowhere else.
    BaseShowViewModel_MembersInjector.e(instance, Preconditions.checkNotNullFromComponent(appComponent.getShowInteractor()));
    return instance;
  }

  /**
   * Base group, then two TVGuideViewModel_MembersInjector calls.
   */
  private TVGuideViewModel injectTVGuideMembers(TVGuideViewModel instance) {
    BaseViewModel_MembersInjector.i(instance, Preconditions.checkNotNullFromComponent(appComponent.getPurchaseRepository()));
    BaseViewModel_MembersInjector.e(instance, Preconditions.checkNotNullFromComponent(appComponent.getEntitlementRepository()));
    BaseViewModel_MembersInjector.f(instance, Preconditions.checkNotNullFromComponent(appComponent.getExternalProductRepository()));
    BaseViewModel_MembersInjector.a(instance, Preconditions.checkNotNullFromComponent(appComponent.getAccountDataSource()));
    BaseViewModel_MembersInjector.q(instance, Preconditions.checkNotNullFromComponent(appComponent.getStartUpRepository()));
    BaseViewModel_MembersInjector.k(instance, Preconditions.checkNotNullFromComponent(appComponent.getResourceProvider()));
    BaseViewModel_MembersInjector.n(instance, Preconditions.checkNotNullFromComponent(appComponent.getSharedPrefDataSource()));
    BaseViewModel_MembersInjector.h(instance, Preconditions.checkNotNullFromComponent(appComponent.getLoginType()));
    BaseViewModel_MembersInjector.c(instance, Preconditions.checkNotNullFromComponent(appComponent.getAuthRepository()));
    BaseViewModel_MembersInjector.g(instance, Preconditions.checkNotNullFromComponent(appComponent.getFeatureFlagDataSource()));
    BaseViewModel_MembersInjector.b(instance, Preconditions.checkNotNullFromComponent(appComponent.getAnalyticsManager()));
    BaseViewModel_MembersInjector.s(instance, Preconditions.checkNotNullFromComponent(appComponent.getWatchlistDataSource()));
    BaseViewModel_MembersInjector.l(instance, Preconditions.checkNotNullFromComponent(appComponent.getResumePlayRepository()));
    BaseViewModel_MembersInjector.m(instance, Preconditions.checkNotNullFromComponent(appComponent.getSectionsRepository()));
    BaseViewModel_MembersInjector.d(instance, Preconditions.checkNotNullFromComponent(appComponent.getClientConfigDataSource()));
    BaseViewModel_MembersInjector.p(instance, Preconditions.checkNotNullFromComponent(appComponent.getSsDownloadsManager()));
    BaseViewModel_MembersInjector.r(instance, Preconditions.checkNotNullFromComponent(appComponent.getStreamRepository()));
    BaseViewModel_MembersInjector.o(instance, Preconditions.checkNotNullFromComponent(appComponent.getShowRepository()));
    BaseViewModel_MembersInjector.j(instance, Preconditions.checkNotNullFromComponent(appComponent.getRentalsRepository()));
    // getSectionsRepository here and getStartUpRepository on the next line were both already
    // passed to the base group earlier in this method, so each getter runs twice for a
    // TVGuideViewModel.
    TVGuideViewModel_MembersInjector.a(instance, Preconditions.checkNotNullFromComponent(appComponent.getSectionsRepository()));
    TVGuideViewModel_MembersInjector.b(instance, Preconditions.checkNotNullFromComponent(appComponent.getStartUpRepository()));
    return instance;
  }

  /**
   * Only the base group. The body matches injectWatchlistMembers and injectMainMembers except for
   * the parameter type.
   */
  private MyVideosViewModel injectMyVideosMembers(MyVideosViewModel instance) {
    BaseViewModel_MembersInjector.i(instance, Preconditions.checkNotNullFromComponent(appComponent.getPurchaseRepository()));
    BaseViewModel_MembersInjector.e(instance, Preconditions.checkNotNullFromComponent(appComponent.getEntitlementRepository()));
    BaseViewModel_MembersInjector.f(instance, Preconditions.checkNotNullFromComponent(appComponent.getExternalProductRepository()));
    BaseViewModel_MembersInjector.a(instance, Preconditions.checkNotNullFromComponent(appComponent.getAccountDataSource()));
    BaseViewModel_MembersInjector.q(instance, Preconditions.checkNotNullFromComponent(appComponent.getStartUpRepository()));
    BaseViewModel_MembersInjector.k(instance, Preconditions.checkNotNullFromComponent(appComponent.getResourceProvider()));
    BaseViewModel_MembersInjector.n(instance, Preconditions.checkNotNullFromComponent(appComponent.getSharedPrefDataSource()));
    BaseViewModel_MembersInjector.h(instance, Preconditions.checkNotNullFromComponent(appComponent.getLoginType()));
    BaseViewModel_MembersInjector.c(instance, Preconditions.checkNotNullFromComponent(appComponent.getAuthRepository()));
    BaseViewModel_MembersInjector.g(instance, Preconditions.checkNotNullFromComponent(appComponent.getFeatureFlagDataSource()));
    BaseViewModel_MembersInjector.b(instance, Preconditions.checkNotNullFromComponent(appComponent.getAnalyticsManager()));
    BaseViewModel_MembersInjector.s(instance, Preconditions.checkNotNullFromComponent(appComponent.getWatchlistDataSource()));
    BaseViewModel_MembersInjector.l(instance, Preconditions.checkNotNullFromComponent(appComponent.getResumePlayRepository()));
    BaseViewModel_MembersInjector.m(instance, Preconditions.checkNotNullFromComponent(appComponent.getSectionsRepository()));
    BaseViewModel_MembersInjector.d(instance, Preconditions.checkNotNullFromComponent(appComponent.getClientConfigDataSource()));
    BaseViewModel_MembersInjector.p(instance, Preconditions.checkNotNullFromComponent(appComponent.getSsDownloadsManager()));
    BaseViewModel_MembersInjector.r(instance, Preconditions.checkNotNullFromComponent(appComponent.getStreamRepository()));
    BaseViewModel_MembersInjector.o(instance, Preconditions.checkNotNullFromComponent(appComponent.getShowRepository()));
    BaseViewModel_MembersInjector.j(instance, Preconditions.checkNotNullFromComponent(appComponent.getRentalsRepository()));
    return instance;
  }

  /**
   * Base group followed by one BaseRentalsViewModel_MembersInjector call.
   */
  private RentalsViewModel injectRentalsMembers(RentalsViewModel instance) {
    BaseViewModel_MembersInjector.i(instance, Preconditions.checkNotNullFromComponent(appComponent.getPurchaseRepository()));
    BaseViewModel_MembersInjector.e(instance, Preconditions.checkNotNullFromComponent(appComponent.getEntitlementRepository()));
    BaseViewModel_MembersInjector.f(instance, Preconditions.checkNotNullFromComponent(appComponent.getExternalProductRepository()));
    BaseViewModel_MembersInjector.a(instance, Preconditions.checkNotNullFromComponent(appComponent.getAccountDataSource()));
    BaseViewModel_MembersInjector.q(instance, Preconditions.checkNotNullFromComponent(appComponent.getStartUpRepository()));
    BaseViewModel_MembersInjector.k(instance, Preconditions.checkNotNullFromComponent(appComponent.getResourceProvider()));
    BaseViewModel_MembersInjector.n(instance, Preconditions.checkNotNullFromComponent(appComponent.getSharedPrefDataSource()));
    BaseViewModel_MembersInjector.h(instance, Preconditions.checkNotNullFromComponent(appComponent.getLoginType()));
    BaseViewModel_MembersInjector.c(instance, Preconditions.checkNotNullFromComponent(appComponent.getAuthRepository()));
    BaseViewModel_MembersInjector.g(instance, Preconditions.checkNotNullFromComponent(appComponent.getFeatureFlagDataSource()));
    BaseViewModel_MembersInjector.b(instance, Preconditions.checkNotNullFromComponent(appComponent.getAnalyticsManager()));
    BaseViewModel_MembersInjector.s(instance, Preconditions.checkNotNullFromComponent(appComponent.getWatchlistDataSource()));
    BaseViewModel_MembersInjector.l(instance, Preconditions.checkNotNullFromComponent(appComponent.getResumePlayRepository()));
    BaseViewModel_MembersInjector.m(instance, Preconditions.checkNotNullFromComponent(appComponent.getSectionsRepository()));
    BaseViewModel_MembersInjector.d(instance, Preconditions.checkNotNullFromComponent(appComponent.getClientConfigDataSource()));
    BaseViewModel_MembersInjector.p(instance, Preconditions.checkNotNullFromComponent(appComponent.getSsDownloadsManager()));
    BaseViewModel_MembersInjector.r(instance, Preconditions.checkNotNullFromComponent(appComponent.getStreamRepository()));
    BaseViewModel_MembersInjector.o(instance, Preconditions.checkNotNullFromComponent(appComponent.getShowRepository()));
    BaseViewModel_MembersInjector.j(instance, Preconditions.checkNotNullFromComponent(appComponent.getRentalsRepository()));
    // getSeriesRepository is read only in this helper.
    BaseRentalsViewModel_MembersInjector.a(instance, Preconditions.checkNotNullFromComponent(appComponent.getSeriesRepository()));
    return instance;
  }

  /**
   * Base group, then three DownloadsViewModel_MembersInjector calls.
   */
  private DownloadsViewModel injectDownloadsMembers(DownloadsViewModel instance) {
    BaseViewModel_MembersInjector.i(instance, Preconditions.checkNotNullFromComponent(appComponent.getPurchaseRepository()));
    BaseViewModel_MembersInjector.e(instance, Preconditions.checkNotNullFromComponent(appComponent.getEntitlementRepository()));
    BaseViewModel_MembersInjector.f(instance, Preconditions.checkNotNullFromComponent(appComponent.getExternalProductRepository()));
    BaseViewModel_MembersInjector.a(instance, Preconditions.checkNotNullFromComponent(appComponent.getAccountDataSource()));
    BaseViewModel_MembersInjector.q(instance, Preconditions.checkNotNullFromComponent(appComponent.getStartUpRepository()));
    BaseViewModel_MembersInjector.k(instance, Preconditions.checkNotNullFromComponent(appComponent.getResourceProvider()));
    BaseViewModel_MembersInjector.n(instance, Preconditions.checkNotNullFromComponent(appComponent.getSharedPrefDataSource()));
    BaseViewModel_MembersInjector.h(instance, Preconditions.checkNotNullFromComponent(appComponent.getLoginType()));
    BaseViewModel_MembersInjector.c(instance, Preconditions.checkNotNullFromComponent(appComponent.getAuthRepository()));
    BaseViewModel_MembersInjector.g(instance, Preconditions.checkNotNullFromComponent(appComponent.getFeatureFlagDataSource()));
    BaseViewModel_MembersInjector.b(instance, Preconditions.checkNotNullFromComponent(appComponent.getAnalyticsManager()));
    BaseViewModel_MembersInjector.s(instance, Preconditions.checkNotNullFromComponent(appComponent.getWatchlistDataSource()));
    BaseViewModel_MembersInjector.l(instance, Preconditions.checkNotNullFromComponent(appComponent.getResumePlayRepository()));
    BaseViewModel_MembersInjector.m(instance, Preconditions.checkNotNullFromComponent(appComponent.getSectionsRepository()));
    BaseViewModel_MembersInjector.d(instance, Preconditions.checkNotNullFromComponent(appComponent.getClientConfigDataSource()));
    BaseViewModel_MembersInjector.p(instance, Preconditions.checkNotNullFromComponent(appComponent.getSsDownloadsManager()));
    BaseViewModel_MembersInjector.r(instance, Preconditions.checkNotNullFromComponent(appComponent.getStreamRepository()));
    BaseViewModel_MembersInjector.o(instance, Preconditions.checkNotNullFromComponent(appComponent.getShowRepository()));
    BaseViewModel_MembersInjector.j(instance, Preconditions.checkNotNullFromComponent(appComponent.getRentalsRepository()));
    // getSystemServiceProvider appears nowhere else in the component. getSharedPrefDataSource and
    // getSsDownloadsManager on the next lines were already read by the base group, so each of
    // those getters runs twice here.
    DownloadsViewModel_MembersInjector.c(instance, Preconditions.checkNotNullFromComponent(appComponent.getSystemServiceProvider()));
    DownloadsViewModel_MembersInjector.a(instance, Preconditions.checkNotNullFromComponent(appComponent.getSharedPrefDataSource()));
    DownloadsViewModel_MembersInjector.b(instance, Preconditions.checkNotNullFromComponent(appComponent.getSsDownloadsManager()));
    return instance;
  }

  /**
   * Same calls, in the same order, as injectMainMembers and injectMyVideosMembers.
   */
  private WatchlistViewModel injectWatchlistMembers(WatchlistViewModel instance) {
    BaseViewModel_MembersInjector.i(instance, Preconditions.checkNotNullFromComponent(appComponent.getPurchaseRepository()));
    BaseViewModel_MembersInjector.e(instance, Preconditions.checkNotNullFromComponent(appComponent.getEntitlementRepository()));
    BaseViewModel_MembersInjector.f(instance, Preconditions.checkNotNullFromComponent(appComponent.getExternalProductRepository()));
    BaseViewModel_MembersInjector.a(instance, Preconditions.checkNotNullFromComponent(appComponent.getAccountDataSource()));
    BaseViewModel_MembersInjector.q(instance, Preconditions.checkNotNullFromComponent(appComponent.getStartUpRepository()));
    BaseViewModel_MembersInjector.k(instance, Preconditions.checkNotNullFromComponent(appComponent.getResourceProvider()));
    BaseViewModel_MembersInjector.n(instance, Preconditions.checkNotNullFromComponent(appComponent.getSharedPrefDataSource()));
    BaseViewModel_MembersInjector.h(instance, Preconditions.checkNotNullFromComponent(appComponent.getLoginType()));
    BaseViewModel_MembersInjector.c(instance, Preconditions.checkNotNullFromComponent(appComponent.getAuthRepository()));
    BaseViewModel_MembersInjector.g(instance, Preconditions.checkNotNullFromComponent(appComponent.getFeatureFlagDataSource()));
    BaseViewModel_MembersInjector.b(instance, Preconditions.checkNotNullFromComponent(appComponent.getAnalyticsManager()));
    BaseViewModel_MembersInjector.s(instance, Preconditions.checkNotNullFromComponent(appComponent.getWatchlistDataSource()));
    BaseViewModel_MembersInjector.l(instance, Preconditions.checkNotNullFromComponent(appComponent.getResumePlayRepository()));
    BaseViewModel_MembersInjector.m(instance, Preconditions.checkNotNullFromComponent(appComponent.getSectionsRepository()));
    BaseViewModel_MembersInjector.d(instance, Preconditions.checkNotNullFromComponent(appComponent.getClientConfigDataSource()));
    BaseViewModel_MembersInjector.p(instance, Preconditions.checkNotNullFromComponent(appComponent.getSsDownloadsManager()));
    BaseViewModel_MembersInjector.r(instance, Preconditions.checkNotNullFromComponent(appComponent.getStreamRepository()));
    BaseViewModel_MembersInjector.o(instance, Preconditions.checkNotNullFromComponent(appComponent.getShowRepository()));
    BaseViewModel_MembersInjector.j(instance, Preconditions.checkNotNullFromComponent(appComponent.getRentalsRepository()));
    return instance;
  }

  /**
   * No BaseViewModel_MembersInjector calls: the activity receives only these five values, each
   * null-checked in the same way, and a null stops the remaining calls.
   */
  private MainActivity injectMainActivityMembers(MainActivity instance) {
    // Reads getFeatureFlagDataSource and getAnalyticsManager, which every view model also receives
    // through its base group.
    MainActivity_MembersInjector.e(instance, Preconditions.checkNotNullFromComponent(appComponent.getFeatureFlagDataSource()));
    MainActivity_MembersInjector.b(instance, Preconditions.checkNotNullFromComponent(appComponent.getAnalyticsManager()));
    // getCmpLib is read only here.
    MainActivity_MembersInjector.d(instance, Preconditions.checkNotNullFromComponent(appComponent.getCmpLib()));
    MainActivity_MembersInjector.c(instance, Preconditions.checkNotNullFromComponent(appComponent.getClientConfigDataSource()));
    MainActivity_MembersInjector.a(instance, Preconditions.checkNotNullFromComponent(appComponent.getAccountDataSource()));
    return instance;
  }

  /**
   * Base group, then six BaseSectionsViewModel_MembersInjector calls.
   */
  private SectionsViewModel injectSectionsMembers(SectionsViewModel instance) {
    BaseViewModel_MembersInjector.i(instance, Preconditions.checkNotNullFromComponent(appComponent.getPurchaseRepository()));
    BaseViewModel_MembersInjector.e(instance, Preconditions.checkNotNullFromComponent(appComponent.getEntitlementRepository()));
    BaseViewModel_MembersInjector.f(instance, Preconditions.checkNotNullFromComponent(appComponent.getExternalProductRepository()));
    BaseViewModel_MembersInjector.a(instance, Preconditions.checkNotNullFromComponent(appComponent.getAccountDataSource()));
    BaseViewModel_MembersInjector.q(instance, Preconditions.checkNotNullFromComponent(appComponent.getStartUpRepository()));
    BaseViewModel_MembersInjector.k(instance, Preconditions.checkNotNullFromComponent(appComponent.getResourceProvider()));
    BaseViewModel_MembersInjector.n(instance, Preconditions.checkNotNullFromComponent(appComponent.getSharedPrefDataSource()));
    BaseViewModel_MembersInjector.h(instance, Preconditions.checkNotNullFromComponent(appComponent.getLoginType()));
    BaseViewModel_MembersInjector.c(instance, Preconditions.checkNotNullFromComponent(appComponent.getAuthRepository()));
    BaseViewModel_MembersInjector.g(instance, Preconditions.checkNotNullFromComponent(appComponent.getFeatureFlagDataSource()));
    BaseViewModel_MembersInjector.b(instance, Preconditions.checkNotNullFromComponent(appComponent.getAnalyticsManager()));
    BaseViewModel_MembersInjector.s(instance, Preconditions.checkNotNullFromComponent(appComponent.getWatchlistDataSource()));
    BaseViewModel_MembersInjector.l(instance, Preconditions.checkNotNullFromComponent(appComponent.getResumePlayRepository()));
    BaseViewModel_MembersInjector.m(instance, Preconditions.checkNotNullFromComponent(appComponent.getSectionsRepository()));
    BaseViewModel_MembersInjector.d(instance, Preconditions.checkNotNullFromComponent(appComponent.getClientConfigDataSource()));
    BaseViewModel_MembersInjector.p(instance, Preconditions.checkNotNullFromComponent(appComponent.getSsDownloadsManager()));
    BaseViewModel_MembersInjector.r(instance, Preconditions.checkNotNullFromComponent(appComponent.getStreamRepository()));
    BaseViewModel_MembersInjector.o(instance, Preconditions.checkNotNullFromComponent(appComponent.getShowRepository()));
    BaseViewModel_MembersInjector.j(instance, Preconditions.checkNotNullFromComponent(appComponent.getRentalsRepository()));
    // getSectionsInteractor, getIsUserAllowedToWatchInteractor and getObserveUserIdInteractor are
    // read only in this group. getResumePlayRepository is read a second time, after the base group
    // already used it.
    BaseSectionsViewModel_MembersInjector.b(instance, Preconditions.checkNotNullFromComponent(appComponent.getSectionsInteractor()));
    BaseSectionsViewModel_MembersInjector.c(instance, Preconditions.checkNotNullFromComponent(appComponent.getShowInteractor()));
    BaseSectionsViewModel_MembersInjector.d(instance, Preconditions.checkNotNullFromComponent(appComponent.getIsUserAllowedToWatchInteractor()));
    BaseSectionsViewModel_MembersInjector.f(instance, Preconditions.checkNotNullFromComponent(appComponent.getResumePlayRepository()));
    BaseSectionsViewModel_MembersInjector.a(instance, Preconditions.checkNotNullFromComponent(appComponent.getCompetitionsRepository()));
    BaseSectionsViewModel_MembersInjector.e(instance, Preconditions.checkNotNullFromComponent(appComponent.getObserveUserIdInteractor()));
    return instance;
  }

  /**
   * Base group plus one CompetitionsViewModel_MembersInjector call.
   */
  private CompetitionsViewModel injectCompetitionsMembers(CompetitionsViewModel instance) {
    BaseViewModel_MembersInjector.i(instance, Preconditions.checkNotNullFromComponent(appComponent.getPurchaseRepository()));
    BaseViewModel_MembersInjector.e(instance, Preconditions.checkNotNullFromComponent(appComponent.getEntitlementRepository()));
    BaseViewModel_MembersInjector.f(instance, Preconditions.checkNotNullFromComponent(appComponent.getExternalProductRepository()));
    BaseViewModel_MembersInjector.a(instance, Preconditions.checkNotNullFromComponent(appComponent.getAccountDataSource()));
    BaseViewModel_MembersInjector.q(instance, Preconditions.checkNotNullFromComponent(appComponent.getStartUpRepository()));
    BaseViewModel_MembersInjector.k(instance, Preconditions.checkNotNullFromComponent(appComponent.getResourceProvider()));
    BaseViewModel_MembersInjector.n(instance, Preconditions.checkNotNullFromComponent(appComponent.getSharedPrefDataSource()));
    BaseViewModel_MembersInjector.h(instance, Preconditions.checkNotNullFromComponent(appComponent.getLoginType()));
    BaseViewModel_MembersInjector.c(instance, Preconditions.checkNotNullFromComponent(appComponent.getAuthRepository()));
    BaseViewModel_MembersInjector.g(instance, Preconditions.checkNotNullFromComponent(appComponent.getFeatureFlagDataSource()));
    BaseViewModel_MembersInjector.b(instance, Preconditions.checkNotNullFromComponent(appComponent.getAnalyticsManager()));
    BaseViewModel_MembersInjector.s(instance, Preconditions.checkNotNullFromComponent(appComponent.getWatchlistDataSource()));
    BaseViewModel_MembersInjector.l(instance, Preconditions.checkNotNullFromComponent(appComponent.getResumePlayRepository()));
    BaseViewModel_MembersInjector.m(instance, Preconditions.checkNotNullFromComponent(appComponent.getSectionsRepository()));
    BaseViewModel_MembersInjector.d(instance, Preconditions.checkNotNullFromComponent(appComponent.getClientConfigDataSource()));
    BaseViewModel_MembersInjector.p(instance, Preconditions.checkNotNullFromComponent(appComponent.getSsDownloadsManager()));
    BaseViewModel_MembersInjector.r(instance, Preconditions.checkNotNullFromComponent(appComponent.getStreamRepository()));
    BaseViewModel_MembersInjector.o(instance, Preconditions.checkNotNullFromComponent(appComponent.getShowRepository()));
    BaseViewModel_MembersInjector.j(instance, Preconditions.checkNotNullFromComponent(appComponent.getRentalsRepository()));
    // Same getCompetitionsRepository getter the sections group reads. This helper and the sections
    // one are the only ones that read it.
    CompetitionsViewModel_MembersInjector.a(instance, Preconditions.checkNotNullFromComponent(appComponent.getCompetitionsRepository()));
    return instance;
  }

  /**
   * Same calls as injectLiveMembers, for NewShowViewModel. If the show group changes, both helpers
   * must change together to keep the two targets alike.
   */
  private NewShowViewModel injectNewShowMembers(NewShowViewModel instance) {
    BaseViewModel_MembersInjector.i(instance, Preconditions.checkNotNullFromComponent(appComponent.getPurchaseRepository()));
    BaseViewModel_MembersInjector.e(instance, Preconditions.checkNotNullFromComponent(appComponent.getEntitlementRepository()));
    BaseViewModel_MembersInjector.f(instance, Preconditions.checkNotNullFromComponent(appComponent.getExternalProductRepository()));
    BaseViewModel_MembersInjector.a(instance, Preconditions.checkNotNullFromComponent(appComponent.getAccountDataSource()));
    BaseViewModel_MembersInjector.q(instance, Preconditions.checkNotNullFromComponent(appComponent.getStartUpRepository()));
    BaseViewModel_MembersInjector.k(instance, Preconditions.checkNotNullFromComponent(appComponent.getResourceProvider()));
    BaseViewModel_MembersInjector.n(instance, Preconditions.checkNotNullFromComponent(appComponent.getSharedPrefDataSource()));
    BaseViewModel_MembersInjector.h(instance, Preconditions.checkNotNullFromComponent(appComponent.getLoginType()));
    BaseViewModel_MembersInjector.c(instance, Preconditions.checkNotNullFromComponent(appComponent.getAuthRepository()));
    BaseViewModel_MembersInjector.g(instance, Preconditions.checkNotNullFromComponent(appComponent.getFeatureFlagDataSource()));
    BaseViewModel_MembersInjector.b(instance, Preconditions.checkNotNullFromComponent(appComponent.getAnalyticsManager()));
    BaseViewModel_MembersInjector.s(instance, Preconditions.checkNotNullFromComponent(appComponent.getWatchlistDataSource()));
    BaseViewModel_MembersInjector.l(instance, Preconditions.checkNotNullFromComponent(appComponent.getResumePlayRepository()));
    BaseViewModel_MembersInjector.m(instance, Preconditions.checkNotNullFromComponent(appComponent.getSectionsRepository()));
    BaseViewModel_MembersInjector.d(instance, Preconditions.checkNotNullFromComponent(appComponent.getClientConfigDataSource()));
    BaseViewModel_MembersInjector.p(instance, Preconditions.checkNotNullFromComponent(appComponent.getSsDownloadsManager()));
    BaseViewModel_MembersInjector.r(instance, Preconditions.checkNotNullFromComponent(appComponent.getStreamRepository()));
    BaseViewModel_MembersInjector.o(instance, Preconditions.checkNotNullFromComponent(appComponent.getShowRepository()));
    BaseViewModel_MembersInjector.j(instance, Preconditions.checkNotNullFromComponent(appComponent.getRentalsRepository()));
    // Same six show-group calls, in the same order and from the same getters, as in
    // injectLiveMembers.
    BaseShowViewModel_MembersInjector.d(instance, Preconditions.checkNotNullFromComponent(appComponent.getDownloadsRepository()));
    BaseShowViewModel_MembersInjector.c(instance, Preconditions.checkNotNullFromComponent(appComponent.getSsDownloadsManager()));
    BaseShowViewModel_MembersInjector.f(instance, Preconditions.checkNotNullFromComponent(appComponent.getResourceProvider()));
    BaseShowViewModel_MembersInjector.a(instance, Preconditions.checkNotNullFromComponent(appComponent.getAccountDataSource()));
    BaseShowViewModel_MembersInjector.b(instance, Preconditions.checkNotNullFromComponent(appComponent.getAuthRepository()));
    BaseShowViewModel_MembersInjector.e(instance, Preconditions.checkNotNullFromComponent(appComponent.getShowInteractor()));
    return instance;
  }

  /**
   * Base group, then one BaseLiveEventsViewModel_MembersInjector call.
   */
  private LiveEventsViewModel injectLiveEventsMembers(LiveEventsViewModel instance) {
    BaseViewModel_MembersInjector.i(instance, Preconditions.checkNotNullFromComponent(appComponent.getPurchaseRepository()));
    BaseViewModel_MembersInjector.e(instance, Preconditions.checkNotNullFromComponent(appComponent.getEntitlementRepository()));
    BaseViewModel_MembersInjector.f(instance, Preconditions.checkNotNullFromComponent(appComponent.getExternalProductRepository()));
    BaseViewModel_MembersInjector.a(instance, Preconditions.checkNotNullFromComponent(appComponent.getAccountDataSource()));
    BaseViewModel_MembersInjector.q(instance, Preconditions.checkNotNullFromComponent(appComponent.getStartUpRepository()));
    BaseViewModel_MembersInjector.k(instance, Preconditions.checkNotNullFromComponent(appComponent.getResourceProvider()));
    BaseViewModel_MembersInjector.n(instance, Preconditions.checkNotNullFromComponent(appComponent.getSharedPrefDataSource()));
    BaseViewModel_MembersInjector.h(instance, Preconditions.checkNotNullFromComponent(appComponent.getLoginType()));
    BaseViewModel_MembersInjector.c(instance, Preconditions.checkNotNullFromComponent(appComponent.getAuthRepository()));
    BaseViewModel_MembersInjector.g(instance, Preconditions.checkNotNullFromComponent(appComponent.getFeatureFlagDataSource()));
    BaseViewModel_MembersInjector.b(instance, Preconditions.checkNotNullFromComponent(appComponent.getAnalyticsManager()));
    BaseViewModel_MembersInjector.s(instance, Preconditions.checkNotNullFromComponent(appComponent.getWatchlistDataSource()));
    BaseViewModel_MembersInjector.l(instance, Preconditions.checkNotNullFromComponent(appComponent.getResumePlayRepository()));
    BaseViewModel_MembersInjector.m(instance, Preconditions.checkNotNullFromComponent(appComponent.getSectionsRepository()));
    BaseViewModel_MembersInjector.d(instance, Preconditions.checkNotNullFromComponent(appComponent.getClientConfigDataSource()));
    BaseViewModel_MembersInjector.p(instance, Preconditions.checkNotNullFromComponent(appComponent.getSsDownloadsManager()));
    BaseViewModel_MembersInjector.r(instance, Preconditions.checkNotNullFromComponent(appComponent.getStreamRepository()));
    BaseViewModel_MembersInjector.o(instance, Preconditions.checkNotNullFromComponent(appComponent.getShowRepository()));
    BaseViewModel_MembersInjector.j(instance, Preconditions.checkNotNullFromComponent(appComponent.getRentalsRepository()));
    // getLiveEventsRepository is read only in this helper.
    BaseLiveEventsViewModel_MembersInjector.a(instance, Preconditions.checkNotNullFromComponent(appComponent.getLiveEventsRepository()));
    return instance;
  }

  /**
   * Fragment helper: four values, no base group, each null-checked before it is passed on. A null
   * from getExternalPlayerManager, the first call, throws before any value reaches the fragment.
   */
  private LiveProgramDetailsFragment injectLiveProgramDetailsMembers(
      LiveProgramDetailsFragment instance) {
    // getExternalPlayerManager is read only in this helper.
    LiveProgramDetailsFragment_MembersInjector.b(instance, Preconditions.checkNotNullFromComponent(appComponent.getExternalPlayerManager()));
    LiveProgramDetailsFragment_MembersInjector.c(instance, Preconditions.checkNotNullFromComponent(appComponent.getFeatureFlagDataSource()));
    // getResourceProvider is also read by every view model's base group, but not by the activity
    // helper.
    LiveProgramDetailsFragment_MembersInjector.d(instance, Preconditions.checkNotNullFromComponent(appComponent.getResourceProvider()));
    LiveProgramDetailsFragment_MembersInjector.a(instance, Preconditions.checkNotNullFromComponent(appComponent.getAccountDataSource()));
    return instance;
  }
}
