/*
 * One post of a blog body; Posts copies its four fields into a row whose keys match these JSON
 * names.
 */
package com.evrorio.station.network.model.contents.blogarabiya;

import com.google.gson.annotations.SerializedName;

/** One blog post. */
public class Post {

    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("image")
    private String image;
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

    public String getUrl() {
        return url;
    }
}
