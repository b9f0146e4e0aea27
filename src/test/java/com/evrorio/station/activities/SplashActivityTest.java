/*
 * Checks SplashActivity's start. It calls StationApi for the app load data, schedules, local news
 * and blog posts, keeps them in preferences or in Defaultss fields, and then starts HomeActivity.
 * startSplash builds the activity and runs the main looper until a condition on those answers
 * holds. Defaultss and Constants keep static state from test to test in one process, so tests
 * reset the fields they check before starting. The last tests cover the stored user keys and the
 * cases that remove them.
 */
package com.evrorio.station.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.ProgressBar;

import com.evrorio.station.R;
import com.evrorio.station.StationApi;
import com.evrorio.station.preferences.PrefUtils;
import com.evrorio.station.utils.AppConstants;
import com.evrorio.station.utils.Defaultss;
import com.kys.mytoastlibrary.utils.Constants;

import org.json.JSONArray;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.function.Predicate;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * The four preference keys of the stored user, checked together by the user tests.
     */
    private static final String[] USER_KEYS = {"USER_NAME", "USER_IS_LOGIN", "USER_UID", "USER_PHONE"};
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The default SharedPreferences, where the tests write the version and user keys before a
     * start.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    @Rule
    public final StationApi api = new StationApi();

    private SplashActivity startSplash(Predicate<SplashActivity> answered) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // idleUntil fails the test if answered never holds before it gives up.
        StationApi.idleUntil(() -> answered.test(splash));
        return splash;
    }

    @Test
    public void opensWithItsLayoutAndProgressBar() {
        // No wait is needed: the layout and progress bar exist as soon as setup returns.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.findViewById(R.id.pb_splash) instanceof ProgressBar);
    }

    @Test
    public void appLoadStoresTheStationsAndOpensHome() {
        // These statics would otherwise keep values from earlier tests, so they are set to values
        // the expected ones differ from; with CURRENT_ID at 0, the 7 below must come from this
        // start.
        Defaultss.CURRENT_ID = 0;
        Defaultss.mPlayCode = new String[2];
        Defaultss.hasEvent = false;
        Defaultss.IS_ALLOWED_TO_STREAM = false;
        Defaultss._socialArr.clear();
        Constants.CURRENT_FALLBACK_STATION_SLUG = null;

        // isFinishing becomes true once the splash has started home, so this waits for the whole
        // app load.
        SplashActivity splash = startSplash(SplashActivity::isFinishing);
        assertEquals(2, PrefUtils.getAppLoadDataFromSP(context).getStations().size());
        assertEquals(7, Defaultss.CURRENT_ID);
        assertEquals("7", Defaultss.ID_FOR_SYNC);
        assertEquals(17, Defaultss.STATION_ID_AREBIYA_CLASSIC);
        assertEquals("station-main", Defaultss.CURRENT_SLUG);
        assertEquals("station-main", Constants.CURRENT_FALLBACK_STATION_SLUG);
        // One play code per station, in the stations' order.
        assertArrayEquals(new String[]{"station-main", "station-classic"}, Defaultss.mPlayCode);
        assertTrue(Defaultss.hasEvent && Defaultss.IS_ALLOWED_TO_STREAM && Defaultss.ip_allowed);
        assertEquals(2, Defaultss._stationsArr.size());
        assertEquals("twitter", Defaultss._socialArr.get(0).get("type"));
        assertEquals(HomeActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void appLoadWithOneStationOrNoneStillOpensHome() {
        Defaultss.CURRENT_ID = 0;
        // db is changed before the start, so the app load answer holds one station; CURRENT_ID is
        // still 7, so the kept first station drives it.
        api.db.getAsJsonObject("appload").getAsJsonArray("stations").remove(1);
        SplashActivity splash = startSplash(SplashActivity::isFinishing);
        assertEquals(7, Defaultss.CURRENT_ID);
        assertEquals(HomeActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // Removing the last station leaves an empty list, and removing the key below stores app
        // load data with null stations; home must start in each case.
        api.db.getAsJsonObject("appload").getAsJsonArray("stations").remove(0);
        splash = startSplash(SplashActivity::isFinishing);
        assertTrue(Defaultss._stationsArr.isEmpty());

        api.db.getAsJsonObject("appload").remove("stations");
        splash = startSplash(SplashActivity::isFinishing);
        assertNull(PrefUtils.getAppLoadDataFromSP(context).getStations());
        assertEquals(HomeActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void appLoadFailureShowsTheToastAndStays() throws IOException {
        // With status 500 every call fails, so the wait is on the error toast instead of on
        // finishing.
        api.status = 500;
        SplashActivity splash = startSplash(s -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Something went wrong, please try again later ... ", ShadowToast.getTextOfLatestToast());
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // reset clears the latest toast, so the next wait only passes on a toast from the second
        // start.
        ShadowToast.reset();
        // With the server down, the calls get no answer at all; the splash must still show a toast
        // and stay open.
        api.server.shutdown();
        splash = startSplash(s -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(splash.isFinishing());
    }

    @Test
    public void schedulesAreStoredUnderTheirStation() {
        // Stations 7 and 17 have separate schedules, so the wait needs both stored.
        startSplash(s -> PrefUtils.getScheduleDataFromSPbyId(context, "7") != null
                && PrefUtils.getScheduleDataFromSPbyId(context, "17") != null);
        assertEquals("Morning Show", PrefUtils.getScheduleDataFromSPbyId(context, "7").getResults().get(0).getTitle());
        assertEquals("Classic Hits", PrefUtils.getScheduleDataFromSPbyId(context, "17").getResults().get(0).getTitle());
    }

    @Test
    public void localNewsIsStored() {
        startSplash(s -> PrefUtils.getLocalNewsKhFromSP(context) != null);
        assertEquals(3, PrefUtils.getLocalNewsKhFromSP(context).getItems().size());
    }

    @Test
    public void blogPostsArePreparedByType() {
        // The lists are cleared first, so the wait only passes on posts this start added.
        Defaultss._postsArr.clear();
        Defaultss._postsArr2.clear();
        Defaultss._postsArr3.clear();
        startSplash(s -> !Defaultss._postsArr.isEmpty() && !Defaultss._postsArr2.isEmpty() && !Defaultss._postsArr3.isEmpty());
        assertEquals("Our events this month", Defaultss._postsArr.get(0).get("title"));
        assertEquals("Variety picks", Defaultss._postsArr2.get(0).get("title"));
        assertEquals("Local stories", Defaultss._postsArr3.get(0).get("title"));
    }

    @Test
    public void theThreeCategoriesAreSet() throws Exception {
        // A fresh empty array; the three categories must be set during setup itself, with no wait
        // on the API.
        Defaultss.cat_array = new JSONArray();
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(3, Defaultss.cat_array.length());
        assertEquals("محليات", Defaultss.cat_array.getJSONObject(2).getString("category_name"));
    }

    private void storeUser() {
        // commit writes synchronously, so the values are in place before the splash starts.
        prefs.edit().putString("USER_NAME", "Sara").putBoolean("USER_IS_LOGIN", false)
                .putString("USER_UID", "uid-1").putString("USER_PHONE", "0500").commit();
    }

    @Test
    public void anOlderStoredVersionRemovesTheUserKeysOnce() {
        // A stored version one below the app's makes the start store the current version and
        // remove all four user keys.
        prefs.edit().putInt("APP_VERSION", AppConstants.appVersionCode - 1).commit();
        storeUser();
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(AppConstants.appVersionCode, prefs.getInt("APP_VERSION", 0));
        for (String key : USER_KEYS) assertFalse(key, prefs.contains(key));

        // Stored again with the version now current, the keys survive a second start, so they are
        // removed once per version change.
        storeUser();
        Robolectric.buildActivity(SplashActivity.class).setup();
        for (String key : USER_KEYS) assertTrue(key, prefs.contains(key));
    }

    @Test
    public void aLoggedInUserWithoutADocumentIsLoggedOut() {
        // The version is already current, so any removal here comes from the logged-in user with
        // uid "gone-user", not from a version change.
        prefs.edit().putInt("APP_VERSION", AppConstants.appVersionCode).putString("USER_NAME", "Sara")
                .putBoolean("USER_IS_LOGIN", true).putString("USER_UID", "gone-user").putString("USER_PHONE", "0500").commit();
        Robolectric.buildActivity(SplashActivity.class).setup();
        for (String key : USER_KEYS) assertFalse(key, prefs.contains(key));
    }
}
