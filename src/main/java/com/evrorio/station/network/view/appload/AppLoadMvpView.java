/*
 * Receives the app-load body on success, or a text that names the HTTP status or the network
 * error.
 */
package com.evrorio.station.network.view.appload;

import com.evrorio.station.network.model.appload.resp.ResponseAppLoadAPI;
import com.evrorio.station.network.view.MvpView;

public interface AppLoadMvpView extends MvpView {

    void onAppLoadSuccess(ResponseAppLoadAPI responseAppLoadAPI);

    void onAppLoadFailure(String err);
}
