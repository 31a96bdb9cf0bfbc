/*
 * Collects delivery details and places the current order. On creation it loads the order summary
 * once: product price, total and the delivery areas. The areas become three parallel lists (id,
 * title, charge) whose index 0 is a placeholder, so a spinner position maps directly to the same
 * index in each list. Picking an area shows its charge and the charge plus price. Submitting
 * checks the fields, takes the area id at the selected position, posts the order and, on success,
 * clears the task and opens the main screen.
 */
package com.rallerel.amiworldbd.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rallerel.amiworldbd.assets.InternetConnection;
import com.rallerel.amiworldbd.assets.SessionManager;
import com.rallerel.amiworldbd.assets.helper.DeviceId;
import com.rallerel.amiworldbd.assets.helper.LoadingAlertDialog;
import com.rallerel.amiworldbd.assets.retrofit.ApiUrl;
import com.rallerel.amiworldbd.assets.retrofit.RetrofitConnector;
import com.rallerel.amiworldbd.databinding.ActivityEcomConfirmOrderBinding;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EcomConfirmOrderActivity extends AppCompatActivity {
    private ActivityEcomConfirmOrderBinding binding;
    /**
     * Parallel lists filled by initData: entry i of each belongs to spinner position i, and index
     * 0 is the placeholder row.
     */
    private final List<String> deliveryId = new ArrayList<>();
    private final List<String> deliveryTitle = new ArrayList<>();
    private final List<String> deliveryCharge = new ArrayList<>();
    private String apiKey;
    private ApiUrl apiUrl;
    private InternetConnection internetConnection;
    private LoadingAlertDialog loadingAlertDialog;
    /**
     * Product price from the summary response; each area's charge is added to it for the shown
     * subtotal.
     */
    private float productPrice;
    private float chargeAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEcomConfirmOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.myToolBar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        Objects.requireNonNull(getSupportActionBar()).setTitle("Confirm Order");

        SessionManager sessionManager = new SessionManager(this);
        internetConnection = new InternetConnection();
        loadingAlertDialog = new LoadingAlertDialog(this);
        apiUrl = RetrofitConnector.getApiService("https://shop.example/");
        apiKey = sessionManager.getUserDetails().get("apiKey");

        binding.deliveryArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the placeholder whose charge is an empty string, which parseFloat
                // would reject, so it is skipped.
                if(i > 0){
                    // For example, with price 500 and a charge of "60", the charge shows 60.0 and
                    // the subtotal 560.0.
                    chargeAmount = Float.parseFloat(deliveryCharge.get(i));
                    float total = chargeAmount + productPrice;
                    binding.charge.setText(String.valueOf(chargeAmount));
                    binding.subTotal.setText(String.valueOf(total));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The selection listener is set before the adapter is installed, so the first automatic
        // selection of position 0 also passes through it and is ignored.
        initData();

        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                makeOrder();
            }
        });
    }

    private void makeOrder() {
        String name = binding.fullname.getText().toString();
        String mobile = binding.mobile.getText().toString();
        String address = binding.address.getText().toString();
        String comment = binding.comment.getText().toString();

        // Each check stops at the first failing field, focuses it and marks it, so only one error
        // shows at a time.
        if (name.length() < 3) {
            binding.fullname.requestFocus();
            binding.fullname.setError("Require (*_*)");
            return;
        }

        // Only the length is checked: a mobile number of fewer than 11 characters is rejected.
        if (mobile.length() < 11) {
            binding.mobile.requestFocus();
            binding.mobile.setError("Require (*_*)");
            return;
        }

        if (address.length() < 3) {
            binding.address.requestFocus();
            binding.address.setError("Require (*_*)");
            return;
        }

        // No area chosen, or the area list never loaded (position -1)
        if(binding.deliveryArea.getSelectedItemPosition() <= 0){
            Toasty.error(this, "Please Select Delivery Area", Toast.LENGTH_LONG, true).show();
            return;
        }

        // Thanks to the placeholder at index 0, the spinner position indexes deliveryId directly.
        String areaId = deliveryId.get(binding.deliveryArea.getSelectedItemPosition());

        if (internetConnection.isInternetAvailable(this)) {
            loadingAlertDialog.show();
            apiUrl.makeEcomOrder(apiKey, DeviceId.getDeviceId(this), name, mobile, address, comment, areaId).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                    if (response.isSuccessful() && response.code() == 200) {
                        // An error value of 0 means the order was accepted, and the server's
                        // error_report text is then shown as the success message.
                        if (Objects.requireNonNull(response.body()).get("error").getAsInt() == 0) {
                            Toasty.success(EcomConfirmOrderActivity.this, response.body().get("error_report").getAsString(), Toast.LENGTH_LONG, true).show();
                            // finishAffinity closes this activity and those below it in the task,
                            // so the main screen starts as the only one and back cannot return to
                            // the order.
                            finishAffinity();
                            startActivity(new Intent(EcomConfirmOrderActivity.this, MainActivity.class));
                        } else {
                            Toasty.error(EcomConfirmOrderActivity.this, response.body().get("error_report").getAsString(), Toast.LENGTH_LONG, true).show();
                        }
                    } else {
                        Toasty.error(EcomConfirmOrderActivity.this, "Something went wrong", Toast.LENGTH_LONG, true).show();
                    }
                    // The dialog is dismissed on every response path.
                    loadingAlertDialog.dismiss();
                }

                @Override
                public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                    loadingAlertDialog.dismiss();
                    Toasty.error(EcomConfirmOrderActivity.this, "Something went wrong", Toast.LENGTH_LONG, true).show();
                }
            });

        }else {
            Toasty.error(this, "(*_*) Internet connection problem!", Toast.LENGTH_LONG, true).show();
        }
    }

    private void initData() {
        if (internetConnection.isInternetAvailable(this)) {
            loadingAlertDialog.show();
            apiUrl.getEcomOrderData(apiKey, DeviceId.getDeviceId(this)).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                    // Unlike makeOrder, any 2xx code is accepted here.
                    if (response.isSuccessful()) {
                        int error = Objects.requireNonNull(response.body()).get("error").getAsInt();
                        if(error == 0){
                            // The lists are cleared and the placeholder re-added first, so index 0
                            // is always the prompt row.
                            deliveryId.clear();
                            deliveryTitle.clear();
                            deliveryCharge.clear();
                            deliveryId.add("");
                            deliveryTitle.add("Select Delivery Area");
                            deliveryCharge.add("");
                            JsonArray chargeArray = response.body().get("area").getAsJsonArray();
                            // With no areas returned, no adapter is installed and the spinner
                            // stays empty.
                            if(!chargeArray.isEmpty()){
                                for (int i=0; i< chargeArray.size(); i++){
                                    JsonObject chargeObj = chargeArray.get(i).getAsJsonObject();
                                    deliveryId.add(chargeObj.get("id").getAsString());
                                    deliveryTitle.add(chargeObj.get("title").getAsString());
                                    deliveryCharge.add(chargeObj.get("charge").getAsString());
                                }
                                ArrayAdapter<String> chargeAdapter = new ArrayAdapter<>(EcomConfirmOrderActivity.this ,android.R.layout.simple_spinner_dropdown_item, deliveryTitle);
                                binding.deliveryArea.setAdapter(chargeAdapter);
                            }
                            // The price is kept as a float for the subtotal arithmetic and shown
                            // as the server's text.
                            productPrice = response.body().get("price").getAsFloat();
                            binding.tolPrc.setText(response.body().get("price").getAsString());
                            // The charge shows 0 until an area is picked; the subtotal starts at
                            // the server's total.
                            binding.charge.setText("0");
                            binding.subTotal.setText(response.body().get("total").getAsString());
                        }else {
                            Toasty.error(EcomConfirmOrderActivity.this, response.body().get("error_report").getAsString(), Toast.LENGTH_LONG, true).show();
                        }
                    } else {
                        Toasty.error(EcomConfirmOrderActivity.this, "Something went wrong", Toast.LENGTH_LONG, true).show();
                    }
                    loadingAlertDialog.dismiss();
                }

                @Override
                public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                    loadingAlertDialog.dismiss();
                    Toasty.error(EcomConfirmOrderActivity.this, "Something went wrong", Toast.LENGTH_LONG, true).show();
                }
            });
        }else {
            Toasty.error(this, "(*_*) Internet connection problem!", Toast.LENGTH_LONG, true).show();
        }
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes with a fade, the same as the up arrow; other keys are reported as unhandled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            return true;
        }
        return false;
    }
}
