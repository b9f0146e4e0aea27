// Stand-in for Firebase's instance id (messaging needs Google's servers and Play services, which
// can't be had here). The id is made on this device; no token is issued without the server.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {

    private static FirebaseInstanceId instance;

    private final String id = UUID.randomUUID().toString();

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public String getId() {
        return id;
    }

    /** The messaging token; null, as before any registration with the messaging server. */
    public String getToken() {
        return null;
    }
}
