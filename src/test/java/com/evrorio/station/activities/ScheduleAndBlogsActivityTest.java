/*
 * Checks ScheduleActivity and BlogsActivity against data saved in preferences beforehand rather
 * than through a splash start. The schedule of station 17 is read from the stub data with body,
 * saved under two station ids and opened for each id. The local news is saved before BlogsActivity
 * opens. Rows are read from each RecyclerView by position, and each close button must finish its
 * activity.
 */
package com.evrorio.station.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrorio.station.R;
import com.evrorio.station.StationApi;
import com.evrorio.station.network.model.contents.localnewskh.ResponseLocalNewsKh;
import com.evrorio.station.network.model.schedule.resp.ResponseSchedule;
import com.evrorio.station.preferences.PrefUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ScheduleAndBlogsActivityTest {

    /**
     * The application context through which the schedule and news are saved before each screen
     * opens.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    @Rule
    public final StationApi api = new StationApi();

    private static View row(Activity activity, int list, int position) {
        return ((RecyclerView) activity.findViewById(list)).getChildAt(position);
    }

    private static TextView text(View view, int id) {
        return view.findViewById(id);
    }

    private static void assertCloseFinishes(Activity activity, int close) {
        activity.findViewById(close).performClick();
        assertTrue(activity.isFinishing());
    }

    private ScheduleActivity openSchedule(String stationId) {
        // The station id selects the stored schedule; the name is a fixed value that no assertion
        // reads.
        Intent intent = new Intent().putExtra("station_id", stationId).putExtra("station_name", "station");
        return Robolectric.buildActivity(ScheduleActivity.class, intent).setup().get();
    }

    @Test
    public void theScheduleListsTheOpenedStationAndStylesStation27() {
        // The same schedule is saved under 17 and 27, so both screens get the same rows and only
        // their styling is compared.
        ResponseSchedule schedule = api.body("schedules/17", ResponseSchedule.class);
        PrefUtils.saveScheduleToSPbyId(context, schedule, "17");
        PrefUtils.saveScheduleToSPbyId(context, schedule, "27");

        View first = row(openSchedule("27"), R.id.scheduleRecycleView, 0);
        // getCreatedFromResId gives the drawable resource the background was inflated from; for
        // station 27's first row it must be the blue rounded one.
        assertEquals(R.drawable.rounded_blue, shadowOf(first.findViewById(R.id.schedule_item_wrapper).getBackground()).getCreatedFromResId());
        assertEquals(Color.WHITE, text(first, R.id.showTitle).getCurrentTextColor());

        ScheduleActivity station17 = openSchedule("17");
        first = row(station17, R.id.scheduleRecycleView, 0);
        View second = row(station17, R.id.scheduleRecycleView, 1);
        assertEquals("Classic Hits", text(first, R.id.showTitle).getText().toString());
        assertEquals("22:00 - 00:00", text(second, R.id.showTiming).getText().toString());
        // In station 17's list the first row shows the on-air mark and the second keeps it
        // invisible, while the title colour is not white.
        assertEquals(View.VISIBLE, first.findViewById(R.id.on_air).getVisibility());
        assertEquals(View.INVISIBLE, second.findViewById(R.id.on_air).getVisibility());
        assertNotEquals(Color.WHITE, text(first, R.id.showTitle).getCurrentTextColor());
        assertCloseFinishes(station17, R.id.imageButtonClose);
    }

    @Test
    public void theNewsListShowsTheStoredNewsAndAsksForFreshNews() throws InterruptedException {
        // Because the news is saved first, the three rows are expected right after setup, without
        // waiting for the server.
        PrefUtils.saveLocalNewsKhToSP(context, api.body("localnews", ResponseLocalNewsKh.class));
        BlogsActivity blogs = Robolectric.buildActivity(BlogsActivity.class).setup().get();
        assertEquals(3, ((RecyclerView) blogs.findViewById(R.id.blogRecycleView)).getChildCount());
        assertEquals("Book fair draws crowds", text(row(blogs, R.id.blogRecycleView, 2), R.id.sliderPostTitle).getText().toString());
        // takeRequest waits up to five seconds and returns null if no request came, so this line
        // also proves the screen asked for the news path.
        assertEquals("/localnews", api.server.takeRequest(5, TimeUnit.SECONDS).getPath());
        assertCloseFinishes(blogs, R.id.blogsClose);
    }
}
