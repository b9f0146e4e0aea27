/*
 * Lets the user pick a sleep-timer length and start or stop it, talking to the countdown only
 * through EventBus: it posts CountDownStart events and receives CountDownTime updates to show the
 * remaining time. Starting is allowed only while Constants.playerState equals 3. Views are bound
 * in onCreate, and the subscription lasts from onStart to onStop, so updates are shown only while
 * the screen is visible.
 */
package com.evrorio.station.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrorio.station.R;
import com.kys.mytoastlibrary.timer.CountDownStart;
import com.kys.mytoastlibrary.timer.CountDownTime;
import com.kys.mytoastlibrary.utils.ARNLog;
import com.kys.mytoastlibrary.utils.Constants;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TimerActivity extends AppCompatActivity  {

    private Long mTime;
    private boolean mIsPlaying;

    @BindView(R.id.vRVStop)
    RelativeLayout vRVStop;
    @BindView(R.id.cancel_timer)
    ImageView cancel_timer;
    @BindView(R.id.vRVStart)
    RelativeLayout vRVStart;
    @BindView(R.id.tv_start_timer)
    TextView tv_start_timer;
    @BindView(R.id.tv_timer_des)
    TextView tv_timer_des;
    @BindView(R.id.tv_stream_timer)
    TextView tv_stream_timer;
    @BindView(R.id.radio_group)
    RadioGroup radio_group;

    private static final String TAG = TimerActivity.class.getSimpleName();
    public static final String mPlayingStatus = "PlayingStatus";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timer);

        // Must follow setContentView, because binding looks the views up in the layout just set.
        ButterKnife.bind(this);

        // Length in milliseconds; 900000 is 15 minutes, matching the 15 option until the radio
        // group changes it.
        mTime = 900000L;

        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {

                RadioButton radio_button;
                radio_button = radioGroup.findViewById(checkedId);
                // checkedId is -1 when the group is cleared, which keeps mTime as it was. Labels
                // are matched by substring in the order 15, 30, 45, 60; a label containing none of
                // these also keeps the old value.
                if (radio_button != null && checkedId > -1) {

                    if (radio_button.getText().toString().contains("15"))
                        mTime = 15 * 60 * 1000L;
                    else if (radio_button.getText().toString().contains("30"))
                        mTime = 30 * 60 * 1000L;
                    else if (radio_button.getText().toString().contains("45"))
                        mTime = 45 * 60 * 1000L;
                    else if (radio_button.getText().toString().contains("60"))
                        mTime = 60 * 60 * 1000L;
                }
            }
        });
        // Both branches show the start panel; only when not playing is the description shown and a
        // stop event, CountDownStart(false, 0), posted.
        if (isPlayingPlayer()) {
            vRVStart.setVisibility(View.VISIBLE);
            vRVStop.setVisibility(View.GONE);
            tv_timer_des.setVisibility(View.GONE);
            tv_start_timer.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        } else {
            vRVStart.setVisibility(View.VISIBLE);
            vRVStop.setVisibility(View.GONE);
            tv_timer_des.setVisibility(View.VISIBLE);
            EventBus.getDefault().post(new CountDownStart(false, 0L));
        }
    }



    @OnClick({R.id.tv_stop_timer
            , R.id.tv_start_timer, R.id.cancel_timer})
    public void onclick(View view) {
        switch (view.getId()) {

            // Closes without posting any event, so a running countdown is not stopped from here.
            case R.id.cancel_timer:
                finish();
                break;

            case R.id.tv_stop_timer:
                tv_start_timer.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                tv_timer_des.setVisibility(View.GONE);
                vRVStart.setVisibility(View.VISIBLE);
                vRVStop.setVisibility(View.GONE);
                // Posting false with 0 asks the countdown side to stop; the panels were already
                // reset without waiting for a CountDownTime reply.
                EventBus.getDefault().post(new CountDownStart(false, 0L));
                break;

            case R.id.tv_start_timer:

                // When the player is not in state 3 the tap does nothing.
                if (isPlayingPlayer()) {
                    ARNLog.e(TAG, "K mTime start  : "+ mTime);
                    EventBus.getDefault().post(new CountDownStart(true, mTime));

                    vRVStart.setVisibility(View.GONE);
                    vRVStop.setVisibility(View.VISIBLE);
                }



                break;

        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop so registration stays balanced across repeated start
        // and stop cycles.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


    // Called on the main thread when a CountDownTime event is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CountDownTime event) {

        ARNLog.e(TAG, "K mTime count down inside event : " + event);
        // A time of 0 marks the end of the countdown and returns the screen to its start state.
        if (event.getTime() != 0) {
            vRVStop.setVisibility(View.VISIBLE);
            vRVStart.setVisibility(View.GONE);
            ARNLog.e(TAG, "K mTime count down : " +  mTime);
            ARNLog.e(TAG, "Timer time to display : " + mGetFormatedTime(event.getTime()));
            tv_stream_timer.setText(mGetFormatedTime(event.getTime()));
        } else {
            ARNLog.e(TAG, "K mTime close: " + mTime);
            vRVStop.setVisibility(View.GONE);
            vRVStart.setVisibility(View.VISIBLE);
            tv_timer_des.setVisibility(View.VISIBLE);
            // The end turns the start text white, while the playing path in onCreate and the stop
            // button set it to colorPrimaryDark.
            tv_start_timer.setTextColor(getResources().getColor(R.color.colorWhite));
        }
    }

    private boolean isPlayingPlayer(){
         if( Constants.playerState == 3){
            return true;
        }else {
            return false;
        }
    }

    /**
     * Builds HH:MM:SS with the hour part fixed at 00, so minutes are not capped: 754000 ms gives
     * 754 s, 12 minutes and 34 seconds, so "00:12:34", and 3600000 ms gives "00:60:00".
     */
    private String mGetFormatedTime(Long time) {
        // 1: time in mill sec
        StringBuilder stringBuilder = new StringBuilder();
        // 2: time in sec
        Long timeSec = time / 1000;
        stringBuilder.append("00:");
        //3: time in minutes
        stringBuilder.append(timeSec / 60 == 0 ? "00:" : mGetFormatedString(timeSec / 60) + ":");
        // 4: time remaining sec again
        Long remSec = timeSec % 60;
        // 5: set sec
        stringBuilder.append(remSec == 0 ? "00" : mGetFormatedString(remSec));
        ARNLog.e(TAG, "K mTime formatted : " + stringBuilder.toString());
        return stringBuilder.toString();
    }

    /**
     * Pads values below 10 with one zero, so 5 becomes "05"; larger values are left as they are,
     * so 120 stays "120".
     */
    private String mGetFormatedString(long n) {
        String time = "";
        if (n < 10)
            time = "0" + n;
        else
            time = n + "";
        return time;
    }

}
