/*
 * Lets the signed-in user move an amount from their income or purchase balance to another
 * username. On view creation, checkValidity fetches the minimum, both balances and both charge
 * percentages from the server. The spinner sets type, the amount watcher keeps reqAmount current,
 * and Continue runs processToTransfer, which validates these against the fetched values and shows
 * a computed summary. Confirm opens a yes/no dialog whose OK calls makeTransfer, which posts the
 * fields processToTransfer stored. If the server refuses the transfer up front, a blocking info
 * dialog closes the host activity.
 */
package com.rallerel.amiworldbd.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.rallerel.amiworldbd.R;
import com.rallerel.amiworldbd.assets.InternetConnection;
import com.rallerel.amiworldbd.assets.SessionManager;
import com.rallerel.amiworldbd.assets.helper.DeviceId;
import com.rallerel.amiworldbd.assets.retrofit.ApiUrl;
import com.rallerel.amiworldbd.assets.retrofit.RetrofitConnector;
import com.rallerel.amiworldbd.databinding.FragmentBalanceTransferBinding;
import com.rallerel.amiworldbd.model.TransferDetailsModel;

import es.dmoral.toasty.Toasty;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BalanceTransferFragment extends Fragment {

    FragmentBalanceTransferBinding binding;
    /**
     * Spinner position: 0 means no balance is chosen, 1 is income and 2 is purchase. The same
     * number is sent to the server as the balance type.
     */
    int type=0;
    SessionManager sessionManager;
    InternetConnection internetConnection;
    /**
     * The minimum, balances and percentages stay 0.0 until checkValidity gets a successful reply.
     */
    double min=0.0;
    double incomeBalance=0.0;
    double purchaseBalance=0.0;
    double incPercent=0.0;
    double purchasePercent=0.0;
    /**
     * Percentage charged on the chosen balance. processToTransfer copies it from incPercent or
     * purchasePercent, and makeTransfer sends it.
     */
    double charge=0.0;
    /**
     * Kept in step with the amount field by the text watcher. It is 0 whenever the text cannot be
     * parsed.
     */
    double reqAmount=0.0;
    double chargeAmo=0.0;
    double netAmo=0.0;
    double selectedBalance=0.0;
    String currentBlc;
    String blcName;
    String transferCharge;
    /**
     * Recipient captured when Continue passes the length check. makeTransfer sends this value, not
     * the live text of the field.
     */
    String toUser;

    private Dialog alertDialog;
    private Dialog infoAlert;
    TextView infoText;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= FragmentBalanceTransferBinding.inflate(inflater,container,false);
        sessionManager=new SessionManager(getContext());
        internetConnection=new InternetConnection();

        // The request is asynchronous, so its callback arrives after this method has returned. By
        // then infoAlert and infoText, which are built further down, already exist.
        checkValidity();


        binding.balanceTypeSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                type=position;
                // Hiding the summary on every selection forces Continue again, so the summary
                // never shows figures for a different balance type.
                binding.calculateHeader.setVisibility(View.GONE);
                if(position==1){
                    binding.currentBlcInfo.setText("Your current Income balance is "+incomeBalance);
                }else if(position==2){
                    binding.currentBlcInfo.setText("Your current Purchase balance is "+purchaseBalance);
                }else{
                    binding.currentBlcInfo.setText("");
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        binding.continueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                processToTransfer();
            }
        });

        binding.amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Editing the amount also hides the summary, for the same reason the spinner does.
                binding.calculateHeader.setVisibility(View.GONE);
                try{
                    reqAmount=Double.parseDouble(editable.toString());
                }catch(NumberFormatException e){
                    // an empty field or a start such as "." is no amount
                    reqAmount=0;
                }
            }
        });
        alertDialog = new Dialog(getContext());
        alertDialog.setContentView(R.layout.popup_delete_dialog);
        // The window size can be set only after setContentView; the dialog spans the full width
        // and wraps its height.
        alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not cancelable, so only the Cancel or OK buttons close it.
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
            public void onClick(View view) {
                // The confirmation is dismissed before the request starts, so it cannot be tapped
                // twice while makeTransfer shows its own progress dialog.
                alertDialog.dismiss();
                makeTransfer();
            }
        });

        binding.confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm does not validate again. makeTransfer sends toUser, type, reqAmount and
                // charge as the last Continue left them.
                alertDialog.show();
            }
        });

        infoAlert = new Dialog(getContext());
        infoAlert.setContentView(R.layout.popup_alert_info);
        infoAlert.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        infoAlert.setCancelable(false);
        infoAlert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button infoOkBtn = infoAlert.findViewById(R.id.okBtn);
        infoText = infoAlert.findViewById(R.id.infoText);
        infoOkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                infoAlert.dismiss();
                // Acknowledging the server's refusal closes the whole host activity, not just the
                // dialog.
                getActivity().finish();
            }
        });

        return binding.getRoot();
    }

    /**
     * Sends the device id, the stored username and password, the recipient, the type, the amount
     * and the charge percentage. A non-cancelable progress dialog stays up until a callback
     * dismisses it.
     */
    private void makeTransfer() {
        if(internetConnection.isInternetAvailable(getContext())){
            MaterialDialog dialog=new MaterialDialog.Builder(getContext())
                    .title(getResources().getString(R.string.loading))
                    .content(getResources().getString(R.string.pleaseWait))
                    .progress(true,0)
                    .cancelable(false)
                    .show();
            ApiUrl apiUrl= RetrofitConnector.getApiService(sessionManager.getUserDetails().get("baseURL"));
            apiUrl.transfer(
                    DeviceId.getDeviceId(getContext()),
                    sessionManager.getUserDetails().get("UserName"),
                    sessionManager.getUserDetails().get("UserPass"),
                    toUser,
                    type,
                    reqAmount,
                    charge
            ).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // If the fragment was detached while the request ran, the callback returns at
                    // once without touching views, the context or the dialog.
                    if (!isAdded()) return;
                    dialog.dismiss();
                    if(response.isSuccessful()){
                        // In the JSON reply, error 0 means success, which closes the activity. Any
                        // other value keeps the screen open. Both cases show error_report.
                        if(response.body().get("error").getAsInt()==0){
                            Toasty.success(getContext(),response.body().get("error_report").getAsString(),Toast.LENGTH_LONG,true).show();
                            getActivity().finish();
                        }else{
                            Toasty.error(getContext(),response.body().get("error_report").getAsString(),Toast.LENGTH_LONG,true).show();

                        }
                    }else{
                        Toasty.error(getContext(),"Something went wrong",Toast.LENGTH_LONG,true).show();
                    }

                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    if (!isAdded()) return;

                    dialog.dismiss();
                    Toasty.error(getContext(),"Something went wrong",Toast.LENGTH_LONG,true).show();

                }
            });
        }else{
            Toasty.error(getContext(),"No internet available (*-*)",Toast.LENGTH_LONG,true).show();
        }
    }

    /**
     * Checks run in a fixed order: balance type, username length, then amount against the minimum,
     * then amount against the chosen balance. The first failure shows its message and returns, so
     * the summary stays hidden.
     */
    private void processToTransfer() {
        if(internetConnection.isInternetAvailable(getContext())){
            // Re-enables the fields in case an earlier call found no connection and disabled them.
            binding.amount.setEnabled(true);
            binding.username.setEnabled(true);
            if(type==0){
                Toasty.error(getContext(),"Please select your balance type",Toast.LENGTH_LONG,true).show();
                return;
            }else if(binding.username.length()<4){
                binding.username.setError("Username minimum 4 character");
                return;
            }
            toUser=binding.username.getText().toString();
            String userName=binding.username.getText().toString();
            // An empty or unparseable amount is 0, so it fails here whenever min is above 0. With
            // min 100, an amount of 50 is rejected.
            if(reqAmount<min){
                binding.amount.setError("Minimum transfer is"+min);
                return;
            }else{
                // Copies the chosen balance's name, amount and percentage into shared fields. Both
                // the summary and makeTransfer read them from there.
                if(type==1){
                    blcName="Income Balance";
                    currentBlc= String.valueOf(incomeBalance);
                    transferCharge=incPercent+" %";
                    charge=incPercent;
                    selectedBalance=incomeBalance;
                }else if(type==2){
                    blcName="Purchase Balance";
                    currentBlc= String.valueOf(purchaseBalance);
                    transferCharge=purchasePercent+" %";
                    charge=purchasePercent;
                    selectedBalance=purchaseBalance;
                }

                // The requested amount itself must fit in the balance; the charge is not added on
                // top. With a balance of 500, a request of 500 passes and 501 fails.
                if(selectedBalance<reqAmount){
                    binding.amount.setError("Have no enough balance");
                    return;
                }else{

                    hideKeyboard(getActivity());
                    binding.calculateHeader.setVisibility(View.VISIBLE);
                    binding.balanceType.setText(blcName);
                    binding.currentBalance.setText(currentBlc);
                    binding.sendTo.setText(userName);
                    binding.minTransfer.setText(String.valueOf(min));
                    binding.transferCharge.setText(transferCharge);
                    binding.reqAmount.setText(binding.amount.getText().toString());
                    // The charge is taken out of the requested amount. For example, 500 at 2 %
                    // gives a charge of 10.0 and a net of 490.0.
                    chargeAmo=(reqAmount*charge)/100;
                    binding.chargeAmount.setText(String.valueOf(chargeAmo));
                    netAmo=reqAmount-chargeAmo;
                    binding.netAmount.setText(String.valueOf(netAmo));

                }

            }

        }else{
            binding.amount.setEnabled(false);
            binding.username.setEnabled(false);
            Toasty.error(getContext(),"No internet available (*-*)",Toast.LENGTH_LONG,true).show();
        }
    }

    public static void hideKeyboard(Activity activity) {
        // Hiding the keyboard needs a window token, which only a view attached to the window can
        // give.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Loads the limits and percentages that processToTransfer checks against. The fields stay
     * enabled only when the server answers with error 0.
     */
    private void checkValidity(){
        if(internetConnection.isInternetAvailable(getContext())){
            MaterialDialog dialog=new MaterialDialog.Builder(getContext())
                    .title(getResources().getString(R.string.loading))
                    .content(getResources().getString(R.string.pleaseWait))
                    .progress(true,0)
                    .cancelable(false)
                    .show();
            ApiUrl apiUrl= RetrofitConnector.getApiService(sessionManager.getUserDetails().get("baseURL"));
            apiUrl.checkTransferValidity(
                    DeviceId.getDeviceId(getContext()),
                    sessionManager.getUserDetails().get("UserName"),
                    sessionManager.getUserDetails().get("UserPass")
            ).enqueue(new Callback<TransferDetailsModel>() {
                @Override
                public void onResponse(Call<TransferDetailsModel> call, Response<TransferDetailsModel> response) {
                    if (!isAdded()) return;
                    dialog.dismiss();
                    if(response.isSuccessful()){
                        if(response.body().getError()==0){
                            // These values are read later by the spinner text and by
                            // processToTransfer. They are not checked for ranges here.
                            min=response.body().getMin();
                            incomeBalance=response.body().getIncomeBalance();
                            purchaseBalance=response.body().getPurchaseBalance();
                            incPercent=response.body().getIncomeCh();
                            purchasePercent=response.body().getPurchaseCh();
                            binding.username.setEnabled(true);
                            binding.amount.setEnabled(true);
                        }else{
                            // A refusal disables the inputs and hides the spinner and Continue. It
                            // then shows the non-cancelable info dialog whose OK finishes the
                            // activity.
                            binding.username.setEnabled(false);
                            binding.amount.setEnabled(false);

                            binding.calculateHeader.setVisibility(View.GONE);
                            binding.continueBtn.setVisibility(View.GONE);
                            binding.balanceTypeSp.setVisibility(View.GONE);
                            infoAlert.show();

                            // The text is set after show, and the open dialog displays the updated
                            // message.
                            infoText.setText(response.body().getErrorReport());
                        }
                    }else{
                        // An HTTP error disables input, so a transfer cannot be prepared from
                        // zeroed limits.
                        binding.amount.setEnabled(false);
                        binding.username.setEnabled(false);
                        Toasty.error(getContext(),"Something went wrong",Toast.LENGTH_LONG,true).show();
                    }
                }

                @Override
                public void onFailure(Call<TransferDetailsModel> call, Throwable t) {
                    if (!isAdded()) return;
                    dialog.dismiss();
                    binding.amount.setEnabled(false);
                    binding.username.setEnabled(false);
                    Toasty.error(getContext(),"Something went wrong",Toast.LENGTH_LONG,true).show();

                }
            });
        }else{
            binding.amount.setEnabled(false);
            binding.username.setEnabled(false);
            Toasty.error(getContext(),"No internet available (*-*)",Toast.LENGTH_LONG,true).show();
        }

    }
}
