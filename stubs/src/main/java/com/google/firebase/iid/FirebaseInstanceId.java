// Stand-in for Firebase's FirebaseInstanceId (Firebase is not part of this build): the device has
// no messaging token, so getToken() gives null, as the real one does before registration.
package com.google.firebase.iid;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return null;
    }
}
