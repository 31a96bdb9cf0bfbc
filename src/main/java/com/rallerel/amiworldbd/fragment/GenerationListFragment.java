/*
 * Shows the user's generations in a list and opens a details screen when one is tapped.
 * onCreateView wires a RecyclerView to an adapter that shares arrayList and receives this fragment
 * as its click listener, then calls loadData. loadData fetches the list with the stored
 * credentials and refills arrayList in place, or shows an empty-state image or toasts on errors.
 * genClickInfo starts the details activity with the tapped item's title and id.
 */
package com.rallerel.amiworldbd.fragment;

import android.content.Intent;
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
import com.rallerel.amiworldbd.activities.GenerationDetailsActivity;
import com.rallerel.amiworldbd.adapters.GenerationListAdapter;
import com.rallerel.amiworldbd.assets.InternetConnection;
import com.rallerel.amiworldbd.assets.SessionManager;
import com.rallerel.amiworldbd.assets.helper.DeviceId;
import com.rallerel.amiworldbd.assets.listener.GenerationClickListener;
import com.rallerel.amiworldbd.assets.retrofit.ApiUrl;
import com.rallerel.amiworldbd.assets.retrofit.RetrofitConnector;
import com.rallerel.amiworldbd.databinding.FragmentGenerationListBinding;
import com.rallerel.amiworldbd.model.GenerationListDataModel;
import com.rallerel.amiworldbd.model.GenerationListModel;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GenerationListFragment extends Fragment implements GenerationClickListener {

    FragmentGenerationListBinding binding;
    SessionManager sessionManager;
    InternetConnection internetConnection;
    /**
     * Shared with the adapter. It must be refilled in place rather than reassigned, or taps and
     * rows would refer to a list the adapter no longer shows.
     */
    List<GenerationListModel> arrayList=new ArrayList<>();
    GenerationListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= FragmentGenerationListBinding.inflate(inflater,container,false);

        sessionManager=new SessionManager(getContext());
        internetConnection=new InternetConnection();

        // Passing this registers the fragment as the adapter's click listener, so taps on rows
        // reach genClickInfo.
        adapter=new GenerationListAdapter(arrayList,this);
        binding.genRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.genRecycler.setHasFixedSize(true);
        binding.genRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.genRecycler.setAdapter(adapter);

        loadData();

        return binding.getRoot();
    }

    private void loadData() {
        if(internetConnection.isInternetAvailable(getContext())){
            // The progress dialog is dismissed in every callback branch except when the fragment
            // has already been detached.
            MaterialDialog dialog=new MaterialDialog.Builder(getActivity())
                    .content(getResources().getString(R.string.pleaseWait))
                    .progress(true,0)
                    .show();
            ApiUrl apiUrl= RetrofitConnector.getApiService(sessionManager.getUserDetails().get("baseURL"));
            apiUrl.getGenList(DeviceId.getDeviceId(getContext()),
                    sessionManager.getUserDetails().get("UserName"),
                    sessionManager.getUserDetails().get("UserPass")
            ).enqueue(new Callback<GenerationListDataModel>() {
                @Override
                public void onResponse(Call<GenerationListDataModel> call, Response<GenerationListDataModel> response) {
                    // Stops the callback from touching views or the context after the fragment is
                    // gone.
                    if (!isAdded()) return;
                    if(response.isSuccessful()){
                        if(response.body().getError()==0){
                            binding.liseHeader.setVisibility(View.VISIBLE);
                            binding.emptyImage.setVisibility(View.GONE);
                            // Clearing first means a second load replaces the rows instead of
                            // doubling them.
                            arrayList.clear();
                            arrayList.addAll(response.body().getGenlist());
                            adapter.notifyDataSetChanged();
                        }else{
                            // A non-zero error switches to the empty image and shows the server's
                            // error_report, but leaves any earlier rows in the list.
                            binding.liseHeader.setVisibility(View.GONE);
                            binding.emptyImage.setVisibility(View.VISIBLE);
                            Toasty.info(getContext(),response.body().getError_report(),Toast.LENGTH_SHORT,true).show();
                        }
                    }else{
                        Toasty.error(getContext(), "Something went wrong",Toast.LENGTH_SHORT,true).show();
                    }
                    // Dismissing after the view updates covers the success, error and HTTP-failure
                    // paths alike.
                    dialog.dismiss();

                }

                @Override
                public void onFailure(Call<GenerationListDataModel> call, Throwable t) {
                    if (!isAdded()) return;
                    // A network failure gives only a toast; the header and empty-image state stay
                    // as they were.
                    Toasty.error(getContext(),"Something went wrong",Toast.LENGTH_SHORT,true).show();
                    dialog.dismiss();
                }
            });
        }else{
            Toasty.error(getContext(),"No Internet Connected",Toast.LENGTH_SHORT,true).show();
        }
    }

    @Override
    public void genClickInfo(String title, String id) {

        Intent intent=new Intent(getContext(), GenerationDetailsActivity.class);
        intent.putExtra("TITLE",title);
        intent.putExtra("ID",id);
        startActivity(intent);
    }
}
