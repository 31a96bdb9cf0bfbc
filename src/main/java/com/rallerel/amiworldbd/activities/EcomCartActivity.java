/*
 * Shows the cart kept for this device on the shop server, keyed by the session's "apiKey" and the
 * device id. cartList is shared with EcomCartAdapter, and loadData clears and refills it from the
 * server, then tells the adapter. The adapter calls updateCart and deleteCart through
 * EcomCartListener; each sends one request and hands the reply to reloadCallback. On success
 * reloadCallback reports the server's message and calls loadData again, so the list reflects the
 * server rather than a local edit. A loading dialog covers each request.
 */
package com.rallerel.amiworldbd.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.rallerel.amiworldbd.R;
import com.rallerel.amiworldbd.adapters.EcomCartAdapter;
import com.rallerel.amiworldbd.assets.InternetConnection;
import com.rallerel.amiworldbd.assets.SessionManager;
import com.rallerel.amiworldbd.assets.helper.DeviceId;
import com.rallerel.amiworldbd.assets.helper.LoadingAlertDialog;
import com.rallerel.amiworldbd.assets.listener.EcomCartListener;
import com.rallerel.amiworldbd.assets.retrofit.ApiUrl;
import com.rallerel.amiworldbd.assets.retrofit.RetrofitConnector;
import com.rallerel.amiworldbd.model.EcomCartDataModel;
import com.rallerel.amiworldbd.model.EcomCartListModel;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The cart of this device: each row changes colour, size and quantity or is deleted, and the list
 * is loaded again after either; checkout goes to the order form.
 */
public class EcomCartActivity extends AppCompatActivity implements EcomCartListener {
    /**
     * The same list object is handed to the adapter; it is only cleared and refilled, never
     * replaced, so the adapter keeps seeing it.
     */
    private final List<EcomCartListModel> cartList = new ArrayList<>();
    private EcomCartAdapter cartAdapter;
    private ImageView emptyImage;
    private ApiUrl apiUrl;
    /**
     * Read once in onCreate; every request from this screen sends it together with the device id.
     */
    private String apiKey;
    private InternetConnection internetConnection;
    private LoadingAlertDialog loadingAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecom_cart);

        Toolbar myToolbar = findViewById(R.id.myToolBar);
        setSupportActionBar(myToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        Objects.requireNonNull(getSupportActionBar()).setTitle("My Cart");

        SessionManager sessionManager = new SessionManager(this);
        internetConnection = new InternetConnection();
        loadingAlertDialog = new LoadingAlertDialog(this);
        apiUrl = RetrofitConnector.getApiService("https://shop.example/");
        apiKey = sessionManager.getUserDetails().get("apiKey");
        emptyImage = findViewById(R.id.emptyImage);

        // The activity is passed as EcomCartListener, so row actions reach updateCart and
        // deleteCart below.
        cartAdapter = new EcomCartAdapter(cartList, this, this);
        RecyclerView recyclerView = findViewById(R.id.eco_cart_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(cartAdapter);

        // Opens the order form with no extras; the cart contents are not passed in the intent.
        findViewById(R.id.checkout).setOnClickListener(view ->
                startActivity(new Intent(this, EcomConfirmOrderActivity.class)));

        loadData();
    }

    private void loadData() {
        if (internetConnection.isInternetAvailable(this)) {
            loadingAlertDialog.show();
            apiUrl.getCartData(apiKey, DeviceId.getDeviceId(this)).enqueue(new Callback<EcomCartDataModel>() {
                @Override
                public void onResponse(@NonNull Call<EcomCartDataModel> call, @NonNull Response<EcomCartDataModel> response) {
                    // isSuccessful alone accepts any 2xx code; the extra check narrows it to
                    // exactly 200, so a 204, for example, shows the error toast.
                    if (response.isSuccessful() && response.code() == 200) {
                        cartList.clear();
                        cartList.addAll(Objects.requireNonNull(response.body()).getItems());
                        cartAdapter.notifyDataSetChanged();
                        // An empty cart shows the placeholder image; any item hides it.
                        emptyImage.setVisibility(cartList.isEmpty() ? View.VISIBLE : View.GONE);
                    } else {
                        Toasty.error(EcomCartActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT, true).show();
                    }
                    loadingAlertDialog.dismiss();
                }

                @Override
                public void onFailure(@NonNull Call<EcomCartDataModel> call, @NonNull Throwable t) {
                    loadingAlertDialog.dismiss();
                    Toasty.error(EcomCartActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT, true).show();
                }
            });
        } else {
            Toasty.error(this, "No Internet Connected (*_*)", Toast.LENGTH_SHORT, true).show();
        }
    }

    @Override
    public void updateCart(int pid, String color, String size, String qnt) {
        if (internetConnection.isInternetAvailable(this)) {
            loadingAlertDialog.show();
            apiUrl.upDateCart(apiKey, DeviceId.getDeviceId(this), pid, color, size, qnt).enqueue(reloadCallback);
        } else {
            Toasty.error(this, "No Internet Connected (*_*)", Toast.LENGTH_SHORT, true).show();
        }
    }

    @Override
    public void deleteCart(int pid) {
        if (internetConnection.isInternetAvailable(this)) {
            loadingAlertDialog.show();
            apiUrl.deleteFromEcomCart(apiKey, DeviceId.getDeviceId(this), pid).enqueue(reloadCallback);
        } else {
            Toasty.error(this, "No Internet Connected (*_*)", Toast.LENGTH_SHORT, true).show();
        }
    }

    /**
     * Shared by update and delete: shows the server's report, then loads the cart again.
     */
    private final Callback<JsonObject> reloadCallback = new Callback<JsonObject>() {
        @Override
        public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
            // Dismissed first because loadData below shows the same dialog again for the reload.
            loadingAlertDialog.dismiss();
            if (response.isSuccessful() && response.code() == 200) {
                // A 200 reply still carries a status: "error" 0 shows "error_report" as a success
                // and reloads, while any other value shows that text as an error and leaves the
                // list as it was.
                if (Objects.requireNonNull(response.body()).get("error").getAsInt() == 0) {
                    Toasty.success(EcomCartActivity.this, response.body().get("error_report").getAsString(), Toast.LENGTH_SHORT, true).show();
                    loadData();
                } else {
                    Toasty.error(EcomCartActivity.this, response.body().get("error_report").getAsString(), Toast.LENGTH_SHORT, true).show();
                }
            } else {
                Toasty.error(EcomCartActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT, true).show();
            }
        }

        @Override
        public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
            loadingAlertDialog.dismiss();
            Toasty.error(EcomCartActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT, true).show();
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes the screen with a fade; other items go to the default handler.
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
