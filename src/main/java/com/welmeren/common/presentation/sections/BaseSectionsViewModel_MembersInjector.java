/*
 * Fills the six dependencies of a BaseSectionsViewModel by writing its fields directly. Each
 * long-named method sets one field. Each one-letter method forwards to one of them, and the
 * letters follow the alphabetical order of the dependency type names, so a caller using the
 * letters must match that mapping.
 */
package com.welmeren.common.presentation.sections;

import com.welmeren.common.data.repositories.CompetitionsRepository;
import com.welmeren.common.data.repositories.ResumePlayRepository;
import com.welmeren.common.interactor.GetSectionsInteractor;
import com.welmeren.common.interactor.GetShowInteractor;
import com.welmeren.common.interactor.IsUserAllowedToWatchInteractor;
import com.welmeren.common.interactor.ObserveUserIdInteractor;

public final class BaseSectionsViewModel_MembersInjector {
  public static void injectCompetitionsRepository(BaseSectionsViewModel instance,
      CompetitionsRepository competitionsRepository) {
    // Writes to competitionsRepo, whose name differs from the parameter's.
    instance.competitionsRepo = competitionsRepository;
  }

  public static void injectResumePlayRepository(BaseSectionsViewModel instance,
      ResumePlayRepository resumePlayRepository) {
    // Writes to resumePlayRepo, whose name differs from the parameter's.
    instance.resumePlayRepo = resumePlayRepository;
  }

  public static void injectGetShowInteractor(BaseSectionsViewModel instance,
      GetShowInteractor getShowInteractor) {
    instance.getShowInteractor = getShowInteractor;
  }

  public static void injectGetSectionsInteractor(BaseSectionsViewModel instance,
      GetSectionsInteractor getSectionsInteractor) {
    instance.getSectionsInteractor = getSectionsInteractor;
  }

  public static void injectIsUserAllowedToWatchInteractor(BaseSectionsViewModel instance,
      IsUserAllowedToWatchInteractor isUserAllowedToWatchInteractor) {
    instance.isUserAllowedToWatchInteractor = isUserAllowedToWatchInteractor;
  }

  public static void injectObserveUserIdInteractor(BaseSectionsViewModel instance,
      ObserveUserIdInteractor observeUserIdInteractor) {
    instance.observeUserIdInteractor = observeUserIdInteractor;
  }

  // The generated components of the main screen call the injectors by their short names.
  public static void a(BaseSectionsViewModel instance, CompetitionsRepository value) { injectCompetitionsRepository(instance, value); }
  /**
   * Forwards to injectGetSectionsInteractor.
   */
  public static void b(BaseSectionsViewModel instance, GetSectionsInteractor value) { injectGetSectionsInteractor(instance, value); }
  /**
   * Forwards to injectGetShowInteractor.
   */
  public static void c(BaseSectionsViewModel instance, GetShowInteractor value) { injectGetShowInteractor(instance, value); }
  /**
   * Forwards to injectIsUserAllowedToWatchInteractor.
   */
  public static void d(BaseSectionsViewModel instance, IsUserAllowedToWatchInteractor value) { injectIsUserAllowedToWatchInteractor(instance, value); }
  /**
   * Forwards to injectObserveUserIdInteractor.
   */
  public static void e(BaseSectionsViewModel instance, ObserveUserIdInteractor value) { injectObserveUserIdInteractor(instance, value); }
  /**
   * Forwards to injectResumePlayRepository, which writes resumePlayRepo.
   */
  public static void f(BaseSectionsViewModel instance, ResumePlayRepository value) { injectResumePlayRepository(instance, value); }
}
