// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served): a plain
// stand-in that lets the app's code run. It holds no documents: every read fails.
package com.google.firebase.firestore;

public final class FirebaseFirestore {

    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    private FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(path);
    }
}
