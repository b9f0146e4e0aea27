/*
 * Fetches one station's schedule through ApiClient.enqueue and gives it to the view together with
 * a station id.
 */
package com.evrorio.station.network.presenter.schedule;

import com.evrorio.station.network.ApiClient;
import com.evrorio.station.network.view.schedule.ScheduleMvpView;

public class SchedulePresenter {

    private final ScheduleMvpView mView;
    /** Handed back with each schedule, so the view knows whose it is. */
    private final String mStationId;

    public SchedulePresenter(ScheduleMvpView view, String stationId) {
        mView = view;
        mStationId = stationId;
    }

    /**
     * The id that is fetched comes from this method's argument, while the id passed to
     * onGetScheduleSuccess is the one given to the constructor.
     */
    public void callScheduleAPI(String stationId) {
        ApiClient.enqueue(mView, ApiClient.service().schedule(stationId),
                response -> mView.onGetScheduleSuccess(response, mStationId), mView::onGetScheduleFailure);
    }
}
