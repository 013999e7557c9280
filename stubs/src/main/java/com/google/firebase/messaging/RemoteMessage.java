// Stand-in for Firebase Cloud Messaging's RemoteMessage (Firebase is not part of this build): a
// message's data payload; only the members the app calls.
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = data == null ? new HashMap<>() : data;
    }

    public Map<String, String> getData() {
        return data;
    }
}
