package com.welmeren.presentation.main.tvguide;

import com.welmeren.common.data.repositories.SectionsRepository;
import com.welmeren.common.data.repositories.StartUpRepository;

public final class TVGuideViewModel_MembersInjector {

  public static void a(TVGuideViewModel instance, SectionsRepository sectionsRepository) {
    instance.sectionsRepository = sectionsRepository;
  }

  public static void b(TVGuideViewModel instance, StartUpRepository startUpRepository) {
    instance.startUpRepository = startUpRepository;
  }
}
