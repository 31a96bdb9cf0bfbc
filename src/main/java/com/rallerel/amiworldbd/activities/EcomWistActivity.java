/*
 * Lists the wish list kept for this device on the shop server, keyed by the session's "apiKey" and
 * the device id. wishList is shared with WishListAdapter, and loadData clears and refills it. The
 * adapter reports a row's product id through ItemClickListener, and clickOnItem asks the server to
 * delete that product. Only when the server reports success does it call loadData, so the shown
 * list matches the server. A loading dialog covers each request.
 */
package com.rallerel.amiworldbd.activities;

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
import com.rallerel.amiworldbd.adapters.WishListAdapter;
import com.rallerel.amiworldbd.assets.InternetConnection;
import com.rallerel.amiworldbd.assets.SessionManager;
import com.rallerel.amiworldbd.assets.helper.DeviceId;
import com.rallerel.amiworldbd.assets.helper.LoadingAlertDialog;
import com.rallerel.amiworldbd.assets.listener.ItemClickListener;
import com.rallerel.amiworldbd.assets.retrofit.ApiUrl;
import com.rallerel.amiworldbd.assets.retrofit.RetrofitConnector;
import com.rallerel.amiworldbd.model.WishDataModel;
import com.rallerel.amiworldbd.model.WishListModel;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The wish list of this device; a row's remove button hands its product id to clickOnItem.
 */
public class EcomWistActivity extends AppCompatActivity implements ItemClickListener {
    /**
     * The same list instance is held by the adapter; only its contents change.
     */
    private final List<WishListModel> wishList = new ArrayList<>();
    private WishListAdapter wishListAdapter;
    private ImageView emptyImage;
    private ApiUrl apiUrl;
    private String apiKey;
    private InternetConnection internetConnection;
    private LoadingAlertDialog loadingAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecom_wist);

        Toolbar myToolbar = findViewById(R.id.myToolBar);
        setSupportActionBar(myToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        Objects.requireNonNull(getSupportActionBar()).setTitle("Wish List");

        SessionManager sessionManager = new SessionManager(this);
        internetConnection = new InternetConnection();
        loadingAlertDialog = new LoadingAlertDialog(this);
        apiUrl = RetrofitConnector.getApiService("https://shop.example/");
        apiKey = sessionManager.getUserDetails().get("apiKey");
        emptyImage = findViewById(R.id.emptyImage);

        // This activity is the ItemClickListener, so a row's remove action lands in clickOnItem.
        wishListAdapter = new WishListAdapter(this, wishList, this);
        RecyclerView recyclerView = findViewById(R.id.wish_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(wishListAdapter);

        loadData();
    }

    private void loadData() {
        if (internetConnection.isInternetAvailable(this)) {
            loadingAlertDialog.show();
            apiUrl.getWistData(apiKey, DeviceId.getDeviceId(this)).enqueue(new Callback<WishDataModel>() {
                @Override
                public void onResponse(@NonNull Call<WishDataModel> call, @NonNull Response<WishDataModel> response) {
                    // Only exactly 200 counts; other 2xx codes such as 204 fall to the error
                    // toast.
                    if (response.isSuccessful() && response.code() == 200) {
                        wishList.clear();
                        // Items are replaced wholesale rather than merged, so a deleted product
                        // disappears on the next load.
                        wishList.addAll(Objects.requireNonNull(response.body()).getItems());
                        wishListAdapter.notifyDataSetChanged();
                        // The placeholder shows only when the list is empty.
                        emptyImage.setVisibility(wishList.isEmpty() ? View.VISIBLE : View.GONE);
                    } else {
                        Toasty.error(EcomWistActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT, true).show();
                    }
                    loadingAlertDialog.dismiss();
                }

                @Override
                public void onFailure(@NonNull Call<WishDataModel> call, @NonNull Throwable t) {
                    loadingAlertDialog.dismiss();
                    Toasty.error(EcomWistActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT, true).show();
                }
            });
        } else {
            Toasty.error(this, "No Internet Connected (*_*)", Toast.LENGTH_SHORT, true).show();
        }
    }

    @Override
    public void clickOnItem(int pid) {
        if (internetConnection.isInternetAvailable(this)) {
            loadingAlertDialog.show();
            apiUrl.deleteFromEcomWish(apiKey, DeviceId.getDeviceId(this), pid).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                    // Dismissed before loadData so the reload can show the dialog again.
                    loadingAlertDialog.dismiss();
                    if (response.isSuccessful() && response.code() == 200) {
                        // "error" 0 means the delete took effect. The server's "error_report" text
                        // is shown either way, as a success or as an error, but only success
                        // reloads.
                        if (Objects.requireNonNull(response.body()).get("error").getAsInt() == 0) {
                            Toasty.success(EcomWistActivity.this, response.body().get("error_report").getAsString(), Toast.LENGTH_SHORT, true).show();
                            loadData();
                        } else {
                            Toasty.error(EcomWistActivity.this, response.body().get("error_report").getAsString(), Toast.LENGTH_SHORT, true).show();
                        }
                    } else {
                        Toasty.error(EcomWistActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT, true).show();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                    loadingAlertDialog.dismiss();
                    Toasty.error(EcomWistActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT, true).show();
                }
            });
        } else {
            Toasty.error(this, "No Internet Connected (*_*)", Toast.LENGTH_SHORT, true).show();
        }
    }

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
