package com.evrorio.station.network.model.contents.newsindetail;

import com.google.gson.annotations.SerializedName;

/** A post in detail: its title, HTML body and link. */
public class Post {

    @SerializedName("title")
    private String title;
    @SerializedName("content_html")
    private String contentHtml;
    @SerializedName("url")
    private String url;

    public String getContentHtml() {
        return contentHtml;
    }

    public String getUrl() {
        return url;
    }
}
