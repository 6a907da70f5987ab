package com.welmeren.presentation.settings.referrals;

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
 * Dagger component for the refer-a-friend screens. It holds no scoped state of its own, and every
 * dependency is fetched from appComponent again on each inject call.
 */
public final class DaggerReferAFriendActivityComponent implements ReferAFriendActivityComponent {
    private final AppComponent appComponent;

    /**
     * The self field is never read in the code shown here.
     */
    private final DaggerReferAFriendActivityComponent self = this;

    /**
     * The constructor is private, so an instance can only come from Builder.build(), which has
     * already rejected a missing AppComponent.
     */
    private DaggerReferAFriendActivityComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Call setAppComponent before build(), or build() throws.
     */
    public static Builder builder() {
        return new Builder();
    }

    // ReferAFriendActivity has no injected members.
    @Override
    public void injectReferAFriendActivity(ReferAFriendActivity referAFriendActivity) {
    }

    /**
     * Sets only the fragment's resProvider field. Its other fields are left as they are.
     */
    @Override
    public void injectReferCodeFragment(ReferCodeFragment referCodeFragment) {
        injectReferCodeFragmentMembers(referCodeFragment);
    }

    @Override
    public void injectReferUserListFragment(ReferUserListFragment referUserListFragment) {
        injectReferUserListFragmentMembers(referUserListFragment);
    }

    /**
     * These overloads are inherited from SSMobileActivityComponent, so this component also injects
     * screens outside the referral package.
     */
    @Override
    public void inject(LiveProgramDetailsFragment fragment) {
        injectLiveProgramDetailsFragmentMembers(fragment);
    }

    @Override
    public void inject(NewShowViewModel newShowViewModel) {
        injectNewShowViewModelMembers(newShowViewModel);
    }

    @Override
    public void inject(CompetitionsViewModel competitionsViewModel) {
        injectCompetitionsViewModelMembers(competitionsViewModel);
    }

    @Override
    public void injectReferAFriendUserListViewModel(ReferAFriendUserListViewModel referAFriendUserListViewModel) {
        injectReferAFriendUserListViewModelMembers(referAFriendUserListViewModel);
    }

    @Override
    public void injectReferAFriendCodeViewModel(ReferAFriendCodeViewModel referAFriendCodeViewModel) {
        injectReferAFriendCodeViewModelMembers(referAFriendCodeViewModel);
    }

    @Override
    public void inject(LiveEventsViewModel liveEventsViewModel) {
        injectLiveEventsViewModelMembers(liveEventsViewModel);
    }

    @Override
    public void inject(SectionsViewModel sectionsViewModel) {
        injectSectionsViewModelMembers(sectionsViewModel);
    }

    /**
     * Each provision result goes through Preconditions.c, so a null from appComponent fails here
     * at inject time rather than later when the field is used.
     */
    private ReferCodeFragment injectReferCodeFragmentMembers(ReferCodeFragment instance) {
        ReferCodeFragment_MembersInjector.injectResProvider(instance, Preconditions.c(appComponent.resourceProvider()));
        return instance;
    }

    /**
     * All three fields come from appComponent, so they are whatever instances that component hands
     * out, shared or fresh as it decides.
     */
    private ReferUserListFragment injectReferUserListFragmentMembers(ReferUserListFragment instance) {
        ReferUserListFragment_MembersInjector.injectResourceProvider(instance, Preconditions.c(appComponent.resourceProvider()));
        ReferUserListFragment_MembersInjector.injectSaaSquatchRepo(instance, Preconditions.c(appComponent.saaSquatchRepo()));
        ReferUserListFragment_MembersInjector.injectSharedPrefDataSource(instance, Preconditions.c(appComponent.sharedPrefDataSource()));
        return instance;
    }

    /**
     * The injector methods with one-letter names are kept as they appear. The pairing of each
     * setter with its appComponent accessor is what matters, so swapping two accessors would
     * inject the wrong dependency if the types happen to match.
     */
    private LiveProgramDetailsFragment injectLiveProgramDetailsFragmentMembers(LiveProgramDetailsFragment instance) {
        LiveProgramDetailsFragment_MembersInjector.b(instance, Preconditions.c(appComponent.F()));
        LiveProgramDetailsFragment_MembersInjector.c(instance, Preconditions.c(appComponent.e()));
        LiveProgramDetailsFragment_MembersInjector.injectResourceProvider(instance, Preconditions.c(appComponent.resourceProvider()));
        LiveProgramDetailsFragment_MembersInjector.a(instance, Preconditions.c(appComponent.b()));
        return instance;
    }

    /**
     * Base class fields are set first, then the BaseShowViewModel fields. The K(), b(), z() and
     * resourceProvider() accessors are used by both layers, so each value is fetched twice.
     */
    private NewShowViewModel injectNewShowViewModelMembers(NewShowViewModel instance) {
        BaseViewModel_MembersInjector.i(instance, Preconditions.c(appComponent.H()));
        BaseViewModel_MembersInjector.e(instance, Preconditions.c(appComponent.m()));
        BaseViewModel_MembersInjector.f(instance, Preconditions.c(appComponent.p()));
        BaseViewModel_MembersInjector.a(instance, Preconditions.c(appComponent.b()));
        BaseViewModel_MembersInjector.q(instance, Preconditions.c(appComponent.d()));
        BaseViewModel_MembersInjector.injectResourceProvider(instance, Preconditions.c(appComponent.resourceProvider()));
        BaseViewModel_MembersInjector.injectSharedPrefDataSource(instance, Preconditions.c(appComponent.sharedPrefDataSource()));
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
        BaseShowViewModel_MembersInjector.injectResourceProvider(instance, Preconditions.c(appComponent.resourceProvider()));
        BaseShowViewModel_MembersInjector.a(instance, Preconditions.c(appComponent.b()));
        BaseShowViewModel_MembersInjector.b(instance, Preconditions.c(appComponent.z()));
        BaseShowViewModel_MembersInjector.e(instance, Preconditions.c(appComponent.s()));
        return instance;
    }

    /**
     * This uses the same BaseViewModel sequence as the other view models, then one
     * CompetitionsViewModel field from appComponent.c(). Any change to the base sequence has to be
     * copied into all six view model methods.
     */
    private CompetitionsViewModel injectCompetitionsViewModelMembers(CompetitionsViewModel instance) {
        BaseViewModel_MembersInjector.i(instance, Preconditions.c(appComponent.H()));
        BaseViewModel_MembersInjector.e(instance, Preconditions.c(appComponent.m()));
        BaseViewModel_MembersInjector.f(instance, Preconditions.c(appComponent.p()));
        BaseViewModel_MembersInjector.a(instance, Preconditions.c(appComponent.b()));
        BaseViewModel_MembersInjector.q(instance, Preconditions.c(appComponent.d()));
        BaseViewModel_MembersInjector.injectResourceProvider(instance, Preconditions.c(appComponent.resourceProvider()));
        BaseViewModel_MembersInjector.injectSharedPrefDataSource(instance, Preconditions.c(appComponent.sharedPrefDataSource()));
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
        CompetitionsViewModel_MembersInjector.a(instance, Preconditions.c(appComponent.c()));
        return instance;
    }

    /**
     * The base view model fields come first, then saaSquatchRepo for the user list.
     */
    private ReferAFriendUserListViewModel injectReferAFriendUserListViewModelMembers(ReferAFriendUserListViewModel instance) {
        BaseViewModel_MembersInjector.i(instance, Preconditions.c(appComponent.H()));
        BaseViewModel_MembersInjector.e(instance, Preconditions.c(appComponent.m()));
        BaseViewModel_MembersInjector.f(instance, Preconditions.c(appComponent.p()));
        BaseViewModel_MembersInjector.a(instance, Preconditions.c(appComponent.b()));
        BaseViewModel_MembersInjector.q(instance, Preconditions.c(appComponent.d()));
        BaseViewModel_MembersInjector.injectResourceProvider(instance, Preconditions.c(appComponent.resourceProvider()));
        BaseViewModel_MembersInjector.injectSharedPrefDataSource(instance, Preconditions.c(appComponent.sharedPrefDataSource()));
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
        ReferAFriendUserListViewModel_MembersInjector.injectSaaSquatchRepo(instance, Preconditions.c(appComponent.saaSquatchRepo()));
        return instance;
    }

    /**
     * The base view model fields come first, then saaSquatchRepo for the code screen.
     */
    private ReferAFriendCodeViewModel injectReferAFriendCodeViewModelMembers(ReferAFriendCodeViewModel instance) {
        BaseViewModel_MembersInjector.i(instance, Preconditions.c(appComponent.H()));
        BaseViewModel_MembersInjector.e(instance, Preconditions.c(appComponent.m()));
        BaseViewModel_MembersInjector.f(instance, Preconditions.c(appComponent.p()));
        BaseViewModel_MembersInjector.a(instance, Preconditions.c(appComponent.b()));
        BaseViewModel_MembersInjector.q(instance, Preconditions.c(appComponent.d()));
        BaseViewModel_MembersInjector.injectResourceProvider(instance, Preconditions.c(appComponent.resourceProvider()));
        BaseViewModel_MembersInjector.injectSharedPrefDataSource(instance, Preconditions.c(appComponent.sharedPrefDataSource()));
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
        ReferAFriendCodeViewModel_MembersInjector.injectSaaSquatchRepo(instance, Preconditions.c(appComponent.saaSquatchRepo()));
        return instance;
    }

    /**
     * The base view model fields come first, then one BaseLiveEventsViewModel field from
     * appComponent.l().
     */
    private LiveEventsViewModel injectLiveEventsViewModelMembers(LiveEventsViewModel instance) {
        BaseViewModel_MembersInjector.i(instance, Preconditions.c(appComponent.H()));
        BaseViewModel_MembersInjector.e(instance, Preconditions.c(appComponent.m()));
        BaseViewModel_MembersInjector.f(instance, Preconditions.c(appComponent.p()));
        BaseViewModel_MembersInjector.a(instance, Preconditions.c(appComponent.b()));
        BaseViewModel_MembersInjector.q(instance, Preconditions.c(appComponent.d()));
        BaseViewModel_MembersInjector.injectResourceProvider(instance, Preconditions.c(appComponent.resourceProvider()));
        BaseViewModel_MembersInjector.injectSharedPrefDataSource(instance, Preconditions.c(appComponent.sharedPrefDataSource()));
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
     * After the base fields, six BaseSectionsViewModel fields are set. The a() and s() accessors
     * are also used elsewhere in this class for different injector targets.
     */
    private SectionsViewModel injectSectionsViewModelMembers(SectionsViewModel instance) {
        BaseViewModel_MembersInjector.i(instance, Preconditions.c(appComponent.H()));
        BaseViewModel_MembersInjector.e(instance, Preconditions.c(appComponent.m()));
        BaseViewModel_MembersInjector.f(instance, Preconditions.c(appComponent.p()));
        BaseViewModel_MembersInjector.a(instance, Preconditions.c(appComponent.b()));
        BaseViewModel_MembersInjector.q(instance, Preconditions.c(appComponent.d()));
        BaseViewModel_MembersInjector.injectResourceProvider(instance, Preconditions.c(appComponent.resourceProvider()));
        BaseViewModel_MembersInjector.injectSharedPrefDataSource(instance, Preconditions.c(appComponent.sharedPrefDataSource()));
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
        BaseSectionsViewModel_MembersInjector.a(instance, Preconditions.c(appComponent.c()));
        BaseSectionsViewModel_MembersInjector.e(instance, Preconditions.c(appComponent.f()));
        return instance;
    }

    /**
     * Collects the one required parent component. Builder itself holds no other state.
     */
    public static final class Builder {

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setAppComponent(AppComponent appComponent) {
            // Passing null is rejected right away here, not deferred until build().
            this.appComponent = Preconditions.b(appComponent);
            return this;
        }

        public ReferAFriendActivityComponent build() {
            // Throws IllegalStateException if setAppComponent was never called.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerReferAFriendActivityComponent(appComponent);
        }
    }
}
