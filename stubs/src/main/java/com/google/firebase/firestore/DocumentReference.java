// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served): a plain
// stand-in that lets the app's code run. The stand-in holds no documents, so get() fails.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DocumentReference {

    private final String path;

    DocumentReference(String path) {
        this.path = path;
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forException(new IllegalStateException("No Firestore document " + path + " (stand-in)"));
    }
}
