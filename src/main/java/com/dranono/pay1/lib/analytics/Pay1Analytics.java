/*
 * A single static FirebaseAnalytics handle, filled by init, is shared by the three senders;
 * logEvents first turns its parameter map into a Bundle through toBundle, while user properties
 * are sent one map entry at a time.
 */
package com.dranono.pay1.lib.analytics;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

/**
 * The app's analytics: events with their parameters, the user id and user properties, sent to
 * Firebase Analytics. Nothing is sent before init.
 */
public final class Pay1Analytics {

    private static FirebaseAnalytics analytics;

    private Pay1Analytics() {
    }

    public static void init(Application application) {
        // Calling init again just replaces the handle with whatever getInstance returns for the
        // application.
        analytics = FirebaseAnalytics.getInstance((Context) application);
    }

    public static void logEvents(String event, Map<String, Object> params) {
        if (analytics != null) {
            analytics.logEvent(event, toBundle(params));
        }
    }

    public static void setUserId(String userId) {
        if (analytics != null) {
            analytics.setUserId(userId);
        }
    }

    public static void updateUserProperties(Map<String, Object> properties) {
        if (analytics != null && properties != null) {
            for (Map.Entry<String, Object> property : properties.entrySet()) {
                // Each value is sent as text: a number 3 becomes "3", and a null value becomes the
                // string "null".
                analytics.setUserProperty(property.getKey(), String.valueOf(property.getValue()));
            }
        }
    }

    private static Bundle toBundle(Map<String, Object> params) {
        Bundle bundle = new Bundle();
        if (params != null) {
            for (Map.Entry<String, Object> param : params.entrySet()) {
                Object value = param.getValue();
                // Any Number is stored as a double, so an Integer 5 arrives as 5.0; null values
                // are left out of the bundle, and every other value is sent through toString.
                if (value instanceof Number) {
                    bundle.putDouble(param.getKey(), ((Number) value).doubleValue());
                } else if (value != null) {
                    bundle.putString(param.getKey(), value.toString());
                }
            }
        }
        return bundle;
    }
}
