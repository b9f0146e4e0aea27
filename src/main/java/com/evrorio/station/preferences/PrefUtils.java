/*
 * Stores each API response as one JSON string in the default shared preferences and rebuilds it
 * with Gson on read. Schedules and blogs get one entry per station id or blog type, because that
 * value is appended to a key prefix. The login flag and the user document id are read straight
 * from their keys, and removeFromPrefs deletes any single key.
 */
package com.evrorio.station.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.evrorio.station.network.model.appload.resp.ResponseAppLoadAPI;
import com.evrorio.station.network.model.contents.blogarabiya.ResonseBlogArabiya;
import com.evrorio.station.network.model.contents.localnewskh.ResponseLocalNewsKh;
import com.evrorio.station.network.model.schedule.resp.ResponseSchedule;
import com.google.gson.Gson;

/**
 * The app's shared preferences. API responses are stored as JSON; a getter returns null when
 * nothing is stored.
 */
public class PrefUtils {

    private static final String APP_LOAD = "APP_LOAD";
    /**
     * A prefix only: station id "3" is stored under SCHEDULE_3, so each station keeps its own
     * schedule, and a null id gives the key SCHEDULE_null.
     */
    private static final String SCHEDULE = "SCHEDULE_";
    private static final String LOCAL_NEWS_KH = "LOCAL_NEWS_KH";
    /**
     * A prefix only: blog type "28" is stored under BLOG_ARABIA_28.
     */
    private static final String BLOG_ARABIA = "BLOG_ARABIA_";
    private static final Gson GSON = new Gson();

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * apply changes the values in memory at once and writes to disk in the background, so a read
     * right after this already sees the new JSON.
     */
    private static void save(Context context, String key, Object response) {
        prefs(context).edit().putString(key, GSON.toJson(response)).apply();
    }

    private static <T> T read(Context context, String key, Class<T> type) {
        // With no entry, getString gives null and Gson.fromJson returns null for a null string, so
        // nothing throws; stored JSON that doesn't fit the type makes fromJson throw.
        return GSON.fromJson(prefs(context).getString(key, null), type);
    }

    public static void saveAppLoadToSP(Context context, ResponseAppLoadAPI response) {
        save(context, APP_LOAD, response);
    }

    public static ResponseAppLoadAPI getAppLoadDataFromSP(Context context) {
        return read(context, APP_LOAD, ResponseAppLoadAPI.class);
    }

    public static void saveScheduleToSPbyId(Context context, ResponseSchedule response, String stationId) {
        save(context, SCHEDULE + stationId, response);
    }

    public static ResponseSchedule getScheduleDataFromSPbyId(Context context, String stationId) {
        return read(context, SCHEDULE + stationId, ResponseSchedule.class);
    }

    public static void saveLocalNewsKhToSP(Context context, ResponseLocalNewsKh response) {
        save(context, LOCAL_NEWS_KH, response);
    }

    public static ResponseLocalNewsKh getLocalNewsKhFromSP(Context context) {
        return read(context, LOCAL_NEWS_KH, ResponseLocalNewsKh.class);
    }

    public static void saveBlogToSPArabia(Context context, ResonseBlogArabiya response, String type) {
        save(context, BLOG_ARABIA + type, response);
    }

    public static boolean getIsUserLogin(Context context) {
        // Gives false when the flag was never stored or was removed, as FirestoreUtils does when
        // the user document is gone.
        return prefs(context).getBoolean("USER_IS_LOGIN", false);
    }

    public static String getUserDocumentIdFromSP(Context context) {
        return prefs(context).getString("USER_UID", null);
    }

    /**
     * Removing a key that isn't stored changes nothing.
     */
    public static void removeFromPrefs(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }
}
