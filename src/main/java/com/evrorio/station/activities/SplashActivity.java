/*
 * Runs the app's launch screen: it removes stored login keys when the saved version code is below
 * AppConstants.appVersionCode, starts the Firebase helpers, and sends the app-load, schedule,
 * local-news and blog requests through presenters that call back into this activity through its
 * four view interfaces. Each success callback caches its response through PrefUtils, and some also
 * fill the Posts, Stations and Social lists or static Defaultss and Constants values. Only
 * onAppLoadSuccess moves on, opening HomeActivity and finishing this activity.
 */
package com.evrorio.station.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.evrorio.station.R;
import com.evrorio.station.fcm.FcmUtils;
import com.evrorio.station.fcm.FirestoreUtils;
import com.evrorio.station.network.model.appload.resp.ResponseAppLoadAPI;
import com.evrorio.station.network.model.contents.blogarabiya.ResonseBlogArabiya;
import com.evrorio.station.network.model.contents.localnewskh.ResponseLocalNewsKh;
import com.evrorio.station.network.model.schedule.resp.ResponseSchedule;
import com.evrorio.station.network.presenter.appload.AppLoadPresenter;
import com.evrorio.station.network.presenter.contents.blog.BlogPresenterArabiya;
import com.evrorio.station.network.presenter.contents.localnews.LocalNewsKhalijeeyaPresenter;
import com.evrorio.station.network.presenter.schedule.SchedulePresenter;
import com.evrorio.station.network.view.appload.AppLoadMvpView;
import com.evrorio.station.network.view.contents.blog.BlogMvpViewArabiya;
import com.evrorio.station.network.view.contents.localnews.LocalNewsKhalijeeyaMvpView;
import com.evrorio.station.network.view.schedule.ScheduleMvpView;
import com.evrorio.station.old.Posts;
import com.evrorio.station.old.Social;
import com.evrorio.station.old.Stations;
import com.evrorio.station.preferences.PrefUtils;
import com.evrorio.station.utils.ARNLog;
import com.evrorio.station.utils.AppConstants;
import com.evrorio.station.utils.AppCore;
import com.evrorio.station.utils.Defaultss;
import com.evrorio.station.utils.JsonUtil;
import com.kys.mytoastlibrary.utils.Constants;

import org.json.JSONArray;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity implements AppLoadMvpView
 , ScheduleMvpView,BlogMvpViewArabiya,LocalNewsKhalijeeyaMvpView {
    private final String TAG =SplashActivity.class.getSimpleName();

    private AppLoadPresenter mAppLoadPresenter;
    private SchedulePresenter mSchedulePresenter;
    private BlogPresenterArabiya mBlogPresenterArabiya;
    private LocalNewsKhalijeeyaPresenter mLocalNewsKhalijeeyaPresenter;
    private ProgressBar pbSplash;
    /**
     * Created in onCreate before any request is sent, so the success callbacks can fill them with
     * response data.
     */
    Posts posts;
    Stations stations;
    Social social;
    FcmUtils mFcmUtils;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Started before the version check below removes login keys, so it reads the login flag
        // and document id as they were stored.
        if (PrefUtils.getIsUserLogin(this)) {
            new FirestoreUtils().checkUser(this, PrefUtils.getUserDocumentIdFromSP(this));
        }

        // Compares the stored version code with AppConstants.appVersionCode. For example, a stored
        // 3 against a code of 5 saves 5 and removes the four login keys; the next launch compares
        // 5 with 5 and leaves them alone. The log reads the stored value again, so it prints the
        // new code.
        AppConstants.currentAppVersion = AppCore.getAppVersion(this, "APP_VERSION");
        if(AppConstants.currentAppVersion<AppConstants.appVersionCode){
            AppCore.setAppVersion(this, "APP_VERSION", AppConstants.appVersionCode);
            PrefUtils.removeFromPrefs(this, "USER_NAME");
            PrefUtils.removeFromPrefs(this, "USER_IS_LOGIN");
            PrefUtils.removeFromPrefs(this, "USER_UID");
            PrefUtils.removeFromPrefs(this, "USER_PHONE");
            ARNLog.e(TAG, "Do clear - "+ "current "+AppConstants.currentAppVersion + "  - new version: "+AppCore.getAppVersion(this, "APP_VERSION"));
        } else {
            ARNLog.e(TAG, "Do clear - "+ "DO NOTHING ");
        }

        // Any exception here is only printed, and every step after the one that threw is skipped,
        // including later requests and mSetCategories.
        try {

            posts = new Posts();
            stations = new Stations();
            social = new Social();
            mFcmUtils=new FcmUtils();
            // Looked up before any presenter exists, so showWait and removeWait find the bar
            // already set.
            pbSplash = findViewById(R.id.pb_splash);
            mFcmUtils.getFCMToken();
            mFcmUtils.getFCMInstanceId();
            mFcmUtils.getFirebaseAnalytics(getApplicationContext());

            // App load API call via presenter
            mAppLoadPresenter = new AppLoadPresenter(this);
            mAppLoadPresenter.callAppLoadAPI("YOUR_CLIENT_CODE", "Production", "");
            // Schedule API call
            mSchedulePresenter = new SchedulePresenter(this,"7");
            mSchedulePresenter.callScheduleAPI("7");
            // Schedule API call
            mSchedulePresenter = new SchedulePresenter(this,"17");
            // The field now refers to the second presenter; each request carries its own station
            // id, which comes back in onGetScheduleSuccess so the two schedules can be stored
            // apart.
            mSchedulePresenter.callScheduleAPI("17");
            // local News  Khalejiya API call
            mLocalNewsKhalijeeyaPresenter = new LocalNewsKhalijeeyaPresenter(this);
            mLocalNewsKhalijeeyaPresenter.callGetLocalNewsKhAPI();
            // Blog posts API calls, one per blog type that onGetBlogSuccess prepares
            mBlogPresenterArabiya = new BlogPresenterArabiya(this);
            mBlogPresenterArabiya.callBlogAPI("8");
            mBlogPresenterArabiya.callBlogAPI("28");
            mBlogPresenterArabiya.callBlogAPI("29");

            mSetCategories();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the shared Defaultss.cat_array with a new array of three objects, each holding only
     * a category_name, in the order they are put. If building an object throws, the new array
     * stays empty, because objects are added only after all three are built.
     */
    private void mSetCategories() {

        try {
            Defaultss.cat_array = new JSONArray();

            JSONObject obj_1 = new JSONObject();
            obj_1.put("category_name", "فعالياتنا");

            JSONObject obj_2 = new JSONObject();
            obj_2.put("category_name", "منوعات العربية");

            JSONObject obj_3 = new JSONObject();
            obj_3.put("category_name", "محليات");

            Defaultss.cat_array.put(obj_1);
            Defaultss.cat_array.put(obj_2);
            Defaultss.cat_array.put(obj_3);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Presenter hooks for the spinner; they only toggle pbSplash visibility.
     */
    @Override
    public void showWait() {
        pbSplash.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        pbSplash.setVisibility(View.GONE);
    }

    @Override
    public void onAppLoadSuccess(ResponseAppLoadAPI responseAppLoadAPI) {
        ARNLog.e(TAG," app load success : "+ JsonUtil.toJson(responseAppLoadAPI));
        // Save to SP
        PrefUtils.saveAppLoadToSP(getApplicationContext(), responseAppLoadAPI);
        // A null station list skips both builders; an empty list still reaches prepareList but
        // skips the social list, which is taken only from the first station's attributes.
        if (responseAppLoadAPI.getStations() != null) {
            stations.prepareList(responseAppLoadAPI.getStations());
            if (!responseAppLoadAPI.getStations().isEmpty()) social.prepareSocialList(responseAppLoadAPI.getStations().get(0).getAttributes().getSocialMedia());
        }
        // The flag becomes false only for 0 and true for any other value; a null field leaves the
        // previous flag as it was.
        if (responseAppLoadAPI.getHasEvent() != null) {

            if (responseAppLoadAPI.getHasEvent() == 0) {
                Defaultss.hasEvent = false;

            } else
                Defaultss.hasEvent = true;
        }

        // Index 0 feeds the current and Arebiya values, and index 1 feeds the classic ones.
        // mPlayCode keeps that same order. Values whose station is missing from the list stay unchanged.
        int stationCount = responseAppLoadAPI.getStations() == null ? 0 : responseAppLoadAPI.getStations().size();
        if (stationCount > 0 && responseAppLoadAPI.getStations().get(0).getId() != null) {
           Defaultss.CURRENT_ID = responseAppLoadAPI.getStations().get(0).getId();
           Defaultss.ID_FOR_SYNC = responseAppLoadAPI.getStations().get(0).getId()+"";

            Defaultss.STATION_ID_AREBIYA = responseAppLoadAPI.getStations().get(0).getId();

        }
        if (stationCount > 1 && responseAppLoadAPI.getStations().get(1).getId() != null) {
            Defaultss.STATION_ID_AREBIYA_CLASSIC = responseAppLoadAPI.getStations().get(1).getId();

        }
        if (stationCount > 0 && responseAppLoadAPI.getStations().get(0).getSlug() != null) {
            Defaultss.CURRENT_SLUG = responseAppLoadAPI.getStations().get(0).getSlug();
            // Also written into the shared Constants class, so code reading
            // CURRENT_FALLBACK_STATION_SLUG there sees the first station's slug.
            Constants.CURRENT_FALLBACK_STATION_SLUG=responseAppLoadAPI.getStations().get(0).getSlug();
            Defaultss.STATION_SLUG_AREBIYA = responseAppLoadAPI.getStations().get(0).getSlug();
            Defaultss.mPlayCode[0] = responseAppLoadAPI.getStations().get(0).getSlug();
        }

        if (stationCount > 1 && responseAppLoadAPI.getStations().get(1).getSlug() != null) {
            Defaultss.STATION_SLUG_AREBIYA_CLASSIC = responseAppLoadAPI.getStations().get(1).getSlug();
            Defaultss.mPlayCode[1] = responseAppLoadAPI.getStations().get(1).getSlug();
        }

        // Both flags get the same value; a null leaves both unchanged.
        if(responseAppLoadAPI.getIsAllowed()!=null) {
            Defaultss.IS_ALLOWED_TO_STREAM = responseAppLoadAPI.getIsAllowed();
            Defaultss.ip_allowed = responseAppLoadAPI.getIsAllowed();
        }
        // Finishing after starting HomeActivity takes the splash off the back stack, so Back from
        // home does not return here.
        startActivity(new Intent(SplashActivity.this,HomeActivity.class));
        finish();

    }

    @Override
    public void onAppLoadFailure(String err) {
        // Shows only a toast; navigation happens only in onAppLoadSuccess.
        Toast.makeText(getApplicationContext(), "Something went wrong, please try again later ... ", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onGetScheduleSuccess(ResponseSchedule responseSchedule, String station_id) {
        ARNLog.e(TAG," schedule success : "+ JsonUtil.toJson(responseSchedule));
        // Save to SP
        PrefUtils.saveScheduleToSPbyId(getApplicationContext(), responseSchedule,station_id);
    }

    /**
     * Nothing is stored or shown when a schedule request fails.
     */
    @Override
    public void onGetScheduleFailure(String err) {

    }

    @Override
    public void onGetBlogSuccess(ResonseBlogArabiya responseBlogArabiya, String type) {
        // type is trimmed for both storing and dispatch, so " 28" is stored and handled as "28".
        // Type 28 feeds prepareStationBlogsPosts2 and 29 feeds prepareStationBlogsPosts3; any
        // other type besides 8 is only stored.
        ARNLog.e(TAG," entertainment success : "+ JsonUtil.toJson(responseBlogArabiya));
        // Save to SP
        PrefUtils.saveBlogToSPArabia(getApplicationContext(), responseBlogArabiya, type.trim());


        switch (type.trim()) {

            case "8":
                posts.prepareStationBlogsPosts(responseBlogArabiya.getPosts());
                break;

            case "29":
                posts.prepareStationBlogsPosts3(responseBlogArabiya.getPosts());
                break;

            case "28":
                posts.prepareStationBlogsPosts2(responseBlogArabiya.getPosts());
                break;


            default:
                break;
        }




    }

    /**
     * Blog failures are ignored, so the Posts list for that type is not prepared.
     */
    @Override
    public void onGetBlogFailure(String err) {

    }

    @Override
    public void onGetLocalNewsKhSuccess(ResponseLocalNewsKh responseLocalNewsKh) {
        // The response is logged through its toString and cached; no list is built from it here.
        ARNLog.e(TAG, "onGetLocalNewsKhSuccess - " + responseLocalNewsKh);
        PrefUtils.saveLocalNewsKhToSP(getApplicationContext(), responseLocalNewsKh);
    }

    @Override
    public void onGetLocalNewsKhFailure(String err) {
        ARNLog.e(TAG, "onGetLocalNewsKhFailure");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ARNLog.e(TAG, " on destroy");
    }
}
