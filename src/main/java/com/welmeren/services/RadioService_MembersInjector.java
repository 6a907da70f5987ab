/*
 * Assigns each dependency directly to one of RadioService's fields. DaggerRadioServiceComponent
 * calls all five of these methods during inject, so the fields are set only after onCreate has run
 * the component. The null checks are done by the component, not here.
 */
package com.welmeren.services;

import com.welmeren.common.data.datasources.ClientBuildDataSource;
import com.welmeren.common.data.repositories.StartUpRepository;
import com.welmeren.common.data.repositories.StreamRepository;
import com.welmeren.common.data.repositories.YouboraRepository;
import com.welmeren.common.presentation.newexoplayer.ExoPlayerManager;

public final class RadioService_MembersInjector {
  public static void injectExoPlayerManager(RadioService instance,
      ExoPlayerManager exoPlayerManager) {
    // A direct field write like this one requires the RadioService fields to be non-private and in
    // this same package.
    instance.exoPlayerManager = exoPlayerManager;
  }

  public static void injectStreamRepository(RadioService instance,
      StreamRepository streamRepository) {
    instance.streamRepository = streamRepository;
  }

  public static void injectStartUpRepository(RadioService instance,
      StartUpRepository startUpRepository) {
    instance.startUpRepository = startUpRepository;
  }

  public static void injectYouboraRepository(RadioService instance,
      YouboraRepository youboraRepository) {
    instance.youboraRepository = youboraRepository;
  }

  public static void injectClientBuildDataSource(RadioService instance,
      ClientBuildDataSource clientBuildDataSource) {
    instance.clientBuildDataSource = clientBuildDataSource;
  }
}
