/*
 * Shows the user's referral team as a paged list with three member totals, fetched from the server
 * 200 rows at a time. The first page loads when the view is created, and each tap on the load-more
 * button asks for the next 200 rows. Each page is appended to the shared list that the adapter
 * displays, so the shown list only grows. The load-more button is shown again only when the last
 * page came back full, and a blocking progress dialog stays up while a request is pending.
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
import com.rallerel.amiworldbd.adapters.ReferListAdapter;
import com.rallerel.amiworldbd.assets.InternetConnection;
import com.rallerel.amiworldbd.assets.SessionManager;
import com.rallerel.amiworldbd.assets.helper.DeviceId;
import com.rallerel.amiworldbd.assets.retrofit.ApiUrl;
import com.rallerel.amiworldbd.assets.retrofit.RetrofitConnector;
import com.rallerel.amiworldbd.databinding.FragmentReferTeamInfoBinding;
import com.rallerel.amiworldbd.model.ReferDataModel;
import com.rallerel.amiworldbd.model.ReferListModel;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReferTeamInfoFragment extends Fragment {
    FragmentReferTeamInfoBinding binding;
    SessionManager sessionManager;
    /**
     * Every page is appended here and the list is never cleared. The adapter holds this same
     * instance, so adding rows and then notifying is enough to show them.
     */
    List<ReferListModel> listModels = new ArrayList<>();
    ReferListAdapter adapter;
    InternetConnection internetConnection;
    /**
     * Offset of the most recently requested page. It starts at 0 and grows by 200 on each
     * load-more tap.
     */
    int loadMore = 0;

    public ReferTeamInfoFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentReferTeamInfoBinding.inflate(inflater, container, false);



        sessionManager = new SessionManager(getContext());
        internetConnection = new InternetConnection();
        adapter = new ReferListAdapter(listModels, getContext());

        binding.referRv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.referRv.setHasFixedSize(true);
        binding.referRv.setItemAnimator(new DefaultItemAnimator());
        binding.referRv.setAdapter(adapter);

        // Requests the first page, rows 0 to 199.
        loadReferList(0);

        binding.loadMoreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is hidden while the request runs so the same page cannot be requested
                // twice. onResponse shows it again only if the server returned a full page.
                binding.loadMoreBtn.setVisibility(View.GONE);
                // The offset is advanced before the call, so the first tap requests offset 200 and
                // the second requests 400.
                loadReferList(loadMore = loadMore + 200);
            }
        });


        return binding.getRoot();
    }

    /**
     * Shows a non-cancelable progress dialog and then requests rows starting at offset. The
     * callback appends the rows, updates the three totals and decides whether load-more stays
     * visible.
     */
    private void loadReferList(int offset) {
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
            // The range is sent as "offset,count". For example, offset 400 gives "400,200".
            String limit = offset + "," + 200;
            apiService.getReferList(deviceID, username, password, limit)
                    .enqueue(new Callback<ReferDataModel>() {
                        @Override
                        public void onResponse(Call<ReferDataModel> call, Response<ReferDataModel> response) {
                            // The callback can arrive after the fragment is detached, when
                            // getContext and the view are no longer usable, so it does nothing
                            // then.
                            if (!isAdded()) return;
                            if (response.isSuccessful()) {
                                if (response.body().getError() == 0) {
                                    listModels.addAll(response.body().getReferList());
                                    adapter.notifyDataSetChanged();
                                    binding.totalFreeMem.setText(response.body().getTotal_free());
                                    binding.totalActiveMem.setText(response.body().getTotal_active());
                                    binding.totalMem.setText(response.body().getTotal());
                                    // A page of exactly 200 or more rows may have more after it. A
                                    // shorter page means the end of the list was reached.
                                    if (response.body().getCount() >= 200){
                                        binding.loadMoreBtn.setVisibility(View.VISIBLE);
                                    }else {
                                        binding.loadMoreBtn.setVisibility(View.GONE);
                                    }

                                } else {
                                    // A server-side error resets all three totals to "0", but rows
                                    // already in the list stay.
                                    binding.totalFreeMem.setText("0");
                                    binding.totalActiveMem.setText("0");
                                    binding.totalMem.setText("0");
                                    Toasty.error(getContext(), response.body().getError_report(), Toasty.LENGTH_LONG, true).show();
                                }
                            } else {
                                Toasty.error(getContext(), "Something went wrong", Toasty.LENGTH_LONG, true).show();
                            }
                            // The dialog is dismissed on every response path: success, server
                            // error and HTTP error.
                            materialDialog.dismiss();
                        }

                        @Override
                        public void onFailure(Call<ReferDataModel> call, Throwable t) {
                            if (!isAdded()) return;
                            materialDialog.dismiss();
                            Toasty.error(getContext(), "Something went wrong", Toasty.LENGTH_LONG, true).show();
                        }
                    });
        } else {
            // Without a connection no dialog is shown and no request is made.
            Toasty.error(getContext(), "No internet available (*-*)", Toasty.LENGTH_LONG, true).show();
        }


    }

}
