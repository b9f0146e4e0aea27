/*
 * One station of the app-load body, with its numeric id, slug, attributes and ads.
 */
package com.evrorio.station.network.model.appload.resp;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Station {

    /**
     * The id is boxed, so when it is missing Stations stores it through String.valueOf as the text
     * "null".
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("slug")
    private String slug;
    @SerializedName("attributes")
    private Attributes attributes;
    @SerializedName("ads")
    private List<Ad> ads;

    public Integer getId() {
        return id;
    }

    public String getSlug() {
        return slug;
    }

    public Attributes getAttributes() {
        return attributes;
    }

    public List<Ad> getAds() {
        return ads;
    }
}
