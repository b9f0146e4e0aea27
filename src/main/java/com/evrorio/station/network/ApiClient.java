package com.evrorio.station.network;

import android.os.Handler;
import android.os.Looper;

import com.evrorio.station.network.view.MvpView;
import com.evrorio.station.utils.AppConstants;

import java.util.function.Consumer;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Builds the API from AppConstants.BASE_URL and runs its calls for the presenters. */
public class ApiClient {

    /** One HTTP client, so that all calls share its connections and threads. */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static ApiService service() {
        return new Retrofit.Builder()
                .client(CLIENT)
                .baseUrl(AppConstants.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                // Callbacks run on the main thread, where the views are touched.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(ApiService.class);
    }

    /**
     * Shows the view's wait state, runs the call and removes the wait state when it answers, then
     * hands on the parsed body, or a message on an error status or a network error.
     */
    public static <T> void enqueue(MvpView view, Call<T> call, Consumer<T> onSuccess, Consumer<String> onFailure) {
        view.showWait();
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                view.removeWait();
                if (response.isSuccessful()) {
                    onSuccess.accept(response.body());
                } else {
                    onFailure.accept("HTTP " + response.code() + " " + response.message());
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                view.removeWait();
                onFailure.accept(String.valueOf(t.getMessage()));
            }
        });
    }
}
