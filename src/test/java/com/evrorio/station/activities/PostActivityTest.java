/*
 * Checks PostActivity when it is opened in two ways. One is a home slider tap, whose intent
 * already holds the post's content; the other is an intent with only a post id, after which the
 * detail comes from StationApi. The helpers read what the WebView last loaded and the text the
 * share button sends through the chooser. One test checks the ad holder, whose ad load always
 * reports a network error.
 */
package com.evrorio.station.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrorio.station.R;
import com.evrorio.station.StationApi;
import com.google.android.gms.ads.AdView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class PostActivityTest {

    @Rule
    public final StationApi api = new StationApi();

    /** Opens the first news item of the home screen's first slider, as a tap does. */
    private static PostActivity openFromSlider() {
        HomeActivity home = StationApi.openHomeFromSplash();
        RecyclerView categories = home.findViewById(R.id.homeRecycleView);
        ((RecyclerView) categories.getChildAt(0).findViewById(R.id.categorySliderRecycleView)).getChildAt(0).performClick();
        // The intent popped from the home shadow builds the PostActivity, so the post gets exactly
        // the extras a tap sends.
        return Robolectric.buildActivity(PostActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private static String html(PostActivity post) {
        // If loadDataWithBaseURL has not been called yet this throws a NullPointerException, so
        // aPostByIdShowsTheFetchedDetail waits for a load before calling it.
        return shadowOf((WebView) post.findViewById(R.id.contentWebView)).getLastLoadDataWithBaseURL().data;
    }

    private static String share(PostActivity post) {
        ArrayList<View> buttons = new ArrayList<>();
        // The share button is found by its text "Share" and the first match is clicked, so a
        // renamed label breaks this helper.
        post.getWindow().getDecorView().findViewsWithText(buttons, "Share", View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();
        Intent chooser = shadowOf(post).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT, and that intent's EXTRA_TEXT
        // holds the title, a newline and the post link.
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void aWebContentPostShowsItsTitleAndHtml() {
        PostActivity post = openFromSlider();
        assertEquals("City opens new park", ((TextView) post.findViewById(R.id.lblPostTitle)).getText().toString());
        assertTrue(html(post).contains("<body><p>The new park opens today.</p></body>"));
    }

    @Test
    public void shareSendsTheTitleAndTheLink() {
        assertEquals("City opens new park\nhttp://localhost:3000/news/101", share(openFromSlider()));
    }

    @Test
    public void theAdUsesThePostMpuCodeAndHidesWhenItFails() {
        RelativeLayout adHolder = openFromSlider().findViewById(R.id.adHolder);
        assertEquals("/1000/station_main_post_mpu", ((AdView) adHolder.getChildAt(0)).getAdUnitId());
        // The holder must already be GONE after setup, since every load of this AdView answers
        // onAdFailedToLoad on the main looper.
        assertEquals(View.GONE, adHolder.getVisibility());
    }

    @Test
    public void aPostByIdShowsTheFetchedDetail() {
        // Only a title, the id 102 and an empty cat_id are given, so the HTML checked below has to
        // come from the server's item 102.
        Intent intent = new Intent().putExtra("title", "Rain expected this weekend").putExtra("post_id", "102").putExtra("cat_id", "");
        PostActivity post = Robolectric.buildActivity(PostActivity.class, intent).setup().get();
        WebView web = post.findViewById(R.id.contentWebView);
        // The answer arrives on the main looper, so idleUntil keeps running it until the WebView
        // has loaded something.
        StationApi.idleUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(html(post).contains("<p>Showers are expected on Friday and Saturday.</p>"));
        assertEquals("Rain expected this weekend\nhttp://localhost:3000/news/102", share(post));

        // From here on every call answers 500, so a second activity built from the same intent
        // fails its fetch and shows the error toast.
        api.status = 500;
        Robolectric.buildActivity(PostActivity.class, intent).setup();
        StationApi.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Something went wrong, please try again later ... ", ShadowToast.getTextOfLatestToast());
    }
}
