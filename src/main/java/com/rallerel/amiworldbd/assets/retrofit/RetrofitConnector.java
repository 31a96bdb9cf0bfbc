package com.rallerel.amiworldbd.assets.retrofit;

import android.util.Log;

/**
 * Entry point that turns a base url into an ApiUrl proxy.
 */
public class RetrofitConnector {
    /**
     * A new proxy is created on every call while the Retrofit instance is reused; the url is also
     * logged.
     */
    public static ApiUrl getApiService(String baseURL) {
        Log.d("responsedata", baseURL);
        // Create an instance of the Retrofit client
        return RetrofitClients.getClient(baseURL).create(ApiUrl.class);
    }
}
