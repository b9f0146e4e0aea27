package com.evrorio.station.utils;

import android.graphics.Typeface;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * App-wide state shared by the screens. SplashActivity fills most of it from the startup calls.
 */
public class Defaultss {

    public static Typeface typeface;
    public static Typeface typeface_bold;

    /** Categories shown on the home screen, each with a "category_name". */
    public static JSONArray cat_array = new JSONArray();

    /** Rows of the schedule list, keyed by title, date, timing, on_air and image. */
    public static ArrayList<HashMap<String, String>> _schedulesArr = new ArrayList<>();
    /** Stations of the app load, keyed by id and slug. */
    public static ArrayList<HashMap<String, String>> _stationsArr = new ArrayList<>();
    /** Social links of the first station, keyed by type and url. */
    public static ArrayList<HashMap<String, String>> _socialArr = new ArrayList<>();
    /** Blog posts of types 8, 28 and 29, keyed by id, title, image and url. */
    public static ArrayList<HashMap<String, String>> _postsArr = new ArrayList<>();
    public static ArrayList<HashMap<String, String>> _postsArr2 = new ArrayList<>();
    public static ArrayList<HashMap<String, String>> _postsArr3 = new ArrayList<>();

    /** Station whose schedule is shown. */
    public static int station_id;
    /** Title of the show on air, set when its schedule row is bound. */
    public static String show_name;
    public static boolean hasEvent;

    public static int CURRENT_ID;
    public static String ID_FOR_SYNC;
    public static int STATION_ID_AREBIYA;
    public static int STATION_ID_AREBIYA_CLASSIC;
    public static String CURRENT_SLUG;
    public static String STATION_SLUG_AREBIYA;
    public static String STATION_SLUG_AREBIYA_CLASSIC;
    /** Slugs of the two stations, in the app load's order. */
    public static String[] mPlayCode = new String[2];

    public static boolean IS_ALLOWED_TO_STREAM;
    public static boolean ip_allowed;
}
