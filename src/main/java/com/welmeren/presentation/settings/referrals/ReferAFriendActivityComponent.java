/*
 * Declares the injection entry points for the refer-a-friend activity, its two fragments and its
 * two view models, on top of those inherited from SSMobileActivityComponent.
 */
package com.welmeren.presentation.settings.referrals;

import com.welmeren.presentation.base.SSMobileActivityComponent;

public interface ReferAFriendActivityComponent extends SSMobileActivityComponent {
    void injectReferAFriendActivity(ReferAFriendActivity referAFriendActivity);

    void injectReferCodeFragment(ReferCodeFragment referCodeFragment);

    void injectReferUserListFragment(ReferUserListFragment referUserListFragment);

    void injectReferAFriendUserListViewModel(ReferAFriendUserListViewModel referAFriendUserListViewModel);

    void injectReferAFriendCodeViewModel(ReferAFriendCodeViewModel referAFriendCodeViewModel);
}
