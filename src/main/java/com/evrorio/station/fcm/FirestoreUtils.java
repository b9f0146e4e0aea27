package com.evrorio.station.fcm;

import android.content.Context;

import com.evrorio.station.preferences.PrefUtils;
import com.evrorio.station.utils.ARNLog;
import com.google.firebase.firestore.FirebaseFirestore;

public class FirestoreUtils {

    private static final String TAG = FirestoreUtils.class.getSimpleName();

    /**
     * Reads the user's document in the users collection. When it no longer exists, the stored
     * login is removed. Nothing here throws into the caller.
     */
    public void checkUser(Context context, String documentId) {
        try {
            FirebaseFirestore.getInstance().collection("users").document(documentId).get()
                    .addOnSuccessListener(document -> {
                        if (!document.exists()) {
                            ARNLog.e(TAG, "user " + documentId + " is gone, logging out");
                            PrefUtils.removeFromPrefs(context, "USER_NAME");
                            PrefUtils.removeFromPrefs(context, "USER_IS_LOGIN");
                            PrefUtils.removeFromPrefs(context, "USER_UID");
                            PrefUtils.removeFromPrefs(context, "USER_PHONE");
                        }
                    });
        } catch (Exception e) {
            ARNLog.e(TAG, "checkUser failed: " + e);
        }
    }
}
