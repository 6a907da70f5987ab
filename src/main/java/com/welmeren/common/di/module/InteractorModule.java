/*
 * Builds the interactors used by the common layer, each by calling its constructor with the data
 * sources or repositories passed in. Every method creates its object with new, so each call
 * returns a fresh interactor and any reuse comes from how callers wrap these methods.
 */
package com.welmeren.common.di.module;

import com.welmeren.common.data.datasources.AccountDataSource;
import com.welmeren.common.data.datasources.FeatureFlagDataSource;
import com.welmeren.common.data.datasources.SharedPrefDataSource;
import com.welmeren.common.data.repositories.CompetitionsRepository;
import com.welmeren.common.data.repositories.SectionsRepository;
import com.welmeren.common.data.repositories.ShowRepository;
import com.welmeren.common.interactor.GetSectionsInteractor;
import com.welmeren.common.interactor.GetShowInteractor;
import com.welmeren.common.interactor.IsUserAllowedToWatchInteractor;
import com.welmeren.common.interactor.ObserveUserIdInteractor;

/**
 * The methods are protected and non-final, so a subclass can override one to supply a different
 * interactor while keeping the others.
 */
public class InteractorModule {

    protected IsUserAllowedToWatchInteractor createIsUserAllowedToWatchInteractor(
                                                              AccountDataSource accountDataSource) {
        return new IsUserAllowedToWatchInteractor(accountDataSource);
    }

    protected ObserveUserIdInteractor createObserveUserIdInteractor(
                                                           SharedPrefDataSource sharedPrefDataSource) {
        return new ObserveUserIdInteractor(sharedPrefDataSource);
    }

    protected GetShowInteractor createGetShowInteractor(ShowRepository showRepository) {
        return new GetShowInteractor(showRepository);
    }

    protected GetSectionsInteractor createGetSectionsInteractor(
                                                            SectionsRepository sectionsRepository,
                                                            CompetitionsRepository competitionRepository,
                                                            FeatureFlagDataSource featureFlagDataSource,
                                                            SharedPrefDataSource sharedPrefDataSource) {
        // Arguments go to the constructor in the order they were received, so the factory's
        // provideGetSectionsInteractor, this signature and the constructor all share one order:
        // sections, competitions, feature flags, then shared preferences.
        return new GetSectionsInteractor(sectionsRepository, competitionRepository,
                                         featureFlagDataSource, sharedPrefDataSource);
    }
}
