/*
 * Each instance wraps one named SharedPreferences file. Writes collect on an editor that is
 * created on first use and are applied asynchronously by save. Reads go straight to the file, so
 * they do not see values that were added but not yet saved. Every instance shares the application
 * context captured by init.
 */
package com.dranono.pay1.lib;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Named SharedPreferences files of the app (login session and token, wallet balance, service
 * caches ...). Values are queued with add* and written together by save(); objects are kept as
 * JSON.
 */
public class ApplicationPreference {

    /**
     * Holding the application context statically does not keep any activity alive. If init has not
     * run, with() fails with a NullPointerException.
     */
    private static Context context;

    private final SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    private ApplicationPreference(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Must run once at application start, before any with().
     */
    public static void init(Context context) {
        ApplicationPreference.context = context.getApplicationContext();
    }

    public static ApplicationPreference with(String name) {
        return new ApplicationPreference(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    /**
     * The editor is created on first use and reused until save, so several add calls are written
     * as one batch.
     */
    private SharedPreferences.Editor editor() {
        if (editor == null) {
            editor = preferences.edit();
        }
        return editor;
    }

    public ApplicationPreference addString(String key, String value) {
        editor().putString(key, value);
        return this;
    }

    public ApplicationPreference addBoolean(String key, boolean value) {
        editor().putBoolean(key, value);
        return this;
    }

    public ApplicationPreference addLong(String key, long value) {
        editor().putLong(key, value);
        return this;
    }

    public ApplicationPreference addObject(String key, Object value) {
        editor().putString(key, new Gson().toJson(value));
        return this;
    }

    /**
     * Does nothing if no add happened since the last save. Clearing the field makes the next add
     * start a fresh editor.
     */
    public void save() {
        if (editor != null) {
            editor.apply();
            editor = null;
        }
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    /**
     * Null when nothing is stored under the key.
     */
    public <T> T getObject(String key, Class<T> type) {
        // Reads the JSON that addObject wrote and maps it back with Gson into the requested class.
        String json = preferences.getString(key, null);
        return json == null ? null : new Gson().fromJson(json, type);
    }

    public boolean checkKey(String key) {
        return preferences.contains(key);
    }

    public void clearAll() {
        // Uses its own editor and applies immediately, independent of any values already queued by
        // add calls.
        preferences.edit().clear().apply();
    }
}
