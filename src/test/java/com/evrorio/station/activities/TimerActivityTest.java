/*
 * Checks TimerActivity through EventBus. Before each test this class registers itself to collect
 * every CountDownStart the activity posts, and it posts CountDownTime events to drive the shown
 * countdown. Constants.playerState is set before each activity is built, because opening behaves
 * differently for each state: with 0 it posts one stop at once, with 3 it posts nothing. The start
 * and stop views' visibility tells which action the screen offers.
 */
package com.evrorio.station.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.evrorio.station.R;
import com.kys.mytoastlibrary.timer.CountDownStart;
import com.kys.mytoastlibrary.timer.CountDownTime;
import com.kys.mytoastlibrary.utils.Constants;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TimerActivityTest {

    /**
     * Every CountDownStart received during one test, in order; assertPosted checks the last one.
     */
    private final List<CountDownStart> posted = new ArrayList<>();

    @Subscribe
    public void onCountDownStart(CountDownStart event) {
        posted.add(event);
    }

    @Before
    public void listen() {
        EventBus.getDefault().register(this);
    }

    @After
    public void stopListening() {
        // The default bus is shared by all tests, so without unregistering this instance would
        // keep collecting events from later tests.
        EventBus.getDefault().unregister(this);
        // Runs ButterKnife's re-enable of clicks, which a later test would otherwise lose.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private TimerActivity open(int playerState) {
        // The field is static, so each open sets it anew rather than inherit a value from an
        // earlier test.
        Constants.playerState = playerState;
        return Robolectric.buildActivity(TimerActivity.class).setup().get();
    }

    private void assertPosted(boolean start, long time) {
        CountDownStart last = posted.get(posted.size() - 1);
        assertEquals(start, last.isStart());
        assertEquals(time, (long) last.getTime());
    }

    private static void assertStopShown(TimerActivity timer, boolean shown) {
        assertEquals(shown ? View.VISIBLE : View.GONE, timer.findViewById(R.id.vRVStop).getVisibility());
        assertEquals(shown ? View.GONE : View.VISIBLE, timer.findViewById(R.id.vRVStart).getVisibility());
    }

    @Test
    public void openingWhileNotPlayingStopsTheTimer() {
        open(0);
        assertEquals(1, posted.size());
        assertPosted(false, 0);
    }

    @Test
    public void startAndStopWhilePlaying() {
        TimerActivity timer = open(3);
        assertTrue(posted.isEmpty());
        ArrayList<View> thirty = new ArrayList<>();
        timer.findViewById(R.id.radio_group).findViewsWithText(thirty, "30", View.FIND_VIEWS_WITH_TEXT);
        // The 30 choice is found by its text and picked before start, which then posts 30 × 60 ×
        // 1000 = 1800000 milliseconds.
        thirty.get(0).performClick();
        timer.findViewById(R.id.tv_start_timer).performClick();
        assertPosted(true, 1800000);
        assertStopShown(timer, true);

        // The main looper runs before the stop tap, so the click is handled and not dropped.
        shadowOf(Looper.getMainLooper()).idle();
        timer.findViewById(R.id.tv_stop_timer).performClick();
        assertPosted(false, 0);
        assertStopShown(timer, false);
    }

    @Test
    public void theCountdownIsShownUntilItEnds() {
        TimerActivity timer = open(3);
        EventBus.getDefault().post(new CountDownTime(125000L));
        // 125000 ms is 125 s, that is 2 min 5 s, shown as hours, minutes and seconds.
        assertEquals("00:02:05", ((TextView) timer.findViewById(R.id.tv_stream_timer)).getText().toString());
        assertStopShown(timer, true);
        // A time of 0 ends the countdown, and the start view is offered again.
        EventBus.getDefault().post(new CountDownTime(0L));
        assertStopShown(timer, false);

        timer.findViewById(R.id.cancel_timer).performClick();
        assertTrue(timer.isFinishing());
    }
}
