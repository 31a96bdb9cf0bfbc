/*
 * Lists the user's past withdrawal requests and shows any one of them in a detail popup. loadData
 * fetches the report with the session's base URL, credentials and device id. It refills the
 * adapter's list in place and keeps the account name, user and mobile from the same reply. The
 * adapter receives this fragment as its WithdrawData implementation. withdrawInfo fills the popup
 * with the stored account fields plus the request details passed in, then loads a status image.
 * The popup and its views are built once in onCreateView and reused for every call.
 */
package com.rallerel.amiworldbd.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.rallerel.amiworldbd.R;
import com.rallerel.amiworldbd.adapters.WithdrawReportAdapter;
import com.rallerel.amiworldbd.assets.InternetConnection;
import com.rallerel.amiworldbd.assets.SessionManager;
import com.rallerel.amiworldbd.assets.helper.DeviceId;
import com.rallerel.amiworldbd.assets.interfaces.WithdrawData;
import com.rallerel.amiworldbd.assets.retrofit.ApiUrl;
import com.rallerel.amiworldbd.assets.retrofit.RetrofitConnector;
import com.rallerel.amiworldbd.databinding.FragmentWithdrawReportBinding;
import com.rallerel.amiworldbd.model.WithdrawReportDataModel;
import com.rallerel.amiworldbd.model.WithdrawReportListModel;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WithdrawReportFragment extends Fragment implements WithdrawData {

    List<WithdrawReportListModel> listModels = new ArrayList<>();
    WithdrawReportAdapter adapter;
    SessionManager sessionManager;
    InternetConnection internetConnection;
    FragmentWithdrawReportBinding binding;
    private Dialog alertDialog;

    /**
     * Views inside the popup, looked up once after setContentView so that withdrawInfo can fill
     * them directly.
     */
    TextView tvName, tvUser, tvMobile, tvPsys, tvFullDate, tvRequest, tvCharge, tvNetAmount;
    ImageView alertStImg;
    /**
     * Account details from the last successful report reply, shared by every row; they are null
     * until such a reply arrives.
     */
    String name, user, mobile;

    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentWithdrawReportBinding.inflate(inflater, container, false);
        sessionManager = new SessionManager(getContext());
        internetConnection = new InternetConnection();

        alertDialog = new Dialog(getContext());
        alertDialog.setContentView(R.layout.popup_withdraw_report);
        alertDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        alertDialog.getWindow().setGravity(Gravity.CENTER);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Cancelable, so the back button closes the popup.
        alertDialog.setCancelable(true);

        tvName = alertDialog.findViewById(R.id.name);
        tvUser = alertDialog.findViewById(R.id.user);
        tvMobile = alertDialog.findViewById(R.id.mobile);
        tvPsys = alertDialog.findViewById(R.id.psys);
        tvFullDate = alertDialog.findViewById(R.id.date);
        tvRequest = alertDialog.findViewById(R.id.request);
        tvCharge = alertDialog.findViewById(R.id.charge);
        tvNetAmount = alertDialog.findViewById(R.id.netAmount);
        alertStImg = alertDialog.findViewById(R.id.statusImage);

        // Passing this gives the adapter the fragment as its WithdrawData, which is how
        // withdrawInfo can be reached from the list.
        adapter = new WithdrawReportAdapter(getContext(), listModels, this);
        binding.withdrawRv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.withdrawRv.setHasFixedSize(true);
        binding.withdrawRv.setItemAnimator(new DefaultItemAnimator());
        binding.withdrawRv.setAdapter(adapter);

        loadData();

        return binding.getRoot();
    }

    private void loadData() {

        if (internetConnection.isInternetAvailable(getContext())) {

            final MaterialDialog materialDialog = new MaterialDialog.Builder(getActivity())
                    .content(getResources().getString(R.string.pleaseWait))
                    .progress(true, 0)
                    .show();

            ApiUrl apiUrl = RetrofitConnector.getApiService(sessionManager.getUserDetails().get("baseURL"));
            apiUrl.getWithdrawReport(DeviceId.getDeviceId(getContext()), sessionManager.getUserDetails().get("UserName"), sessionManager.getUserDetails().get("UserPass")).enqueue(new Callback<WithdrawReportDataModel>() {
                @Override
                public void onResponse(Call<WithdrawReportDataModel> call, Response<WithdrawReportDataModel> response) {
                    // Skips all UI work if the reply arrives after the fragment is detached and
                    // getContext() would return null.
                    if (!isAdded()) return;

                    if (response.isSuccessful()) {

                        if (response.body().getError() == 0) {

                            binding.liseHeader.setVisibility(View.VISIBLE);
                            binding.emptyImage.setVisibility(View.GONE);

                            // Refilled in place because the adapter holds this same list instance.
                            listModels.clear();
                            listModels.addAll(response.body().getDataList());
                            adapter.notifyDataSetChanged();

                            // Kept for withdrawInfo. An error reply leaves them as they were, so
                            // the popup shows values from the last successful load.
                            name = response.body().getName();
                            user = response.body().getUser();
                            mobile = response.body().getMobile();

                        }
                        else {

                            // For any error value other than 0, the header is hidden, the empty
                            // image is shown and the server's message is toasted. The list itself
                            // is not cleared.
                            binding.liseHeader.setVisibility(View.GONE);
                            binding.emptyImage.setVisibility(View.VISIBLE);
                            Toasty.info(getContext(), response.body().getError_report(), Toast.LENGTH_SHORT, true).show();

                        }

                    }
                    else {

                        Toasty.error(getContext(), "Something went wrong", Toast.LENGTH_SHORT, true).show();

                    }

                    // Dismissed on every reply that arrives while the fragment is attached,
                    // whatever the outcome.
                    materialDialog.dismiss();
                }

                @Override
                public void onFailure(Call<WithdrawReportDataModel> call, Throwable t) {
                    if (!isAdded()) return;

                    Toasty.error(getContext(), "Something went wrong", Toast.LENGTH_SHORT, true).show();
                    materialDialog.dismiss();

                }
            });

        }
        else {

            Toasty.error(getContext(), "No Internet Connected", Toast.LENGTH_SHORT, true).show();
        }
    }

    /**
     * name, user and mobile come from the stored report reply; the other values come from the
     * caller for one request.
     */
    @Override
    public void withdrawInfo(String psys, String fullDate, String request, String charge, String netAmount, String stImgUrl) {

        tvName.setText(name);
        tvUser.setText(user);
        tvMobile.setText(mobile);
        tvPsys.setText(psys);
        tvFullDate.setText(fullDate);
        tvRequest.setText(request);
        tvCharge.setText(charge);
        tvNetAmount.setText(netAmount);

        // The status image path is appended straight to the session base URL, so stImgUrl has to
        // be relative to it. Glide loads the image asynchronously, and the popup is shown without
        // waiting for it.
        Glide.with(getContext()).load(sessionManager.getUserDetails().get("baseURL") + stImgUrl).into(alertStImg);

        alertDialog.show();

    }
}
