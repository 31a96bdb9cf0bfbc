/*
 * Fetches the signed-in user's balance transfer report from the server and shows its rows in a
 * vertical RecyclerView. onCreateView builds the view binding, the session and connectivity
 * helpers and the adapter, then calls loadData. loadData checks connectivity, shows a progress
 * dialog and enqueues an asynchronous Retrofit call with the device id and the stored base URL,
 * user name and password. The callback clears and refills listModels, the list handed to the
 * adapter's constructor, then notifies the adapter, or swaps the header for the empty image when
 * the server reports an error.
 */
package com.rallerel.amiworldbd.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.rallerel.amiworldbd.databinding.FragmentTransferOutReportBinding;
import com.rallerel.amiworldbd.model.TransInDataModel;
import com.rallerel.amiworldbd.model.TransInListModel;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IncomeTransferReportFragment extends Fragment {
    FragmentTransferOutReportBinding binding;
    TransInAdapter adapter;
    /**
     * Created once per fragment instance and refilled in place rather than replaced.
     */
    List<TransInListModel> listModels=new ArrayList<>();
    InternetConnection internetConnection;
    SessionManager sessionManager;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding=FragmentTransferOutReportBinding.inflate(inflater,container,false);
        sessionManager=new SessionManager(getContext());
        internetConnection=new InternetConnection();
        // Built before loadData so the callback always has an adapter to notify.
        adapter=new TransInAdapter(listModels);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Tells RecyclerView that its own size does not depend on the adapter's contents, so item
        // changes do not relayout the view itself.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(adapter);

        // Runs on every onCreateView, so recreating the view fetches again; rows arrive later,
        // after the root view has been returned.
        loadData();
        return binding.getRoot();
    }
    private void loadData() {
        // When offline only a toast is shown and no request is made, so the list stays as it was
        // (empty on first creation).
        if (internetConnection.isInternetAvailable(getActivity())){
            // An indeterminate spinner; each callback path that passes the isAdded guard ends by
            // dismissing it.
            MaterialDialog dialog=new MaterialDialog.Builder(getActivity())
                    .content(getResources().getString(R.string.pleaseWait))
                    .progress(true,0)
                    .show();
            // A Retrofit service is obtained per load from the session's "baseURL" entry.
            ApiUrl apiUrl= RetrofitConnector.getApiService(sessionManager.getUserDetails().get("baseURL"));
            // The trailing 1 is sent to the endpoint as given.
            apiUrl.getBalanceTransferReport(DeviceId.getDeviceId(getContext()), sessionManager.getUserDetails().get("UserName"),
                    sessionManager.getUserDetails().get("UserPass"),1).enqueue(new Callback<TransInDataModel>() {
                @Override
                public void onResponse(Call<TransInDataModel> call, Response<TransInDataModel> response) {
                    // The reply can come after the fragment has been detached, when getContext and
                    // getResources are no longer usable; returning here also leaves the dialog
                    // undismissed.
                    if (!isAdded()) return;
                    if (response.isSuccessful()) {
                        // An error value of 0 is the success case; any other value takes the error
                        // branch and shows the server's error_report text.
                        if (response.body().getError()==0) {
                            binding.liseHeader.setVisibility(View.VISIBLE);
                            binding.emptyImage.setVisibility(View.GONE);
                            // Clearing first makes a repeated load replace the rows instead of
                            // appending to them.
                            listModels.clear();
                            listModels.addAll(response.body().getDataList());
                            adapter.notifyDataSetChanged();
                        }else {
                            binding.liseHeader.setVisibility(View.GONE);
                            binding.emptyImage.setVisibility(View.VISIBLE);
                            Log.e("MessageErrorReport",response.body().getError_report());
                            Toasty.info(getContext(), response.body().getError_report(), Toasty.LENGTH_LONG,true).show();
                        }
                    }else {
                        Toasty.error(getContext(), "Something went wrong 0", Toasty.LENGTH_LONG,true).show();
                    }
                    // Logged for every HTTP response, successful or not.
                    Log.e("INFROMADMIN_ERROR",String.valueOf(response.code()));
                    dialog.dismiss();
                }
                @Override
                public void onFailure(Call<TransInDataModel> call, Throwable t) {
                    if (!isAdded()) return;
                    dialog.dismiss();
                    Toasty.error(getContext(), "Something went wrong 00", Toasty.LENGTH_LONG,true).show();
                }
            });
        }else {
            Toasty.error(getContext(), "No Internet Connected", Toasty.LENGTH_SHORT,true).show();
        }
    }

}
