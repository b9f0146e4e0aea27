/*
 * Receives a schedule body with the station id that the presenter holds, or an error text.
 */
package com.evrorio.station.network.view.schedule;

import com.evrorio.station.network.model.schedule.resp.ResponseSchedule;
import com.evrorio.station.network.view.MvpView;

public interface ScheduleMvpView extends MvpView {

    void onGetScheduleSuccess(ResponseSchedule responseSchedule, String station_id);

    void onGetScheduleFailure(String err);
}
