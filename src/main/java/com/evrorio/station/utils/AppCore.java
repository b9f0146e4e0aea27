/*
 * Reads and writes an int version code under a key the caller chooses, in the default shared
 * preferences.
 */
package com.evrorio.station.utils;

import android.content.Context;
import android.preference.PreferenceManager;

public class AppCore {

    /** The version code stored under key, 0 when none is stored. */
    public static int getAppVersion(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, 0);
    }

    public static void setAppVersion(Context context, String key, int version) {
        // apply returns at once and writes to disk in the background, while getAppVersion already
        // sees the new value.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, version).apply();
    }
}
