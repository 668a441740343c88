/*
 * Reads the stored language and applies it to resources. getLocale and isRTL only read it, while
 * setLocale changes the process default and two Resources objects.
 */
package com.velleren.alhafeez.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.velleren.alhafeez.local.SharedPrefsHelper;

import java.util.Locale;

/**
 * Language helpers. The language is the one stored by SharedPrefsHelper ("ar" until the user picks
 * another in the drawer), so requests, layout direction and resources all follow that one choice.
 */
public class Util {

    /**
     * The stored language code, "ar" or "en"; sent to the server as lang.
     */
    public static String getLocale(Context context) {
        return SharedPrefsHelper.getInstance().getLanguage(context);
    }

    /**
     * Only "ar" counts as right-to-left; any other stored value, including null, gives false.
     */
    public static boolean isRTL(Context context) {
        return "ar".equals(getLocale(context));
    }

    /**
     * Applies lang to the resources of context and of the application, and makes it the default
     * locale. Activities started afterwards pick it up through BaseActivity.
     */
    public static void setLocale(Context context, String lang) {
        // Arabic gets an explicit country and any other code a language-only locale, e.g. "en"
        // gives new Locale("en").
        Locale locale = "ar".equals(lang) ? new Locale("ar", "EG") : new Locale(lang);
        Locale.setDefault(locale);
        update(context.getResources(), locale);
        // The application's resources are updated too, so text looked up through the application
        // context matches the given context's.
        update(context.getApplicationContext().getResources(), locale);
    }

    private static void update(Resources resources, Locale locale) {
        // Works on a copy of the current configuration and changes only locale and layout
        // direction, so other settings such as font scale carry over.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
