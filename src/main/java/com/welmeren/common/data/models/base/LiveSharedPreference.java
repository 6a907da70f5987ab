package com.welmeren.common.data.models.base;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import timber.log.Timber;

/**
 * Convert SharedPreferences to LiveData.
 *
 */

public class LiveSharedPreference<T> extends MutableLiveData<T> {

    //<editor-fold desc="Private Properties">
    private final String preferenceKey;
    /**
     * Kept as a field so the same instance can be both registered and unregistered.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener listener;
    private final boolean shouldTriggerOnActive;
    private final SharedPreferences sharedPreferences;

    //</editor-fold>

    //<editor-fold desc="Constructor">
    public LiveSharedPreference(String preferenceKey, T defaultValue,
                                boolean shouldTriggerOnActive,
                                SharedPreferences sharedPreferences) {
        this.preferenceKey = preferenceKey;
        this.shouldTriggerOnActive = shouldTriggerOnActive;
        this.sharedPreferences = sharedPreferences;

        // Values are read through getAll(), so the stored type is cast to T unchecked; a
        // mismatched stored type fails only at the observer.
        listener = (sharedPreferences1, key) -> {
            // SharedPreferences may report a null key when the preferences are cleared; calling
            // equals on it then throws.
            if (key.equals(preferenceKey)) {

                Object value = sharedPreferences1.getAll().get(key);

                // A removed key posts defaultValue instead of null.
                if (value == null) {
                    value = defaultValue;
                }

                //noinspection unchecked
                postValue((T) value);
            }
        };
    }
    //</editor-fold>

    //<editor-fold desc="Override Methods">

    @Override
    protected void onActive() {
        Timber.d("On Active");
        super.onActive();

        // Listening happens only while there are active observers, so changes made while inactive
        // are not delivered then.
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener);


        // Unlike the listener, this path applies no default, so a missing key sets null.
        if (shouldTriggerOnActive) {
            setValue((T) sharedPreferences.getAll().get(preferenceKey));
        }
    }

    @Override
    protected void onInactive() {
        Timber.d("On InActive");
        super.onInactive();

        sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener);
    }
    //</editor-fold>

}
