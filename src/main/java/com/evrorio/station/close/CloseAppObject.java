package com.evrorio.station.close;

import java.io.Serializable;

/** What the close-app prompt shows, in English and Arabic, and where its download leads. */
public class CloseAppObject implements Serializable {

    public boolean is_english;
    public boolean force_download;
    public String android_url;

    public String en_text_top;
    public String en_text;
    public String btn_text_download_en;
    public String btn_text_remind_en;
    public String en_image_android;

    public String ar_text_top;
    public String ar_text;
    public String btn_text_download_ar;
    public String btn_text_remind_ar;
    public String ar_image_android;
}
