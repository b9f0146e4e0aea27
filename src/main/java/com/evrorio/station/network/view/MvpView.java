package com.evrorio.station.network.view;

/** What every screen that waits for an API call shows. */
public interface MvpView {

    void showWait();

    void removeWait();
}
