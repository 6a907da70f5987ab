/*
 * Three static setters, each assigning one argument directly to one ReferUserListFragment field;
 * the component calls all three in a row.
 */
package com.welmeren.presentation.settings.referrals;

import com.welmeren.common.data.datasources.SaaSquatchRepo;
import com.welmeren.common.data.datasources.SharedPrefDataSource;
import com.welmeren.common.utils.ResourceProvider;

public final class ReferUserListFragment_MembersInjector {
  /**
   * No null check happens here; the component checks the value before calling.
   */
  public static void injectResourceProvider(ReferUserListFragment instance, ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectSaaSquatchRepo(ReferUserListFragment instance, SaaSquatchRepo saaSquatchRepo) {
    instance.saaSquatchRepo = saaSquatchRepo;
  }

  /**
   * Like the other two, it overwrites any earlier value, so injecting twice keeps the latest
   * object.
   */
  public static void injectSharedPrefDataSource(ReferUserListFragment instance,
      SharedPrefDataSource sharedPrefDataSource) {
    instance.sharedPrefDataSource = sharedPrefDataSource;
  }
}
