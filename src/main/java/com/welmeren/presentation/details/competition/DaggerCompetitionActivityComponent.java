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
 * Injects members for the competition screen and the view models and fragment it hosts. Every
 * dependency is taken from AppComponent, and each one is checked with Preconditions.c.
 */
public final class DaggerCompetitionActivityComponent implements CompetitionActivityComponent {
  private final AppComponent appComponent;

  /**
   * A self reference; it is not read in this class.
   */
  private final DaggerCompetitionActivityComponent competitionActivityComponent = this;

  /**
   * Reached only through Builder.build, which has already checked that appComponent is set.
   */
  private DaggerCompetitionActivityComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(CompetitionActivity activity) {
    injectCompetitionActivity(activity);
  }

  @Override
  public void inject(CompetitionsViewModel viewModel) {
    injectCompetitionsViewModel(viewModel);
  }

  @Override
  public void inject(LiveEventsViewModel liveEventsViewModel) {
    injectLiveEventsViewModel(liveEventsViewModel);
  }

  @Override
  public void inject(SectionsViewModel sectionsViewModel) {
    injectSectionsViewModel(sectionsViewModel);
  }

  @Override
  public void inject(NewShowViewModel newShowViewModel) {
    injectNewShowViewModel(newShowViewModel);
  }

  @Override
  public void inject(LiveProgramDetailsFragment liveProgramDetailsFragment) {
    injectLiveProgramDetailsFragment(liveProgramDetailsFragment);
  }

  /**
   * Only the account data source is injected here; the activity gets nothing else from this
   * component.
   */
  private CompetitionActivity injectCompetitionActivity(CompetitionActivity instance) {
    CompetitionActivity_MembersInjector.injectAccountDataSource(instance, Preconditions.c(appComponent.accountDataSource()));
    return instance;
  }

  /**
   * The base view model fields are set first in a fixed order, then the competitions repository.
   * Every view model injected below repeats the same base list.
   */
  private CompetitionsViewModel injectCompetitionsViewModel(CompetitionsViewModel instance) {
    BaseViewModel_MembersInjector.i(instance, Preconditions.c(appComponent.H()));
    BaseViewModel_MembersInjector.e(instance, Preconditions.c(appComponent.m()));
    BaseViewModel_MembersInjector.f(instance, Preconditions.c(appComponent.p()));
    BaseViewModel_MembersInjector.injectAccountDataSource(instance, Preconditions.c(appComponent.accountDataSource()));
    BaseViewModel_MembersInjector.q(instance, Preconditions.c(appComponent.d()));
    BaseViewModel_MembersInjector.k(instance, Preconditions.c(appComponent.u()));
    BaseViewModel_MembersInjector.n(instance, Preconditions.c(appComponent.E()));
    BaseViewModel_MembersInjector.h(instance, Preconditions.c(appComponent.C()));
    BaseViewModel_MembersInjector.c(instance, Preconditions.c(appComponent.z()));
    BaseViewModel_MembersInjector.g(instance, Preconditions.c(appComponent.e()));
    BaseViewModel_MembersInjector.b(instance, Preconditions.c(appComponent.x()));
    BaseViewModel_MembersInjector.s(instance, Preconditions.c(appComponent.g()));
    BaseViewModel_MembersInjector.l(instance, Preconditions.c(appComponent.a()));
    BaseViewModel_MembersInjector.m(instance, Preconditions.c(appComponent.h()));
    BaseViewModel_MembersInjector.d(instance, Preconditions.c(appComponent.B()));
    BaseViewModel_MembersInjector.p(instance, Preconditions.c(appComponent.K()));
    BaseViewModel_MembersInjector.r(instance, Preconditions.c(appComponent.A()));
    BaseViewModel_MembersInjector.o(instance, Preconditions.c(appComponent.w()));
    BaseViewModel_MembersInjector.j(instance, Preconditions.c(appComponent.I()));
    CompetitionsViewModel_MembersInjector.injectRepository(instance, Preconditions.c(appComponent.competitionsRepository()));
    return instance;
  }

  /**
   * Same base view model fields, then the one live events field.
   */
  private LiveEventsViewModel injectLiveEventsViewModel(LiveEventsViewModel instance) {
    BaseViewModel_MembersInjector.i(instance, Preconditions.c(appComponent.H()));
    BaseViewModel_MembersInjector.e(instance, Preconditions.c(appComponent.m()));
    BaseViewModel_MembersInjector.f(instance, Preconditions.c(appComponent.p()));
    BaseViewModel_MembersInjector.injectAccountDataSource(instance, Preconditions.c(appComponent.accountDataSource()));
    BaseViewModel_MembersInjector.q(instance, Preconditions.c(appComponent.d()));
    BaseViewModel_MembersInjector.k(instance, Preconditions.c(appComponent.u()));
    BaseViewModel_MembersInjector.n(instance, Preconditions.c(appComponent.E()));
    BaseViewModel_MembersInjector.h(instance, Preconditions.c(appComponent.C()));
    BaseViewModel_MembersInjector.c(instance, Preconditions.c(appComponent.z()));
    BaseViewModel_MembersInjector.g(instance, Preconditions.c(appComponent.e()));
    BaseViewModel_MembersInjector.b(instance, Preconditions.c(appComponent.x()));
    BaseViewModel_MembersInjector.s(instance, Preconditions.c(appComponent.g()));
    BaseViewModel_MembersInjector.l(instance, Preconditions.c(appComponent.a()));
    BaseViewModel_MembersInjector.m(instance, Preconditions.c(appComponent.h()));
    BaseViewModel_MembersInjector.d(instance, Preconditions.c(appComponent.B()));
    BaseViewModel_MembersInjector.p(instance, Preconditions.c(appComponent.K()));
    BaseViewModel_MembersInjector.r(instance, Preconditions.c(appComponent.A()));
    BaseViewModel_MembersInjector.o(instance, Preconditions.c(appComponent.w()));
    BaseViewModel_MembersInjector.j(instance, Preconditions.c(appComponent.I()));
    BaseLiveEventsViewModel_MembersInjector.a(instance, Preconditions.c(appComponent.l()));
    return instance;
  }

  /**
   * Base fields, then the sections fields. These include the competitions repository, which is
   * taken from the same AppComponent accessor as in CompetitionsViewModel.
   */
  private SectionsViewModel injectSectionsViewModel(SectionsViewModel instance) {
    BaseViewModel_MembersInjector.i(instance, Preconditions.c(appComponent.H()));
    BaseViewModel_MembersInjector.e(instance, Preconditions.c(appComponent.m()));
    BaseViewModel_MembersInjector.f(instance, Preconditions.c(appComponent.p()));
    BaseViewModel_MembersInjector.injectAccountDataSource(instance, Preconditions.c(appComponent.accountDataSource()));
    BaseViewModel_MembersInjector.q(instance, Preconditions.c(appComponent.d()));
    BaseViewModel_MembersInjector.k(instance, Preconditions.c(appComponent.u()));
    BaseViewModel_MembersInjector.n(instance, Preconditions.c(appComponent.E()));
    BaseViewModel_MembersInjector.h(instance, Preconditions.c(appComponent.C()));
    BaseViewModel_MembersInjector.c(instance, Preconditions.c(appComponent.z()));
    BaseViewModel_MembersInjector.g(instance, Preconditions.c(appComponent.e()));
    BaseViewModel_MembersInjector.b(instance, Preconditions.c(appComponent.x()));
    BaseViewModel_MembersInjector.s(instance, Preconditions.c(appComponent.g()));
    BaseViewModel_MembersInjector.l(instance, Preconditions.c(appComponent.a()));
    BaseViewModel_MembersInjector.m(instance, Preconditions.c(appComponent.h()));
    BaseViewModel_MembersInjector.d(instance, Preconditions.c(appComponent.B()));
    BaseViewModel_MembersInjector.p(instance, Preconditions.c(appComponent.K()));
    BaseViewModel_MembersInjector.r(instance, Preconditions.c(appComponent.A()));
    BaseViewModel_MembersInjector.o(instance, Preconditions.c(appComponent.w()));
    BaseViewModel_MembersInjector.j(instance, Preconditions.c(appComponent.I()));
    BaseSectionsViewModel_MembersInjector.b(instance, Preconditions.c(appComponent.j()));
    BaseSectionsViewModel_MembersInjector.c(instance, Preconditions.c(appComponent.s()));
    BaseSectionsViewModel_MembersInjector.d(instance, Preconditions.c(appComponent.n()));
    BaseSectionsViewModel_MembersInjector.f(instance, Preconditions.c(appComponent.a()));
    BaseSectionsViewModel_MembersInjector.injectCompetitionsRepository(instance, Preconditions.c(appComponent.competitionsRepository()));
    BaseSectionsViewModel_MembersInjector.e(instance, Preconditions.c(appComponent.f()));
    return instance;
  }

  /**
   * Base fields, then the show fields. Some show fields take the same AppComponent accessors as
   * base ones, for example K, u and z.
   */
  private NewShowViewModel injectNewShowViewModel(NewShowViewModel instance) {
    BaseViewModel_MembersInjector.i(instance, Preconditions.c(appComponent.H()));
    BaseViewModel_MembersInjector.e(instance, Preconditions.c(appComponent.m()));
    BaseViewModel_MembersInjector.f(instance, Preconditions.c(appComponent.p()));
    BaseViewModel_MembersInjector.injectAccountDataSource(instance, Preconditions.c(appComponent.accountDataSource()));
    BaseViewModel_MembersInjector.q(instance, Preconditions.c(appComponent.d()));
    BaseViewModel_MembersInjector.k(instance, Preconditions.c(appComponent.u()));
    BaseViewModel_MembersInjector.n(instance, Preconditions.c(appComponent.E()));
    BaseViewModel_MembersInjector.h(instance, Preconditions.c(appComponent.C()));
    BaseViewModel_MembersInjector.c(instance, Preconditions.c(appComponent.z()));
    BaseViewModel_MembersInjector.g(instance, Preconditions.c(appComponent.e()));
    BaseViewModel_MembersInjector.b(instance, Preconditions.c(appComponent.x()));
    BaseViewModel_MembersInjector.s(instance, Preconditions.c(appComponent.g()));
    BaseViewModel_MembersInjector.l(instance, Preconditions.c(appComponent.a()));
    BaseViewModel_MembersInjector.m(instance, Preconditions.c(appComponent.h()));
    BaseViewModel_MembersInjector.d(instance, Preconditions.c(appComponent.B()));
    BaseViewModel_MembersInjector.p(instance, Preconditions.c(appComponent.K()));
    BaseViewModel_MembersInjector.r(instance, Preconditions.c(appComponent.A()));
    BaseViewModel_MembersInjector.o(instance, Preconditions.c(appComponent.w()));
    BaseViewModel_MembersInjector.j(instance, Preconditions.c(appComponent.I()));
    BaseShowViewModel_MembersInjector.d(instance, Preconditions.c(appComponent.i()));
    BaseShowViewModel_MembersInjector.c(instance, Preconditions.c(appComponent.K()));
    BaseShowViewModel_MembersInjector.f(instance, Preconditions.c(appComponent.u()));
    BaseShowViewModel_MembersInjector.injectAccountDataSource(instance, Preconditions.c(appComponent.accountDataSource()));
    BaseShowViewModel_MembersInjector.b(instance, Preconditions.c(appComponent.z()));
    BaseShowViewModel_MembersInjector.e(instance, Preconditions.c(appComponent.s()));
    return instance;
  }

  /**
   * Fragments get their own small set, not the view model base set.
   */
  private LiveProgramDetailsFragment injectLiveProgramDetailsFragment(
      LiveProgramDetailsFragment instance) {
    LiveProgramDetailsFragment_MembersInjector.b(instance, Preconditions.c(appComponent.F()));
    LiveProgramDetailsFragment_MembersInjector.c(instance, Preconditions.c(appComponent.e()));
    LiveProgramDetailsFragment_MembersInjector.d(instance, Preconditions.c(appComponent.u()));
    LiveProgramDetailsFragment_MembersInjector.injectAccountDataSource(instance, Preconditions.c(appComponent.accountDataSource()));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Stores the component given; Preconditions.b checks it as it is set.
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.b(appComponent);
      return this;
    }

    public CompetitionActivityComponent build() {
      // build fails if setAppComponent was never called, instead of building a component that
      // breaks on its first inject.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCompetitionActivityComponent(appComponent);
    }
  }
}
