/*
 * The social links of a station come from the social_media key and are null when that key is
 * absent.
 */
package com.evrorio.station.network.model.appload.resp;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Attributes {

    @SerializedName("social_media")
    private List<SocialMedium> socialMedia;

    public List<SocialMedium> getSocialMedia() {
        return socialMedia;
    }
}
