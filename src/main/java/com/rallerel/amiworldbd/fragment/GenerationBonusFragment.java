/*
 * Shows the user's generation bonus records in a list. onCreateView wires a RecyclerView to an
 * adapter that shares listModels, and then calls loadData. loadData fetches the records with the
 * stored credentials and refills that shared list in place. A server error shows an empty-state
 * image, and network or HTTP failures show toasts.
 */
package com.rallerel.amiworldbd.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.rallerel.amiworldbd.R;
import com.rallerel.amiworldbd.adapters.GenerationBonusAdapter;
import com.rallerel.amiworldbd.assets.InternetConnection;
import com.rallerel.amiworldbd.assets.SessionManager;
import com.rallerel.amiworldbd.assets.helper.DeviceId;
import com.rallerel.amiworldbd.assets.retrofit.ApiUrl;
import com.rallerel.amiworldbd.assets.retrofit.RetrofitConnector;
import com.rallerel.amiworldbd.databinding.FragmentGenerationBonusBinding;
import com.rallerel.amiworldbd.model.GenerationBonusDataModel;
import com.rallerel.amiworldbd.model.GenerationBonusListModel;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GenerationBonusFragment extends Fragment {

    FragmentGenerationBonusBinding binding;
    SessionManager sessionManager;
    InternetConnection internetConnection;
    /**
     * The adapter is given this same list object. It must be changed in place, never replaced, or
     * the adapter keeps showing the old contents.
     */
    List<GenerationBonusListModel> listModels=new ArrayList<>();
    GenerationBonusAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= FragmentGenerationBonusBinding.inflate(inflater,container,false);

        sessionManager=new SessionManager(getContext());
        internetConnection=new InternetConnection();

        // The adapter is built before loading starts, so the list is empty until the reply
        // arrives.
        adapter=new GenerationBonusAdapter(listModels);
        binding.genRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // Fixed size tells the RecyclerView that item changes do not alter its own size.
        binding.genRecycler.setHasFixedSize(true);
        binding.genRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.genRecycler.setAdapter(adapter);

        loadData();

        return binding.getRoot();
    }

    private void loadData() {
        if(internetConnection.isInternetAvailable(getContext())){
            // The progress dialog is dismissed in every callback branch except when the fragment
            // is no longer added.
            MaterialDialog dialog=new MaterialDialog.Builder(getActivity())
                    .content(getResources().getString(R.string.pleaseWait))
                    .progress(true,0)
                    .show();
            ApiUrl apiUrl= RetrofitConnector.getApiService(sessionManager.getUserDetails().get("baseURL"));
            apiUrl.getGenBonus(
                    DeviceId.getDeviceId(getContext()),
                    sessionManager.getUserDetails().get("UserName"),
                    sessionManager.getUserDetails().get("UserPass")
            ).enqueue(new Callback<GenerationBonusDataModel>() {
                @Override
                public void onResponse(Call<GenerationBonusDataModel> call, Response<GenerationBonusDataModel> response) {
                    // A reply that arrives after the fragment was detached is ignored, because
                    // views and the context may no longer be usable.
                    if (!isAdded()) return;
                    if(response.isSuccessful()){
                        if(response.body().getError()==0){
                            binding.liseHeader.setVisibility(View.VISIBLE);
                            binding.emptyImage.setVisibility(View.GONE);
                            // Clearing before adding replaces the rows instead of appending, so
                            // calling loadData again does not duplicate entries.
                            listModels.clear();
                            listModels.addAll(response.body().getGenbon());
                            // A full refresh is used because the whole list has changed.
                            adapter.notifyDataSetChanged();
                        }else{
                            // A non-zero error hides the header and shows the empty image. Any
                            // rows already in the list stay in it.
                            binding.liseHeader.setVisibility(View.GONE);
                            binding.emptyImage.setVisibility(View.VISIBLE);
                            Toasty.info(getContext(),response.body().getError_report(),Toast.LENGTH_SHORT,true).show();
                        }
                    }else{
                        Toasty.error(getContext(), "Something went wrong",Toast.LENGTH_SHORT,true).show();
                    }
                    // The dialog is dismissed only after the views are updated, on both the
                    // success and the error path.
                    dialog.dismiss();

                }

                @Override
                public void onFailure(Call<GenerationBonusDataModel> call, Throwable t) {
                    if (!isAdded()) return;
                    Toasty.error(getContext(),"Something went wrong",Toast.LENGTH_SHORT,true).show();
                    dialog.dismiss();
                }
            });
        }else{
            Toasty.error(getContext(),"No Internet Connected",Toast.LENGTH_SHORT,true).show();
        }
    }
}
