/*
 * Builds a language-only Locale, sets it as the JVM default for the whole process, and returns a
 * new context on a copied configuration; the passed context keeps its old locale.
 */
package com.welmeren.common.utils;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/** Forces the app's language, whatever the device's. */
public final class LocaleHelper {
    private LocaleHelper() {
    }

    public static Context setLocale(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
