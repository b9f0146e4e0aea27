// Stand-in for the player library's (com.kys.mytoastlibrary) shared state, which is not served;
// the player that sets it is not rebuilt.
package com.kys.mytoastlibrary.utils;

public class Constants {

    /** The player's state; 3 is playing. */
    public static int playerState;
    /** Slug of the station that the player falls back to. */
    public static String CURRENT_FALLBACK_STATION_SLUG;
}
