/*
 * Shows the line items of one repurchase order, identified by a voucher number passed in the
 * launching intent under "VOU". onCreate sets up the toolbar and a vertical RecyclerView whose
 * adapter wraps the shared listModel list, then calls loadData once. loadData checks connectivity,
 * shows a blocking progress dialog and asks the API service for that voucher's details in the
 * background, sending the device id and the user name and password from the session. The callback
 * either fills the header and replaces the list contents, or hides the header and shows an empty
 * image. The toolbar arrow and the back key both finish the screen with a fade.
 */
package com.rallerel.amiworldbd.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.rallerel.amiworldbd.R;
import com.rallerel.amiworldbd.adapters.RepurchaseDetailsAdapter;
import com.rallerel.amiworldbd.assets.InternetConnection;
import com.rallerel.amiworldbd.assets.SessionManager;
import com.rallerel.amiworldbd.assets.helper.DeviceId;
import com.rallerel.amiworldbd.assets.retrofit.ApiUrl;
import com.rallerel.amiworldbd.assets.retrofit.RetrofitConnector;
import com.rallerel.amiworldbd.databinding.ActivityRePurchaseDetailsBinding;
import com.rallerel.amiworldbd.model.RepurchaseDetailsDataModel;
import com.rallerel.amiworldbd.model.RepurchaseDetailsListModel;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RePurchaseDetailsActivity extends AppCompatActivity {
    ActivityRePurchaseDetailsBinding binding;
    SessionManager sessionManager;
    InternetConnection internet;
    RepurchaseDetailsAdapter adapter;
    /**
     * The adapter is built over this same list instance, so the callback changes it in place and
     * then notifies the adapter; assigning a new list here later would leave the adapter showing
     * the old one.
     */
    List<RepurchaseDetailsListModel> listModel=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityRePurchaseDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Toolbar myToolbar = findViewById(R.id.myToolBar);
        setSupportActionBar(myToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        sessionManager = new SessionManager(this);
        internet= new InternetConnection();
        // May be null when the intent carries no "VOU" extra; it is passed on unchanged to the
        // request and to the order number label.
        String vou =getIntent().getStringExtra("VOU");
        getSupportActionBar().setTitle("Order Report");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                finish();
            }
        });
        // The adapter is attached before loadData runs, so the callback's notifyDataSetChanged
        // redraws a RecyclerView that is already bound to it.
        adapter=new RepurchaseDetailsAdapter(listModel,this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
        loadData(vou);
    }

    private void loadData(String vou) {
        if (internet.isInternetAvailable(this)){
            // The dialog cannot be cancelled, so the screen stays blocked until onResponse or
            // onFailure dismisses it; both callback paths dismiss it.
            MaterialDialog dialog=new MaterialDialog.Builder(this).title(getResources().getString(R.string.loading)).content(getResources().getString(R.string.pleaseWait))
                    .progress(true,0).cancelable(false).show();
            // The base URL is read from the stored session details rather than fixed, and the same
            // session map also supplies the login fields below.
            ApiUrl api= RetrofitConnector.getApiService(sessionManager.getUserDetails().get("baseURL"));
            api.getRepurchaseDetails(
                    DeviceId.getDeviceId(this),
                    sessionManager.getUserDetails().get("UserName"),
                    sessionManager.getUserDetails().get("UserPass"),
                    vou)
                    .enqueue(new Callback<RepurchaseDetailsDataModel>() {
                        @Override
                        public void onResponse(Call<RepurchaseDetailsDataModel> call, Response<RepurchaseDetailsDataModel> response) {
                            if (response.isSuccessful()){
                                // An error code of 0 means the body holds data; any other value,
                                // for example 1, shows the server's error_report text, hides the
                                // header and shows the empty image.
                                if (response.body().getError()==0){
                                    //has data
                                    binding.dataHeader.setVisibility(View.VISIBLE);
                                    binding.emptyImage.setVisibility(View.GONE);
                                    binding.vouDate.setText(response.body().getDate());
                                    binding.vouNo.setText("Order Number "+vou);
                                    binding.subTotal.setText(response.body().getTotal());
                                    // Clearing first means a repeated load replaces the rows
                                    // instead of appending duplicates.
                                    listModel.clear();
                                    listModel.addAll(response.body().getDataList());
                                    adapter.notifyDataSetChanged();
                                }else {
                                    Toasty.error(RePurchaseDetailsActivity.this,response.body().getError_report(),Toast.LENGTH_LONG,true).show();
                                    binding.dataHeader.setVisibility(View.GONE);
                                    binding.emptyImage.setVisibility(View.VISIBLE);
                                }
                            }else {
                                // A non-success HTTP status only shows a toast; the header and
                                // empty image keep whatever visibility they already had.
                                Toasty.error(RePurchaseDetailsActivity.this,"Something went wrong",Toast.LENGTH_LONG,true).show();
                            }
                            dialog.dismiss();
                        }

                        @Override
                        public void onFailure(Call<RepurchaseDetailsDataModel> call, Throwable t) {
                            // Network or conversion failures land here, and the dialog is
                            // dismissed before the toast.
                            dialog.dismiss();
                            Toasty.error(RePurchaseDetailsActivity.this,"Something went wrong",Toast.LENGTH_LONG,true).show();
                        }
                    });
        }else {
            // Without a connection no request is made and no dialog is shown, so the list stays
            // empty.
            Toasty.error(RePurchaseDetailsActivity.this,"No internet available (*-*)",Toast.LENGTH_LONG,true).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Handles the back key the same way as the toolbar arrow, finishing directly without
        // calling the superclass method.
        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
        finish();
    }
}
