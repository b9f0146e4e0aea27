/*
 * Turns blog posts into rows of string maps in the three shared post lists of Defaultss, one list
 * per blog type, and each call replaces what its list held.
 */
package com.evrorio.station.old;

import com.evrorio.station.network.model.contents.blogarabiya.Post;
import com.evrorio.station.utils.Defaultss;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Posts {

    /** Blog type 8 into Defaultss._postsArr. */
    public void prepareStationBlogsPosts(List<Post> posts) {
        fill(Defaultss._postsArr, posts);
    }

    /** Blog type 28 into Defaultss._postsArr2. */
    public void prepareStationBlogsPosts2(List<Post> posts) {
        fill(Defaultss._postsArr2, posts);
    }

    /** Blog type 29 into Defaultss._postsArr3. */
    public void prepareStationBlogsPosts3(List<Post> posts) {
        fill(Defaultss._postsArr3, posts);
    }

    /**
     * The clear comes first, so calling twice with the same posts leaves no duplicate rows; two
     * posts give two rows, each keyed by id, title, image and url. A missing field is stored as a
     * null value, and a null posts list throws after the rows are cleared.
     */
    private void fill(ArrayList<HashMap<String, String>> rows, List<Post> posts) {
        rows.clear();
        for (Post post : posts) {
            HashMap<String, String> row = new HashMap<>();
            row.put("id", post.getId());
            row.put("title", post.getTitle());
            row.put("image", post.getImage());
            row.put("url", post.getUrl());
            rows.add(row);
        }
    }
}
