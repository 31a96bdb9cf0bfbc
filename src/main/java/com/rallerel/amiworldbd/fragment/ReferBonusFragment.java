/*
 * Lists refer-bonus entries for the signed-in user, fetched with the session's device id, user
 * name and password. onCreateView prepares the session helpers and calls initData, which starts
 * the request and then builds the adapter over listModels. The callback refills that list and
 * switches between the header and an empty-state image.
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
import com.rallerel.amiworldbd.adapters.ReferBonusAdapter;
import com.rallerel.amiworldbd.assets.InternetConnection;
import com.rallerel.amiworldbd.assets.SessionManager;
import com.rallerel.amiworldbd.assets.helper.DeviceId;
import com.rallerel.amiworldbd.assets.retrofit.ApiUrl;
import com.rallerel.amiworldbd.assets.retrofit.RetrofitConnector;
import com.rallerel.amiworldbd.databinding.FragmentReferBonusBinding;
import com.rallerel.amiworldbd.model.ReferBonusDataModel;
import com.rallerel.amiworldbd.model.ReferBonusListModel;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReferBonusFragment extends Fragment {

    FragmentReferBonusBinding binding;
    ReferBonusAdapter adapter;
    /**
     * The adapter wraps this list object, so updates clear and refill it instead of replacing it.
     */
    List<ReferBonusListModel> listModels=new ArrayList<>();

    SessionManager sessionManager;
    InternetConnection internetConnection;


    /**
     * Kept public and empty because the framework recreates fragments through a no-argument
     * constructor.
     */
    public ReferBonusFragment() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding=FragmentReferBonusBinding.inflate(inflater, container, false);
        // Both helpers must exist before initData, since loadData reads them immediately.
        sessionManager=new SessionManager(getContext());
        internetConnection=new InternetConnection();
        initData();
        return binding.getRoot();
    }

    /**
     * The request starts before the adapter exists. This works because Retrofit's enqueue delivers
     * its callback later on the main thread, after this method has assigned the adapter and
     * attached it.
     */
    private void initData() {
        loadData();
        adapter=new ReferBonusAdapter(listModels);
        binding.referBonusRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adapter changes never resize the recycler itself, so it can skip re-measuring on
        // updates.
        binding.referBonusRv.setHasFixedSize(true);
        binding.referBonusRv.setAdapter(adapter);
    }

    /**
     * With no connection only a toast appears. Otherwise a non-cancelable progress dialog blocks
     * input until a callback closes it.
     */
    private void loadData() {
        if (internetConnection.isInternetAvailable(getActivity())){
            MaterialDialog dialog=new MaterialDialog.Builder(getContext())
                    .title(getResources().getString(R.string.loading))
                    .content(getResources().getString(R.string.pleaseWait))
                    .progress(true, 0)
                    .cancelable(false)
                    .show();
            ApiUrl apiUrl= RetrofitConnector.getApiService(sessionManager.getUserDetails().get("baseURL"));
            apiUrl.getReferBonusList(DeviceId.getDeviceId(getActivity()),
                    sessionManager.getUserDetails().get("UserName"),
                    sessionManager.getUserDetails().get("UserPass"))
                    .enqueue(new Callback<ReferBonusDataModel>() {
                        @Override
                        public void onResponse(Call<ReferBonusDataModel> call, Response<ReferBonusDataModel> response) {
                            // Skips replies that arrive once the fragment is detached, since its
                            // context and views are no longer usable.
                            if (!isAdded()) return;
                            if (response.isSuccessful()){
                                // An error of 0 shows the header and the list. Any other value
                                // shows the server's error report and switches to the empty image.
                                if (response.body().getError()==0){
                                    binding.liseHeader.setVisibility(View.VISIBLE);
                                    binding.emptyImage.setVisibility(View.GONE);
                                    // Clearing first means a repeated load replaces the rows
                                    // rather than duplicating them.
                                    listModels.clear();
                                    listModels.addAll(response.body().getBonusList());
                                    adapter.notifyDataSetChanged();
                                }else {
                                    Toasty.info(getContext(), response.body().getErrorReport(), Toasty.LENGTH_LONG, true).show();
                                    binding.liseHeader.setVisibility(View.GONE);
                                    binding.emptyImage.setVisibility(View.VISIBLE);
                                }
                            }else {
                                // A status outside 200–299 shows a generic toast and leaves the
                                // current list as it is.
                                Toasty.error(getContext(), "Something went wrong", Toasty.LENGTH_LONG, true).show();
                            }
                            // Closes the progress dialog whichever branch above ran.
                            dialog.dismiss();
                        }

                        @Override
                        public void onFailure(Call<ReferBonusDataModel> call, Throwable t) {
                            if (!isAdded()) return;
                            dialog.dismiss();
                            Toasty.error(getContext(), "Something went wrong", Toasty.LENGTH_LONG, true).show();
                        }
                    });
        }else{
            Toasty.error(getContext(), "No internet available (*-*)", Toasty.LENGTH_LONG, true).show();
        }
    }
}
