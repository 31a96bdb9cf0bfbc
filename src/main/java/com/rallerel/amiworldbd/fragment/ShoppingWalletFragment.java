/*
 * Shows the shopping-wallet balances and lets the user move an amount from the wallet to a
 * merchant account. The balances come from the shared AllBalanceRecord instance when the view is
 * created. After a successful transfer, both that instance and the labels are updated from the
 * server's JSON reply. The input is checked locally, in a fixed order, before any request is sent.
 * The first failing check puts its error on that field and stops the transfer.
 */
package com.rallerel.amiworldbd.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.rallerel.amiworldbd.R;
import com.rallerel.amiworldbd.assets.InternetConnection;
import com.rallerel.amiworldbd.assets.SessionManager;
import com.rallerel.amiworldbd.assets.helper.DeviceId;
import com.rallerel.amiworldbd.assets.retrofit.ApiUrl;
import com.rallerel.amiworldbd.assets.retrofit.RetrofitConnector;
import com.rallerel.amiworldbd.databinding.FragmentShoppingWalletBinding;
import com.rallerel.amiworldbd.model.AllBalanceRecord;

import es.dmoral.toasty.Toasty;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShoppingWalletFragment extends Fragment {
    private FragmentShoppingWalletBinding binding;
    /**
     * A process-wide record shared with other screens. Updating it here lets those screens see the
     * new balances without fetching them again.
     */
    private AllBalanceRecord allBalanceRecord = AllBalanceRecord.getInstance();
    private SessionManager sessionManager;
    private InternetConnection internetConnection;

    public ShoppingWalletFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentShoppingWalletBinding.inflate(getLayoutInflater(), container, false);
        sessionManager = new SessionManager(getContext());
        internetConnection = new InternetConnection();

        binding.shopIn.setText(allBalanceRecord.getShopin());
        binding.shopTrans.setText(allBalanceRecord.getShoptrans());
        // shopwallet is held as a double, so it is converted for display. The other two fields are
        // already strings.
        binding.shopWallet.setText(String.valueOf(allBalanceRecord.getShopwallet()));

        binding.transferBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shopTransfer();
            }
        });


        return binding.getRoot();
    }

    /**
     * Checks the username, then that the amount parses, then the minimum of 100, then the cached
     * balance. Only then is a transfer posted.
     */
    private void shopTransfer() {
        String merchant = binding.merchant.getText().toString().trim();
        // A username shorter than 4 characters, such as "abc", is rejected before any network
        // work.
        if (merchant.length() < 4) {
            binding.merchant.requestFocus();
            binding.merchant.setError("Insert a valid username");
            return;
        }

        double amount;
        try {
            // An empty or non-numeric field throws NumberFormatException and is reported on the
            // amount field.
            amount = Double.parseDouble(binding.amount.getText().toString().trim());
        } catch (NumberFormatException e) {
            binding.amount.requestFocus();
            binding.amount.setError("Insert a valid amount");
            return;
        }
        // For example, 99.5 is rejected and 100 is accepted.
        if (amount < 100) {
            binding.amount.requestFocus();
            binding.amount.setError("Minimum transfer is 100");
            return;
        }

        // The check uses the cached balance, not a fresh one. With a balance of 250, an amount of
        // 300 fails and exactly 250 passes.
        if (amount > allBalanceRecord.getShopwallet()) {
            binding.amount.requestFocus();
            binding.amount.setError("Ensure that the amount is below" + allBalanceRecord.getShopwallet());
            return;
        }

        if (internetConnection.isInternetAvailable(getContext())) {
            MaterialDialog materialDialog = new MaterialDialog.Builder(getContext())
                    .title(getResources().getString(R.string.loading))
                    .content(getResources().getString(R.string.pleaseWait))
                    .progress(true, 0)
                    .cancelable(false).show();

            ApiUrl apiService = RetrofitConnector.getApiService(sessionManager.getUserDetails().get("baseURL"));
            String deviceID = DeviceId.getDeviceId(getContext());
            String username = sessionManager.getUserDetails().get("UserName");
            String password = sessionManager.getUserDetails().get("UserPass");

            apiService.transferShopWallet(deviceID, username, password, merchant, amount)
                    .enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            if (!isAdded()) return;
                            if (response.isSuccessful()) {
                                // The reply is raw JSON. An "error" value of 0 means success, and
                                // "error_report" carries the message in both cases.
                                if (response.body().get("error").getAsInt() == 0) {

                                    // The new balances are written to the shared record first, so
                                    // other screens reading it see the post-transfer values.
                                    allBalanceRecord.setShopwallet(response.body().get("shopwallet").getAsDouble());
                                    allBalanceRecord.setShopin(response.body().get("shopin").getAsString());
                                    allBalanceRecord.setShoptrans(response.body().get("shoptrans").getAsString());

                                    binding.shopIn.setText(response.body().get("shopin").getAsString());
                                    binding.shopTrans.setText(response.body().get("shoptrans").getAsString());
                                    // Here the server's own string form of shopwallet is shown,
                                    // instead of the String.valueOf form used at view creation.
                                    binding.shopWallet.setText(response.body().get("shopwallet").getAsString());

                                    // The inputs are cleared only after a successful transfer.
                                    // After an error they are kept so the user can correct them.
                                    binding.merchant.setText("");
                                    binding.amount.setText("");

                                    Toasty.success(getContext(), response.body().get("error_report").getAsString(), Toasty.LENGTH_LONG, true).show();
                                } else {
                                    Toasty.error(getContext(), response.body().get("error_report").getAsString(), Toasty.LENGTH_LONG, true).show();
                                }
                            } else {
                                Toasty.error(getContext(), "Something went wrong", Toasty.LENGTH_LONG, true).show();
                            }
                            // The dialog is dismissed after every onResponse path.
                            materialDialog.dismiss();
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            if (!isAdded()) return;
                            materialDialog.dismiss();
                            Toasty.error(getContext(), "Something went wrong", Toasty.LENGTH_LONG, true).show();
                        }
                    });
        } else {
            Toasty.error(getContext(), "No internet available (*-*)", Toasty.LENGTH_LONG, true).show();
        }


    }

}
