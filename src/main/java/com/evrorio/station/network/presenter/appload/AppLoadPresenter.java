/*
 * Sends the app-load request with the three values the caller gives, and routes the parsed body or
 * an error text to the view's callbacks; ApiClient.enqueue shows and removes the view's wait state
 * around the call.
 */
package com.evrorio.station.network.presenter.appload;

import com.evrorio.station.network.ApiClient;
import com.evrorio.station.network.view.appload.AppLoadMvpView;

public class AppLoadPresenter {

    private final AppLoadMvpView mView;

    public AppLoadPresenter(AppLoadMvpView view) {
        mView = view;
    }

    public void callAppLoadAPI(String clientCode, String environment, String token) {
        ApiClient.enqueue(mView, ApiClient.service().appLoad(clientCode, environment, token),
                mView::onAppLoadSuccess, mView::onAppLoadFailure);
    }
}
