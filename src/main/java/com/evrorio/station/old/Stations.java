/*
 * Flattens the app-load stations into id and slug rows in Defaultss._stationsArr, keeping their
 * order.
 */
package com.evrorio.station.old;

import com.evrorio.station.network.model.appload.resp.Station;
import com.evrorio.station.utils.Defaultss;

import java.util.HashMap;
import java.util.List;

public class Stations {

    /** Refills Defaultss._stationsArr with the id and slug of each station. */
    public void prepareList(List<Station> stations) {
        Defaultss._stationsArr.clear();
        for (Station station : stations) {
            HashMap<String, String> row = new HashMap<>();
            // The id is stored as text: 12 becomes "12", and a missing id becomes the text "null",
            // not a null value.
            row.put("id", String.valueOf(station.getId()));
            row.put("slug", station.getSlug());
            Defaultss._stationsArr.add(row);
        }
    }
}
