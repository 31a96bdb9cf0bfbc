/*
 * Builds the member dashboard. On creation it sends a user without a stored login to the login
 * screen and fills the header from the stored session. It then lays out two fixed grids, a
 * five-column menu and a three-column report list, whose taps come back through onDashBoardItem
 * and clickOnReport and are routed by numeric id to other activities. A network request then fills
 * an image slider and a notice panel, each shown or hidden by a flag in the reply. Logout clears
 * the device id on the server first and ends the session only if the server reports success, while
 * Back needs two presses within two seconds to exit.
 */
package com.rallerel.amiworldbd.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.interfaces.ItemClickListener;
import com.denzcoskun.imageslider.models.SlideModel;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;
import com.rallerel.amiworldbd.R;
import com.rallerel.amiworldbd.adapters.HomeMenuAdapter;
import com.rallerel.amiworldbd.adapters.HomeReportAdapter;
import com.rallerel.amiworldbd.assets.InternetConnection;
import com.rallerel.amiworldbd.assets.SessionManager;
import com.rallerel.amiworldbd.assets.helper.ImagePopupDialog;
import com.rallerel.amiworldbd.assets.interfaces.HomeItemClickListener;
import com.rallerel.amiworldbd.assets.interfaces.HomeReportClickListener;
import com.rallerel.amiworldbd.assets.retrofit.ApiUrl;
import com.rallerel.amiworldbd.assets.retrofit.RetrofitConnector;
import com.rallerel.amiworldbd.databinding.ActivityMlmMainBinding;
import com.rallerel.amiworldbd.model.HomeReportListModel;
import com.rallerel.amiworldbd.model.IndexButtonItemModel;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the click listener for both grids; each adapter is given this activity and reports the
 * id of the tapped tile back through one of the two callbacks.
 */
public class MlmMainActivity extends AppCompatActivity implements HomeItemClickListener, HomeReportClickListener {
    HomeMenuAdapter homeMenuAdapter;
    HomeReportAdapter adapter;
    ActivityMlmMainBinding binding;
    /**
     * Report tiles, filled once by loadReportList before the adapter is built; each model's int is
     * the id that clickOnReport switches on.
     */
    List<HomeReportListModel> listModels = new ArrayList<>();
    /**
     * Slides built from the server reply; the slider click listener reads this list by position,
     * so its order must match the order passed to setImageList.
     */
    ArrayList<SlideModel> imageList = new ArrayList<>();
    /**
     * Menu tiles for the dashboard grid, filled by getDashboardItemList; the int in each model is
     * the id later passed to onDashBoardItem.
     */
    List<IndexButtonItemModel> homepageItemList = new ArrayList<>();
    SessionManager sessionManager;
    InternetConnection internetConnection;
    private static final int TIME_INTERVAL = 2000; // milliseconds allowed between two back presses to exit
    /**
     * Time of the last back press in epoch milliseconds; it starts at 0, so the first press always
     * falls outside the window and only shows the hint.
     */
    private long myBackPressed;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMlmMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Size the status bar spacer to the top system bar inset
        ViewCompat.setOnApplyWindowInsetsListener(binding.mainView, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.LayoutParams params = binding.statusViewer.getLayoutParams();
            params.height = systemBars.top;
            binding.statusViewer.setLayoutParams(params);
            // Returning the insets unchanged lets them continue to the view's children.
            return insets;
        });


        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Exits only if this press comes within TIME_INTERVAL of the previous one: a press
                // at 10,000 ms then another at 11,500 ms gives 12,000 > 11,500 and ends the
                // process, while a second press at 12,500 ms just shows the hint again.
                if (myBackPressed + TIME_INTERVAL > System.currentTimeMillis()) {
                    System.exit(0);
                } else {
                    Toast.makeText(getBaseContext(), "Double tap back button to exit", Toast.LENGTH_SHORT).show();
                }
                // Updated on every press, so after a late second press the two-second window
                // restarts from that press.
                myBackPressed = System.currentTimeMillis();
            }

        });
        sessionManager = new SessionManager(MlmMainActivity.this);
        internetConnection = new InternetConnection();
        // Without a stored login the user is sent to the login screen, and finishAffinity closes
        // this activity along with those below it in the task.
        if (!sessionManager.isLoggedIn()){
            startActivity(new Intent(MlmMainActivity.this, MlmLoginActivity.class));
            finishAffinity();
        }
        // Header text is read from the session details map by fixed keys, which must match the
        // keys under which the session stores the user's data.
        binding.nameOfUser.setText(sessionManager.getUserDetails().get("userFullName"));
        binding.user.setText(sessionManager.getUserDetails().get("UserName"));
        binding.userType.setText(sessionManager.getUserDetails().get("userType"));
        binding.userCid.setText(sessionManager.getUserDetails().get("userid"));
        // The profile picture URL is the stored base URL joined directly to the stored relative
        // path, with nothing inserted between them; Glide shows icon_profile while loading and if
        // the load fails.
        String img = sessionManager.getUserDetails().get("baseURL") + sessionManager.getUserDetails().get("profileImageURL");
        Log.d("USER_IMAGES",img);
        Glide.with(MlmMainActivity.this).load(img)
                .apply(new RequestOptions().error(R.drawable.icon_profile).placeholder(R.drawable.icon_profile).fitCenter())
                .into(binding.userImg);
        // Both grids are filled synchronously from local lists, while initSlider only starts a
        // request whose results arrive later on its callback.
        homeMenuInit();
        homeReportInit();
        initSlider();
        // Subscribes this device to the messaging topic all; the outcome is only logged as Done or
        // Failed and nothing else depends on it.
        FirebaseMessaging.getInstance().subscribeToTopic("all")
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        String msg = "Done";
                        if (!task.isSuccessful()) {
                            msg = "Failed";
                        }
                        Log.d("notificationResponse", msg);
                    }
                });
        binding.logOutBtn.setOnClickListener(view -> logoutUser());
    }


    /**
     * The list is filled before the adapter is created, so the first layout already shows all
     * twelve tiles in a three-column grid of four rows.
     */
    private void homeReportInit() {
        loadReportList();
        adapter = new HomeReportAdapter(listModels, this);
        binding.homeReportRv.setLayoutManager(new GridLayoutManager(this, 3));
        // Tells RecyclerView that the grid's own size does not depend on adapter contents, so item
        // changes need not trigger a full relayout.
        binding.homeReportRv.setHasFixedSize(true);
        binding.homeReportRv.setItemAnimator(new DefaultItemAnimator());
        binding.homeReportRv.setAdapter(adapter);
    }

    /**
     * Appends rather than replaces, so a second call would add every tile again; ids run 20 to 31
     * and each one needs a matching case in clickOnReport.
     */
    private void loadReportList() {
        listModels.add(new HomeReportListModel(R.drawable.certificate, "Referral Bonus", 20, "#ffffff"));
        listModels.add(new HomeReportListModel(R.drawable.certificate, "Generation List", 21, "#ffffff"));
        listModels.add(new HomeReportListModel(R.drawable.certificate, "Generation Bonus", 22, "#ffffff"));
        listModels.add(new HomeReportListModel(R.drawable.certificate, "Matching Bonus", 23, "#ffffff"));
        listModels.add(new HomeReportListModel(R.drawable.certificate, "Rank Reward", 24, "#ffffff"));
        listModels.add(new HomeReportListModel(R.drawable.certificate, "Rank Royalty", 25, "#ffffff"));

        listModels.add(new HomeReportListModel(R.drawable.certificate, "Withdraw Report", 26, "#ffffff"));
        listModels.add(new HomeReportListModel(R.drawable.certificate, "Transfer In Report", 27, "#ffffff"));
        listModels.add(new HomeReportListModel(R.drawable.certificate, "Transfer Out Report", 28, "#ffffff"));

        listModels.add(new HomeReportListModel(R.drawable.certificate, "Joining Invoice", 29, "#ffffff"));
        listModels.add(new HomeReportListModel(R.drawable.certificate, "Repurchase Report", 30, "#ffffff"));

        listModels.add(new HomeReportListModel(R.drawable.certificate, "S.W Transfer Report", 31, "#ffffff"));
    }

    @Override
    public void clickOnReport(int reportId) {
        // One intent to the shared loader screen is prepared up front; only the cases that set
        // INFOID start it.
        Intent intent = new Intent(MlmMainActivity.this, ItemLoderActivity.class);
        // INFOID carries the report id as its decimal string, so 22 becomes "22"; ids 27 and 28
        // open their own transfer screens instead, and any other id does nothing.
        switch (reportId) {
            case 20:
                intent.putExtra("INFOID", "20");
                startActivity(intent);
                break;
            case 21:
                intent.putExtra("INFOID", "21");
                startActivity(intent);
                break;
            case 22:
                intent.putExtra("INFOID", "22");
                startActivity(intent);
                break;
            case 23:
                intent.putExtra("INFOID", "23");
                startActivity(intent);
                break;
            case 24:
                intent.putExtra("INFOID", "24");
                startActivity(intent);
                break;
            case 25:
                intent.putExtra("INFOID", "25");
                startActivity(intent);
                break;
            case 26:
                intent.putExtra("INFOID", "26");
                startActivity(intent);
                break;
            case 27:
                startActivity(new Intent(MlmMainActivity.this,TransInActivity.class));
                break;
            case 28:
                startActivity(new Intent(MlmMainActivity.this,TransOutActivity.class));
                break;
            case 29:
                intent.putExtra("INFOID", "29");
                startActivity(intent);
                break;
            case 30:
                intent.putExtra("INFOID", "30");
                startActivity(intent);
                break;
            case 31:
                intent.putExtra("INFOID", "31");
                startActivity(intent);
                break;

        }
    }

    /**
     * Ten tiles in five columns give two rows; the adapter also receives the activity as context
     * and as the click listener.
     */
    private void homeMenuInit() {
        getDashboardItemList();
        homeMenuAdapter = new HomeMenuAdapter(MlmMainActivity.this, homepageItemList, this);
        binding.deshBoardItemRecicles.setLayoutManager(new GridLayoutManager(this, 5));
        binding.deshBoardItemRecicles.setAdapter(homeMenuAdapter);
    }

    private void getDashboardItemList() {
        // Colours step through five shades of blue and restart on the second row, so a tile's
        // shade follows its position in this list rather than its id; ids skip 7 and 8.
        homepageItemList.add(new IndexButtonItemModel(R.drawable.user_white, "Profile ", 0, "#00aeff"));
        homepageItemList.add(new IndexButtonItemModel(R.drawable.teamwork, "Team Info", 1, "#0091ff"));
        homepageItemList.add(new IndexButtonItemModel(R.drawable.money_bag_white, "Balance", 2, "#0073ff"));
        homepageItemList.add(new IndexButtonItemModel(R.drawable.settings, "Payment Set", 3, "#0048ff"));
        homepageItemList.add(new IndexButtonItemModel(R.drawable.atm, "Withdraw", 4, "#001eff"));

        homepageItemList.add(new IndexButtonItemModel(R.drawable.transfer_white, "Transfer", 5, "#00aeff"));
        homepageItemList.add(new IndexButtonItemModel(R.drawable.top_up, "Top Up", 6, "#0091ff"));

        homepageItemList.add(new IndexButtonItemModel(R.drawable.cart_white, "Shop", 9, "#0073ff"));
        homepageItemList.add(new IndexButtonItemModel(R.drawable.add, "Create New", 10, "#0048ff"));


        homepageItemList.add(new IndexButtonItemModel(R.drawable.question, "Help Line", 11, "#001eff"));
    }

    @Override public void onDashBoardItem(int id) {
        // For loader screens INFOID is the id written as two digits, so 3 becomes "03" and 11
        // stays "11"; Balance (2), Top Up (6), Shop (9) and Create New (10) open their own
        // activities.
        Intent intent = new Intent(MlmMainActivity.this, ItemLoderActivity.class);
        switch (id) {
            case 0:
                intent.putExtra("INFOID", "00");
                startActivity(intent);
                break;
            case 1:
                intent.putExtra("INFOID", "01");
                startActivity(intent);
                break;
            case 2:
                startActivity(new Intent(MlmMainActivity.this, BalanceActivity.class));
                break;
            case 3:
                intent.putExtra("INFOID", "03");
                startActivity(intent);
                break;
            case 4:
                intent.putExtra("INFOID", "04");
                startActivity(intent);
                break;
            case 5:
                intent.putExtra("INFOID", "05");
                startActivity(intent);
                break;
            case 6:
                startActivity(new Intent(MlmMainActivity.this, TopUpActivity.class));
                break;
            case 7:
                intent.putExtra("INFOID", "07");
                startActivity(intent);
                break;
            case 8:
                intent.putExtra("INFOID", "08");
                startActivity(intent);
                break;
            case 9:
                // Shop replaces this screen: finish removes it from the back stack, and the zoom
                // animations play for the switch.
                startActivity(new Intent(MlmMainActivity.this, MainActivity.class));
                finish();
                overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                break;
            case 10:
                startActivity(new Intent(MlmMainActivity.this, MlmSignUpActivity.class));
                break;
            case 11:
                intent.putExtra("INFOID", "11");
                startActivity(intent);
                break;
        }
    }

    private void initSlider() {
        // With no connection no request is sent and only a toast is shown.
        if (internetConnection.isInternetAvailable(MlmMainActivity.this)){
            // The API service is built on the same stored base URL that later prefixes each slide
            // image path.
            ApiUrl apiUrl = RetrofitConnector.getApiService(sessionManager.getUserDetails().get("baseURL"));
            apiUrl.noticeAndSlider().enqueue(new Callback<JsonObject>() {
                @Override public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        assert response.body() != null;
                        // A slider value of 1 shows the slider section and any other value hides
                        // it; the body is then parsed a second time with org.json to read error
                        // and list.
                        int isSlider = response.body().get("slider").getAsInt();
                        if (isSlider == 1){
                            binding.sliderSection.setVisibility(View.VISIBLE);
                            JSONObject jsonObject;
                            try {
                                jsonObject = new JSONObject(response.body().toString());
                                String error = jsonObject.getString("error");
                                // error is compared as the string "0"; any other value shows the
                                // server's error_report text and adds no slides.
                                if (error.equals("0")){
                                    JSONArray offerArray = jsonObject.getJSONArray("list");
                                    for (int i=0; i<offerArray.length(); i++){
                                        JSONObject childObj = offerArray.getJSONObject(i);
                                        // Each slide URL is the base URL plus the item's image
                                        // path; an empty title adds a slide without a caption, and
                                        // any other title is shown over the image.
                                        String imageUrl = sessionManager.getUserDetails().get("baseURL")+childObj.getString("image");
                                        String title = childObj.getString("title");
                                        if (title.isEmpty()){
                                            imageList.add(new SlideModel(imageUrl, ScaleTypes.FIT));
                                        }else {
                                            imageList.add(new SlideModel(imageUrl,title, ScaleTypes.FIT));
                                        }

                                    }
                                    // The whole list is handed to the slider once, after the loop,
                                    // so all slides appear together.
                                    binding.imageSlider.setImageList(imageList);
                                }else {
                                    Toasty.info(MlmMainActivity.this,response.body().get("error_report").getAsString(),Toasty.LENGTH_LONG,true).show();
                                }
                            } catch (JSONException e) {
                                Log.e("SliderError", Objects.requireNonNull(e.getMessage()));
                            }

                        }else {
                            binding.sliderSection.setVisibility(View.GONE);
                        }

                        // Show the tapped slide enlarged in a popup
                        binding.imageSlider.setItemClickListener(new ItemClickListener() {
                            @Override public void onItemSelected(int i) {
                                // The slider's index i maps straight into imageList because both
                                // hold the same slides in the same order.
                                SlideModel selectedSlide = imageList.get(i);
                                String clickedImageUrl = selectedSlide.getImageUrl();
                                ImagePopupDialog imagePopupDialog = new ImagePopupDialog(MlmMainActivity.this,clickedImageUrl);
                                imagePopupDialog.show();
                            }
                        });
                        // The loader is hidden once a successful reply has been handled, whatever
                        // the slider flag was.
                        binding.sliderLoader.setVisibility(View.GONE);
                        // The notice section follows the same rule: a note value of 1 shows the
                        // notice text and anything else hides the section.
                        int isNote = response.body().get("note").getAsInt();
                        if (isNote == 1){
                            binding.noticeSection.setVisibility(View.VISIBLE);
                            binding.notice.setText(response.body().get("notice").getAsString());
                        }else {
                            binding.noticeSection.setVisibility(View.GONE);
                        }
                    }else {
                        binding.sliderLoader.setVisibility(View.GONE);
                        // The trailing 0 marks an HTTP error reply, while the 1 in onFailure marks
                        // a request that got no reply at all.
                        Toasty.error(MlmMainActivity.this,"Something went wrong 0",Toasty.LENGTH_LONG,true).show();
                    }
                }

                @Override public void onFailure(Call<JsonObject> call, Throwable t) {
                    binding.sliderLoader.setVisibility(View.GONE);
                    Toasty.error(MlmMainActivity.this,"Something went wrong 1",Toasty.LENGTH_LONG,true).show();
                }
            });
        }else {
            Toasty.error(MlmMainActivity.this,"No internet available (*-*)",Toasty.LENGTH_LONG,true).show();
        }
    }

    private void logoutUser() {
        // The stored username and password are sent along with the device id "0" to identify the
        // account on the server.
        String nameOfUser = sessionManager.getUserDetails().get("UserName");
        String passwordFiledOfUSer = sessionManager.getUserDetails().get("UserPass");
        // The dialog cannot be cancelled, so the screen stays blocked until one of the callbacks
        // dismisses it.
        MaterialDialog loadingDialog = new MaterialDialog.Builder(MlmMainActivity.this)
                .title(getResources().getString(R.string.loading))
                .content(getResources().getString(R.string.pleaseWait))
                .progress(true, 0)
                .cancelable(false)
                .show();

        // Clear the device id on the server before ending the local session
        ApiUrl apiUrl = RetrofitConnector.getApiService(sessionManager.getUserDetails().get("baseURL"));
        apiUrl.updateUserDeviceId(nameOfUser,passwordFiledOfUSer,"0").enqueue(new Callback<JsonObject>() {
            @Override public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()){
                    assert response.body() != null;
                    int err = response.body().get("error").getAsInt();
                    // Only error 0 ends the session; any other code, an HTTP error or a failed
                    // request leaves the user logged in and shows a toast.
                    if (err == 0){
                        goToLog();
                    } else {
                        Toast.makeText(MlmMainActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(MlmMainActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
                // Dismissed after either branch, so the blocking dialog goes away whenever a reply
                // arrives.
                loadingDialog.dismiss();
            }
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                loadingDialog.dismiss();
                Toast.makeText(MlmMainActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                Log.d("Device_update", String.valueOf(t.getMessage()));
            }
        });

    }

    private void goToLog() {
        // The session is ended before the login screen starts; finish then removes the dashboard
        // so Back cannot return to it, and the zoom animation covers the switch.
        sessionManager.sessionOutSys();
        startActivity(new Intent(MlmMainActivity.this, MlmLoginActivity.class));
        finish();
        overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
    }

}
