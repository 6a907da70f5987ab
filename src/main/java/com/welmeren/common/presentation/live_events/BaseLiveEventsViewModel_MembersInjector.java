/*
 * Assigns the single LiveEventsRepository dependency of BaseLiveEventsViewModel directly into its
 * field, with no null check. The one-letter a forwards to the named setter, and repeated calls
 * overwrite.
 */
package com.welmeren.common.presentation.live_events;

import com.welmeren.common.data.repositories.LiveEventsRepository;

public final class BaseLiveEventsViewModel_MembersInjector {
  public static void injectLiveEventsRepository(BaseLiveEventsViewModel instance,
      LiveEventsRepository liveEventsRepository) {
    instance.liveEventsRepository = liveEventsRepository;
  }

  // The generated components of the main screen call the injectors by their short names.
  public static void a(BaseLiveEventsViewModel instance, LiveEventsRepository value) { injectLiveEventsRepository(instance, value); }
}
