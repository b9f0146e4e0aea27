/*
 * Wraps the local news list found under the items key; getItems returns null when the body has no
 * such key.
 */
package com.evrorio.station.network.model.contents.localnewskh;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Body of the local-news call. */
public class ResponseLocalNewsKh {

    @SerializedName("items")
    private List<Item> items;

    public List<Item> getItems() {
        return items;
    }
}
