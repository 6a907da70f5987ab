package com.welmeren.presentation.details.competition;

import com.welmeren.common.data.repositories.CompetitionsRepository;

/**
 * Sets the repository field on a CompetitionsViewModel; called from the component's inject.
 */
public final class CompetitionsViewModel_MembersInjector {
  public static void injectRepository(CompetitionsViewModel instance,
      CompetitionsRepository repository) {
    instance.competitionsRepository = repository;
  }

  // The generated components of the main screen call the injectors by their short names.
  public static void a(CompetitionsViewModel instance, CompetitionsRepository value) { injectRepository(instance, value); }
}
