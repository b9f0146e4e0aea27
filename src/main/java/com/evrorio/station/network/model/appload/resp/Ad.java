/*
 * One ad of a station in the app-load body, which Gson fills from the slug and android_dfp_code
 * keys.
 */
package com.evrorio.station.network.model.appload.resp;

import com.google.gson.annotations.SerializedName;

public class Ad {

    @SerializedName("slug")
    private String slug;
    @SerializedName("android_dfp_code")
    private String androidDfpCode;

    public String getSlug() {
        return slug;
    }

    public String getAndroidDfpCode() {
        return androidDfpCode;
    }
}
