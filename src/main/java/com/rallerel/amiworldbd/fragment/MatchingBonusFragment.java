/*
 * Fetches the user's matching bonus entries from the server and lists them in a RecyclerView.
 * onCreateView builds the binding, session and connectivity helpers and an adapter constructed
 * with listModels, then calls loadData. loadData checks connectivity, shows a progress dialog and
 * enqueues a Retrofit call with the device id and the stored base URL, user name and password. On
 * a success code the callback replaces the contents of listModels with the response's match list
 * and notifies the adapter; on a server error it hides the header, shows the empty image and
 * toasts the error text.
 */
package com.rallerel.amiworldbd.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.rallerel.amiworldbd.R;
import com.rallerel.amiworldbd.adapters.MatchingBonusAdapter;
import com.rallerel.amiworldbd.assets.InternetConnection;
import com.rallerel.amiworldbd.assets.SessionManager;
import com.rallerel.amiworldbd.assets.helper.DeviceId;
import com.rallerel.amiworldbd.assets.retrofit.ApiUrl;
import com.rallerel.amiworldbd.assets.retrofit.RetrofitConnector;
import com.rallerel.amiworldbd.databinding.FragmentMatchingBonusBinding;
import com.rallerel.amiworldbd.model.MatchingBonusDataModel;
import com.rallerel.amiworldbd.model.MatchingBonusListModel;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MatchingBonusFragment extends Fragment {
    FragmentMatchingBonusBinding binding;
    MatchingBonusAdapter adapter;
    /**
     * Refilled in place by the callback; the same instance is passed to the adapter's constructor.
     */
    List<MatchingBonusListModel> listModels=new ArrayList<>();
    InternetConnection internetConnection;
    SessionManager sessionManager;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding =FragmentMatchingBonusBinding.inflate(inflater,container,false);
        sessionManager=new SessionManager(getContext());
        internetConnection=new InternetConnection();
        // Created before loadData so the asynchronous reply always finds an adapter to notify.
        adapter=new MatchingBonusAdapter(listModels);
        binding.matchRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // The RecyclerView's own size is treated as independent of its item count, so content
        // changes skip relayout of the view.
        binding.matchRecycler.setHasFixedSize(true);
        binding.matchRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.matchRecycler.setAdapter(adapter);
        // Called on every onCreateView, so a recreated view triggers a fresh request.
        loadData();
        return binding.getRoot();
    }
    private void loadData() {
        // Without a connection only a toast appears; the list keeps its previous contents.
        if (internetConnection.isInternetAvailable(getContext())){
            // Indeterminate spinner; each callback path that passes the isAdded guard dismisses
            // it.
            MaterialDialog dialog=new MaterialDialog.Builder(getActivity())
                    .content(getResources().getString(R.string.pleaseWait))
                    .progress(true,0)
                    .show();
            ApiUrl apiUrl= RetrofitConnector.getApiService(sessionManager.getUserDetails().get("baseURL"));
            // The Retrofit service is built per load from the session's "baseURL" entry.
            apiUrl.getMatchingBonus(DeviceId.getDeviceId(getContext()), sessionManager.getUserDetails().get("UserName"),
                    sessionManager.getUserDetails().get("UserPass")).enqueue(new Callback<MatchingBonusDataModel>() {
                @Override
                public void onResponse(Call<MatchingBonusDataModel> call, Response<MatchingBonusDataModel> response) {
                    // The reply may arrive after the fragment is detached, when context-dependent
                    // calls cannot be used; the early return also leaves the dialog open.
                    if (!isAdded()) return;
                    if (response.isSuccessful()) {
                        // An error value of 0 is the success case; any other value shows the
                        // server's error_report text instead of rows.
                        if (response.body().getError()==0) {
                            binding.liseHeader.setVisibility(View.VISIBLE);
                            binding.emptyImage.setVisibility(View.GONE);
                            // Clearing first means a repeated load replaces the rows rather than
                            // appending to them.
                            listModels.clear();
                            listModels.addAll(response.body().getMatchlist());
                            adapter.notifyDataSetChanged();
                        }else {
                            binding.liseHeader.setVisibility(View.GONE);
                            binding.emptyImage.setVisibility(View.VISIBLE);
                            Toasty.info(getContext(), response.body().getError_report(), Toasty.LENGTH_SHORT,true).show();
                        }
                    }else {
                        // Non-2xx HTTP responses land here and leave the header and list as they
                        // were.
                        Toasty.error(getContext(), "Something went wrong", Toasty.LENGTH_SHORT,true).show();
                    }
                    dialog.dismiss();
                }
                @Override
                public void onFailure(Call<MatchingBonusDataModel> call, Throwable t) {
                    if (!isAdded()) return;
                    // Raised for transport or conversion failures, where no HTTP response is
                    // available.
                    Toasty.error(getContext(), "Something went wrong", Toasty.LENGTH_SHORT,true).show();
                    dialog.dismiss();
                }
            });
        }else {
            Toasty.error(getContext(), "No Internet Connected", Toasty.LENGTH_SHORT,true).show();
        }
    }
}
