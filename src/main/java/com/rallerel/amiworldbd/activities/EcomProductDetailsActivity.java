/*
 * Shows one product, whose id comes from the "PID" intent extra, using a single Retrofit request.
 * The response fills the toolbar title, the prices, the stock state, the favourite heart, an HTML
 * description, an image slider and a two-column grid of related products. The related products are
 * paged: loadedProduct counts every item received so far, and the load-more button sends that
 * count to getMoreProduct, which appends the next page to the same list. Tapping a related product
 * starts another instance of this activity, so detail screens stack on top of each other.
 */
package com.rallerel.amiworldbd.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.GridLayoutManager;

import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.interfaces.ItemClickListener;
import com.denzcoskun.imageslider.models.SlideModel;
import com.rallerel.amiworldbd.R;
import com.rallerel.amiworldbd.adapters.EcomProductAdapter;
import com.rallerel.amiworldbd.assets.InternetConnection;
import com.rallerel.amiworldbd.assets.SessionManager;
import com.rallerel.amiworldbd.assets.helper.AddToCart;
import com.rallerel.amiworldbd.assets.helper.AddToFav;
import com.rallerel.amiworldbd.assets.helper.DeviceId;
import com.rallerel.amiworldbd.assets.helper.ImagePopupDialog;
import com.rallerel.amiworldbd.assets.helper.LoadingAlertDialog;
import com.rallerel.amiworldbd.assets.listener.EcomHomeClickListener;
import com.rallerel.amiworldbd.assets.listener.PulseChangeListener;
import com.rallerel.amiworldbd.assets.retrofit.ApiUrl;
import com.rallerel.amiworldbd.assets.retrofit.RetrofitConnector;
import com.rallerel.amiworldbd.databinding.ActivityEcomProductDetailsBinding;
import com.rallerel.amiworldbd.model.EcomProductDataModel;
import com.rallerel.amiworldbd.model.EcomProductDetailsDataModel;
import com.rallerel.amiworldbd.model.EcomProductListModel;
import com.rallerel.amiworldbd.model.EcomSliderListModel;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @noinspection deprecation
 */
@SuppressWarnings("ALL")
public class EcomProductDetailsActivity extends AppCompatActivity implements EcomHomeClickListener, PulseChangeListener {
    private ActivityEcomProductDetailsBinding binding;
    private SessionManager sessionManager;
    private ApiUrl apiUrl;
    private InternetConnection internetConnection;
    private LoadingAlertDialog loadingAlertDialog;
    private AddToFav addToFav;
    private AddToCart addToCart;
    private EcomProductAdapter productAdapter;
    private String apiKey;
    /**
     * Slides built from sliderDataList, in the same order they are handed to setImageList; the
     * slider's click handler indexes this list by slide position, so the two orders must match.
     */
    private final ArrayList<SlideModel> imageList = new ArrayList<>();
    private List<EcomSliderListModel> sliderDataList = new ArrayList<>();
    /**
     * The adapter is given this exact list object, so responses change it in place with clear and
     * addAll; assigning a new list would leave the adapter showing the old one.
     */
    private List<EcomProductListModel> productListModels = new ArrayList<>();
    /**
     * Product id from the "PID" extra; the default of 0 is treated as no product given.
     */
    int pid = 0;
    /**
     * Running total of related products received. For example, a first response with 6 items and
     * one extra page of 6 gives 12, which the next load-more tap sends.
     */
    private int loadedProduct = 0;

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEcomProductDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        pid = getIntent().getIntExtra("PID", 0);
        if (pid == 0) {
            finish();
        }
        setSupportActionBar(binding.myToolBar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        sessionManager = new SessionManager(this);
        internetConnection = new InternetConnection();
        loadingAlertDialog = new LoadingAlertDialog(this);
        addToFav = new AddToFav(this);
        addToCart = new AddToCart(this, this);
        // The API key is read before loadData, because the request sends it together with the
        // device id.
        apiUrl = RetrofitConnector.getApiService("https://shop.example/");
        apiKey = sessionManager.getUserDetails().get("apiKey");
        // The request is enqueued, so its callback runs after onCreate returns. By then the
        // adapter created on the next lines is already set.
        loadData();
        productAdapter = new EcomProductAdapter(productListModels,this,this);
        // Two columns, matching the related-product grid in EcomSubCategoryActivity.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(EcomProductDetailsActivity.this, 2));
        binding.recyclerView.setAdapter(productAdapter);
    }

    /**
     * Shows the loading dialog only when a connection is available. It then fetches the product by
     * pid and fills every section from the one response; each path through the callback dismisses
     * the dialog again.
     */
    @SuppressLint("SetTextI18n")
    private void loadData() {
        if (internetConnection.isInternetAvailable(this)) {
            loadingAlertDialog.show();
            apiUrl.getProductDetails(apiKey,DeviceId.getDeviceId(this),pid).enqueue(new Callback<EcomProductDetailsDataModel>() {
                @SuppressLint("CheckResult")
                @Override
                public void onResponse(Call<EcomProductDetailsDataModel> call, Response<EcomProductDetailsDataModel> response) {
                    // A body error of 0 means success. Any other value hides mainHeader, shows the
                    // empty image and toasts the server's errorReport.
                    if (response.isSuccessful() && response.code() == 200){
                        if (Objects.requireNonNull(response.body()).getError() == 0){
                            binding.emptyImg.setVisibility(View.GONE);
                            Objects.requireNonNull(getSupportActionBar()).setTitle(response.body().getTitle());
                            // The slider is built only when the response has slides; otherwise its
                            // whole header is hidden.
                            if (!response.body().getEcomSlider().isEmpty()){
                                binding.sliderLoader.setVisibility(View.GONE);
                                sliderDataList.clear();
                                sliderDataList.addAll(response.body().getEcomSlider());
                                loadSlider();
                            }else {
                                binding.sliderHeader.setVisibility(View.GONE);
                            }
                            binding.title.setText(response.body().getTitle());
                            binding.regularPrice.setText(response.body().getRprice());
                            binding.price.setText(response.body().getSprice());

                            // When the product is already a favourite, the heart gets no click
                            // listener, so a second tap cannot add it again. A product that is not
                            // yet a favourite gets one that takes itself off after the first add.
                            if (response.body().getFav() > 0){
                                binding.addToWish.setImageDrawable(AppCompatResources.getDrawable(EcomProductDetailsActivity.this,R.drawable.ic_favorite_red));
                            }else {
                                binding.addToWish.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        binding.addToWish.setImageDrawable(AppCompatResources.getDrawable(EcomProductDetailsActivity.this,R.drawable.ic_favorite_red));
                                        binding.addToWish.setOnClickListener(null);
                                        addToFav.addedToFav(apiKey,pid);
                                    }
                                });
                            }
                            // A quantity above 0 lets the cart button call the AddToCart helper.
                            // At 0 or below, the button only shows an out-of-stock toast and the
                            // status badge gets the cancel background.
                            if (response.body().getQnt() > 0){
                                binding.stockStatus.setText("In Stock");
                                binding.addToCart.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        addToCart.addedToCart(apiKey,pid);
                                    }
                                });
                            }else {
                                binding.addToCart.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Toasty.error(EcomProductDetailsActivity.this,"Out Of Stock",Toasty.LENGTH_SHORT,true).show();
                                    }
                                });
                                binding.stockStatus.setText("Out Of Stock");
                                binding.stockStatus.setBackground(AppCompatResources.getDrawable(EcomProductDetailsActivity.this,R.drawable.cancle_btn));
                            }
                            // The description is server HTML rendered through Html.fromHtml. Its
                            // title and header are made visible only here, and only when the text
                            // is not empty.
                            if (!response.body().getDetails().isEmpty()){
                                binding.productDetailsTitle.setVisibility(View.VISIBLE);
                                binding.productDetailsHeader.setVisibility(View.VISIBLE);
                                binding.details.setText(Html.fromHtml(response.body().getDetails()));
                            }
                            if (!response.body().getProducts().isEmpty()){
                                binding.relatedProductTitle.setVisibility(View.VISIBLE);
                                binding.recyclerView.setVisibility(View.VISIBLE);
                                // The list is cleared first so a repeated call does not duplicate
                                // items. The received count then starts the paging total.
                                productListModels.clear();
                                productListModels.addAll(response.body().getProducts());
                                productAdapter.notifyDataSetChanged();
                                loadedProduct += response.body().getProducts().size();
                                // A loadMore value above 0 means the server has more pages.
                                if (response.body().getLoadMore() > 0){
                                    binding.loadMoreBtn.setVisibility(View.VISIBLE);
                                    binding.loadMoreBtn.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            // The button is hidden while the request runs so it
                                            // cannot be tapped twice. loadedProduct is read at tap
                                            // time, so each tap sends the total as updated by
                                            // earlier pages.
                                            binding.loadMoreBtn.setVisibility(View.GONE);
                                            binding.progressBar.setVisibility(View.VISIBLE);
                                            loadMoreProduct(loadedProduct);
                                        }
                                    });
                                }else {
                                    binding.loadMoreBtn.setVisibility(View.GONE);
                                }

                            }
                        }else {
                            binding.mainHeader.setVisibility(View.GONE);
                            binding.emptyImg.setVisibility(View.VISIBLE);
                            Toasty.error(EcomProductDetailsActivity.this,response.body().getErrorReport(),Toasty.LENGTH_SHORT,true).show();
                        }
                    }else {
                        Toasty.error(EcomProductDetailsActivity.this,"Something Went Wrong",Toasty.LENGTH_SHORT,true).show();
                    }
                    // Reached after success, body error and HTTP error alike; onFailure dismisses
                    // the dialog separately.
                    loadingAlertDialog.dismiss();
                }

                @Override
                public void onFailure(Call<EcomProductDetailsDataModel> call, Throwable t) {
                    loadingAlertDialog.dismiss();
                    Toasty.error(EcomProductDetailsActivity.this,"Something Went Wrong",Toasty.LENGTH_SHORT,true).show();
                }
            });
        } else {
            // Without a connection no dialog is shown and nothing is requested; the screen stays
            // as inflated.
            Toasty.error(this, "No Internet Connected (*_*)", Toast.LENGTH_SHORT, true).show();
        }
    }

    /**
     * Fetches the next page of related products, passing the received count as limit, and appends
     * it to the shared list. On a body error, HTTP error, network failure or missing connection,
     * the progress bar is hidden and the button shown again so the user can retry.
     */
    private void loadMoreProduct(int limit) {
        if (internetConnection.isInternetAvailable(this)) {
            apiUrl.getMoreProduct(apiKey,DeviceId.getDeviceId(this),limit).enqueue(new Callback<EcomProductDataModel>() {
                @SuppressLint("CheckResult")
                @Override
                public void onResponse(Call<EcomProductDataModel> call, Response<EcomProductDataModel> response) {
                    if (response.isSuccessful() && response.code() == 200){
                        if (Objects.requireNonNull(response.body()).getError() == 0){
                            binding.progressBar.setVisibility(View.GONE);
                            // The page is appended, not swapped in, and the total grows by the
                            // page size.
                            loadedProduct += response.body().getProducts().size();
                            productListModels.addAll(response.body().getProducts());
                            // The button comes back only while the server still reports more
                            // pages.
                            if (response.body().getLoadMore() > 0){
                                binding.loadMoreBtn.setVisibility(View.VISIBLE);
                            }else {
                                binding.loadMoreBtn.setVisibility(View.GONE);
                            }
                            productAdapter.notifyDataSetChanged();
                        }else {
                            binding.progressBar.setVisibility(View.GONE);
                            binding.loadMoreBtn.setVisibility(View.VISIBLE);
                            Toasty.error(EcomProductDetailsActivity.this,response.body().getErrorReport(),Toasty.LENGTH_SHORT,true).show();
                        }
                    }else {
                        binding.progressBar.setVisibility(View.GONE);
                        binding.loadMoreBtn.setVisibility(View.VISIBLE);
                        Toasty.error(EcomProductDetailsActivity.this,"Something Went Wrong",Toasty.LENGTH_SHORT,true).show();
                    }
                }

                @Override
                public void onFailure(Call<EcomProductDataModel> call, Throwable t) {
                    binding.progressBar.setVisibility(View.GONE);
                    binding.loadMoreBtn.setVisibility(View.VISIBLE);
                    Toasty.error(EcomProductDetailsActivity.this,"Something Went Wrong",Toasty.LENGTH_SHORT,true).show();
                }
            });
        } else {
            binding.progressBar.setVisibility(View.GONE);
            binding.loadMoreBtn.setVisibility(View.VISIBLE);
            Toasty.error(this, "No Internet Connected (*_*)", Toast.LENGTH_SHORT, true).show();
        }
    }

    /**
     * Turns each slider entry into a slide from a fixed base URL plus its image path. An empty
     * title uses the caption-less SlideModel constructor.
     */
    private void loadSlider() {
        for (EcomSliderListModel item : sliderDataList) {
            String title = item.getTitle();
            String image = item.getImage();
            if (title.isEmpty()) {
                imageList.add(new SlideModel("https://shop.example/" + image, ScaleTypes.FIT));
            } else {
                imageList.add(new SlideModel("https://shop.example/" + image, title, ScaleTypes.FIT));
            }
        }
        if (!imageList.isEmpty()) {
            binding.sliderHeader.setVisibility(View.VISIBLE);
            binding.imageSlider.setImageList(imageList);
            binding.sliderLoader.setVisibility(View.GONE);
        } else {
            binding.sliderHeader.setVisibility(View.GONE);
        }
        // A tap opens a popup with that slide's image URL, looked up in imageList by position.
        binding.imageSlider.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemSelected(int position) {
                SlideModel selectedSlide = imageList.get(position);
                String clickedImageUrl = selectedSlide.getImageUrl();
                ImagePopupDialog imagePopupDialog = new ImagePopupDialog(EcomProductDetailsActivity.this, clickedImageUrl);
                imagePopupDialog.show();
            }
        });
    }

    /**
     * Category taps have no effect on this screen.
     */
    @Override
    public void clickOnCategory(int catId, String title) {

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
     * Back finishes with a fade. Any other key returns false without calling super, so no other
     * key is handled here.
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

    /**
     * The pid parameter is a related product's id and hides the field, so this favourites that
     * product, not the one shown.
     */
    @Override
    public void clickOnFav(int pid) {
        addToFav.addedToFav(apiKey,pid);
    }

    @Override
    public void clickOnCart(int pid) {
        addToCart.addedToCart(apiKey,pid);
    }

    /**
     * Opens a new details screen for the tapped related product on top of this one.
     */
    @Override
    public void clickOnProduct(int pid) {
        Intent intent = new Intent(EcomProductDetailsActivity.this, EcomProductDetailsActivity.class);
        intent.putExtra("PID", pid);
        startActivity(intent);
    }

    /**
     * Cart state changes cause no update on this screen.
     */
    @Override
    public void onCartStateChange(int cart) {

    }
}
