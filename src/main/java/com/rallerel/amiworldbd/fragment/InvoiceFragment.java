/*
 * Fetches the user's joining invoice as a raw JSON object and writes its fields into fixed text
 * views instead of a list. onCreateView builds the binding and helpers, then calls initData, which
 * checks connectivity, shows a progress dialog and enqueues a Retrofit call with the device id and
 * the stored user name and password. The callback reads the keys "error", "pname", "price",
 * "invid", "status" and "error_report" directly from the response body, so it depends on that JSON
 * shape. On success it shows the header and one invoice row; on a server error it hides the header
 * and shows the empty image.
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
import com.rallerel.amiworldbd.databinding.FragmentInvoiceBinding;

import es.dmoral.toasty.Toasty;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InvoiceFragment extends Fragment {
    FragmentInvoiceBinding binding;
    InternetConnection internetConnection;
    SessionManager sessionManager;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentInvoiceBinding.inflate(inflater, container, false);
        sessionManager=new SessionManager(getContext());
        internetConnection=new InternetConnection();
        // The request starts before the view is returned; fields are filled in asynchronously.
        initData();
        return binding.getRoot();
    }
    private void initData() {
        // Offline, only a toast is shown and no dialog or request is created.
        if (internetConnection.isInternetAvailable(getContext())){
            MaterialDialog dialog=new MaterialDialog.Builder(getActivity())
                    .content(getResources().getString(R.string.pleaseWait))
                    .progress(true,0)
                    .show();
            // A service is built per call from the session's "baseURL" entry.
            ApiUrl apiUrl= RetrofitConnector.getApiService(sessionManager.getUserDetails().get("baseURL"));
            apiUrl.getJoiningInvoice(DeviceId.getDeviceId(getContext()),
                    sessionManager.getUserDetails().get("UserName"),
                    sessionManager.getUserDetails().get("UserPass")).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // Skips all view and resource access once the fragment is detached, since
                    // getContext and getResources need an attached fragment; the dialog is then
                    // not dismissed.
                    if (!isAdded()) return;
                    if (response.isSuccessful()){
                        // An "error" of 0 marks success; any other integer shows the
                        // "error_report" string in a toast.
                        if (response.body().get("error").getAsInt()==0){
                            binding.liseHeader.setVisibility(View.VISIBLE);
                            binding.emptyImage.setVisibility(View.GONE);
                            // Serial number is fixed at "1" because exactly one invoice row is
                            // shown.
                            binding.sn.setText("1");
                            binding.productName.setText(response.body().get("pname").getAsString());
                            binding.price.setText(response.body().get("price").getAsString());
                            binding.invoiceId.setText(response.body().get("invid").getAsString());
                            // Only a "status" of 1 swaps the image to the paid drawable; any other
                            // value leaves whatever image the view already has.
                            if(response.body().get("status").getAsInt()==1) {
                               binding.image.setImageDrawable(getResources().getDrawable(R.drawable.paid));
                           }
                        }else {
                            binding.liseHeader.setVisibility(View.GONE);
                            binding.emptyImage.setVisibility(View.VISIBLE);
                            Toasty.info(getContext(), response.body().get("error_report").getAsString(), Toasty.LENGTH_SHORT,true).show();
                        }

                    }else {
                        Toasty.error(getContext(), "Something went wrong", Toasty.LENGTH_SHORT,true).show();
                    }
                   // Reached after both the success and failure branches of a completed HTTP
                   // exchange, so the spinner closes either way.
                   dialog.dismiss();
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    if (!isAdded()) return;
                    // Network or parsing failures reach here instead of onResponse.
                    Toasty.error(getContext(), "Something went wrong", Toasty.LENGTH_SHORT,true).show();
                    dialog.dismiss();
                }
            });
        }else {
            Toasty.error(getContext(), "No Internet Connected", Toasty.LENGTH_SHORT,true).show();
        }
    }
}
