// Stand-in for Cloud Firestore's document reference (see FirebaseFirestore).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.Map;

public class DocumentReference {

    private final Map<String, Map<String, Object>> documents;
    private final String id;

    DocumentReference(Map<String, Map<String, Object>> documents, String id) {
        this.documents = documents;
        this.id = id;
    }

    /** Reads the document as it is now; the snapshot says whether it exists. */
    public Task<DocumentSnapshot> get() {
        return new Task<>(new DocumentSnapshot(documents.get(id)));
    }
}
