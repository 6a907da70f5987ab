/*
 * Mobile radio service that takes all its behaviour from RadioServiceBase and accepts cast state
 * changes but does nothing with them.
 */
package com.welmeren.presentation.radio;

import com.google.android.gms.cast.framework.CastStateListener;
import com.welmeren.common.service.RadioServiceBase;

public class RadioServiceMobile extends RadioServiceBase implements CastStateListener {
    @Override
    public void onCastStateChanged(int castState) {
        // This is intentionally left blank.
    }
}
