package com.evrorio.station;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrorio.station.activities.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The README's start (start.sh), not part of the tests: against the API at station.api.url it opens
 * the app as its host would and prints what the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w900dp-h1000dp")
public class StartAppExample {

    @Test
    public void start() {
        HomeActivity home = StationApi.openHomeFromSplash();
        RecyclerView categories = home.findViewById(R.id.homeRecycleView);
        for (int i = 0; i < categories.getChildCount(); i++) {
            View row = categories.getChildAt(i);
            System.out.println(((TextView) row.findViewById(R.id.categorySliderTitle)).getText());
            RecyclerView slider = row.findViewById(R.id.categorySliderRecycleView);
            for (int j = 0; j < slider.getChildCount(); j++) {
                System.out.println("  " + ((TextView) slider.getChildAt(j).findViewById(R.id.sliderPostTitle)).getText());
            }
        }
    }
}
