/*
 * Receives the outcomes of the web login flow: logout, registration or login with a token, a
 * chosen plan id, or an error.
 */
package com.welmeren.common.presentation.login;

import com.welmeren.common.data.models.mmauth.MmAuthToken;

public interface AuthActivity {
    void onUserLogout();

    void onUserRegistered(MmAuthToken token);

    void onUserLoggedIn(MmAuthToken token);

    void onPlanPicked(String planId);

    void onError(Throwable error);

}
