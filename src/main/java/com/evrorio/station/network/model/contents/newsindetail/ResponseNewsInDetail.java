package com.evrorio.station.network.model.contents.newsindetail;

import com.google.gson.annotations.SerializedName;

/** Body of the news-in-detail call of one post. */
public class ResponseNewsInDetail {

    @SerializedName("id")
    private String id;
    @SerializedName("post")
    private Post post;

    public Post getPost() {
        return post;
    }
}
