/*
 * Builds a GetSectionsInteractor from four providers through
 * InteractorModule.createGetSectionsInteractor. get() resolves the providers and forwards them to
 * the static provideGetSectionsInteractor, which makes the module call and rejects a null result.
 * The fields are set only in the constructor, so the providers that get() uses are fixed once the
 * object exists.
 */
package com.welmeren.common.di.module;

import com.welmeren.common.data.datasources.FeatureFlagDataSource;
import com.welmeren.common.data.datasources.SharedPrefDataSource;
import com.welmeren.common.data.repositories.CompetitionsRepository;
import com.welmeren.common.data.repositories.SectionsRepository;
import com.welmeren.common.interactor.GetSectionsInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesGetSectionsInteractorFactory implements Provider<GetSectionsInteractor> {
  @Override
  public GetSectionsInteractor get() {
    // The four providers are read on each call in the order sections, competitions, feature flags,
    // shared preferences, and no result is stored.
    return provideGetSectionsInteractor(instance, sectionsRepository.get(), competitionRepository.get(), featureFlagDataSource.get(), sharedPrefDataSource.get());
  }

  /**
   * Module that performs the construction; in this class the field is named instance rather than
   * module.
   */
  private final InteractorModule instance;

  private final Provider<SectionsRepository> sectionsRepository;

  private final Provider<CompetitionsRepository> competitionRepository;

  private final Provider<FeatureFlagDataSource> featureFlagDataSource;

  private final Provider<SharedPrefDataSource> sharedPrefDataSource;

  public InteractorModule_ProvidesGetSectionsInteractorFactory(InteractorModule instance,
      Provider<SectionsRepository> sectionsRepository,
      Provider<CompetitionsRepository> competitionRepository,
      Provider<FeatureFlagDataSource> featureFlagDataSource,
      Provider<SharedPrefDataSource> sharedPrefDataSource) {
    this.instance = instance;
    this.sectionsRepository = sectionsRepository;
    this.competitionRepository = competitionRepository;
    this.featureFlagDataSource = featureFlagDataSource;
    this.sharedPrefDataSource = sharedPrefDataSource;
  }

  /**
   * Static construction path. Parameters map one to one onto createGetSectionsInteractor, and the
   * result passes through Preconditions.checkNotNullFromProvides.
   */
  public static GetSectionsInteractor provideGetSectionsInteractor(InteractorModule instance,
      SectionsRepository sectionsRepository, CompetitionsRepository competitionRepository,
      FeatureFlagDataSource featureFlagDataSource, SharedPrefDataSource sharedPrefDataSource) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException instead of
    // handing null to callers.
    return Preconditions.checkNotNullFromProvides(instance.createGetSectionsInteractor(sectionsRepository, competitionRepository, featureFlagDataSource, sharedPrefDataSource));
  }
}
