package com.evrorio.station.utils;

import com.evrorio.station.BuildConfig;

public class AppConstants {

    /** The version code stored by the last run, read by SplashActivity. */
    public static int currentAppVersion;
    public static int appVersionCode = BuildConfig.VERSION_CODE;

    /**
     * Base address of the station API, ending in "/". The system property station.api.url sets it;
     * without it the app asks the stand-in server of stubs/ on this machine.
     */
    public static String BASE_URL = System.getProperty("station.api.url", "http://localhost:3000/");
}
