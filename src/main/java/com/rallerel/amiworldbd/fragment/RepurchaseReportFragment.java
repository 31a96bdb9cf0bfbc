/*
 * Loads the user's repurchase report once, when the view is created, and shows it as a list. A tap
 * on a row opens a details screen for that row's voucher. A successful response replaces the list
 * contents and shows the list header. A server-reported error shows the empty image and hides the
 * header.
 */
package com.rallerel.amiworldbd.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.rallerel.amiworldbd.R;
import com.rallerel.amiworldbd.activities.RePurchaseDetailsActivity;
import com.rallerel.amiworldbd.adapters.PurchaseReportAdapter;
import com.rallerel.amiworldbd.assets.InternetConnection;
import com.rallerel.amiworldbd.assets.SessionManager;
import com.rallerel.amiworldbd.assets.helper.DeviceId;
import com.rallerel.amiworldbd.assets.listener.PurchaseReportClickListener;
import com.rallerel.amiworldbd.assets.retrofit.ApiUrl;
import com.rallerel.amiworldbd.assets.retrofit.RetrofitConnector;
import com.rallerel.amiworldbd.databinding.FragmentPurchaseReportBinding;
import com.rallerel.amiworldbd.model.RepurchaseReportDataModel;
import com.rallerel.amiworldbd.model.RepurchaseReportListModel;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements PurchaseReportClickListener so the adapter can send row taps back to viewDetails.
 */
public class RepurchaseReportFragment extends Fragment implements PurchaseReportClickListener {
    FragmentPurchaseReportBinding binding;
    SessionManager sessionManager;
    List<RepurchaseReportListModel> listModels = new ArrayList<>();
    PurchaseReportAdapter adapter;
    InternetConnection internetConnection;

    public RepurchaseReportFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentPurchaseReportBinding.inflate(inflater, container, false);
        sessionManager = new SessionManager(getContext());
        internetConnection = new InternetConnection();

        // Passing this as the listener is what routes adapter taps to viewDetails.
        adapter = new PurchaseReportAdapter(listModels, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);

        loadData();

        return binding.getRoot();
    }

    /**
     * Blocks the screen with a progress dialog and fetches the whole report in one call, with no
     * paging. The callback swaps the list contents or switches to the empty state.
     */
    private void loadData() {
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
            apiService.getRepurchaseReport(deviceID, username, password)
                    .enqueue(new Callback<RepurchaseReportDataModel>() {
                        @Override
                        public void onResponse(Call<RepurchaseReportDataModel> call, Response<RepurchaseReportDataModel> response) {
                            // Ignores callbacks that arrive after the fragment is detached,
                            // because the binding and context may no longer be usable.
                            if (!isAdded()) return;
                            if (response.isSuccessful()) {
                                if (response.body().getError() == 0) {
                                    binding.emptyImage.setVisibility(View.GONE);
                                    binding.liseHeader.setVisibility(View.VISIBLE);
                                    // The list is cleared before rows are added, so a repeated
                                    // load replaces the rows instead of duplicating them.
                                    listModels.clear();
                                    listModels.addAll(response.body().getDataList());
                                    adapter.notifyDataSetChanged();
                                } else {
                                    // On a server error the empty image is shown and the header is
                                    // hidden. Rows from an earlier load are not cleared.
                                    binding.emptyImage.setVisibility(View.VISIBLE);
                                    binding.liseHeader.setVisibility(View.GONE);
                                    Toasty.info(getContext(), response.body().getError_report(), Toasty.LENGTH_LONG, true).show();
                                }
                            } else {
                                Toasty.error(getContext(), "Something went wrong", Toasty.LENGTH_LONG, true).show();
                            }
                            // The dialog is dismissed on both the success path and the HTTP-error
                            // path.
                            materialDialog.dismiss();
                        }

                        @Override
                        public void onFailure(Call<RepurchaseReportDataModel> call, Throwable t) {
                            if (!isAdded()) return;
                            materialDialog.dismiss();
                            Toasty.error(getContext(), "Something went wrong", Toasty.LENGTH_LONG, true).show();
                        }
                    });
        } else {
            Toasty.error(getContext(), "No internet available (*-*)", Toasty.LENGTH_LONG, true).show();
        }

    }

    /**
     * Opens RePurchaseDetailsActivity. The receiving screen reads the voucher from the "VOU"
     * extra.
     */
    @Override
    public void viewDetails(String vou) {
        Intent i = new Intent(getActivity(), RePurchaseDetailsActivity.class);
        i.putExtra("VOU", vou);
        startActivity(i);
    }
}
