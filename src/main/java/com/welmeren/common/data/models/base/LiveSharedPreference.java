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
    private final T defaultValue;

    //</editor-fold>

    //<editor-fold desc="Constructor">
    public LiveSharedPreference(String preferenceKey, T defaultValue,
                                boolean shouldTriggerOnActive,
                                SharedPreferences sharedPreferences) {
        this.preferenceKey = preferenceKey;
        this.shouldTriggerOnActive = shouldTriggerOnActive;
        this.sharedPreferences = sharedPreferences;
        this.defaultValue = defaultValue;

        // Values are read through getAll(), so the stored type is cast to T unchecked; a
        // mismatched stored type fails only at the observer.
        listener = (sharedPreferences1, key) -> {
            // SharedPreferences may report a null key when the preferences are cleared, so equals
            // is called on the preference key instead.
            if (preferenceKey.equals(key)) {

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


        // Like the listener, a missing key sets defaultValue.
        if (shouldTriggerOnActive) {
            Object value = sharedPreferences.getAll().get(preferenceKey);
            if (value == null) {
                value = defaultValue;
            }
            //noinspection unchecked
            setValue((T) value);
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
