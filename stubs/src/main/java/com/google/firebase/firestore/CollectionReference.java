// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served): a plain
// stand-in that lets the app's code run.
package com.google.firebase.firestore;

public class CollectionReference {

    private final String path;

    CollectionReference(String path) {
        this.path = path;
    }

    public DocumentReference document(String id) {
        return new DocumentReference(path + "/" + id);
    }
}
