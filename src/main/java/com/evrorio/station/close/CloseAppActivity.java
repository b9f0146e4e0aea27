/*
 * A full-screen screen whose texts, image and two buttons come from a CloseAppObject passed in the
 * launching Intent under the key "CloseAppObject". is_english chooses between the English and
 * Arabic sets of text, button labels and image. Back presses are ignored, so the user leaves only
 * through the buttons: remind finishes this activity, and download opens android_url with
 * ACTION_VIEW while leaving this screen in place. When force_download is set the remind button is
 * hidden, leaving download as the only choice.
 */
package com.evrorio.station.close;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrorio.station.R;
import com.bumptech.glide.Glide;

public class CloseAppActivity extends AppCompatActivity implements View.OnClickListener
{

    @BindView(R.id.mpuImage)
    ImageView mpuImage;
    @BindView(R.id.btnRemindMe)
    Button btnRemindMe;
    @BindView(R.id.btnDownloadPlay)
    Button btnDownloadPlay;
    @BindView(R.id.contentLabel)
    TextView contentLabel;

    @BindView(R.id.contentTopLabel)
    TextView contentTopLabel;

    CloseAppObject info;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // requestWindowFeature must be called before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getSupportActionBar().hide();
        setContentView(R.layout.activity_close_app);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Binding has to follow setContentView so the annotated views exist to be found.
        ButterKnife.bind(this);


        // There is no fallback; every line below reads info, so the extra must be present.
        info = (CloseAppObject) getIntent().getSerializableExtra("CloseAppObject");
        btnDownloadPlay.setOnClickListener(this);
        btnRemindMe.setOnClickListener(this);

        if (info.is_english) {
            contentTopLabel.setText(info.en_text_top);
            contentLabel.setText(info.en_text);

            btnDownloadPlay.setText(info.btn_text_download_en);
            btnRemindMe.setText(info.btn_text_remind_en);
            Glide.with(this).load(info.en_image_android).into(mpuImage);
        } else {
            contentTopLabel.setText(info.ar_text_top);
            contentLabel.setText(info.ar_text);

            btnDownloadPlay.setText(info.btn_text_download_ar);
            btnRemindMe.setText(info.btn_text_remind_ar);
            Glide.with(this).load(info.ar_image_android).into(mpuImage);
        }
        contentLabel.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

        // With remind hidden, the empty onBackPressed means the screen cannot be dismissed from
        // here.
        if(info.force_download){
            btnRemindMe.setVisibility(View.GONE);
        }
    }

    /**
     * Deliberately empty so the back button cannot skip the choice.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.btnRemindMe:
                finish();
                break;
            case R.id.btnDownloadPlay:
                // The activity is not finished after starting the viewer, so returning to the app
                // shows this screen again.
                String url = info.android_url;
                Intent i = new Intent(Intent.ACTION_VIEW); i.setData(Uri.parse(url));
                startActivity(i);
                break;
            default:
                break;
        }
    }
}
