package com.dranono.pay1.lib;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Applies the language the user chose (stored by Pay1Library.setLanguage) to a context, so the
 * screens that wrap their base context with it show their strings in that language.
 */
public class LocaleManager {
    public static final String LANGUAGE_PREFERENCE = "language_preference";

    public Context setLocale(Context context) {
        String language = Pay1Library.getLanguage();
        if (TextUtils.isEmpty(language)) {
            return context;
        }
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
