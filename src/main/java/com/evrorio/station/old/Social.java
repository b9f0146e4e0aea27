/*
 * Flattens social links into type and url rows in Defaultss._socialArr, keeping their order.
 */
package com.evrorio.station.old;

import com.evrorio.station.network.model.appload.resp.SocialMedium;
import com.evrorio.station.utils.Defaultss;

import java.util.HashMap;
import java.util.List;

public class Social {

    /** Refills Defaultss._socialArr with the type and url of each social link. */
    public void prepareSocialList(List<SocialMedium> socialMedia) {
        // The earlier rows are dropped first, so the list holds only the last call's links, and an
        // absent field becomes a null value.
        Defaultss._socialArr.clear();
        for (SocialMedium medium : socialMedia) {
            HashMap<String, String> row = new HashMap<>();
            row.put("type", medium.getType());
            row.put("url", medium.getUrl());
            Defaultss._socialArr.add(row);
        }
    }
}
