/*
 * Gson fills these fields from the app-load JSON, and each key missing from the body leaves its
 * field null.
 */
package com.evrorio.station.network.model.appload.resp;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Body of the app-load call. */
public class ResponseAppLoadAPI {

    /**
     * has_event arrives as a number, not a boolean, and unboxing a missing value throws.
     */
    @SerializedName("has_event")
    private Integer hasEvent;
    @SerializedName("is_allowed")
    private Boolean isAllowed;
    @SerializedName("stations")
    private List<Station> stations;

    public Integer getHasEvent() {
        return hasEvent;
    }

    public Boolean getIsAllowed() {
        return isAllowed;
    }

    public List<Station> getStations() {
        return stations;
    }
}
