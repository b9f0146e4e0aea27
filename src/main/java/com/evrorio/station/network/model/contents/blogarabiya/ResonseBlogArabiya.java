package com.evrorio.station.network.model.contents.blogarabiya;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Body of the blog call of one blog type. */
public class ResonseBlogArabiya {

    @SerializedName("id")
    private Integer id;
    @SerializedName("posts")
    private List<Post> posts;

    public List<Post> getPosts() {
        return posts;
    }
}
