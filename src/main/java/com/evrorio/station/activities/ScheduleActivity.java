/*
 * Shows the program schedule for one station in a full-screen list. The station id arrives as a
 * string extra, is parsed, and is copied into the shared static Defaultss.station_id. It is then
 * used to look up the schedule response kept in shared preferences. Non-empty results go to the
 * Schedules helper, and showSchedules attaches a new ScheduleAdapter to the RecyclerView both
 * before and after that step.
 */
package com.evrorio.station.activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrorio.station.R;
import com.evrorio.station.adapter.ScheduleAdapter;
import com.evrorio.station.network.model.schedule.resp.ResponseSchedule;
import com.evrorio.station.old.Schedules;
import com.evrorio.station.preferences.PrefUtils;
import com.evrorio.station.utils.Defaultss;

public class ScheduleActivity extends AppCompatActivity {

    private static final String TAG = "ScheduleActivity";
     Typeface face = Defaultss.typeface;
    RecyclerView scheduleList;
    ImageButton ivClose;
    TextView scheduleHeaderTxt;
    int stationId;
    String stationName;
    Schedules _schedules = new Schedules();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or Android throws. Together with
        // the fullscreen flag, it hides the title bar and the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_schedule);

        try {

            Intent intent = getIntent();
            // For example, "12" gives 12. A missing or non-numeric extra throws here, and the
            // catch below skips all remaining setup, including the close button.
            stationId = Integer.parseInt(intent.getStringExtra("station_id"));
            // Writing to the shared static lets other code that reads Defaultss see which station
            // is open.
            Defaultss.station_id = stationId;
            stationName = intent.getStringExtra("station_name");

            scheduleHeaderTxt = findViewById(R.id.scheduleHeaderTxt);
            scheduleHeaderTxt.setTypeface(face);
            scheduleList = findViewById(R.id.scheduleRecycleView);

            // The first call attaches an adapter before the cached lookup below, so an exception
            // in that lookup still leaves a list in place.
            showSchedules();

            ivClose = findViewById(R.id.imageButtonClose);
            ivClose.setOnClickListener(v -> finish());
            ResponseSchedule scheduleResp  = PrefUtils.getScheduleDataFromSPbyId(getApplicationContext(), String.valueOf(stationId));
            // Null or empty results skip preparation, but the adapter is rebuilt below anyway.
            if((scheduleResp.getResults()!=null)&&(scheduleResp.getResults().size()!=0)){
                _schedules.prepareScheduleList(scheduleResp.getResults());
            }
            showSchedules();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Each call creates a new font, layout manager and adapter. The adapter receives only the
     * context and the font.
     */
    private void showSchedules(){
        try{
            Typeface faceList = Typeface.createFromAsset(getAssets(), "fonts/GE-Flow-Regular.otf");
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            ScheduleAdapter scheduleAdapter = new ScheduleAdapter(ScheduleActivity.this,faceList);
            scheduleList.setLayoutManager(layoutManager);
            scheduleList.setAdapter(scheduleAdapter);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
