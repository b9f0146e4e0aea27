/*
 * One show of a schedule as Gson parses it; Schedules copies all five fields into a row keyed by
 * their JSON names.
 */
package com.evrorio.station.network.model.schedule.resp;

import com.google.gson.annotations.SerializedName;

/** One show of a schedule. */
public class Result {

    @SerializedName("title")
    private String title;
    @SerializedName("date")
    private String date;
    @SerializedName("timing")
    private String timing;
    /**
     * on_air is held as text and stored unchanged under the on_air key.
     */
    @SerializedName("on_air")
    private String onAir;
    @SerializedName("image")
    private String image;

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getTiming() {
        return timing;
    }

    public String getOnAir() {
        return onAir;
    }

    public String getImage() {
        return image;
    }
}
