// Stand-in for Cloud Firestore's collection reference (see FirebaseFirestore).
package com.google.firebase.firestore;

import java.util.Map;

public class CollectionReference {

    private final Map<String, Map<String, Object>> documents;

    CollectionReference(Map<String, Map<String, Object>> documents) {
        this.documents = documents;
    }

    public DocumentReference document(String documentPath) {
        // Any path, even null or one with slashes, becomes a flat key here, whereas Firestore
        // rejects null and splits paths on slashes.
        return new DocumentReference(documents, documentPath);
    }
}
