/*
 * Checks the home screen that a full start reaches. StationApi serves the stub data, and
 * openHomeFromSplash runs SplashActivity until it has stored the local news and started home. The
 * test then reads the category list and its sliders, and taps one slider item and the three
 * buttons. After each tap it reads the started intent from the Robolectric shadow.
 */
package com.evrorio.station.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrorio.station.R;
import com.evrorio.station.StationApi;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w900dp-h1000dp")
public class HomeActivityTest {

    /**
     * Each test gets a new StationApi, so the server is started and the app's base URL is set to
     * it before the test.
     */
    @Rule
    public final StationApi api = new StationApi();

    private static String title(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheCategorySlidersAndOpensTheirScreens() {
        HomeActivity home = StationApi.openHomeFromSplash();
        RecyclerView categories = home.findViewById(R.id.homeRecycleView);
        assertEquals(3, categories.getChildCount());
        assertEquals("منوعات العربية", title(categories.getChildAt(1), R.id.categorySliderTitle));
        // The loop asserts the same count and second title for every one of the three sliders.
        for (int i = 0; i < 3; i++) {
            RecyclerView slider = categories.getChildAt(i).findViewById(R.id.categorySliderRecycleView);
            assertEquals(3, slider.getChildCount());
            assertEquals("Rain expected this weekend", title(slider.getChildAt(1), R.id.sliderPostTitle));
        }

        RecyclerView slider = categories.getChildAt(2).findViewById(R.id.categorySliderRecycleView);
        // The third item of the third slider is tapped; its intent must carry that post's fields
        // as string extras, id 103 included.
        slider.getChildAt(2).performClick();
        // getNextStartedActivity removes the intent it returns, so each later click is read from a
        // fresh entry rather than this one.
        Intent post = shadowOf(home).getNextStartedActivity();
        assertEquals(PostActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("Book fair draws crowds", post.getStringExtra("title"));
        assertEquals("103", post.getStringExtra("post_id"));
        assertEquals("yes", post.getStringExtra("isWebContent"));
        assertEquals("<p>Thousands visited the fair.</p>", post.getStringExtra("content_html"));
        assertEquals("http://localhost:3000/news/103", post.getStringExtra("source_url"));

        home.findViewById(R.id.btnSchedule).performClick();
        Intent schedule = shadowOf(home).getNextStartedActivity();
        assertEquals(ScheduleActivity.class.getName(), schedule.getComponent().getClassName());
        assertEquals("7", schedule.getStringExtra("station_id"));
        home.findViewById(R.id.btnNews).performClick();
        assertEquals(BlogsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.btnTimer).performClick();
        assertEquals(TimerActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
