/*
 * Reads the messaging token and instance id only to write them to the log, and fetches the
 * analytics instance for a given context.
 */
package com.evrorio.station.fcm;

import android.content.Context;

import com.evrorio.station.utils.ARNLog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;

/**
 * Firebase messaging and analytics for the splash. Nothing here throws: a failure is logged, so
 * the startup calls after it still run.
 */
public class FcmUtils {

    private static final String TAG = FcmUtils.class.getSimpleName();

    public void getFCMToken() {
        try {
            // The token is logged at error level on every call; getToken gives null while no token
            // exists yet, which string concatenation writes as "null".
            ARNLog.e(TAG, "FCM token: " + FirebaseInstanceId.getInstance().getToken());
        } catch (Exception e) {
            ARNLog.e(TAG, "FCM token failed: " + e);
        }
    }

    public void getFCMInstanceId() {
        try {
            ARNLog.e(TAG, "FCM instance id: " + FirebaseInstanceId.getInstance().getId());
        } catch (Exception e) {
            ARNLog.e(TAG, "FCM instance id failed: " + e);
        }
    }

    public FirebaseAnalytics getFirebaseAnalytics(Context context) {
        try {
            return FirebaseAnalytics.getInstance(context);
        } catch (Exception e) {
            ARNLog.e(TAG, "Firebase analytics failed: " + e);
            // Callers get null here and must check it before using the analytics instance.
            return null;
        }
    }
}
