/*
 * One local news item as Gson parses it; content_html maps to contentHtml, and a key absent from
 * the JSON leaves its field null.
 */
package com.evrorio.station.network.model.contents.localnewskh;

import com.google.gson.annotations.SerializedName;

/** One local news item, with its HTML body. */
public class Item {

    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("image")
    private String image;
    /**
     * Per its key, this field holds HTML markup, not plain text.
     */
    @SerializedName("content_html")
    private String contentHtml;
    @SerializedName("url")
    private String url;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getContentHtml() {
        return contentHtml;
    }

    public String getUrl() {
        return url;
    }
}
