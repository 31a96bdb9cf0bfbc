/*
 * Gates app start on a network check and a server status call. With no connected network it hands
 * code "1" to ProblemActivity; otherwise checkServer requests the status asynchronously. A status
 * of 1 saves the returned base URL, API key and company details through SessionManager and opens
 * MainActivity, and any other status hands over code "2". An HTTP error or a failed call only
 * shows a toast and leaves the splash screen open, with no retry.
 */
package com.rallerel.amiworldbd.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.rallerel.amiworldbd.R;
import com.rallerel.amiworldbd.assets.InternetConnection;
import com.rallerel.amiworldbd.assets.SessionManager;
import com.rallerel.amiworldbd.assets.retrofit.ApiUrl;
import com.rallerel.amiworldbd.assets.retrofit.RetrofitConnector;

import es.dmoral.toasty.Toasty;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity {
    /**
     * Set in onCreate before checkServer is called, so the response callback can rely on it.
     */
    private SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_new);

        sessionManager = new SessionManager(this);
        InternetConnection internet = new InternetConnection();
        if (internet.isInternetAvailable(this)) {
            checkServer();
        } else {
            showProblem("1");
        }
    }

    private void checkServer() {
        // Fixed bootstrap address; the base_url the server returns is a separate value, saved into
        // the session below.
        ApiUrl apiUrl = RetrofitConnector.getApiService("https://store.example/");
        // Retrofit on Android runs the request in the background and delivers both callbacks on
        // the main thread, so they may start activities and show toasts.
        apiUrl.getServerStatus().enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    // A successful reply with no body throws here. Every key read below must also
                    // be present, since JsonObject.get returns null for an absent key.
                    JsonObject body = Objects.requireNonNull(response.body());
                    if (body.get("status").getAsInt() == 1) {
                        sessionManager.urlStore(body.get("base_url").getAsString());
                        sessionManager.storeApiKey(body.get("api_key").getAsString());
                        sessionManager.storeCompanyDetails(
                                body.get("company_name").getAsString(),
                                body.get("company_address").getAsString(),
                                body.get("company_mobile").getAsString(),
                                body.get("company_email").getAsString(),
                                body.get("company_motto").getAsString());
                        // Finishing removes the splash from the back stack, so going back from
                        // MainActivity does not land here.
                        startActivity(new Intent(SplashActivity.this, MainActivity.class));
                        finish();
                    } else {
                        showProblem("2");
                    }
                } else {
                    Toasty.error(SplashActivity.this, "Something went wrong", Toast.LENGTH_LONG, true).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                Toasty.error(SplashActivity.this, "Something went wrong", Toast.LENGTH_LONG, true).show();
            }
        });
    }

    /**
     * The code travels as the PROBLEM extra; finishing keeps back from ProblemActivity from
     * reopening this check.
     */
    private void showProblem(String problem) {
        Intent intent = new Intent(this, ProblemActivity.class);
        intent.putExtra("PROBLEM", problem);
        startActivity(intent);
        finish();
    }
}
