/*
 * Copies the schedule results into Defaultss._schedulesArr as plain string maps, keeping their
 * order.
 */
package com.evrorio.station.old;

import com.evrorio.station.network.model.schedule.resp.Result;
import com.evrorio.station.utils.Defaultss;

import java.util.HashMap;
import java.util.List;

public class Schedules {

    /** Refills Defaultss._schedulesArr with one row per show, in the keys ScheduleAdapter reads. */
    public void prepareScheduleList(List<Result> results) {
        // The clear makes each call replace the rows of the previous schedule; an empty results
        // list leaves the list empty, and a null one throws after clearing.
        Defaultss._schedulesArr.clear();
        for (Result result : results) {
            HashMap<String, String> row = new HashMap<>();
            row.put("title", result.getTitle());
            row.put("date", result.getDate());
            row.put("timing", result.getTiming());
            row.put("on_air", result.getOnAir());
            row.put("image", result.getImage());
            Defaultss._schedulesArr.add(row);
        }
    }
}
