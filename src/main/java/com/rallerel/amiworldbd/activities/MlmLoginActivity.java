/*
 * Seller login screen. It validates the typed username and password and posts them with the stored
 * apiKey and device id. When the server returns error code 0, it saves the returned account fields
 * into SessionManager and switches to MlmMainActivity. The loading dialog is shown before the
 * request and dismissed on every response and failure. Back navigation opens MainActivity instead
 * of leaving the app.
 */
package com.rallerel.amiworldbd.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.rallerel.amiworldbd.assets.InternetConnection;
import com.rallerel.amiworldbd.assets.SessionManager;
import com.rallerel.amiworldbd.assets.helper.DeviceId;
import com.rallerel.amiworldbd.assets.helper.LoadingAlertDialog;
import com.rallerel.amiworldbd.assets.retrofit.ApiUrl;
import com.rallerel.amiworldbd.assets.retrofit.RetrofitConnector;
import com.rallerel.amiworldbd.databinding.ActivityMlmLoginBinding;

import es.dmoral.toasty.Toasty;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MlmLoginActivity extends AppCompatActivity {
    private static final int TIME_INTERVAL = 2000;
    InternetConnection internet;
    SessionManager sessionManager;
    ActivityMlmLoginBinding binding;
    private long myBackPressed;
    private LoadingAlertDialog loadingAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMlmLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        sessionManager = new SessionManager(this);
        internet = new InternetConnection();

        binding.loginBtn.setOnClickListener(view -> {
            login();
        });


        // Back replaces this screen with a new MainActivity rather than just popping the stack.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                startActivity(new Intent(MlmLoginActivity.this, MainActivity.class));
                finish();
            }
        });

        loadingAlertDialog = new LoadingAlertDialog(this);

    }

    private void login() {
        String user = Objects.requireNonNull(binding.username.getText()).toString();
        String pass = Objects.requireNonNull(binding.password.getText()).toString();
        // The username needs at least 4 characters and the password at least 5. So "abc" fails the
        // first check: focus moves to the username field with an error marker, and no request is
        // sent.
        if (!user.isEmpty() && user.length() >= 4) {
            if (!pass.isEmpty() && pass.length() >= 5) {
                // Offline only shows a toast; the dialog was never shown, so nothing needs
                // dismissing.
                if (internet.isInternetAvailable(this)) {
                    loadingAlertDialog.show();
                    ApiUrl mApi = RetrofitConnector.getApiService("https://store.example/");
                    mApi.mlmLogin(sessionManager.getUserDetails().get("apiKey"), DeviceId.getDeviceId(this), user, pass).enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                            if (response.isSuccessful() && response.code() == 200) {

                                // requireNonNull throws if a 200 response has no body. An "error"
                                // value of 0 means success, and any other value shows the server's
                                // "error_report".
                                int error = Objects.requireNonNull(response.body()).get("error").getAsInt();
                                if (error == 0) {
                                    // The session stores the cid, user, pass and other values
                                    // returned by the server, not the typed text, and each
                                    // getAsString expects its key to be present in the response.
                                    String cid = response.body().get("cid").getAsString();
                                    String user = response.body().get("user").getAsString();
                                    String pass = response.body().get("pass").getAsString();
                                    String fullName = response.body().get("name").getAsString();
                                    String address = response.body().get("address").getAsString();
                                    String profilePic = response.body().get("image").getAsString();
                                    String mobile = response.body().get("mobile").getAsString();
                                    String type = response.body().get("type").getAsString();

                                    binding.username.setText("");
                                    binding.password.setText("");

                                    // Arguments go in the order cid, user, pass, type, then
                                    // fullName, address, profilePic, mobile; type comes before the
                                    // name.
                                    sessionManager.makeUserSession(cid, user, pass, type, fullName, address, profilePic, mobile);

                                    successLogin();

                                } else {
                                    Toasty.info(MlmLoginActivity.this, response.body().get("error_report").getAsString(), Toast.LENGTH_SHORT, true).show();
                                }
                            } else {
                                Toasty.error(MlmLoginActivity.this, "Something went wrong", Toast.LENGTH_LONG, true).show();
                            }
                            // Reached after both the success branch and the non-200 branch;
                            // onFailure dismisses the dialog separately.
                            loadingAlertDialog.dismiss();
                        }

                        @Override
                        public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                            loadingAlertDialog.dismiss();
                            Log.d("ERROR", String.valueOf(t.getMessage()));
                            Toasty.error(MlmLoginActivity.this, "Something went wrong 1", Toast.LENGTH_LONG, true).show();
                        }
                    });
                } else {
                    Toasty.info(this, "No internet connected(*_*)", Toast.LENGTH_LONG, true).show();
                }
            } else {
                binding.password.setError("*_*");
                binding.password.requestFocus();
            }
        } else {
            binding.username.requestFocus();
            binding.username.setError("*_*");
        }
    }

    /**
     * finish only marks this activity for removal, so the startActivity after it still runs, and
     * the login screen is left off the back stack.
     */
    private void successLogin() {
        Intent goMainActivity = new Intent(this, MlmMainActivity.class);
        finish();
        startActivity(goMainActivity);
    }
}
