/*
 * Stores the given resource provider in the code fragment's resProvider field, without any check.
 */
package com.welmeren.presentation.settings.referrals;

import com.welmeren.common.utils.ResourceProvider;

public final class ReferCodeFragment_MembersInjector {
  public static void injectResProvider(ReferCodeFragment instance, ResourceProvider resProvider) {
    instance.resProvider = resProvider;
  }
}
