/*
 * Sets up the home screen: the category list is laid out vertically and drawn by CategoryAdapter
 * with a font read from the app's assets, and three buttons each start another activity.
 */
package com.evrorio.station.activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrorio.station.R;
import com.evrorio.station.adapter.CategoryAdapter;
import com.evrorio.station.utils.Defaultss;

/**
 * Home screen that SplashActivity opens: one row per category with its news slider, and buttons
 * to the schedule, the news list and the sleep timer.
 */
public class HomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/GE-Flow-Regular.otf");
        RecyclerView categories = findViewById(R.id.homeRecycleView);
        categories.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        categories.setAdapter(new CategoryAdapter(this, typeface));

        findViewById(R.id.btnSchedule).setOnClickListener(v -> {
            Intent intent = new Intent(this, ScheduleActivity.class);
            // The extras are read from Defaultss when the button is tapped, not when the screen is
            // created, so the station current at that moment is sent, with its int id passed as
            // text.
            intent.putExtra("station_id", String.valueOf(Defaultss.CURRENT_ID));
            intent.putExtra("station_name", Defaultss.CURRENT_SLUG);
            startActivity(intent);
        });
        // The news and timer screens are started without extras.
        findViewById(R.id.btnNews).setOnClickListener(v -> startActivity(new Intent(this, BlogsActivity.class)));
        findViewById(R.id.btnTimer).setOnClickListener(v -> startActivity(new Intent(this, TimerActivity.class)));
    }
}
