/*
 * Declares the five GET calls that Retrofit turns into requests: each @Path argument fills its
 * placeholder in the relative path, and each @Query argument is appended as a query parameter.
 */
package com.evrorio.station.network;

import com.evrorio.station.network.model.appload.resp.ResponseAppLoadAPI;
import com.evrorio.station.network.model.contents.blogarabiya.ResonseBlogArabiya;
import com.evrorio.station.network.model.contents.localnewskh.ResponseLocalNewsKh;
import com.evrorio.station.network.model.contents.newsindetail.ResponseNewsInDetail;
import com.evrorio.station.network.model.schedule.resp.ResponseSchedule;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The station API's calls, relative to AppConstants.BASE_URL. */
public interface ApiService {

    @GET("appload")
    Call<ResponseAppLoadAPI> appLoad(@Query("client_code") String clientCode,
                                     @Query("environment") String environment,
                                     @Query("token") String token);

    /**
     * The id goes into the path, so "5" requests schedules/5 under BASE_URL.
     */
    @GET("schedules/{station_id}")
    Call<ResponseSchedule> schedule(@Path("station_id") String stationId);

    @GET("localnews")
    Call<ResponseLocalNewsKh> localNews();

    @GET("blogs/{type}")
    Call<ResonseBlogArabiya> blog(@Path("type") String type);

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null catId sends no cat_id.
     */
    @GET("news/{post_id}")
    Call<ResponseNewsInDetail> newsInDetail(@Path("post_id") String postId, @Query("cat_id") String catId);
}
