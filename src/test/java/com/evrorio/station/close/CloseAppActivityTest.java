package com.evrorio.station.close;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evrorio.station.R;
import com.evrorio.station.StationApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CloseAppActivityTest {

    private StationApi api;

    @Before
    public void serve() throws IOException {
        api = new StationApi();
    }

    @After
    public void stop() throws IOException {
        api.server.shutdown();
    }

    private CloseAppActivity open(boolean english, boolean forceDownload) {
        CloseAppObject info = new CloseAppObject();
        info.is_english = english;
        info.force_download = forceDownload;
        info.android_url = "market://details?id=com.evrorio.station";
        info.en_text_top = "New version";
        info.en_text = "Please update";
        info.btn_text_download_en = "Download";
        info.btn_text_remind_en = "Remind me";
        info.en_image_android = api.server.url("/images/en.png").toString();
        info.ar_text_top = "إصدار جديد";
        info.ar_text = "يرجى التحديث";
        info.btn_text_download_ar = "تحميل";
        info.btn_text_remind_ar = "ذكرني";
        info.ar_image_android = api.server.url("/images/ar.png").toString();
        Intent intent = new Intent().putExtra("CloseAppObject", info);
        return Robolectric.buildActivity(CloseAppActivity.class, intent).setup().get();
    }

    private static String text(CloseAppActivity prompt, int id) {
        return ((TextView) prompt.findViewById(id)).getText().toString();
    }

    private String imageAsked() throws InterruptedException {
        return api.server.takeRequest(5, TimeUnit.SECONDS).getPath();
    }

    @Test
    public void anEnglishPromptShowsEnglishAndRemindCloses() throws InterruptedException {
        CloseAppActivity prompt = open(true, false);
        assertEquals("New version", text(prompt, R.id.contentTopLabel));
        assertEquals("Please update", text(prompt, R.id.contentLabel));
        assertEquals("Download", text(prompt, R.id.btnDownloadPlay));
        assertEquals("Remind me", text(prompt, R.id.btnRemindMe));
        assertEquals("/images/en.png", imageAsked());
        prompt.findViewById(R.id.btnRemindMe).performClick();
        assertTrue(prompt.isFinishing());
    }

    @Test
    public void aForcedArabicPromptOnlyDownloads() throws InterruptedException {
        CloseAppActivity prompt = open(false, true);
        assertEquals("إصدار جديد", text(prompt, R.id.contentTopLabel));
        assertEquals("يرجى التحديث", text(prompt, R.id.contentLabel));
        assertEquals("تحميل", text(prompt, R.id.btnDownloadPlay));
        assertEquals("ذكرني", text(prompt, R.id.btnRemindMe));
        assertEquals("/images/ar.png", imageAsked());
        assertEquals(View.GONE, prompt.findViewById(R.id.btnRemindMe).getVisibility());

        prompt.findViewById(R.id.btnDownloadPlay).performClick();
        Intent view = shadowOf(prompt).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("market://details?id=com.evrorio.station", view.getDataString());
        prompt.onBackPressed();
        assertFalse(prompt.isFinishing());
    }
}
