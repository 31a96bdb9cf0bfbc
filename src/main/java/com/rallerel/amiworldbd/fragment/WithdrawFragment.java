/*
 * Lets the user request a withdrawal from their main balance. On creation, checkValidity fetches
 * limits, balance, charge percentage, payout account and two request ids (start, pid) into fields.
 * A text watcher turns each typed amount into charge and net figures held in further fields. The
 * confirm button runs initWithdraw, which checks those fields and opens a yes/no popup; only that
 * popup's confirm button calls makeWithdraw, which posts everything to the server and closes the
 * activity on success. If the validity check is refused, an info popup is shown instead, and its
 * OK button also closes the activity.
 */
package com.rallerel.amiworldbd.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.rallerel.amiworldbd.R;
import com.rallerel.amiworldbd.assets.InternetConnection;
import com.rallerel.amiworldbd.assets.SessionManager;
import com.rallerel.amiworldbd.assets.helper.DeviceId;
import com.rallerel.amiworldbd.assets.retrofit.ApiUrl;
import com.rallerel.amiworldbd.assets.retrofit.RetrofitConnector;
import com.rallerel.amiworldbd.databinding.FragmentWithdrawBinding;
import com.rallerel.amiworldbd.model.PaymentDetailsModel;

import es.dmoral.toasty.Toasty;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WithdrawFragment extends Fragment {

    SessionManager sessionManager;
    InternetConnection internetConnection;
    TextView infoText;

    /**
     * start and pid stay 0 until a successful validity reply fills them. initWithdraw treats
     * either one being 0 as not ready and refuses to continue.
     */
    int start = 0;
    int pid = 0;
    /**
     * Limits, balance and charge percentage from the validity reply. initWithdraw uses them for
     * its checks and the text watcher uses the percentage.
     */
    double min = 0;
    double max = 0;
    double mainAmo = 0;
    double chargePercent = 0;
    /**
     * Derived from the typed amount by the text watcher and sent unchanged by makeWithdraw;
     * nothing recomputes them at submit time.
     */
    double inputAmo = 0;
    double chargeAmo = 0;
    double netAmo = 0;

    FragmentWithdrawBinding binding;
    private Dialog alertDialog, infoAlert;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentWithdrawBinding.inflate(inflater, container, false);
        sessionManager = new SessionManager(getContext());
        internetConnection = new InternetConnection();

        // Called before the dialogs below are built. Retrofit on Android delivers its callback
        // later on the main thread, so infoText is already assigned when the reply comes in.
        checkValidity();

        binding.amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s.length() > 0) {

                    double reqAmount;
                    try {
                        reqAmount = Double.parseDouble(s.toString());
                    } catch (NumberFormatException e) {
                        // partial input such as "." is no amount yet
                        reqAmount = 0;
                    }
                    // No range check happens here. min, max and balance are checked only when
                    // confirm is pressed.
                    inputAmo = reqAmount;
                    binding.reqAmount.setText(String.valueOf(reqAmount));
                    // Example with chargePercent 2 and input 500: the charge is 2 * 500 / 100 = 10
                    // and the net is 490, shown in the three labels. Nothing is rounded, so the
                    // labels show full double values.
                    chargeAmo = (chargePercent * reqAmount) / 100.00;
                    binding.chargeAmount.setText(String.valueOf(chargeAmo));

                    netAmo = reqAmount - chargeAmo;
                    binding.netAmount.setText(String.valueOf(netAmo));
                } else {
                    // Clearing the field zeroes only inputAmo. The labels, chargeAmo and netAmo
                    // keep their last values, but initWithdraw stops a zero amount before any of
                    // them can be sent.
                    inputAmo = 0;
                }


            }
        });

        binding.confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                initWithdraw();

            }
        });

        // Confirmation popup built once and reused for every attempt. It is not cancelable, so the
        // user must choose cancel or confirm.
        alertDialog = new Dialog(getContext());
        alertDialog.setContentView(R.layout.popup_delete_dialog);
        alertDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        alertDialog.setCancelable(false);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LinearLayout cancelBtn = alertDialog.findViewById(R.id.cancel);
        LinearLayout okBtn = alertDialog.findViewById(R.id.confirm);

        TextView title = alertDialog.findViewById(R.id.popupTitle);
        title.setText(R.string.are_you_sure);

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The popup closes first, then the request starts with its own progress dialog.
                alertDialog.dismiss();
                makeWithdraw();

            }
        });

        // Info popup for a refused validity check. It cannot be cancelled, and its OK button
        // closes the host activity.
        infoAlert = new Dialog(getContext());
        infoAlert.setContentView(R.layout.popup_alert_info);
        infoAlert.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        infoAlert.setCancelable(false);
        infoAlert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button infoOkBtn = infoAlert.findViewById(R.id.okBtn);
        infoText = infoAlert.findViewById(R.id.infoText);

        infoOkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infoAlert.dismiss();
                getActivity().finish();
            }
        });

        return binding.getRoot();
    }

    private void makeWithdraw() {

        // Without a connection the amount field is disabled, which stops further edits on this
        // screen.
        if (internetConnection.isInternetAvailable(getContext())) {

            final MaterialDialog dialog = new MaterialDialog.Builder(getContext())
                    .title(getResources().getString(R.string.loading))
                    .content(getResources().getString(R.string.pleaseWait))
                    .progress(true, 0)
                    .cancelable(false)
                    .show();

            ApiUrl apiUrl = RetrofitConnector.getApiService(sessionManager.getUserDetails().get("baseURL"));
            // Sends the ids from the validity reply together with the amount and the charge
            // figures computed on the device.
            apiUrl.withdraw(DeviceId.getDeviceId(getContext()), sessionManager.getUserDetails().get("UserName"), sessionManager.getUserDetails().get("UserPass"), start, pid, inputAmo, chargePercent, chargeAmo, netAmo).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (!isAdded()) return;

                    dialog.dismiss();

                    if (response.isSuccessful()) {

                        // The reply is a raw JSON object. An error value of 0 means the request
                        // was accepted, and error_report holds the message shown in either case.
                        if (response.body().get("error").getAsInt() == 0) {

                            Toasty.success(getContext(), response.body().get("error_report").getAsString(), Toast.LENGTH_LONG, true).show();
                            // Success ends the screen: the activity is closed right after the
                            // toast is queued.
                            getActivity().finish();

                        }
                        else {

                            Toasty.error(getContext(), response.body().get("error_report").getAsString(), Toast.LENGTH_LONG, true).show();

                        }

                    }
                    else {

                        Toasty.error(getContext(), "Something went wrong", Toast.LENGTH_LONG, true).show();

                    }

                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    if (!isAdded()) return;
                    dialog.dismiss();
                    Toasty.error(getContext(), "Something went wrong", Toast.LENGTH_LONG, true).show();
                }
            });

        }
        else {
            binding.amount.setEnabled(false);
            Toasty.error(getContext(), "No internet available (*-*)", Toast.LENGTH_LONG, true).show();
        }

    }

    private void initWithdraw() {

        // Both ids must have come from a successful validity reply before any amount is checked.
        if (start != 0 && pid != 0) {

            // The checks run in this order and stop at the first failure. For example, with min
            // 100, max 5000 and balance 300, an input of 400 passes both limits but fails the
            // balance check. An input of 6000 reports the maximum even though it also exceeds the
            // balance.
            if (inputAmo == 0) {

                binding.amount.setError("Invalid amount");
                Toasty.error(getContext(), "Please insert valid amount", Toast.LENGTH_LONG, true).show();

            }
            else if (inputAmo < min) {

                binding.amount.setError("Minimum amount is " + min);
                Toasty.error(getContext(), "Minimum amount is " + min, Toast.LENGTH_LONG, true).show();

            }
            else if (inputAmo > max) {

                binding.amount.setError("Maximum amount is " + max);
                Toasty.error(getContext(), "Maximum amount is " + max, Toast.LENGTH_LONG, true).show();

            }
            else if (mainAmo < inputAmo) {

                binding.amount.setError("Invalid Amount");
                Toasty.error(getContext(), "Have no enough balance", Toast.LENGTH_LONG, true).show();

            }
            else {

                // All checks passed; the request itself waits for the popup's confirm button.
                alertDialog.show();
            }

        }
        else {

            Toasty.error(getContext(), "Something went wrong", Toast.LENGTH_LONG, true).show();

        }

    }

    private void checkValidity() {

        if (internetConnection.isInternetAvailable(getContext())) {

            final MaterialDialog dialog = new MaterialDialog.Builder(getContext())
                    .title(getResources().getString(R.string.loading))
                    .content(getResources().getString(R.string.pleaseWait))
                    .progress(true, 0)
                    .cancelable(false)
                    .show();

            ApiUrl apiUrl = RetrofitConnector.getApiService(sessionManager.getUserDetails().get("baseURL"));
            apiUrl.checkWithdrawValidity(DeviceId.getDeviceId(getContext()), sessionManager.getUserDetails().get("UserName"), sessionManager.getUserDetails().get("UserPass")).enqueue(new Callback<PaymentDetailsModel>() {
                @Override
                public void onResponse(Call<PaymentDetailsModel> call, Response<PaymentDetailsModel> response) {
                    if (!isAdded()) return;

                    dialog.dismiss();

                    if (response.isSuccessful()) {

                        if (response.body().getError() == 0) {

                            // These values feed initWithdraw's checks and the watcher's charge
                            // formula; until this line runs they stay 0.
                            min = response.body().getMin();
                            max = response.body().getMax();
                            mainAmo = response.body().getMainBalance();
                            chargePercent = response.body().getCharge();
                            start = response.body().getStart();
                            pid = response.body().getPid();

                            binding.currentBlcInfo.setText("Your current balance is " + mainAmo);
                            binding.paymentMethod.setText(response.body().getMethod());
                            binding.accountNumber.setText(response.body().getAccount());
                            binding.minWithdraw.setText("৳ " + min);
                            binding.maximumWithdraw.setText("৳ " + max);
                            binding.withdrawCharge.setText(chargePercent + " %");
                            binding.reqAmount.setText("0");
                            binding.chargeAmount.setText("0");
                            binding.netAmount.setText("0");

                            // Type 1 shows the bank section with the account holder. Any other
                            // type hides it and clears the holder text.
                            if (response.body().getType() == 1) {

                                binding.bankHeader.setVisibility(View.VISIBLE);
                                binding.holder.setText(response.body().getHolder());

                            }
                            else {

                                binding.bankHeader.setVisibility(View.GONE);
                                binding.holder.setText("");

                            }

                            binding.calculateHeader.setVisibility(View.VISIBLE);
                            // The amount field is enabled only here; every failure path in this
                            // method disables it.
                            binding.amount.setEnabled(true);

                        }
                        else {

                            binding.amount.setEnabled(false);
                            binding.calculateHeader.setVisibility(View.GONE);
                            // On refusal the calculation area is hidden and the server's reason is
                            // shown in the info popup, which leads out of the screen.
                            infoAlert.show();
                            infoText.setText(response.body().getErrorReport());

                        }


                    }
                    else {

                        binding.amount.setEnabled(false);
                        Toasty.error(getContext(), "Something went wrong", Toast.LENGTH_LONG, true).show();
                    }

                }

                @Override
                public void onFailure(Call<PaymentDetailsModel> call, Throwable t) {
                    if (!isAdded()) return;
                    dialog.dismiss();
                    binding.amount.setEnabled(false);
                    Toasty.error(getContext(), "Something went wrong", Toast.LENGTH_LONG, true).show();
                }
            });

        }
        else {
            binding.amount.setEnabled(false);
            Toasty.error(getContext(), "No internet available (*-*)", Toast.LENGTH_LONG, true).show();
        }

    }

}
