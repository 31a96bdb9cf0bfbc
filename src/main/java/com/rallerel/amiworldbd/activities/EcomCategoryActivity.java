/*
 * Shows one shop category: one request brings its subcategories and the first page of products,
 * which fill a four-column and a two-column grid, and further product pages are fetched on demand.
 * loadData runs once from onCreate, and its success handler wires the load-more button. Each click
 * on that button calls loadMoreProduct with loadedProduct, the running count of products already
 * shown, as the offset, and every page received adds its size to that count. Taps on
 * subcategories, products, favourite and cart arrive through the listener interfaces. They either
 * open another activity or hand the product id, with the session's API key, to the cart and
 * favourite helpers.
 */
package com.rallerel.amiworldbd.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.rallerel.amiworldbd.R;
import com.rallerel.amiworldbd.adapters.EcomProductAdapter;
import com.rallerel.amiworldbd.adapters.EcomSubCategoryAdapter;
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
import com.rallerel.amiworldbd.databinding.ActivityEcomCategoryBinding;
import com.rallerel.amiworldbd.model.EcomCategoryDataModel;
import com.rallerel.amiworldbd.model.EcomProductDataModel;
import com.rallerel.amiworldbd.model.EcomProductListModel;
import com.rallerel.amiworldbd.model.EcomSubCategoryListModel;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EcomCategoryActivity extends AppCompatActivity implements EcomHomeClickListener, PulseChangeListener {
    private ActivityEcomCategoryBinding binding;
    /**
     * Backing lists that the adapters are built on; responses refill or extend these same
     * instances and then notify the adapter, so the lists are never replaced.
     */
    private List<EcomSubCategoryListModel> ecomSubCategoryListModels = new ArrayList<>();
    private List<EcomProductListModel> productListModels = new ArrayList<>();
    private EcomSubCategoryAdapter subCategoryAdapter;
    private EcomProductAdapter productAdapter;
    private ApiUrl apiUrl;
    private String apiKey;
    /**
     * Running count of products already in productListModels, used as the offset of the next page
     * request.
     */
    private int loadedProduct = 0;
    /**
     * Category id read from the launching intent; both requests send it.
     */
    int catId = 0;
    private InternetConnection internetConnection;
    private LoadingAlertDialog loadingAlertDialog;
    private SessionManager sessionManager;
    private AddToCart addToCart;
    private AddToFav addToFav;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecom_category);
        binding = ActivityEcomCategoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A missing extra reads as 0, which closes the screen.
        catId = getIntent().getIntExtra("catId", 0);
        if(catId == 0)
            finish();

        String categoryName = getIntent().getStringExtra("categoryName");

        setSupportActionBar(binding.myToolBar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        Objects.requireNonNull(getSupportActionBar()).setTitle(categoryName);
        addToCart = new AddToCart(this, this);
        addToFav = new AddToFav(this);
        sessionManager = new SessionManager(this);
        internetConnection = new InternetConnection();
        loadingAlertDialog = new LoadingAlertDialog(this);
        // The API key from the stored session goes with every request and with the cart and
        // favourite calls.
        apiKey = sessionManager.getUserDetails().get("apiKey");
        apiUrl = RetrofitConnector.getApiService("https://shop.example/");
        // The request only starts here, and Retrofit delivers its callback on the main thread
        // after onCreate returns, so the adapters created below already exist when the response is
        // handled.
        loadData();

        subCategoryAdapter = new EcomSubCategoryAdapter(ecomSubCategoryListModels, this, this);
        binding.categoriesList.setLayoutManager(new GridLayoutManager(this, 4));
        binding.categoriesList.setAdapter(subCategoryAdapter);

        binding.productList.setVisibility(View.VISIBLE);
        productAdapter = new EcomProductAdapter(productListModels, this, this);
        binding.productList.setLayoutManager(new GridLayoutManager(this, 2));
        binding.productList.setAdapter(productAdapter);
    }

    private void loadData() {
        if (internetConnection.isInternetAvailable(this)) {
            loadingAlertDialog.show();
            apiUrl.getEcomCategoryData(apiKey, DeviceId.getDeviceId(this), catId).enqueue(new Callback<EcomCategoryDataModel>() {
                @Override
                public void onResponse(@NonNull Call<EcomCategoryDataModel> call, @NonNull Response<EcomCategoryDataModel> response) {
                    // isSuccessful accepts any 2xx code; only an exact 200 is treated as data.
                    if (response.isSuccessful() && response.code() == 200) {
                        // The two loaders are hidden only on a 200 response; on other codes,
                        // failures or no network they stay visible.
                        binding.categoryLoader.setVisibility(View.GONE);
                        binding.productLoader.setVisibility(View.GONE);
                        // An empty subcategory list keeps the grid empty and hides its header
                        // instead; a null body throws here.
                        if(!Objects.requireNonNull(response.body()).getSubCat().isEmpty()){
                            ecomSubCategoryListModels.clear();
                            ecomSubCategoryListModels.addAll(response.body().getSubCat());
                            subCategoryAdapter.notifyDataSetChanged();
                        }else {
                            binding.catHeader.setVisibility(View.GONE);
                        }
                        // An empty product list leaves the grid and the load-more button
                        // untouched.
                        if (!response.body().getProducts().isEmpty()) {
                            productListModels.clear();
                            productListModels.addAll(response.body().getProducts());
                            productAdapter.notifyDataSetChanged();
                            // With a first page of 20 products, loadedProduct goes from 0 to 20,
                            // so the next page is requested at offset 20.
                            loadedProduct = loadedProduct + response.body().getProducts().size();
                            // A positive load-more flag means the server has more products beyond
                            // this page.
                            if (response.body().getLoadMore() > 0) {
                                binding.loadMoreBtn.setVisibility(View.VISIBLE);
                                // The listener is attached only here; loadMoreProduct just toggles
                                // the button's visibility and reuses it.
                                binding.loadMoreBtn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Hiding the button while the page loads stops a second
                                        // tap from requesting the same offset twice.
                                        binding.loadMoreBtn.setVisibility(View.GONE);
                                        binding.progressBar.setVisibility(View.VISIBLE);
                                        loadMoreProduct(loadedProduct);
                                    }
                                });
                            } else {
                                binding.loadMoreBtn.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        Toasty.error(EcomCategoryActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT, true).show();
                    }
                    // The dialog is dismissed on every response path, successful or not.
                    loadingAlertDialog.dismiss();
                }

                @Override
                public void onFailure(@NonNull Call<EcomCategoryDataModel> call, @NonNull Throwable t) {
                    loadingAlertDialog.dismiss();
                    Toasty.error(EcomCategoryActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT, true).show();
                }
            });
        } else {
            // With no connection, no dialog is shown and nothing is retried.
            Toasty.error(this, "No Internet Connected (*_*)", Toast.LENGTH_SHORT, true).show();
        }
    }

    /**
     * Appends the next page starting at the given offset. The field loadedProduct, which the
     * caller passes as the offset, moves on inside the callback.
     */
    private void loadMoreProduct(int offset) {
        if (internetConnection.isInternetAvailable(this)) {
            // The offset tells the server where to start; for example, after 20 products it
            // returns the page starting at 20.
            apiUrl.getCategoryProduct(apiKey, DeviceId.getDeviceId(this), catId, offset).enqueue(new Callback<EcomProductDataModel>() {
                @Override
                public void onResponse(@NonNull Call<EcomProductDataModel> call, @NonNull Response<EcomProductDataModel> response) {
                    if (response.isSuccessful() && response.code() == 200) {
                        // The body carries its own error flag; 0 means the page is valid.
                        if (Objects.requireNonNull(response.body()).getError() == 0) {
                            // On an API error, an HTTP error or a failure the spinner goes too and
                            // the button comes back, so the user can try again.
                            binding.progressBar.setVisibility(View.GONE);
                            // The count grows by the size of the new page before the products are
                            // appended, keeping it equal to the list length, for example 20 plus
                            // 12 gives 32.
                            loadedProduct = loadedProduct + response.body().getProducts().size();
                            productListModels.addAll(response.body().getProducts());
                            // The button reappears only if the server reports still more pages.
                            if (response.body().getLoadMore() > 0) {
                                binding.loadMoreBtn.setVisibility(View.VISIBLE);
                            } else {
                                binding.loadMoreBtn.setVisibility(View.GONE);
                            }
                            // The whole grid is refreshed after the append.
                            productAdapter.notifyDataSetChanged();
                        } else {
                            binding.progressBar.setVisibility(View.GONE);
                            binding.loadMoreBtn.setVisibility(View.VISIBLE);
                            // The server's own error text is shown to the user.
                            Toasty.error(EcomCategoryActivity.this, response.body().getErrorReport(), Toast.LENGTH_SHORT, true).show();
                        }
                    } else {
                        binding.progressBar.setVisibility(View.GONE);
                        binding.loadMoreBtn.setVisibility(View.VISIBLE);
                        Toasty.error(EcomCategoryActivity.this, "Something Went Wrong*", Toast.LENGTH_SHORT, true).show();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<EcomProductDataModel> call, @NonNull Throwable t) {
                    binding.progressBar.setVisibility(View.GONE);
                    binding.loadMoreBtn.setVisibility(View.VISIBLE);
                    Toasty.error(EcomCategoryActivity.this, "Something Went Wrong**", Toast.LENGTH_SHORT, true).show();
                }
            });
        } else {
            // Without a connection the spinner and button are restored at once, so the tap can be
            // repeated.
            binding.progressBar.setVisibility(View.GONE);
            binding.loadMoreBtn.setVisibility(View.VISIBLE);
            Toasty.error(this, "No Internet Connected (*_*)", Toast.LENGTH_SHORT, true).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow closes the screen with a fade instead of the default transition.
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes with the same fade; other keys are reported as unhandled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            return true;
        }
        return false;
    }

    @Override
    public void clickOnCategory(int catId, String title) {
        // A subcategory tap opens its own screen, passing the id under "SCID" and the title under
        // "SUBCAT".
        Intent intent = new Intent(this, EcomSubCategoryActivity.class);
        intent.putExtra("SCID", catId);
        intent.putExtra("SUBCAT", title);
        startActivity(intent);
    }


    @Override
    public void clickOnFav(int pid) {
        // Favourite and cart taps are delegated to the helpers with the product id and the session
        // API key.
        addToFav.addedToFav(apiKey, pid );
    }

    @Override
    public void clickOnCart(int pid) {
        addToCart.addedToCart(apiKey, pid);
    }

    @Override
    public void clickOnProduct(int pid) {
        // A product tap opens its details, passing the product id under "PID".
        Intent intent = new Intent(this, EcomProductDetailsActivity.class);
        intent.putExtra("PID", pid );
        startActivity(intent);
    }

    @Override
    public void onCartStateChange(int cart) {

    }
}
