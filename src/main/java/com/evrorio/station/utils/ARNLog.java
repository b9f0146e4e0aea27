/*
 * Sends every message to Android's log at error level and turns a null message into "null".
 */
package com.evrorio.station.utils;

import android.util.Log;

/**
 * The app's error-level log.
 */
public class ARNLog {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
