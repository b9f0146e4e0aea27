package com.evrorio.station.network.presenter.contents.blog;

import com.evrorio.station.network.ApiClient;
import com.evrorio.station.network.view.contents.blog.BlogMvpViewArabiya;

public class BlogPresenterArabiya {

    private final BlogMvpViewArabiya mView;

    public BlogPresenterArabiya(BlogMvpViewArabiya view) {
        mView = view;
    }

    /** Fetches the posts of one blog type and hands the type back with them. */
    public void callBlogAPI(String type) {
        ApiClient.enqueue(mView, ApiClient.service().blog(type),
                response -> mView.onGetBlogSuccess(response, type), mView::onGetBlogFailure);
    }
}
