/*
 * Lets the user choose a payment method from a server-supplied list, enter account details and
 * submit them, while listing the user's saved payment entries, whose rows can be toggled or
 * deleted. onCreateView starts two asynchronous requests: one fills the spinner's three parallel
 * lists (names, ids, types), and the other fills paymentListModels, the list behind the
 * RecyclerView adapter. Submitting, toggling (clickOnPaySys) and confirmed deletion
 * (deletedItemInfo then deleteItem) each send a request with the device id and the stored session
 * credentials, and on success reload the saved list. Every callback returns early when the
 * fragment is no longer added, so views and the Activity are touched only while attached.
 */
package com.rallerel.amiworldbd.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rallerel.amiworldbd.R;
import com.rallerel.amiworldbd.adapters.PaymentListAdapter;
import com.rallerel.amiworldbd.assets.InternetConnection;
import com.rallerel.amiworldbd.assets.SessionManager;
import com.rallerel.amiworldbd.assets.helper.DeviceId;
import com.rallerel.amiworldbd.assets.interfaces.PaySysClickListener;
import com.rallerel.amiworldbd.assets.interfaces.PaySysDeleteClickListener;
import com.rallerel.amiworldbd.assets.retrofit.ApiUrl;
import com.rallerel.amiworldbd.assets.retrofit.RetrofitConnector;
import com.rallerel.amiworldbd.databinding.FragmentPaymentSettingBinding;
import com.rallerel.amiworldbd.model.PaymentListDataModel;
import com.rallerel.amiworldbd.model.PaymentListModel;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentSettingFragment extends Fragment implements View.OnClickListener, PaySysClickListener, PaySysDeleteClickListener {

    FragmentPaymentSettingBinding binding;
    SessionManager sessionManager;
    InternetConnection internetConnection;

    /**
     * The three lists are parallel. Index i in each one describes the same spinner entry. Index 0
     * is the "Please Select" placeholder, whose id and type are both "0".
     */
    List<String> paymentMtdList = new ArrayList<>();
    List<String> paymentIds = new ArrayList<>();
    List<String> paymentType = new ArrayList<>();
    /**
     * Holds the raw payments array from the most recent successful payment-method response.
     */
    JsonArray paymentArr;


    /**
     * The adapter keeps a reference to paymentListModels, so refreshes clear and refill that same
     * list instead of assigning a new one.
     */
    private PaymentListAdapter adapter;
    private List<PaymentListModel> paymentListModels;

    /**
     * Confirmation popup built once in onCreateView and reused for every delete; okBtn's listener
     * is replaced on each deletedItemInfo call.
     */
    private Dialog alertDialog;
    LinearLayout okBtn;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding must exist first because every later step, including the async callbacks,
        // reads views through it.
        binding = FragmentPaymentSettingBinding.inflate(inflater, container, false);

        sessionManager = new SessionManager(getContext());
        internetConnection = new InternetConnection();

        // Asynchronous call. The spinner gets its adapter only when the response arrives, so the
        // parallel lists stay empty until then.
        loadPaymentMethod();
        // The backing list is created before the adapter, which is handed this fragment as both
        // its toggle listener and its delete listener.
        paymentListModels = new ArrayList<>();
        adapter = new PaymentListAdapter(getContext(), paymentListModels, this, this);

        binding.rvPayment.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvPayment.setHasFixedSize(true);
        binding.rvPayment.setAdapter(adapter);
        loadPaymentList();

        binding.spnrPaymentMethod.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder, so the whole input area stays hidden until a real
                // method is chosen. For a real method, type "1" also shows the bank fields. For
                // example, with types ["0","1","2"], choosing position 1 shows bnkInfo and
                // choosing position 2 hides it, while mainInfo is visible in both cases.
                if (binding.spnrPaymentMethod.getSelectedItemPosition() > 0) {
                    String payType = paymentType.get(binding.spnrPaymentMethod.getSelectedItemPosition());
                    Log.e("CHECK_TYPE", payType);
                    if (payType.equals("1")) {
                        binding.bnkInfo.setVisibility(View.VISIBLE);
                    } else {
                        binding.bnkInfo.setVisibility(View.GONE);
                    }
                    binding.mainInfo.setVisibility(View.VISIBLE);
                } else {
                    binding.mainInfo.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding.submit.setOnClickListener(this);

        // The popup is non-cancelable, so only its cancel or confirm button closes it. The
        // transparent window background leaves only the layout's own drawing visible.
        alertDialog = new Dialog(getContext());
        alertDialog.setContentView(R.layout.popup_delete_dialog);
        alertDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        alertDialog.setCancelable(false);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LinearLayout cancelBtn = alertDialog.findViewById(R.id.cancel);
        okBtn = alertDialog.findViewById(R.id.confirm);

        TextView title = alertDialog.findViewById(R.id.popupTitle);
        title.setText(R.string.are_you_sure);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        return binding.getRoot();
    }

    /**
     * Fetches the user's active payment entries and replaces the adapter's contents. Here the
     * body's error code is compared as the string "0".
     */
    private void loadPaymentList() {
        if (internetConnection.isInternetAvailable(getActivity())) {

            ApiUrl apiUrl = RetrofitConnector.getApiService(sessionManager.getUserDetails().get("baseURL"));
            apiUrl.getActivePaymentList(DeviceId.getDeviceId(getContext()), sessionManager.getUserDetails().get("UserName"),
                    sessionManager.getUserDetails().get("UserPass")
            ).enqueue(new Callback<PaymentListDataModel>() {
                @Override
                public void onResponse(Call<PaymentListDataModel> call, Response<PaymentListDataModel> response) {
                    if (!isAdded()) return;
                    if (response.isSuccessful()) {
                        if (response.body().getError().equals("0")) {
                            // Clear and addAll on the shared list, followed by
                            // notifyDataSetChanged, keeps the adapter and its data in step.
                            paymentListModels.clear();
                            paymentListModels.addAll(response.body().getPaymentList());
                            adapter.notifyDataSetChanged();
                        } else {
                            // On a server-reported error the list is emptied before the toast, so
                            // rows from an earlier load are not left showing.
                            paymentListModels.clear();
                            adapter.notifyDataSetChanged();
                            Toasty.error(getActivity(), response.body().getErrorReport(), Toasty.LENGTH_SHORT, true).show();
                        }
                    } else {
                        Toasty.error(getActivity(), "(*-*) Something went wrong", Toasty.LENGTH_SHORT, true).show();
                    }
                }

                @Override
                public void onFailure(Call<PaymentListDataModel> call, Throwable t) {
                    if (!isAdded()) return;
                    Log.d("PAYMENT_SUBMIT", "onFailure: " + t.getMessage());
                    Toasty.error(getActivity(), "(*-*) Something went wrong", Toasty.LENGTH_SHORT, true).show();
                }
            });
        } else {
            Toasty.error(getActivity(), "(*-*) No Internet Connected", Toasty.LENGTH_SHORT, true).show();
        }
    }

    @Override
    public void onClick(View v) {
        // Checks run in order and the first failure sets an error on its field and stops. The
        // account number needs at least 10 characters. For type "1" only, the holder needs at
        // least 4 characters and the bank name at least 3. Other types send empty strings for bank
        // name and holder. Example: account "123456789" has 9 characters and is rejected before
        // the type is checked.
        if (v.getId() == R.id.submit) {

            String accounts = binding.account.getText().toString().trim();
            String bnkHold = "";
            String bnkNm = "";
            // Id and type are read at the spinner's current position from the parallel lists built
            // in loadPaymentMethod.
            String payId = paymentIds.get(binding.spnrPaymentMethod.getSelectedItemPosition());
            String payType = paymentType.get(binding.spnrPaymentMethod.getSelectedItemPosition());
            if (accounts.length() < 10) {
                Toasty.info(getActivity(), "Insert a valid Account Number", Toasty.LENGTH_SHORT, true).show();
                binding.account.setError("Insert a valid Account Number");
                return;
            }
            if (payType.equals("1")) {
                bnkHold = binding.bnkHolder.getText().toString().trim();
                bnkNm = binding.bnkName.getText().toString().trim();
                if (bnkHold.length() < 4) {
                    Toasty.info(getActivity(), "Insert a valid Holder Number", Toasty.LENGTH_SHORT, true).show();
                    binding.bnkHolder.setError("Insert a valid Holder Number");
                    return;
                }
                if (bnkNm.length() < 3) {
                    Toasty.info(getActivity(), "Insert a valid Bank Name", Toasty.LENGTH_SHORT, true).show();
                    binding.bnkName.setError("Insert a valid Bank Name");
                    return;
                }
            }

            submitPayment(payId, bnkNm, bnkHold, accounts);

        }
    }

    /**
     * Sends the chosen method and its details while a non-cancelable progress dialog blocks input.
     * This endpoint's error code is read as an int, unlike the list endpoint's string.
     */
    private void submitPayment(String payId, String bnkNm, String bnkHold, String accounts) {
        if (internetConnection.isInternetAvailable(getActivity())) {
            final MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
                    .content(getResources().getString(R.string.pleaseWait))
                    .progress(true, 0)
                    .cancelable(false)
                    .show();

            ApiUrl apiUrl = RetrofitConnector.getApiService(sessionManager.getUserDetails().get("baseURL"));
            apiUrl.submitOnlinePayment(DeviceId.getDeviceId(getContext()), sessionManager.getUserDetails().get("UserName"),
                    sessionManager.getUserDetails().get("UserPass"), payId,
                    bnkNm, bnkHold, accounts).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (!isAdded()) return;
                    if (response.isSuccessful()) {
                        if (response.body().get("error").getAsInt() == 0) {
                            Toasty.success(getActivity(), "Success", Toasty.LENGTH_SHORT, true).show();
                            // Resetting the spinner to the placeholder fires the selection
                            // listener, which hides mainInfo. The saved list is then reloaded so
                            // it shows the new entry.
                            binding.spnrPaymentMethod.setSelection(0);
                            loadPaymentList();
                        } else {
                            Toasty.error(getActivity(), response.body().get("error_report").getAsString(), Toasty.LENGTH_SHORT, true).show();
                        }
                    } else {
                        Log.e("PAYMENT_METHOD3", "Error :" + response.code());
                        Toasty.error(getActivity(), "(*-*) Something went wrong", Toasty.LENGTH_SHORT, true).show();
                    }
                    // Dismissed after every onResponse branch that passes the isAdded check, so
                    // the progress dialog does not stay on screen.
                    dialog.dismiss();
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    if (!isAdded()) return;
                    dialog.dismiss();
                    Log.d("PAYMENT_SUBMIT", "onFailure: " + t.getMessage());
                    Toasty.error(getActivity(), "(*-*) Something went wrong", Toasty.LENGTH_SHORT, true).show();
                }
            });
        } else {
            // The offline case uses a Snackbar anchored on the fragment's root view, unlike the
            // toasts used elsewhere.
            Snackbar.make(getView(), "(*_*) Internet connection problem!", Snackbar.LENGTH_SHORT).show();
        }
    }


    /**
     * Builds the spinner entries as a placeholder followed by one entry per payment object, taking
     * its "Name", "ID" and "type" fields into the three parallel lists at matching indexes.
     */
    private void loadPaymentMethod() {
        if (internetConnection.isInternetAvailable(getActivity())) {

            final MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
                    .content(getResources().getString(R.string.pleaseWait))
                    .progress(true, 0)
                    .cancelable(false)
                    .show();

            ApiUrl apiUrl = RetrofitConnector.getApiService(sessionManager.getUserDetails().get("baseURL"));
            apiUrl.loadPaymentMethod(DeviceId.getDeviceId(getContext()), sessionManager.getUserDetails().get("UserName"),
                    sessionManager.getUserDetails().get("UserPass")).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (!isAdded()) return;
                    if (response.isSuccessful()) {
                        if (response.body().get("error").getAsInt() == 0) {
                            paymentArr = response.body().get("payments").getAsJsonArray();
                            // The spinner adapter is set only when the array is non-empty. An
                            // empty array leaves the spinner without entries.
                            if (paymentArr.size() > 0) {

                                // The placeholder is added first so that spinner position p maps
                                // to index p in all three lists.
                                paymentMtdList.add("Please Select");
                                paymentIds.add("0");
                                paymentType.add("0");

                                for (int i = 0; i < paymentArr.size(); i++) {
                                    JsonObject paymentObj = paymentArr.get(i).getAsJsonObject();
                                    paymentMtdList.add(paymentObj.get("Name").getAsString());
                                    paymentIds.add(paymentObj.get("ID").getAsString());
                                    paymentType.add(paymentObj.get("type").getAsString());
                                }

                                binding.spnrPaymentMethod.setAdapter(new ArrayAdapter<>(getActivity(),
                                        android.R.layout.simple_spinner_dropdown_item, paymentMtdList));

                            }

                        } else {
                            Toasty.error(getActivity(), response.body().get("error_report").getAsString(), Toasty.LENGTH_SHORT, true).show();
                        }
                    } else {
                        Log.e("PAYMENT_METHOD1", "Error :" + response.code());
                        Toasty.error(getActivity(), "(*-*) Something went wrong", Toasty.LENGTH_SHORT, true).show();
                    }
                    dialog.dismiss();
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    if (!isAdded()) return;
                    dialog.dismiss();
                    Log.d("PAYMENT_METHOD2", "onFailure: " + t.getMessage());
                    Toasty.error(getActivity(), "(*-*) Something went wrong", Toasty.LENGTH_SHORT, true).show();
                }
            });
        } else {
            Toasty.error(getActivity(), "No internet connection", Toasty.LENGTH_SHORT, true).show();
        }
    }

    /**
     * Row toggle callback from the adapter. It forwards the row's start value and id to
     * activePayment unchanged. Any successful HTTP status reloads the list so the rows show the
     * server's current state.
     */
    @Override
    public void clickOnPaySys(String start, String id) {
        if (internetConnection.isInternetAvailable(getActivity())) {
            final MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
                    .content(getResources().getString(R.string.pleaseWait))
                    .progress(true, 0)
                    .cancelable(false)
                    .show();

            ApiUrl apiUrl = RetrofitConnector.getApiService(sessionManager.getUserDetails().get("baseURL"));
            apiUrl.activePayment(DeviceId.getDeviceId(getActivity()), sessionManager.getUserDetails().get("UserName"),
                    sessionManager.getUserDetails().get("UserPass"), start, id)
                    .enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            if (!isAdded()) return;
                            // The dialog is dismissed before branching so it closes on both
                            // outcomes.
                            dialog.dismiss();
                            if (response.isSuccessful()) {
                                loadPaymentList();
                            } else {
                                Toasty.error(getActivity(), "(*-*) Something went wrong", Toasty.LENGTH_SHORT, true).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            if (!isAdded()) return;
                            dialog.dismiss();
                            Log.d("PAYMENT_SUBMIT", "onFailure: " + t.getMessage());
                            Toasty.error(getActivity(), "(*-*) Something went wrong", Toasty.LENGTH_SHORT, true).show();
                        }
                    });
        } else {
            Toasty.error(getActivity(), "No internet connection", Toasty.LENGTH_SHORT, true).show();
        }
    }

    /**
     * Shows the shared confirmation popup and rebinds okBtn to this row's values. Rebinding means
     * confirm always acts on the row that most recently opened the popup.
     */
    @Override
    public void deletedItemInfo(String start, String id) {
        alertDialog.show();
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before the request starts, so its progress dialog appears
                // alone.
                alertDialog.dismiss();
                deleteItem(start, id);
            }
        });
    }

    /**
     * Same request pattern as clickOnPaySys but calls deletePayment. Any successful HTTP status
     * reloads the saved list.
     */
    private void deleteItem(String start, String id) {
        if (internetConnection.isInternetAvailable(getActivity())) {
            final MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
                    .content(getResources().getString(R.string.pleaseWait))
                    .progress(true, 0)
                    .cancelable(false)
                    .show();

            ApiUrl apiUrl = RetrofitConnector.getApiService(sessionManager.getUserDetails().get("baseURL"));
            apiUrl.deletePayment(DeviceId.getDeviceId(getActivity()), sessionManager.getUserDetails().get("UserName"),
                    sessionManager.getUserDetails().get("UserPass"), start, id)
                    .enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            if (!isAdded()) return;
                            dialog.dismiss();
                            if (response.isSuccessful()) {
                                loadPaymentList();
                            } else {
                                Toasty.error(getActivity(), "(*-*) Something went wrong", Toasty.LENGTH_SHORT, true).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            if (!isAdded()) return;
                            dialog.dismiss();
                            Log.d("PAYMENT_SUBMIT", "onFailure: " + t.getMessage());
                            Toasty.error(getActivity(), "(*-*) Something went wrong", Toasty.LENGTH_SHORT, true).show();
                        }
                    });
        } else {
            Toasty.error(getActivity(), "No internet connection", Toasty.LENGTH_SHORT, true).show();
        }
    }
}
