/*
 * Requests one post in detail by post id and category id, then passes the body or an error message
 * to the view through ApiClient.enqueue, on the main thread.
 */
package com.evrorio.station.network.presenter.contents.newsindetail;

import com.evrorio.station.network.ApiClient;
import com.evrorio.station.network.view.contents.newsindetail.NewsInDetailMvpView;

public class NewsInDetailPresenter {

    private final NewsInDetailMvpView mView;

    public NewsInDetailPresenter(NewsInDetailMvpView view) {
        mView = view;
    }

    public void callNewsInDetailAPI(String postId, String catId) {
        ApiClient.enqueue(mView, ApiClient.service().newsInDetail(postId, catId),
                mView::onGetNewsInDetailSuccess, mView::onGetNewsInDetailFailure);
    }
}
