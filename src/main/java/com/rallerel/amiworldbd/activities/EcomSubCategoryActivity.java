/*
 * Lists the products of one subcategory, whose id comes from the "SCID" intent extra and whose
 * name from "SUBCAT" becomes the toolbar title. One Retrofit request fills a two-column grid
 * through EcomProductAdapter. Cart and favourite taps go to the AddToCart and AddToFav helpers
 * with the stored API key. Tapping a product opens EcomProductDetailsActivity with its id as
 * "PID".
 */
package com.rallerel.amiworldbd.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.rallerel.amiworldbd.R;
import com.rallerel.amiworldbd.adapters.EcomProductAdapter;
import com.rallerel.amiworldbd.assets.InternetConnection;
import com.rallerel.amiworldbd.assets.SessionManager;
import com.rallerel.amiworldbd.assets.helper.AddToCart;
import com.rallerel.amiworldbd.assets.helper.AddToFav;
import com.rallerel.amiworldbd.assets.helper.DeviceId;
import com.rallerel.amiworldbd.assets.helper.LoadingAlertDialog;
import com.rallerel.amiworldbd.assets.listener.EcomHomeClickListener;
import com.rallerel.amiworldbd.assets.listener.PulseChangeListener;
import com.rallerel.amiworldbd.assets.retrofit.ApiUrl;
import com.rallerel.amiworldbd.assets.retrofit.RetrofitConnector;
import com.rallerel.amiworldbd.databinding.ActivityEcomSubCategoryBinding;
import com.rallerel.amiworldbd.model.EcomProductDataModel;
import com.rallerel.amiworldbd.model.EcomProductListModel;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings("ALL")
public class EcomSubCategoryActivity extends AppCompatActivity implements EcomHomeClickListener, PulseChangeListener {
    private ActivityEcomSubCategoryBinding binding;
    private SessionManager sessionManager;
    private ApiUrl apiUrl;
    private InternetConnection internetConnection;
    private LoadingAlertDialog loadingAlertDialog;
    private AddToFav addToFav;
    private AddToCart addToCart;
    /**
     * The adapter is given this exact list object, so the response fills it in place and then
     * notifies the adapter.
     */
    private List<EcomProductListModel> productListModels = new ArrayList<>();
    private EcomProductAdapter productAdapter;
    private String apiKey;
    /**
     * Count of products received so far.
     */
    private int loadedProduct = 0;
    /**
     * Subcategory id from the "SCID" extra; 0 means none was given.
     */
    int scid = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecom_sub_category);
        binding = ActivityEcomSubCategoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        scid = getIntent().getIntExtra("SCID",0);
        // finish() does not stop onCreate, so it returns here: no request is sent with scid 0.
        if (scid == 0){
            finish();
            return;
        }
        String catName = getIntent().getStringExtra("SUBCAT");
        setSupportActionBar(binding.myToolBar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // The toolbar title is the "SUBCAT" extra passed by the caller.
        Objects.requireNonNull(getSupportActionBar()).setTitle(catName);

        addToCart = new AddToCart(this,this);
        addToFav = new AddToFav(this);
        sessionManager = new SessionManager(this);
        internetConnection = new InternetConnection();
        loadingAlertDialog = new LoadingAlertDialog(this);
        apiUrl = RetrofitConnector.getApiService("https://shop.example/");
        apiKey = sessionManager.getUserDetails().get("apiKey");
        // The call is enqueued, so the adapter created below exists before the callback runs.
        loadData();
        binding.productList.setVisibility(View.VISIBLE);
        productAdapter = new EcomProductAdapter(productListModels,this,this);
        binding.productList.setLayoutManager(new GridLayoutManager(EcomSubCategoryActivity.this, 2));
        binding.productList.setAdapter(productAdapter);
    }

    private void loadData() {
        if (internetConnection.isInternetAvailable(this)) {
            loadingAlertDialog.show();
            // Requests products for scid with the API key and device id.
            apiUrl.getSubCatProduct(apiKey,DeviceId.getDeviceId(this),scid).enqueue(new Callback<EcomProductDataModel>() {
                @SuppressLint("CheckResult")
                @Override
                public void onResponse(Call<EcomProductDataModel> call, Response<EcomProductDataModel> response) {
                    // On any HTTP 200 the loader is hidden. The body's error field is not checked
                    // here, and an empty product list leaves the grid empty without a message.
                    if (response.isSuccessful() && response.code() == 200){
                        binding.productLoader.setVisibility(View.GONE);
                        if (!Objects.requireNonNull(response.body()).getProducts().isEmpty()){
                            productListModels.clear();
                            productListModels.addAll(response.body().getProducts());
                            productAdapter.notifyDataSetChanged();
                            loadedProduct += response.body().getProducts().size();
                            // A loadMore value above 0 shows the button; a tap swaps it for the
                            // progress bar.
                            if (response.body().getLoadMore() > 0){
                                binding.loadMoreBtn.setVisibility(View.VISIBLE);
                                binding.loadMoreBtn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        binding.loadMoreBtn.setVisibility(View.GONE);
                                        binding.progressBar.setVisibility(View.VISIBLE);
                                    }
                                });
                            }else {
                                binding.loadMoreBtn.setVisibility(View.GONE);
                            }
                        }
                    }else {
                        Toasty.error(EcomSubCategoryActivity.this,"Something Went Wrong",Toasty.LENGTH_SHORT,true).show();
                    }
                    // Dismissed after both the success and the HTTP-error branch; onFailure
                    // dismisses the dialog on its own.
                    loadingAlertDialog.dismiss();
                }

                @Override
                public void onFailure(Call<EcomProductDataModel> call, Throwable t) {
                    loadingAlertDialog.dismiss();
                    Toasty.error(EcomSubCategoryActivity.this,"Something Went Wrong**",Toasty.LENGTH_SHORT,true).show();
                }
            });
        } else {
            Toasty.error(this, "No Internet Connected (*_*)", Toast.LENGTH_SHORT, true).show();
        }
    }

    @Override
    public void clickOnCategory(int catId, String title) {

    }

    /**
     * Adds the tapped grid product to favourites with the session's API key.
     */
    @Override
    public void clickOnFav(int pid) {
        addToFav.addedToFav(apiKey,pid);
    }

    @Override
    public void clickOnCart(int pid) {
        addToCart.addedToCart(apiKey,pid);
    }

    @Override
    public void clickOnProduct(int pid) {
        // The product id is passed under "PID", the key EcomProductDetailsActivity reads.
        Intent intent = new Intent(EcomSubCategoryActivity.this, EcomProductDetailsActivity.class);
        intent.putExtra("PID", pid);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Back finishes with a fade. Any other key returns false without reaching super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            return true;
        }
        return false;
    }

    @Override
    public void onCartStateChange(int cart) {

    }
}
