/*
 * Shows the user's team commission entries in a list, together with a total income label, loaded
 * once when the view is created. A successful response replaces the list rows and sets the total
 * label. A server-reported error only changes the label text to say no record was found. A
 * blocking progress dialog stays up while the request is pending.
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
import com.rallerel.amiworldbd.adapters.TeamCommissionAdapter;
import com.rallerel.amiworldbd.assets.InternetConnection;
import com.rallerel.amiworldbd.assets.SessionManager;
import com.rallerel.amiworldbd.assets.helper.DeviceId;
import com.rallerel.amiworldbd.assets.retrofit.ApiUrl;
import com.rallerel.amiworldbd.assets.retrofit.RetrofitConnector;
import com.rallerel.amiworldbd.databinding.FragmentTeamCommissionBinding;
import com.rallerel.amiworldbd.model.TeamCommissionDataModel;
import com.rallerel.amiworldbd.model.TeamCommissionListModel;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeamCommissionFragment extends Fragment {
    FragmentTeamCommissionBinding binding;
    /**
     * The adapter shares this same list instance, so it is changed in place and followed by a
     * notify call.
     */
    List<TeamCommissionListModel> listModels = new ArrayList<>();
    TeamCommissionAdapter adapter;
    SessionManager sessionManager;
    InternetConnection internetConnection;

    public TeamCommissionFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentTeamCommissionBinding.inflate(inflater, container, false);

        sessionManager = new SessionManager(getContext());
        internetConnection = new InternetConnection();


        initData();

        return binding.getRoot();
    }


    /**
     * loadData runs before adapter is assigned. Retrofit on Android delivers the callback later on
     * the main thread, after this method has set up the adapter.
     */
    private void initData() {
        loadData();
        adapter = new TeamCommissionAdapter(listModels);
        binding.referBonusRv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.referBonusRv.setHasFixedSize(true);
        binding.referBonusRv.setAdapter(adapter);
    }

    private void loadData() {
        // Uses getActivity for the connectivity check and the device id, while the other calls use
        // getContext.
        if (internetConnection.isInternetAvailable(getActivity())) {
            MaterialDialog materialDialog = new MaterialDialog.Builder(getContext())
                    .title(getResources().getString(R.string.loading))
                    .content(getResources().getString(R.string.pleaseWait))
                    .progress(true, 0)
                    .cancelable(false).show();

            ApiUrl apiService = RetrofitConnector.getApiService(sessionManager.getUserDetails().get("baseURL"));
            String deviceID = DeviceId.getDeviceId(getActivity());
            String userName = sessionManager.getUserDetails().get("UserName");
            String password = sessionManager.getUserDetails().get("UserPass");

            apiService.getTeamCommission(deviceID, userName, password).enqueue(new Callback<TeamCommissionDataModel>() {
                @Override
                public void onResponse(Call<TeamCommissionDataModel> call, Response<TeamCommissionDataModel> response) {
                    // Returns early when the fragment is detached, because binding and getContext
                    // would then be unusable.
                    if (!isAdded()) return;
                    if (response.isSuccessful()) {
                        if (response.body().getError() == 0) {
                            // Clearing before adding means each response fully replaces the shown
                            // commissions.
                            listModels.clear();
                            listModels.addAll(response.body().getBonusList());
                            adapter.notifyDataSetChanged();

                            // The server total is appended as-is after the "Total Income : "
                            // prefix.
                            binding.totalIncome.setText("Total Income : " + response.body().getTotal());
                        } else {
                            // On a server error only the label changes. Earlier rows stay and no
                            // toast is shown.
                            binding.totalIncome.setText("No record found");

                        }

                    } else {
                        Toasty.error(getContext(), "Something went wrong", Toasty.LENGTH_LONG, true).show();
                    }
                    // The dialog is dismissed after success, server error and HTTP error alike.
                    materialDialog.dismiss();
                }

                @Override
                public void onFailure(Call<TeamCommissionDataModel> call, Throwable t) {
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
