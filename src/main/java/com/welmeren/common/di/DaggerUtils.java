/*
 * Fetches a typed injection component from an Activity, which must implement HasComponent, or the
 * cast in fromActivity throws ClassCastException.
 */
package com.welmeren.common.di;

import android.app.Activity;

public class DaggerUtils {

    public interface HasComponent<C> {
        C getComponent();
    }

    public static <C> C fromActivity(Activity activity, Class<C> componentType) {
        return componentType.cast(((HasComponent<C>) activity).getComponent());
    }
}
