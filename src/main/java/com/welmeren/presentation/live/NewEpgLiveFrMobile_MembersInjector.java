/*
 * Writes a ResourceProvider straight into the resourceProvider field of a NewEpgLiveFrMobile, with
 * no null check.
 */
package com.welmeren.presentation.live;

import com.welmeren.common.utils.ResourceProvider;

public final class NewEpgLiveFrMobile_MembersInjector {
  public static void injectResourceProvider(NewEpgLiveFrMobile instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
