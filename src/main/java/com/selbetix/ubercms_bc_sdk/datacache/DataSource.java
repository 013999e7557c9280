package com.selbetix.ubercms_bc_sdk.datacache;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's local store: values kept between screens and runs (login, cached corporate data).
 */
public class DataSource {

    public final Preferences shardPreferences;

    public DataSource(Context context) {
        shardPreferences = new Preferences(context.getApplicationContext()
                .getSharedPreferences("ubercms_bc_sdk", Context.MODE_PRIVATE));
    }

    /** String values by key; a missing key reads as null. */
    public static class Preferences {
        private final SharedPreferences prefs;

        Preferences(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        public String getValue(String key) {
            return prefs.getString(key, null);
        }

        public void set(String key, String value) {
            prefs.edit().putString(key, value).apply();
        }
    }
}
