// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging, not served): a
// plain stand-in that lets the app's code run.
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

/** A push message: its data key/value pairs. */
public class RemoteMessage {

    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = data != null ? data : new HashMap<>();
    }

    public Map<String, String> getData() {
        return data;
    }
}
