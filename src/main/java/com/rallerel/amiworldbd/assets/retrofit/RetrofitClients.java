package com.rallerel.amiworldbd.assets.retrofit;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds one shared Retrofit instance that is rebuilt whenever the base url changes.
 */
public class RetrofitClients {

    /**
     * Public and unsynchronised, so concurrent first calls may build two instances; the last one
     * assigned wins.
     */
    public static Retrofit retrofit = null;

    /**
     * Returns the cached client when baseUrl matches; the comparison is exact string equality with
     * the normalised url.
     */
    public static Retrofit getClient(String baseUrl) {
        // The first build uses long timeouts (30 minute connect, 5 minute read and write), unlike
        // the rebuild path below.
        if (retrofit == null) {

                // Create an instance of OkHttpClient
                OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                        .connectTimeout(30, TimeUnit.MINUTES) // Set the desired timeout
                        .readTimeout(5, TimeUnit.MINUTES)    // Set the desired read timeout
                        .writeTimeout(5, TimeUnit.MINUTES)   // Set the desired write timeout
                        .build();

                // Create an instance of Retrofit
                retrofit = new Retrofit.Builder()
                        .client(okHttpClient)
                        .baseUrl(baseUrl) // Set the base URL for your API
                        .addConverterFactory(GsonConverterFactory.create()) // Add a converter for serializing/deserializing JSON data using Gson
                        .build();


        } else if (!retrofit.baseUrl().toString().equals(baseUrl)) {
            // If the base URL has changed, rebuild Retrofit instance
            OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();


            // A rebuild uses 60 second timeouts, so switching urls shortens every later call's
            // limits.
            retrofit = new Retrofit.Builder()
                    .client(okHttpClient)
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }

        // Callers share this instance; any later rebuild affects only service objects created
        // after it.
        return retrofit;
    }

}
