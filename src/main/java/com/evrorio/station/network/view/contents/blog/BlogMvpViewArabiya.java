/*
 * Receives a blog body together with the blog type that was requested, or an error text on
 * failure.
 */
package com.evrorio.station.network.view.contents.blog;

import com.evrorio.station.network.model.contents.blogarabiya.ResonseBlogArabiya;
import com.evrorio.station.network.view.MvpView;

public interface BlogMvpViewArabiya extends MvpView {

    void onGetBlogSuccess(ResonseBlogArabiya responseBlogArabiya, String type);

    void onGetBlogFailure(String err);
}
