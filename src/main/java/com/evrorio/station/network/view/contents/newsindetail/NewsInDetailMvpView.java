/*
 * Receives one post's detail body, or on failure a message built from the HTTP status or the
 * network error.
 */
package com.evrorio.station.network.view.contents.newsindetail;

import com.evrorio.station.network.model.contents.newsindetail.ResponseNewsInDetail;
import com.evrorio.station.network.view.MvpView;

public interface NewsInDetailMvpView extends MvpView {

    void onGetNewsInDetailSuccess(ResponseNewsInDetail responseNewsInDetail);

    void onGetNewsInDetailFailure(String message);
}
