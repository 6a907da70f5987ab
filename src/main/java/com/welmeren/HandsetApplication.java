package com.welmeren;

import android.content.Context;

import com.amcnetworks.cbscatchup.R;
import com.welmeren.common.SSApplication;

import io.reactivex.schedulers.Schedulers;

/**
 * The phone application. AppModule reads the abstract methods crosswise: the platform name is the
 * start-up file URL, the device id is the version name and the client id is the client type.
 */
public class HandsetApplication extends SSApplication {

    @Override
    public String getPlatformName() {
        return getString(R.string.startup_file_url);
    }

    @Override
    public String getDeviceId(Context context) {
        return context.getString(R.string.app_version_name);
    }

    @Override
    public String getClientId() {
        return getString(R.string.client_type);
    }

    /**
     * The renewal answered that the session is gone, so the local session is dropped as well.
     */
    @Override
    public void onSessionExpired() {
        authRepository.logout()
                .subscribeOn(Schedulers.io())
                .subscribe(loggedOut -> { }, Throwable::printStackTrace);
    }

    @Override
    public String[] getSupportedLocales(Context context) {
        return context.getResources().getStringArray(R.array.supported_locales);
    }
}
