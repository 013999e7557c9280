// Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid; the real one needs a
// configured FirebaseApp and Google's servers): a plain stand-in that lets the app's code run.
// The token is a random id kept for the life of the process.
package com.google.firebase.iid;

import java.util.UUID;

public final class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private final String token = UUID.randomUUID().toString();

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return token;
    }
}
