package com.evrorio.station.activities;

import static org.junit.Assert.assertTrue;

import android.widget.ProgressBar;

import com.evrorio.station.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void opensWithItsLayoutAndProgressBar() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.findViewById(R.id.pb_splash) instanceof ProgressBar);
    }
}
