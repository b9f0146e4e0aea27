package com.evrorio.station.network.model.schedule.resp;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Body of the schedule call of one station. */
public class ResponseSchedule {

    @SerializedName("id")
    private Integer id;
    @SerializedName("results")
    private List<Result> results;

    public List<Result> getResults() {
        return results;
    }
}
