// Stand-in for Firebase Performance's FirebasePerfUrlConnection (Firebase is not part of this
// build): the connection is returned as it is, unmeasured.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {

    public static Object instrument(Object connection) {
        return connection;
    }
}
