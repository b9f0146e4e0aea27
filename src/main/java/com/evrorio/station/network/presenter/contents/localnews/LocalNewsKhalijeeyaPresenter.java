/*
 * Requests the local news list, which takes no parameters, through ApiClient.enqueue; the view
 * sees its wait state and then either the parsed body or a message text.
 */
package com.evrorio.station.network.presenter.contents.localnews;

import com.evrorio.station.network.ApiClient;
import com.evrorio.station.network.view.contents.localnews.LocalNewsKhalijeeyaMvpView;

public class LocalNewsKhalijeeyaPresenter {

    private final LocalNewsKhalijeeyaMvpView mView;

    public LocalNewsKhalijeeyaPresenter(LocalNewsKhalijeeyaMvpView view) {
        mView = view;
    }

    public void callGetLocalNewsKhAPI() {
        ApiClient.enqueue(mView, ApiClient.service().localNews(),
                mView::onGetLocalNewsKhSuccess, mView::onGetLocalNewsKhFailure);
    }
}
