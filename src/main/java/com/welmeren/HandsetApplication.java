/*
 * Fills the SSApplication hooks for the phone build from string and array resources: the startup
 * file URL, the version name, the client type and the supported locales. When the session has
 * expired, it also logs the user out.
 */
package com.welmeren;

import android.content.Context;

import com.amcnetworks.cbscatchup.R;
import com.welmeren.common.SSApplication;

import io.reactivex.schedulers.Schedulers;

/**
 * The phone application.
 */
public class HandsetApplication extends SSApplication {

    @Override
    public String getStartupFileUrl() {
        return getString(R.string.startup_file_url);
    }

    @Override
    public String getVersionName(Context context) {
        return context.getString(R.string.app_version_name);
    }

    @Override
    public String getClientType() {
        return getString(R.string.client_type);
    }

    /**
     * The renewal answered that the session is gone, so the local session is dropped as well.
     */
    @Override
    public void onSessionExpired() {
        // The logout runs on the io scheduler, and an error is only printed. The result is ignored
        // and nothing waits for it, so this method returns before the local session is cleared.
        authRepository.logout()
                .subscribeOn(Schedulers.io())
                .subscribe(loggedOut -> { }, Throwable::printStackTrace);
    }

    @Override
    public String[] getSupportedLocales(Context context) {
        return context.getResources().getStringArray(R.array.supported_locales);
    }
}
