// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf, not served): a
// plain stand-in that lets the app's code run. Connections are returned uninstrumented.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
