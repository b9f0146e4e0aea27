/*
 * Checks CloseAppActivity, the update prompt opened with a CloseAppObject extra. open fills the
 * texts and image links for both languages and builds the activity. Each test then checks that
 * only the chosen language's texts show and that only its image is requested. Because the image
 * links point at StationApi's server, the request that server records tells which image was asked
 * for. Remind closes a prompt that is not forced; a forced one hides remind and does not close on
 * back.
 */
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

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CloseAppActivityTest {

    @Rule
    public final StationApi api = new StationApi();

    private CloseAppActivity open(boolean english, boolean forceDownload) {
        CloseAppObject info = new CloseAppObject();
        info.is_english = english;
        info.force_download = forceDownload;
        info.android_url = "market://details?id=com.evrorio.station";
        info.en_text_top = "New version";
        info.en_text = "Please update";
        info.btn_text_download_en = "Download";
        info.btn_text_remind_en = "Remind me";
        // Pointing the image at the local server lets imageAsked observe which image the prompt
        // loads.
        info.en_image_android = api.server.url("/images/en.png").toString();
        info.ar_text_top = "إصدار جديد";
        info.ar_text = "يرجى التحديث";
        info.btn_text_download_ar = "تحميل";
        info.btn_text_remind_ar = "ذكرني";
        info.ar_image_android = api.server.url("/images/ar.png").toString();
        Intent intent = new Intent().putExtra("CloseAppObject", info);
        return Robolectric.buildActivity(CloseAppActivity.class, intent).setup().get();
    }

    /** The top text, the text and the download and remind buttons' words, in that order. */
    private static void assertTexts(CloseAppActivity prompt, String... texts) {
        // The order of ids matches the order of the expected texts: top, body, download, remind.
        int[] ids = {R.id.contentTopLabel, R.id.contentLabel, R.id.btnDownloadPlay, R.id.btnRemindMe};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(texts[i], ((TextView) prompt.findViewById(ids[i])).getText().toString());
        }
    }

    private String imageAsked() throws InterruptedException {
        // Returns the path of the next recorded request, or fails through a null result if none
        // arrives within five seconds.
        return api.server.takeRequest(5, TimeUnit.SECONDS).getPath();
    }

    @Test
    public void anEnglishPromptShowsEnglishAndRemindCloses() throws InterruptedException {
        CloseAppActivity prompt = open(true, false);
        assertTexts(prompt, "New version", "Please update", "Download", "Remind me");
        assertEquals("/images/en.png", imageAsked());
        prompt.findViewById(R.id.btnRemindMe).performClick();
        assertTrue(prompt.isFinishing());
    }

    @Test
    public void aForcedArabicPromptOnlyDownloads() throws InterruptedException {
        CloseAppActivity prompt = open(false, true);
        assertTexts(prompt, "إصدار جديد", "يرجى التحديث", "تحميل", "ذكرني");
        assertEquals("/images/ar.png", imageAsked());
        // A forced download hides the remind button, so the prompt cannot be dismissed from it.
        assertEquals(View.GONE, prompt.findViewById(R.id.btnRemindMe).getVisibility());

        prompt.findViewById(R.id.btnDownloadPlay).performClick();
        // The download tap starts an ACTION_VIEW intent whose data is the android_url given to the
        // prompt.
        Intent view = shadowOf(prompt).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("market://details?id=com.evrorio.station", view.getDataString());
        // Back is pressed directly; a forced prompt must stay open.
        prompt.onBackPressed();
        assertFalse(prompt.isFinishing());
    }
}
