/*
 * Writes each dependency straight into the matching package-private field of a NewRadioService,
 * with one static method per field. Nothing is checked here; the radio service component
 * null-checks every value before calling. The two repository fields are set separately and may
 * receive different objects.
 */
package com.welmeren.common.service;

import com.welmeren.common.data.datasources.SharedPrefDataSource;
import com.welmeren.common.data.repositories.SectionsRepository;
import com.welmeren.common.presentation.newexoplayer.ExoPlayerManager;

public final class NewRadioService_MembersInjector {
  public static void injectPlayerManager(NewRadioService instance, ExoPlayerManager playerManager) {
    instance.playerManager = playerManager;
  }

  public static void injectPrimarySectionsRepository(NewRadioService instance,
      SectionsRepository primarySectionsRepository) {
    instance.primarySectionsRepository = primarySectionsRepository;
  }

  public static void injectSecondarySectionsRepository(NewRadioService instance,
      SectionsRepository secondarySectionsRepository) {
    instance.secondarySectionsRepository = secondarySectionsRepository;
  }

  public static void injectSharedPrefDataSource(NewRadioService instance,
      SharedPrefDataSource sharedPrefDataSource) {
    instance.sharedPrefDataSource = sharedPrefDataSource;
  }
}
