/*
 * Home screen of the store. On creation it reads the company name, email and apiKey from
 * SessionManager, checks connectivity, and requests one combined payload with slider images,
 * categories, the first page of products and a cart count. loadData fills the shared lists and
 * notifies the adapters, and loadSlider turns slider entries into SlideModel items.
 * loadMoreProduct appends further pages, with loadedProduct as the running count it sends to the
 * server. Adapter clicks return through the EcomHomeClickListener methods, drawer items through
 * onNavigationItemSelected, and cart changes through onCartStateChange, which toggles the header
 * pulse.
 */
package com.rallerel.amiworldbd.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.models.SlideModel;
import com.google.android.material.navigation.NavigationView;
import com.rallerel.amiworldbd.R;
import com.rallerel.amiworldbd.adapters.EcomCategoryAdapter;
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
import com.rallerel.amiworldbd.databinding.ActivityMainBinding;
import com.rallerel.amiworldbd.model.EcomCategoryListModel;
import com.rallerel.amiworldbd.model.EcomDataModel;
import com.rallerel.amiworldbd.model.EcomProductDataModel;
import com.rallerel.amiworldbd.model.EcomProductListModel;
import com.rallerel.amiworldbd.model.EcomSliderListModel;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends AppCompatActivity implements EcomHomeClickListener, PulseChangeListener,
        NavigationView.OnNavigationItemSelectedListener {

    private static final int TIME_INTERVAL = 2000; // # milliseconds, desired time passed between two back presses.
    /**
     * Slides handed to the image slider, built from sliderDataList; the slider click handler reads
     * both lists at the same position.
     */
    private final ArrayList<SlideModel> imageList = new ArrayList<>();
    private final List<EcomSliderListModel> sliderDataList = new ArrayList<>();
    /**
     * These backing lists belong to the activity and are shared with the adapters, so they are
     * cleared and refilled in place, then followed by notifyDataSetChanged rather than replaced.
     */
    private final List<EcomCategoryListModel> categoryListModels = new ArrayList<>();
    private final List<EcomProductListModel> productListModels = new ArrayList<>();
    private ActivityMainBinding binding;
    private LoadingAlertDialog loadingAlertDialog;
    private InternetConnection internet;
    private SessionManager sessionManager;
    private ApiUrl apiUrl;
    private String apiKey;
    private long myBackPressed;
    private AddToCart addToCart;
    private AddToFav addToFav;
    private EcomCategoryAdapter categoryAdapter;
    private EcomProductAdapter productAdapter;
    /**
     * Counts the products received so far, across the first page and every appended page; it is
     * sent as the argument of the next load-more request.
     */
    private int loadedProduct = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Insets are observed on the navigation view but applied as padding to linearLayout: the
        // system-bar top inset plus 16 on top, and 16 at the bottom, so its content starts below
        // the system bars.
        ViewCompat.setOnApplyWindowInsetsListener(binding.navigationView, (v,
                                                                           insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            binding.linearLayout.setPadding(0, systemBars.top + 16, 0, 16);
            return insets;
        });

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Exits only if the previous press was under TIME_INTERVAL ago. For example,
                // presses at 10000 ms and 11500 ms give 12000 > 11500 and exit, while a second
                // press at 12500 ms only shows the toast again.
                if (myBackPressed + TIME_INTERVAL > System.currentTimeMillis()) {
                    System.exit(0);
                } else {
                    Toast.makeText(getBaseContext(), "Double tap back button to exit", Toast.LENGTH_SHORT).show();
                }
                // The timestamp is updated on every press, so each press that does not exit starts
                // a new two-second window.
                myBackPressed = System.currentTimeMillis();
            }
        });

        internet = new InternetConnection();
        sessionManager = new SessionManager(MainActivity.this);
        binding.appName.setText(sessionManager.getUserDetails().get("companyName"));
        binding.appMotto.setText(sessionManager.getUserDetails().get("company_email"));
        // The pulse animation is started once during creation; later code here only changes the
        // visibility of pulseEffectHeader.
        View pulseEffect = findViewById(R.id.pulseEffect);
        Animation pulseAnimation = AnimationUtils.loadAnimation(this, R.anim.pulse);
        pulseEffect.startAnimation(pulseAnimation);

        loadingAlertDialog = new LoadingAlertDialog(this);

        apiUrl = RetrofitConnector.getApiService("https://store.example/");
        // When offline, internetCheck opens ProblemActivity and calls finish, but finish does not
        // stop onCreate, so the remaining setup below still runs.
        internetCheck();

        binding.drawerBtn.setOnClickListener(view -> binding.drawerLayout.openDrawer(findViewById(R.id.navigationView)));

        binding.navigationView.setNavigationItemSelectedListener(this);

        // apiKey must be set before loadData, because the request built there reads this field.
        apiKey = sessionManager.getUserDetails().get("apiKey");

        // The response handlers of this request use categoryAdapter and productAdapter, which are
        // assigned just below, so those assignments must stay in onCreate alongside this call.
        loadData();

        categoryAdapter = new EcomCategoryAdapter(categoryListModels, this, this);
        // With a horizontal orientation, the span count of 3 gives three rows that scroll
        // sideways.
        binding.categoriesList.setLayoutManager(new GridLayoutManager(this, 3, LinearLayoutManager.HORIZONTAL, false));
        binding.categoriesList.setAdapter(categoryAdapter);

        binding.productList.setVisibility(View.VISIBLE);
        productAdapter = new EcomProductAdapter(productListModels, this, this);
        // Products are shown in two columns that scroll vertically.
        binding.productList.setLayoutManager(new GridLayoutManager(this, 2));
        binding.productList.setAdapter(productAdapter);

        addToCart = new AddToCart(this, this);
        addToFav = new AddToFav(this);

        binding.cartBtn.setOnClickListener(view -> {
            startActivity(new Intent(this, EcomCartActivity.class));
        });

    }

    /**
     * Redirects to ProblemActivity with problem code "1" when the device reports no connection;
     * nothing happens when online.
     */
    private void internetCheck() {
        if (!internet.isInternetAvailable(this)) {
            Intent problem = new Intent(this, ProblemActivity.class);
            problem.putExtra("PROBLEM", "1");
            startActivity(problem);
            finish();
        }
    }

    private void loadData() {
        if (internet.isInternetAvailable(this)) {
            // Both callbacks wrap their work in runOnUiThread, since they touch views and the
            // lists behind the adapters.
            apiUrl.getEcomData(apiKey, DeviceId.getDeviceId(this)).enqueue(new Callback<EcomDataModel>() {
                @Override
                public void onResponse(Call<EcomDataModel> call, Response<EcomDataModel> response) {
                    runOnUiThread(() -> {
                        // Success requires HTTP 200. The loaders are hidden only in this branch,
                        // so on an error status or a failure they stay visible beside the toast.
                        if (response.isSuccessful() && response.code() == 200) {
                            binding.sliderLoader.setVisibility(View.GONE);
                            binding.categoryLoader.setVisibility(View.GONE);
                            // A null slider section leaves the slider untouched. A null category
                            // section hides its header, and a null product section skips the
                            // load-more setup entirely.
                            if (response.body().getEcomSlider() != null) {
                                sliderDataList.clear();
                                sliderDataList.addAll(response.body().getEcomSlider());
                                loadSlider();
                            }
                            if (response.body().getEcomCategory() != null) {
                                categoryListModels.clear();
                                categoryListModels.addAll(response.body().getEcomCategory());
                                categoryAdapter.notifyDataSetChanged();
                            } else {
                                binding.categoryHeader.setVisibility(View.GONE);
                            }
                            if (response.body().getProducts() != null) {
                                productListModels.clear();
                                productListModels.addAll(response.body().getProducts());
                                productAdapter.notifyDataSetChanged();

                                // loadedProduct starts at 0, so after a first page of 20 products
                                // it becomes 20, and that value is sent when load more is clicked.
                                loadedProduct = loadedProduct + response.body().getProducts().size();

                                if (response.body().getLoadMore() > 0) {
                                    binding.loadMoreBtn.setVisibility(View.VISIBLE);
                                    // The listener reads loadedProduct at click time, not when the
                                    // listener is set, so after a second page of 20 the next click
                                    // sends 40. The button hides and the progress bar shows until
                                    // loadMoreProduct restores one of them.
                                    binding.loadMoreBtn.setOnClickListener(view -> {
                                        binding.loadMoreBtn.setVisibility(View.GONE);
                                        binding.progressBar.setVisibility(View.VISIBLE);
                                        loadMoreProduct(loadedProduct);
                                    });
                                } else {
                                    binding.loadMoreBtn.setVisibility(View.GONE);
                                }
                            }
                            // The pulse header is only ever shown here, never hidden; hiding it is
                            // left to onCartStateChange.
                            if (response.body().getCartCount() > 0) {
                                binding.pulseEffectHeader.setVisibility(View.VISIBLE);
                            }
                        } else {
                            Toasty.error(MainActivity.this, "Something Went Wrong*", Toast.LENGTH_SHORT, true).show();
                        }
                    });
                }

                @Override
                public void onFailure(Call<EcomDataModel> call, Throwable t) {
                    runOnUiThread(() -> Toasty.error(MainActivity.this, "Something Went Wrong**", Toast.LENGTH_SHORT, true).show());
                }
            });
        } else {
            Toasty.error(this, "No Internet Connected (*_*)", Toast.LENGTH_SHORT, true).show();
        }
    }

    /**
     * Builds one SlideModel per slider entry, prefixing the relative image path with the store
     * base URL and adding a caption only when a title is present.
     */
    private void loadSlider() {
        for (EcomSliderListModel item : sliderDataList) {
            String title = item.getTitle();
            String image = item.getImage();
            if (title == null) {
                imageList.add(new SlideModel("https://store.example/" + image, ScaleTypes.FIT));
            } else {
                imageList.add(new SlideModel("https://store.example/" + image, title, ScaleTypes.FIT));
            }
        }

        // With no slides the header is hidden, and sliderLoader keeps the visibility loadData gave
        // it.
        if (!imageList.isEmpty()) {
            binding.sliderHeader.setVisibility(View.VISIBLE);
            binding.imageSlider.setImageList(imageList);
            binding.sliderLoader.setVisibility(View.GONE);
        } else {
            binding.sliderHeader.setVisibility(View.GONE);
        }

        // A slide whose entry has a non-empty url opens it in a browser. TextUtils.isEmpty treats
        // null and "" alike, so either case falls through to a popup of that slide's image URL.
        binding.imageSlider.setItemClickListener(i -> {
            if (!TextUtils.isEmpty(sliderDataList.get(i).getUrl())) {
                openInBrowser(sliderDataList.get(i).getUrl());
            } else {
                SlideModel selectedSlide = imageList.get(i);
                String clickedImageUrl = selectedSlide.getImageUrl();
                ImagePopupDialog imagePopupDialog = new ImagePopupDialog(this, clickedImageUrl);
                imagePopupDialog.show();
            }
        });
    }

    /**
     * Requests the next batch with the count of products already held. On success it appends
     * without clearing, and shows the button again only if the server reports more.
     */
    private void loadMoreProduct(int limit) {
        if (internet.isInternetAvailable(this)) {
            apiUrl.getProduct(apiKey, DeviceId.getDeviceId(this), limit).enqueue(new Callback<EcomProductDataModel>() {
                @Override
                public void onResponse(Call<EcomProductDataModel> call, Response<EcomProductDataModel> response) {
                    if (response.isSuccessful() && response.code() == 200) {
                        // A non-zero error code shows the server's errorReport. In that case, and
                        // on a non-200 status, on failure and when offline, the progress bar is
                        // hidden and the load-more button comes back so the user can retry.
                        if (Objects.requireNonNull(response.body()).getError() == 0) {
                            binding.progressBar.setVisibility(View.GONE);
                            loadedProduct = loadedProduct + response.body().getProducts().size();
                            productListModels.addAll(response.body().getProducts());
                            productAdapter.notifyDataSetChanged();
                            if (response.body().getLoadMore() > 0) {
                                binding.loadMoreBtn.setVisibility(View.VISIBLE);
                            } else {
                                binding.loadMoreBtn.setVisibility(View.GONE);
                            }
                        } else {
                            binding.progressBar.setVisibility(View.GONE);
                            binding.loadMoreBtn.setVisibility(View.VISIBLE);
                            Toasty.error(MainActivity.this, response.body().getErrorReport(), Toast.LENGTH_SHORT, true).show();
                        }
                    } else {
                        binding.progressBar.setVisibility(View.GONE);
                        binding.loadMoreBtn.setVisibility(View.VISIBLE);
                        Toasty.error(MainActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT, true).show();
                    }
                }

                @Override
                public void onFailure(Call<EcomProductDataModel> call, Throwable t) {
                    binding.progressBar.setVisibility(View.GONE);
                    binding.loadMoreBtn.setVisibility(View.VISIBLE);
                    Toasty.error(MainActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT, true).show();
                }
            });
        } else {
            binding.progressBar.setVisibility(View.GONE);
            binding.loadMoreBtn.setVisibility(View.VISIBLE);
            Toasty.error(this, "No Internet Connected (*_*)", Toast.LENGTH_SHORT, true).show();
        }
    }

    private void openInBrowser(String url) {
        // ActivityNotFoundException is caught for URLs that no installed app can open, and a toast
        // is shown instead.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            startActivity(browserIntent);
        } catch (ActivityNotFoundException e) {
            Toasty.error(this, "Something Went Wrong", Toast.LENGTH_SHORT, true).show();
        }
    }

    @Override
    public void clickOnCategory(int catId, String title) {
        Intent intent = new Intent(this, EcomCategoryActivity.class);
        // Opens the category screen with the id under "catId" and its title under "categoryName".
        intent.putExtra("catId", catId);
        intent.putExtra("categoryName", title);
        startActivity(intent);
    }

    @Override
    public void clickOnFav(int pid) {
        // Favourite and cart additions are delegated to helpers, passing the session apiKey with
        // the product id.
        addToFav.addedToFav(apiKey, pid);
    }

    @Override
    public void clickOnCart(int pid) {
        addToCart.addedToCart(apiKey, pid);
    }

    @Override
    public void clickOnProduct(int pid) {
        Intent intent = new Intent(this, EcomProductDetailsActivity.class);
        intent.putExtra("PID", pid);
        startActivity(intent);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.myCart) {
            Intent cart = new Intent(this, EcomCartActivity.class);
            startActivity(cart);
        } else if (item.getItemId() == R.id.wishList) {
            Intent wish = new Intent(this, EcomWistActivity.class);
            startActivity(wish);
        } else if (item.getItemId() == R.id.sellerLogin) {
            // Sellers already logged in go to MlmMainActivity and others to MlmLoginActivity;
            // finishAffinity in both cases removes this activity and those below it in the task.
            if (sessionManager.isLoggedIn()){
                Intent seller = new Intent(this, MlmMainActivity.class);
                startActivity(seller);
                finishAffinity();
            }else {
                Intent login = new Intent(this, MlmLoginActivity.class);
                startActivity(login);
                finishAffinity();
            }
        } else if (item.getItemId() == R.id.rateUs) {
            try {
                // The market: scheme targets an installed store app. When none handles it,
                // ActivityNotFoundException falls back to the web address of the same listing.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        }
        // Every selection closes the drawer and returns true, marking the item as handled.
        closeDrawer();
        return true;
    }

    private void closeDrawer() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    @Override
    public void onCartStateChange(int cart) {
        // A count of zero or below uses INVISIBLE rather than GONE, so the header keeps its layout
        // space while hidden.
        if (cart > 0) {
            binding.pulseEffectHeader.setVisibility(View.VISIBLE);
        } else {
            binding.pulseEffectHeader.setVisibility(View.INVISIBLE);
        }
    }
}
