/*
 * Fetches the shop-wallet transfer report once, when the view is created, and shows it in a list
 * with a header. A successful response replaces the list rows. A server-reported error shows the
 * empty image in place of the header. A progress dialog blocks input while the request is pending.
 */
package com.rallerel.amiworldbd.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.rallerel.amiworldbd.R;
import com.rallerel.amiworldbd.adapters.SWTransferAdapter;
import com.rallerel.amiworldbd.assets.InternetConnection;
import com.rallerel.amiworldbd.assets.SessionManager;
import com.rallerel.amiworldbd.assets.helper.DeviceId;
import com.rallerel.amiworldbd.assets.retrofit.ApiUrl;
import com.rallerel.amiworldbd.assets.retrofit.RetrofitConnector;
import com.rallerel.amiworldbd.databinding.FragmentShopWalletTransferReportBinding;
import com.rallerel.amiworldbd.model.SWTransferDataModel;
import com.rallerel.amiworldbd.model.SWTransferListModel;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopWalletTransferReportFragment extends Fragment {
    FragmentShopWalletTransferReportBinding binding;
    SessionManager sessionManager;
    /**
     * The adapter holds this same list, so it must be changed in place and followed by a notify
     * call.
     */
    List<SWTransferListModel> listModels = new ArrayList<>();
    SWTransferAdapter adapter;
    InternetConnection internetConnection;

    public ShopWalletTransferReportFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentShopWalletTransferReportBinding.inflate(inflater,container,false);
        sessionManager = new SessionManager(getContext());
        internetConnection = new InternetConnection();


        // This adapter takes no click listener, so the rows cannot be tapped.
        adapter = new SWTransferAdapter(listModels);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);

        loadData();

        return binding.getRoot();
    }

    /**
     * Makes a single unpaged request with the session's device id and credentials. The callback
     * fills the list or switches to the empty state.
     */
    private void loadData() {
        if (internetConnection.isInternetAvailable(getContext())){
            MaterialDialog materialDialog = new MaterialDialog.Builder(getContext())
                    .title(getResources().getString(R.string.loading))
                    .content(getResources().getString(R.string.pleaseWait))
                    .progress(true, 0)
                    .cancelable(false).show();

            ApiUrl apiService = RetrofitConnector.getApiService(sessionManager.getUserDetails().get("baseURL"));
            String deviceID = DeviceId.getDeviceId(getContext());
            String username = sessionManager.getUserDetails().get("UserName");
            String password = sessionManager.getUserDetails().get("UserPass");
            apiService.getSWTransReport(deviceID,username,password)
                    .enqueue(new Callback<SWTransferDataModel>() {
                        @Override
                        public void onResponse(Call<SWTransferDataModel> call, Response<SWTransferDataModel> response) {
                            // Skips the callback once the fragment is detached, because binding
                            // and getContext would then be unusable.
                            if (!isAdded()) return;
                            if (response.isSuccessful()){
                                if (response.body().getError()==0){
                                    binding.emptyImage.setVisibility(View.GONE);
                                    binding.liseHeader.setVisibility(View.VISIBLE);
                                    // Clearing first makes the response the full contents of the
                                    // list.
                                    listModels.clear();
                                    listModels.addAll(response.body().getDataList());
                                    adapter.notifyDataSetChanged();
                                }else {
                                    // A server error switches to the empty state. Rows from an
                                    // earlier load stay in the list but the header is hidden.
                                    binding.emptyImage.setVisibility(View.VISIBLE);
                                    binding.liseHeader.setVisibility(View.GONE);
                                    Toasty.info(getContext(), response.body().getError_report(), Toasty.LENGTH_LONG, true).show();
                                }
                            }else {
                                Toasty.error(getContext(), "Something went wrong", Toasty.LENGTH_LONG, true).show();
                            }
                            // Dismissed after both a normal response and an HTTP error. onFailure
                            // dismisses it separately.
                            materialDialog.dismiss();
                        }

                        @Override
                        public void onFailure(Call<SWTransferDataModel> call, Throwable t) {
                            if (!isAdded()) return;
                            materialDialog.dismiss();
                            Toasty.error(getContext(), "Something went wrong", Toasty.LENGTH_LONG, true).show();
                        }
                    });
        }else {
            // When offline, only the toast is shown. No dialog and no request.
            Toasty.error(getContext(), "No internet available (*-*)", Toasty.LENGTH_LONG, true).show();
        }

    }

}
