/*
 * Base Android service for the radio that refuses binding by returning null from onBind.
 */
package com.welmeren.common.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class RadioServiceBase extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
