/*
 * Builds a context whose configuration carries the given locale and its layout direction. The
 * configuration is copied from the current one, so every other setting stays as it was.
 */
package com.velleren.alhafeez.ui.custom;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Context whose resources use the language the user chose, with that language's layout
 * direction; BaseActivity attaches it as the activity's base context.
 */
public class ContextWrapper extends android.content.ContextWrapper {

    public ContextWrapper(Context base) {
        super(base);
    }

    public static ContextWrapper wrap(Context context, Locale locale) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        // This also changes the process-wide default locale, so Locale.getDefault and
        // locale-sensitive formatting elsewhere follow the chosen language.
        Locale.setDefault(locale);
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        return new ContextWrapper(context.createConfigurationContext(configuration));
    }
}
