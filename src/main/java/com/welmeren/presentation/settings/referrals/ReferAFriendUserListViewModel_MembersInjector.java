/*
 * Writes the repository straight into the user-list view model's saaSquatchRepo field; the
 * component calls it after the base fields.
 */
package com.welmeren.presentation.settings.referrals;

import com.welmeren.common.data.datasources.SaaSquatchRepo;

public final class ReferAFriendUserListViewModel_MembersInjector {
  public static void injectSaaSquatchRepo(ReferAFriendUserListViewModel instance, SaaSquatchRepo saaSquatchRepo) {
    instance.saaSquatchRepo = saaSquatchRepo;
  }
}
