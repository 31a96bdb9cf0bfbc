/*
 * Shows one member's placement data: a header with profile image, name, username, join date,
 * member counts and account type, plus a list of placements. It starts from the logged-in user's
 * id. The adapter reports taps through treeId, which switches the view to that member and reloads,
 * and through placeId, which only records a selection. Tapping mainUse loads the recorded
 * selection. mainUse is visible only while the shown id differs from the logged-in user's id, and
 * this visibility is recomputed at every load.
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.rallerel.amiworldbd.R;
import com.rallerel.amiworldbd.adapters.PlacementAdapter;
import com.rallerel.amiworldbd.assets.InternetConnection;
import com.rallerel.amiworldbd.assets.SessionManager;
import com.rallerel.amiworldbd.assets.helper.DeviceId;
import com.rallerel.amiworldbd.assets.interfaces.TreeClickListener;
import com.rallerel.amiworldbd.assets.retrofit.ApiUrl;
import com.rallerel.amiworldbd.assets.retrofit.RetrofitConnector;
import com.rallerel.amiworldbd.databinding.FragmentPlacementTeamInfoBinding;
import com.rallerel.amiworldbd.model.PlaceDataModel;
import com.rallerel.amiworldbd.model.PlacementListModel;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlacementTeamInfoFragment extends Fragment implements TreeClickListener {

    FragmentPlacementTeamInfoBinding binding;
    SessionManager sessionManager;
    InternetConnection internetConnection;

    /**
     * The adapter holds this list, so responses clear and refill it in place.
     */
    List<PlacementListModel> listModels = new ArrayList<>();
    PlacementAdapter adapter;

    /**
     * Set by the placeId callback and read only when mainUse is tapped.
     */
    String selectedPlaceId;

    /**
     * Null until the first onCreateView. As a fragment field it outlives the view, so a recreated
     * view reloads the member last shown.
     */
    String treeID = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentPlacementTeamInfoBinding.inflate(inflater, container, false);

        sessionManager = new SessionManager(getContext());
        internetConnection = new InternetConnection();

        // The first view defaults to the logged-in user's own id from the session.
        if (treeID == null) {
            treeID = sessionManager.getUserDetails().get("userid");
            Log.e("UID_CHECK", sessionManager.getUserDetails().get("userid"));
        }

        // mainUse is hidden for the user's own node, since it only matters when viewing another
        // member.
        if (treeID.equals(sessionManager.getUserDetails().get("userid"))) {
            binding.mainUse.setVisibility(View.GONE);
        } else {
            binding.mainUse.setVisibility(View.VISIBLE);
        }

        binding.mainUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadData(selectedPlaceId);
            }
        });

        initData(treeID);

        return binding.getRoot();
    }

    /**
     * The adapter is attached before loadData so the async response has an adapter to notify.
     */
    private void initData(String id) {
        adapter = new PlacementAdapter(listModels, this);
        binding.placeRv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.placeRv.setHasFixedSize(true);
        binding.placeRv.setItemAnimator(new DefaultItemAnimator());
        binding.placeRv.setAdapter(adapter);

        loadData(id);
    }

    /**
     * The mainUse visibility is recomputed here because the mainUse click path calls loadData
     * directly, without passing through treeId or onCreateView.
     */
    private void loadData(String id) {
        if (internetConnection.isInternetAvailable(getContext())) {

            if (id.equals(sessionManager.getUserDetails().get("userid"))) {
                binding.mainUse.setVisibility(View.GONE);
            } else {
                binding.mainUse.setVisibility(View.VISIBLE);
            }

            final MaterialDialog dialog = new MaterialDialog.Builder(getContext())
                    .title(getResources().getString(R.string.loading))
                    .content(getResources().getString(R.string.pleaseWait))
                    .progress(true, 0)
                    .cancelable(false)
                    .show();

            ApiUrl apiUrl = RetrofitConnector.getApiService(sessionManager.getUserDetails().get("baseURL"));
            apiUrl.getPlaceList(DeviceId.getDeviceId(getContext()), sessionManager.getUserDetails().get("UserName"),
                    sessionManager.getUserDetails().get("UserPass"), id)
                    .enqueue(new Callback<PlaceDataModel>() {
                        @Override
                        public void onResponse(Call<PlaceDataModel> call, Response<PlaceDataModel> response) {
                            if (!isAdded()) return;

                            if (response.isSuccessful()) {
                                // This endpoint reports success as the int 0.
                                if (response.body().getError() == 0) {
                                    listModels.clear();
                                    listModels.addAll(response.body().getDataList());
                                    adapter.notifyDataSetChanged();
                                    // The image field is appended directly to the stored base URL,
                                    // so it is a path relative to that base. If loading fails,
                                    // Glide shows the default profile icon.
                                    String img = sessionManager.getUserDetails().get("baseURL") + response.body().getImage();
                                    Glide.with(getActivity()).load(img)
                                            .apply(new RequestOptions().error(R.drawable.icon_profile).placeholder(R.drawable.icon_profile)
                                                    .fitCenter())
                                            .into(binding.profileImage);

                                    binding.name.setText(response.body().getName());
                                    binding.userName.setText(response.body().getUser());
                                    binding.joiningDate.setText(response.body().getDate());
                                    binding.totalFreeMem.setText(response.body().getFreeMem());
                                    binding.totalActiveMem.setText(response.body().getActiveMem());
                                    binding.totalMem.setText(response.body().getTotalMem());

                                    // accType 0 shows "Free" with the logout background. Any other
                                    // value shows "Active" with the button background.
                                    if (response.body().getAccType() == 0) {
                                        binding.accType.setText("Free");
                                        binding.accType.setBackgroundResource(R.drawable.logout_bg);
                                    } else {
                                        binding.accType.setText("Active");
                                        binding.accType.setBackgroundResource(R.drawable.button_background);
                                    }
                                } else {
                                    Toasty.error(getContext(), response.body().getErrorReport(), Toasty.LENGTH_LONG, true).show();
                                }
                            } else {
                                Toasty.error(getContext(), "Something went wrong", Toasty.LENGTH_LONG, true).show();
                            }
                            dialog.dismiss();
                        }

                        @Override
                        public void onFailure(Call<PlaceDataModel> call, Throwable t) {
                            if (!isAdded()) return;
                            dialog.dismiss();
                            Toasty.error(getContext(), "Something went wrong", Toasty.LENGTH_LONG, true).show();
                        }
                    });

        } else {
            Toasty.error(getContext(), "No internet available (*-*)", Toasty.LENGTH_LONG, true).show();
        }
    }

    /**
     * The tapped member's int id becomes a string so it can be compared with the stored "userid"
     * string. For example, 42 becomes "42", which hides mainUse only if the session's userid is
     * "42".
     */
    @Override
    public void treeId(int treeId) {
        treeID = String.valueOf(treeId);

        if (treeID.equals(sessionManager.getUserDetails().get("userid"))) {
            binding.mainUse.setVisibility(View.GONE);
        } else {
            binding.mainUse.setVisibility(View.VISIBLE);
        }

        loadData(treeID);

    }

    /**
     * Only stores the id; nothing loads until mainUse is tapped.
     */
    @Override
    public void placeId(int placeId) {
        selectedPlaceId = String.valueOf(placeId);
    }
}
