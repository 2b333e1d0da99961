package com.dalrarel.socialchat.freechat.Webservice;

import android.content.Context;

import com.dalrarel.socialchat.freechat.syncjob.databse.ConstantKt;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * getAPIService serves the app server paths ("user/", "payment", "clean/") under
 * APP_CONNECTION_STRING; getPanelAPIService serves the "/api/..." paths on the PANELURL host.
 */
public class RestClient {

    private static final OkHttpClient client = new OkHttpClient();

    public static ApiService getAPIService(Context context) {
        return create(ConstantKt.APP_CONNECTION_STRING);
    }

    public static ApiService getPanelAPIService(Context context) {
        return create(ConstantKt.PANELURL);
    }

    /**
     * Retrofit needs a base URL ending in "/" so that relative paths append to its path.
     */
    private static ApiService create(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
