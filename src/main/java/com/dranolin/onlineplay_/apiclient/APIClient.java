package com.dranolin.onlineplay_.apiclient;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {
    private static Retrofit retrofit;

    /**
     * The server's base URL is a setting, the system property "onlineplay.api"; by default it is
     * the stand-in server on this machine. Callbacks are delivered on the main thread.
     */
    public static Retrofit getClient() {
        String baseUrl = System.getProperty("onlineplay.api", "http://localhost:8089/");
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(mainHandler::post)
                    .build();
        }
        return retrofit;
    }
}
