// Stand-in for the player library's (com.kys.mytoastlibrary) log, which is not served.
package com.kys.mytoastlibrary.utils;

import android.util.Log;

public class ARNLog {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
