/*
 * Assigns the given repository directly to the code view model's saaSquatchRepo field, with no
 * check of its own.
 */
package com.welmeren.presentation.settings.referrals;

import com.welmeren.common.data.datasources.SaaSquatchRepo;

public final class ReferAFriendCodeViewModel_MembersInjector {
  public static void injectSaaSquatchRepo(ReferAFriendCodeViewModel instance, SaaSquatchRepo saaSquatchRepo) {
    instance.saaSquatchRepo = saaSquatchRepo;
  }
}
