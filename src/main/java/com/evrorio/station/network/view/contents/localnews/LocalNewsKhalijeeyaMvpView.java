/*
 * Receives the local news body on a successful status, or an error text with the status or the
 * network message.
 */
package com.evrorio.station.network.view.contents.localnews;

import com.evrorio.station.network.model.contents.localnewskh.ResponseLocalNewsKh;
import com.evrorio.station.network.view.MvpView;

public interface LocalNewsKhalijeeyaMvpView extends MvpView {

    void onGetLocalNewsKhSuccess(ResponseLocalNewsKh responseLocalNewsKh);

    void onGetLocalNewsKhFailure(String err);
}
