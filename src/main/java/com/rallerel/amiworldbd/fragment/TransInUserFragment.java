/*
 * Shows the signed-in user's incoming transfer list. onCreateView ties a RecyclerView to an
 * adapter that holds listModels. It then calls loadData, which asks the server using the base URL
 * and credentials kept by SessionManager plus the device id. On success loadData refills that same
 * list in place. If the reply carries an error flag, the list header is swapped for an empty-state
 * image and the server's message is shown; if the HTTP call or the transport fails, only a toast
 * is shown.
 */
package com.rallerel.amiworldbd.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.rallerel.amiworldbd.R;
import com.rallerel.amiworldbd.adapters.TransInAdapter;
import com.rallerel.amiworldbd.assets.InternetConnection;
import com.rallerel.amiworldbd.assets.SessionManager;
import com.rallerel.amiworldbd.assets.helper.DeviceId;
import com.rallerel.amiworldbd.assets.retrofit.ApiUrl;
import com.rallerel.amiworldbd.assets.retrofit.RetrofitConnector;
import com.rallerel.amiworldbd.databinding.FragmentInFormAdminBinding;
import com.rallerel.amiworldbd.model.TransInDataModel;
import com.rallerel.amiworldbd.model.TransInListModel;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransInUserFragment extends Fragment {

    FragmentInFormAdminBinding binding;
    TransInAdapter adapter;
    SessionManager sessionManager;
    InternetConnection internetConnection;
    /**
     * Shared with the adapter by reference. loadData changes this list rather than assigning a new
     * one, so the adapter keeps seeing the current rows.
     */
    List<TransInListModel> listModels = new ArrayList<>();
    
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentInFormAdminBinding.inflate(inflater, container, false);
        sessionManager = new SessionManager(getContext());
        internetConnection = new InternetConnection();
        adapter = new TransInAdapter(listModels);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(adapter);

        // Starts the request while the view is being created. The reply arrives later through the
        // callback, after the root view has been returned.
        loadData();

        return binding.getRoot();
    }

    private void loadData() {

        // Without a connection no request is made and the list keeps whatever it already shows;
        // only a toast appears.
        if (internetConnection.isInternetAvailable(getActivity())) {
            final MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
                    .content(getResources().getString(R.string.pleaseWait))
                    .progress(true, 0)
                    .show();

            ApiUrl apiUrl = RetrofitConnector.getApiService(sessionManager.getUserDetails().get("baseURL"));
            apiUrl.getInFromUser(DeviceId.getDeviceId(getContext()), sessionManager.getUserDetails().get("UserName"), sessionManager.getUserDetails().get("UserPass")).enqueue(new Callback<TransInDataModel>() {
                @Override
                public void onResponse(Call<TransInDataModel> call, Response<TransInDataModel> response) {
                    // The reply can arrive after the fragment has left its activity, when
                    // getContext() returns null. Returning here avoids touching the context and
                    // views in that state.
                    if (!isAdded()) return;

                    if (response.isSuccessful()) {

                        // An error value of 0 is the server's success flag; any other value comes
                        // with a message in error_report.
                        if (response.body().getError() == 0) {

                            binding.liseHeader.setVisibility(View.VISIBLE);
                            binding.emptyImage.setVisibility(View.GONE);
                            // Clearing and then adding replaces the rows while keeping the list
                            // instance the adapter was built with; notifyDataSetChanged then
                            // redraws every row.
                            listModels.clear();
                            listModels.addAll(response.body().getDataList());
                            adapter.notifyDataSetChanged();

                        }
                        else {

                            binding.liseHeader.setVisibility(View.GONE);
                            binding.emptyImage.setVisibility(View.VISIBLE);
                            Log.e("MessageErrorReport", response.body().getError_report());

                            Toasty.info(getContext(), response.body().getError_report(), Toast.LENGTH_LONG, true).show();

                        }
                    }
                    else {

                        Toasty.error(getContext(), "Something went wrong 0", Toast.LENGTH_LONG, true).show();

                    }

                    // Logged for every reply that reaches this point, successful or not, before
                    // the progress dialog closes.
                    Log.e("INFROMADMIN_ERROR", String.valueOf(response.code()));
                    dialog.dismiss();
                }

                @Override
                public void onFailure(Call<TransInDataModel> call, Throwable t) {
                    if (!isAdded()) return;

                    // A network or parsing failure closes the dialog and shows a generic toast;
                    // the list is left unchanged.
                    dialog.dismiss();
                    Toasty.error(getContext(), "Something went wrong 00", Toast.LENGTH_LONG, true).show();

                }
            });

        }
        else {
            Toasty.error(getContext(), "No Internet Connected", Toast.LENGTH_SHORT, true).show();
        }

    }

}
