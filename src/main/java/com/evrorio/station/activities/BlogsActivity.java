/*
 * Shows a screen with a close button and a vertical RecyclerView that uses a PostSliderAdapter,
 * and asks LocalNewsKhalijeeyaPresenter for local news as soon as the screen is created. The
 * presenter reports back through the LocalNewsKhalijeeyaMvpView callbacks. On success the response
 * is only logged. On failure the copy kept in shared preferences by PrefUtils is read and logged
 * instead. The wait callbacks do nothing.
 */
package com.evrorio.station.activities;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrorio.station.R;
import com.evrorio.station.adapter.PostSliderAdapter;
import com.evrorio.station.network.model.contents.localnewskh.ResponseLocalNewsKh;
import com.evrorio.station.network.presenter.contents.localnews.LocalNewsKhalijeeyaPresenter;
import com.evrorio.station.network.view.contents.localnews.LocalNewsKhalijeeyaMvpView;
import com.evrorio.station.preferences.PrefUtils;
import com.evrorio.station.utils.ARNLog;
import com.evrorio.station.utils.Defaultss;

public class BlogsActivity extends AppCompatActivity implements LocalNewsKhalijeeyaMvpView {

    public static String TAG = "BlogsActivity";
    RecyclerView blogsRecycleView;
    ImageButton blogsClose;
    private LocalNewsKhalijeeyaPresenter localNews;
    TextView textNowPlaying;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blogs);

        try{

            // The header font comes from the shared static in Defaultss, so it is whatever was
            // stored there before this screen opened.
            Typeface typeface = Defaultss.typeface;

            blogsRecycleView    = findViewById(R.id.blogRecycleView);
            blogsClose          = findViewById(R.id.blogsClose);
            textNowPlaying      = findViewById(R.id.textNowPlaying);
            textNowPlaying.setTypeface(typeface);
            // finish closes this screen and returns to the one beneath it.
            blogsClose.setOnClickListener(v -> finish());


            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            blogsRecycleView.setLayoutManager(layoutManager);

            // createFromAsset throws if the font file is missing, which jumps to the catch below
            // before the adapter is attached.
            Typeface faceList = Typeface.createFromAsset(getAssets(), "fonts/GE-Flow-Regular.otf");
            PostSliderAdapter postsListingAdapter = new PostSliderAdapter(this, faceList, 0);
            blogsRecycleView.setAdapter(postsListingAdapter);
            // The list stops dispatching nested-scroll events to its parent.
            blogsRecycleView.setNestedScrollingEnabled(false);

            // The presenter holds this activity as its view, and the request starts right away.
            // The result comes back through the two callbacks at the end of the class.
            localNews = new LocalNewsKhalijeeyaPresenter(this);
            localNews.callGetLocalNewsKhAPI();

        } catch (Exception e) {
            // Any setup failure is only printed, and the activity stays open with whatever views
            // were already set up.
            e.printStackTrace();
        }

    }


    @Override
    public void showWait() {

    }

    @Override
    public void removeWait() {

    }

    @Override
    public void onGetLocalNewsKhFailure(String message) {
        // Falls back to the last local news response kept in shared preferences; it is only logged
        // here.
        ResponseLocalNewsKh storedLocalNews = PrefUtils.getLocalNewsKhFromSP(BlogsActivity.this);
        ARNLog.e(TAG,"g"+ storedLocalNews);
    }

    @Override
    public void onGetLocalNewsKhSuccess(ResponseLocalNewsKh responseLocalNewsKh) {
        ARNLog.e(TAG,"getLocalNewsKhFromSP "+ responseLocalNewsKh);
    }
}
