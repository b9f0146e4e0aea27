/*
 * One social link of a station, a type with its url, as Gson reads it from the app-load body.
 */
package com.evrorio.station.network.model.appload.resp;

import com.google.gson.annotations.SerializedName;

public class SocialMedium {

    @SerializedName("type")
    private String type;
    @SerializedName("url")
    private String url;

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
