/*
 * Shows a member tree of fifteen image slots (a main member, then left and right members, each
 * with A/B children and a/b grandchildren) and lets the user tap a slot to see a member's details
 * or sign someone up. onCreateView connects every slot image and the search button to this
 * fragment and asks loadTreeData for the tree under the logged-in user. loadTreeData fills the
 * slot images and labels and records each slot's member id in the shared ids map, with 0 marking
 * an empty slot. onClick reads that map: a filled slot goes to openPopUp, which fetches the
 * member's details into a single dialog built once in onCreateView, and an empty slot starts
 * MlmSignUpActivity. The dialog's use button calls loadTreeData again, so the tree can be
 * re-rooted at the chosen member or at the main member's top_id.
 */
package com.rallerel.amiworldbd.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.rallerel.amiworldbd.R;
import com.rallerel.amiworldbd.activities.MlmSignUpActivity;
import com.rallerel.amiworldbd.assets.InternetConnection;
import com.rallerel.amiworldbd.assets.SessionManager;
import com.rallerel.amiworldbd.assets.helper.DeviceId;
import com.rallerel.amiworldbd.assets.retrofit.ApiUrl;
import com.rallerel.amiworldbd.assets.retrofit.RetrofitConnector;
import com.rallerel.amiworldbd.databinding.FragmentTreeBinding;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the single click listener for all fifteen slot images, so onClick has to tell the slots
 * apart by view id.
 */
public class TreeFragment extends Fragment implements View.OnClickListener {
    /**
     * Inflated in onCreateView; the network callbacks in loadTreeData write to its views later,
     * after that method has returned.
     */
    FragmentTreeBinding binding;
    SessionManager sessionManager;
    InternetConnection internetConnection;
    /**
     * Maps a slot key such as "leftA_id" to the member id in that slot, with 0 for an empty slot.
     * Only a successful loadTreeData response writes to it, and each load overwrites all fifteen
     * keys; it stays empty until the first tree arrives.
     */
    Map<String, Integer> ids = new HashMap<>();
    /**
     * Prefix for every image path returned by the server; read once from the session in
     * onCreateView.
     */
    String baseUrl = "";
    /**
     * One popup reused for every member: it is built once in onCreateView, and openPopUp only
     * refills and shows it.
     */
    private Dialog alertDialog;
    ImageView imageView;
    /**
     * Text views inside the popup, located once in onCreateView and rewritten by each successful
     * openPopUp response.
     */
    TextView name, user, rank, refer, amem, bmem, apv, bpv;
    /**
     * cancel only closes the popup; use is shown only when the details response grants access, and
     * it reloads the tree.
     */
    Button cancel, use;
    /**
     * Popup fields filled from the "mypv" and "type" keys of the details response.
     */
    TextView myPv, idType;





    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTreeBinding.inflate(inflater, container, false);

        // Supplies baseURL, userid, UserName and UserPass, which every request in this fragment
        // reads.
        sessionManager = new SessionManager(getContext());
        internetConnection = new InternetConnection();

        baseUrl = sessionManager.getUserDetails().get("baseURL");


        // All slots route to onClick below, which picks the action from the clicked view's id.
        binding.imgMain.setOnClickListener(this);

        // Seven left-side slots: the first-level left member, its A and B children, and their Aa,
        // Ab, Ba and Bb children.
        binding.imgLeft.setOnClickListener(this);
        binding.imgLeftA.setOnClickListener(this);
        binding.imgLeftB.setOnClickListener(this);
        binding.imgLeftAa.setOnClickListener(this);
        binding.imgLeftAb.setOnClickListener(this);
        binding.imgLeftBa.setOnClickListener(this);
        binding.imgLeftBb.setOnClickListener(this);

        // The seven right-side slots follow the same layout as the left.
        binding.imgRight.setOnClickListener(this);
        binding.imgRightA.setOnClickListener(this);
        binding.imgRightB.setOnClickListener(this);
        binding.imgRightAa.setOnClickListener(this);
        binding.imgRightAb.setOnClickListener(this);
        binding.imgRightBa.setOnClickListener(this);
        binding.imgRightBb.setOnClickListener(this);




        // Searches by the typed text instead of showing the logged-in user's tree.
        binding.searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String search = binding.searchEt.getText().toString();
                // Input shorter than four characters is refused and marked with an error, e.g.
                // "abc" (length 3) is rejected while "abcd" is sent.
                if (search.length() < 4) {
                    binding.searchEt.requestFocus();
                    binding.searchEt.setError("*_*");
                } else {
                    // The field is cleared before the request, so the search text lives only in
                    // the local variable.
                    binding.searchEt.setText("");
                    Log.d("CLICK", "OK");
                    // Flag 1 tells getTreeInfo that the second argument is search text rather than
                    // a member id.
                    loadTreeData(1, search);
                }
            }
        });


        // First load uses flag 0 with the logged-in user's id from the session, which puts that
        // user in the main slot.
        loadTreeData(0, sessionManager.getUserDetails().get("userid"));

        // Built here once so that openPopUp only has to fill fields and call show.
        alertDialog = new Dialog(getContext());
        alertDialog.setContentView(R.layout.popup_tree_info);
        // Stretches the popup to the full screen width while keeping its height to its content.
        alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Back presses and outside touches do not close it; the cancel and use handlers set in
        // openPopUp are the only calls that dismiss it.
        alertDialog.setCancelable(false);
        // Replaces the window's default background with a transparent one, so only the popup
        // layout's own drawing is visible.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        // These lookups must follow setContentView, because the dialog has no views before its
        // layout is set.
        imageView = alertDialog.findViewById(R.id.image);
        name = alertDialog.findViewById(R.id.name);
        user = alertDialog.findViewById(R.id.user);
        rank = alertDialog.findViewById(R.id.rank);
        refer = alertDialog.findViewById(R.id.refer);
        amem = alertDialog.findViewById(R.id.aMem);
        bmem = alertDialog.findViewById(R.id.bMem);
        apv = alertDialog.findViewById(R.id.aPoint);
        bpv = alertDialog.findViewById(R.id.bPoint);
        cancel = alertDialog.findViewById(R.id.cancel);
        use = alertDialog.findViewById(R.id.useBtn);
        myPv = alertDialog.findViewById(R.id.myPoint);
        idType = alertDialog.findViewById(R.id.idType);


        // The binding root becomes the fragment's view; the click and network code reach child
        // views through binding.
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Filled by exactly one branch below; a click from any other view leaves the method
        // without using it.
        int id;
        // until the first tree has loaded, its slots have no members
        if (ids.isEmpty()) return;

        int viewId = v.getId();
        // loadTreeData puts main_id on every successful load, so once ids is non-empty this slot
        // has an id and needs no empty check.
        if (viewId == R.id.imgMain) {

            id = ids.get("main_id");

            // isMain 1 makes the popup's use button move up to the server's top_id instead of
            // re-rooting at this member.
            openPopUp(id, 1);


        } else if (viewId == R.id.imgLeft || viewId == R.id.imgLeftA || viewId == R.id.imgLeftB ||
                viewId == R.id.imgLeftAa || viewId == R.id.imgLeftAb ||
                viewId == R.id.imgLeftBa || viewId == R.id.imgLeftBb) {
            // The outer condition already limits viewId to the seven left ids, so the final else
            // can only be imgLeftBb.
            if (viewId == R.id.imgLeft)
                id = ids.get("left_id");
            else if (viewId == R.id.imgLeftA)
                id = ids.get("leftA_id");
            else if (viewId == R.id.imgLeftB)
                id = ids.get("leftB_id");
            else if (viewId == R.id.imgLeftAa)
                id = ids.get("leftAa_id");
            else if (viewId == R.id.imgLeftAb)
                id = ids.get("leftAb_id");
            else if (viewId == R.id.imgLeftBa)
                id = ids.get("leftBa_id");
            else
                id = ids.get("leftBb_id");

            // An empty slot (id 0) opens the sign-up screen
            if (id > 0) {
                // isMain 0 makes the popup's use button reload the tree with this member as the
                // new main.
                openPopUp(id, 0);
            } else {
                // Sign-up is opened with no data from the tapped slot.
                startActivity(new Intent(getContext(), MlmSignUpActivity.class));
            }


        } else if (viewId == R.id.imgRight || viewId == R.id.imgRightA || viewId == R.id.imgRightB ||
                viewId == R.id.imgRightAa || viewId == R.id.imgRightAb ||
                viewId == R.id.imgRightBa || viewId == R.id.imgRightBb) {
            // Mirrors the left branch; the final else can only be imgRightBb.
            if (viewId == R.id.imgRight)
                id = ids.get("right_id");
            else if (viewId == R.id.imgRightA)
                id = ids.get("rightA_id");
            else if (viewId == R.id.imgRightB)
                id = ids.get("rightB_id");
            else if (viewId == R.id.imgRightAa)
                id = ids.get("rightAa_id");
            else if (viewId == R.id.imgRightAb)
                id = ids.get("rightAb_id");
            else if (viewId == R.id.imgRightBa)
                id = ids.get("rightBa_id");
            else
                id = ids.get("rightBb_id");

            // Same zero rule as the left side: a positive id opens details, 0 opens sign-up.
            if (id > 0) {
                openPopUp(id, 0);
            } else {
                startActivity(new Intent(getContext(), MlmSignUpActivity.class));
            }
        }


    }

    /**
     * Fetches one member's details and shows them in the shared popup. isMain chooses what the use
     * button reloads: 1 climbs to the response's top_id, 0 re-roots the tree at the given id.
     * Nothing is requested when there is no connection.
     */
    private void openPopUp(int id, int isMain) {
        if (internetConnection.isInternetAvailable(getContext())) {
            // Indeterminate spinner (progress true, max 0); it is dismissed at the end of
            // onResponse and in onFailure.
            MaterialDialog progressDialog = new MaterialDialog.Builder(getActivity())
                    .title("loading ....")
                    .content("Please Wait")
                    .progress(true, 0)
                    .show();

            // The service is built from the session's baseURL at call time rather than from the
            // cached baseUrl field.
            ApiUrl apiUrl = RetrofitConnector.getApiService(sessionManager.getUserDetails().get("baseURL"));


            // Sends the device id, the stored user name and password, and the member id to look
            // up.
            apiUrl.getTreeData(

                    DeviceId.getDeviceId(getContext()),
                    sessionManager.getUserDetails().get("UserName"),
                    sessionManager.getUserDetails().get("UserPass"),
                    id
            ).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // The reply can arrive after the fragment has been detached, when getActivity
                    // and getContext would no longer give a usable host, so nothing is touched
                    // then.
                    if (!isAdded()) return;

                    // An HTTP success can still carry a server-side error, which the "error" field
                    // reports.
                    if (response.isSuccessful()) {
                        // Only 0 counts as success; any other value shows the server's
                        // error_report text instead.
                        if (response.body().get("error").getAsInt() == 0) {
                            // Shown before the fields are filled; the views are updated in place,
                            // so the new values appear once these calls finish.
                            alertDialog.show();
                            // The image path is joined to baseUrl; the placeholder is shown while
                            // it loads and also if it fails.
                            Glide.with(getActivity())
                                    .load(baseUrl + response.body().get("image").getAsString())
                                    .apply(new RequestOptions()
                                            .placeholder(R.drawable.image_placeholder)
                                            .error(R.drawable.image_placeholder).fitCenter())
                                    .into(imageView);
                            // Each text field takes the response key of the same meaning: name,
                            // user, rank, refer, amem, bmem, apv, bpv, then mypv and type.
                            name.setText(response.body().get("name").getAsString());
                            user.setText(response.body().get("user").getAsString());
                            rank.setText(response.body().get("rank").getAsString());
                            refer.setText(response.body().get("refer").getAsString());
                            amem.setText(response.body().get("amem").getAsString());
                            bmem.setText(response.body().get("bmem").getAsString());
                            apv.setText(response.body().get("apv").getAsString());
                            bpv.setText(response.body().get("bpv").getAsString());
                            myPv.setText(response.body().get("mypv").getAsString());
                            idType.setText(response.body().get("type").getAsString());

                            // Set again on each open; setOnClickListener replaces the previous
                            // listener, so listeners do not pile up.
                            cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alertDialog.dismiss();
                                }
                            });

                            // Only access 1 shows the button. The else branch hides it, which is
                            // needed because the reused popup may still be visible-buttoned from
                            // an earlier member.
                            if (response.body().get("access").getAsInt() == 1) {
                                use.setVisibility(View.VISIBLE);
                                // This listener captures this response and id, so a later tap acts
                                // on the member that was on screen when the popup opened.
                                use.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alertDialog.dismiss();
                                        // For the main slot the tree climbs upward: e.g. top_id 57
                                        // reloads the tree rooted at member "57".
                                        if (isMain == 1) {
                                            int top_id = response.body().get("top_id").getAsInt();

                                            // A top_id of 0 or less means there is nothing above
                                            // to move to, so the button is hidden instead.
                                            if (top_id > 0) {

                                                loadTreeData(0, String.valueOf(top_id));
                                            } else {
                                                use.setVisibility(View.GONE);
                                            }
                                        } else {
                                            // For any other slot the tapped member becomes the new
                                            // main, e.g. tapping leftA with id 42 reloads the tree
                                            // for "42".
                                            loadTreeData(0, String.valueOf(id));
                                        }
                                    }
                                });
                            } else {
                                use.setVisibility(View.GONE);
                            }

                        } else {
                            // Server-side error: the popup is not shown and the server's message
                            // is displayed.
                            Toasty.error(getContext(), response.body().get("error_report").getAsString(), Toasty.LENGTH_SHORT, true).show();
                        }
                    } else {
                        // Non-2xx HTTP status: a generic message, with no body fields read.
                        Toasty.error(getContext(), "Something went wrong", Toasty.LENGTH_SHORT, true).show();
                    }
                    // Closes the spinner after either body outcome of a successful HTTP reply.
                    progressDialog.dismiss();
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // Same detach guard as onResponse.
                    if (!isAdded()) return;
                    // Covers network and conversion failures, where no response exists to read.
                    Toasty.error(getContext(), "Something went wrong", Toasty.LENGTH_SHORT, true).show();
                    progressDialog.dismiss();
                }
            });

        } else {
            // Without a connection no spinner appears and no request is made.
            Toasty.info(getContext(), "(*_*) Internet connection problem!", Toasty.LENGTH_SHORT, true).show();
        }
    }

    /**
     * Loads a tree and redraws all fifteen slots. The flag and the string go to getTreeInfo
     * unchanged: onCreateView sends 0 with the user's id, the search button sends 1 with the typed
     * text, and the popup sends 0 with a member id.
     */
    private void loadTreeData(int search, String id) {
        if (internetConnection.isInternetAvailable(getActivity())) {
            // Same indeterminate spinner as openPopUp; each reply path below dismisses it.
            MaterialDialog progressDialog = new MaterialDialog.Builder(getActivity())
                    .title("loading ....")
                    .content("Please Wait")
                    .progress(true, 0)
                    .show();


            // Built from the session's baseURL each call, as in openPopUp.
            ApiUrl apiUrl = RetrofitConnector.getApiService(sessionManager.getUserDetails().get("baseURL"));


            // Sends the device id, the stored user name and password, then the search flag and the
            // id or search text.
            apiUrl.getTreeInfo(
                    DeviceId.getDeviceId(getContext()),
                    sessionManager.getUserDetails().get("UserName"),
                    sessionManager.getUserDetails().get("UserPass"),
                    search,
                    id)
                    .enqueue(new Callback<JsonObject>() {

                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            // The reply may come after the fragment is detached, when binding
                            // views and getActivity are no longer usable for Glide.
                            if (!isAdded()) return;

                            if (response.isSuccessful()) {
                                // Only error 0 redraws the tree; otherwise the server's
                                // error_report is shown and the previous tree stays.
                                if (response.body().get("error").getAsInt() == 0) {

                                    // The main slot has no occupancy flag: its image, label and id
                                    // are read on every successful reply.
                                    Glide.with(getActivity())
                                            .load(baseUrl + response.body().get("img_main").getAsString())
                                            .apply(new RequestOptions()
                                                    .placeholder(R.drawable.image_placeholder)
                                                    .error(R.drawable.image_placeholder).fitCenter())
                                            .into(binding.imgMain);
                                    binding.userMain.setText(response.body().get("user_main").getAsString());
                                    // onClick depends on this key; its presence is what makes ids
                                    // non-empty.
                                    ids.put("main_id", response.body().get("main_id").getAsInt());

                                    // Each slot follows the same pattern: a positive flag such as
                                    // "left" means occupied, so its id, image and name are read;
                                    // otherwise the id becomes 0 and the "available" image is
                                    // shown. E.g. left 1 and left_id 42 store 42, so a tap opens
                                    // 42's popup; left 0 stores 0, so a tap opens sign-up.
                                    if (response.body().get("left").getAsInt() > 0) {
                                        ids.put("left_id", response.body().get("left_id").getAsInt());
                                        Glide.with(getActivity())
                                                .load(baseUrl + response.body().get("img_left").getAsString())
                                                .apply(new RequestOptions()
                                                        .placeholder(R.drawable.image_placeholder)
                                                        .error(R.drawable.image_placeholder).fitCenter())
                                                .into(binding.imgLeft);
                                        binding.userLeft.setText(response.body().get("user_left").getAsString());
                                    } else {
                                        // 0 is the value onClick treats as an empty slot that
                                        // leads to sign-up.
                                        ids.put("left_id", 0);
                                        Glide.with(getActivity())
                                                .load(R.drawable.available)
                                                .apply(new RequestOptions()
                                                        .placeholder(R.drawable.image_placeholder)
                                                        .error(R.drawable.image_placeholder).fitCenter())
                                                .into(binding.imgLeft);
                                        // Cleared so that a name from the previous tree does not
                                        // stay under an empty slot.
                                        binding.userLeft.setText("");
                                    }
                                    // First child of left, with the same fields suffixed "leftA".
                                    if (response.body().get("leftA").getAsInt() > 0) {
                                        ids.put("leftA_id", response.body().get("leftA_id").getAsInt());
                                        Glide.with(getActivity())
                                                .load(baseUrl + response.body().get("img_leftA").getAsString())
                                                .apply(new RequestOptions()
                                                        .placeholder(R.drawable.image_placeholder)
                                                        .error(R.drawable.image_placeholder).fitCenter())
                                                .into(binding.imgLeftA);
                                        binding.userLeftA.setText(response.body().get("user_leftA").getAsString());
                                    } else {
                                        ids.put("leftA_id", 0);
                                        Glide.with(getActivity())
                                                .load(R.drawable.available)
                                                .apply(new RequestOptions()
                                                        .placeholder(R.drawable.image_placeholder)
                                                        .error(R.drawable.image_placeholder).fitCenter())
                                                .into(binding.imgLeftA);
                                        binding.userLeftA.setText("");
                                    }
                                    // Second child of left, keys suffixed "leftB".
                                    if (response.body().get("leftB").getAsInt() > 0) {
                                        ids.put("leftB_id", response.body().get("leftB_id").getAsInt());
                                        Glide.with(getActivity())
                                                .load(baseUrl + response.body().get("img_leftB").getAsString())
                                                .apply(new RequestOptions()
                                                        .placeholder(R.drawable.image_placeholder)
                                                        .error(R.drawable.image_placeholder).fitCenter())
                                                .into(binding.imgLeftB);
                                        binding.userLeftB.setText(response.body().get("user_leftB").getAsString());
                                    } else {
                                        ids.put("leftB_id", 0);
                                        Glide.with(getActivity())
                                                .load(R.drawable.available)
                                                .apply(new RequestOptions()
                                                        .placeholder(R.drawable.image_placeholder)
                                                        .error(R.drawable.image_placeholder).fitCenter())
                                                .into(binding.imgLeftB);
                                        binding.userLeftB.setText("");
                                    }
                                    // Grandchild slots (Aa, Ab, Ba, Bb) have no name label; only
                                    // the id and the image are updated.
                                    if (response.body().get("leftAa").getAsInt() > 0) {
                                        ids.put("leftAa_id", response.body().get("leftAa_id").getAsInt());
                                        Glide.with(getActivity())
                                                .load(baseUrl + response.body().get("img_leftAa").getAsString())
                                                .apply(new RequestOptions()
                                                        .placeholder(R.drawable.image_placeholder)
                                                        .error(R.drawable.image_placeholder).fitCenter())
                                                .into(binding.imgLeftAa);
                                    } else {
                                        // Empty grandchild slot: id 0 and the "available" image,
                                        // as for the upper slots.
                                        ids.put("leftAa_id", 0);
                                        Glide.with(getActivity())
                                                .load(R.drawable.available)
                                                .apply(new RequestOptions()
                                                        .placeholder(R.drawable.image_placeholder)
                                                        .error(R.drawable.image_placeholder).fitCenter())
                                                .into(binding.imgLeftAa);
                                    }
                                    // Second child of leftA.
                                    if (response.body().get("leftAb").getAsInt() > 0) {
                                        ids.put("leftAb_id", response.body().get("leftAb_id").getAsInt());
                                        Glide.with(getActivity())
                                                .load(baseUrl + response.body().get("img_leftAb").getAsString())
                                                .apply(new RequestOptions()
                                                        .placeholder(R.drawable.image_placeholder)
                                                        .error(R.drawable.image_placeholder).fitCenter())
                                                .into(binding.imgLeftAb);
                                    } else {
                                        ids.put("leftAb_id", 0);
                                        Glide.with(getActivity())
                                                .load(R.drawable.available)
                                                .apply(new RequestOptions()
                                                        .placeholder(R.drawable.image_placeholder)
                                                        .error(R.drawable.image_placeholder).fitCenter())
                                                .into(binding.imgLeftAb);
                                    }
                                    // First child of leftB.
                                    if (response.body().get("leftBa").getAsInt() > 0) {
                                        ids.put("leftBa_id", response.body().get("leftBa_id").getAsInt());
                                        Glide.with(getActivity())
                                                .load(baseUrl + response.body().get("img_leftBa").getAsString())
                                                .apply(new RequestOptions()
                                                        .placeholder(R.drawable.image_placeholder)
                                                        .error(R.drawable.image_placeholder).fitCenter())
                                                .into(binding.imgLeftBa);
                                    } else {
                                        ids.put("leftBa_id", 0);
                                        Glide.with(getActivity())
                                                .load(R.drawable.available)
                                                .apply(new RequestOptions()
                                                        .placeholder(R.drawable.image_placeholder)
                                                        .error(R.drawable.image_placeholder).fitCenter())
                                                .into(binding.imgLeftBa);
                                    }
                                    // Second child of leftB, the last left-side slot.
                                    if (response.body().get("leftBb").getAsInt() > 0) {
                                        ids.put("leftBb_id", response.body().get("leftBb_id").getAsInt());
                                        Glide.with(getActivity())
                                                .load(baseUrl + response.body().get("img_leftBb").getAsString())
                                                .apply(new RequestOptions()
                                                        .placeholder(R.drawable.image_placeholder)
                                                        .error(R.drawable.image_placeholder).fitCenter())
                                                .into(binding.imgLeftBb);
                                    } else {
                                        ids.put("leftBb_id", 0);
                                        Glide.with(getActivity())
                                                .load(R.drawable.available)
                                                .apply(new RequestOptions()
                                                        .placeholder(R.drawable.image_placeholder)
                                                        .error(R.drawable.image_placeholder).fitCenter())
                                                .into(binding.imgLeftBb);
                                    }
                                    // The right side repeats the left pattern, with keys prefixed
                                    // "right" instead of "left".
                                    if (response.body().get("right").getAsInt() > 0) {
                                        ids.put("right_id", response.body().get("right_id").getAsInt());
                                        Glide.with(getActivity())
                                                .load(baseUrl + response.body().get("img_right").getAsString())
                                                .apply(new RequestOptions()
                                                        .placeholder(R.drawable.image_placeholder)
                                                        .error(R.drawable.image_placeholder).fitCenter())
                                                .into(binding.imgRight);
                                        binding.userRight.setText(response.body().get("user_right").getAsString());
                                    } else {
                                        ids.put("right_id", 0);
                                        Glide.with(getActivity())
                                                .load(R.drawable.available)
                                                .apply(new RequestOptions()
                                                        .placeholder(R.drawable.image_placeholder)
                                                        .error(R.drawable.image_placeholder).fitCenter())
                                                .into(binding.imgRight);
                                        // Cleared for the same reason as the left label: to drop a
                                        // stale name.
                                        binding.userRight.setText("");
                                    }
                                    // First child of right.
                                    if (response.body().get("rightA").getAsInt() > 0) {
                                        ids.put("rightA_id", response.body().get("rightA_id").getAsInt());
                                        Glide.with(getActivity())
                                                .load(baseUrl + response.body().get("img_rightA").getAsString())
                                                .apply(new RequestOptions()
                                                        .placeholder(R.drawable.image_placeholder)
                                                        .error(R.drawable.image_placeholder).fitCenter())
                                                .into(binding.imgRightA);
                                        binding.userRightA.setText(response.body().get("user_rightA").getAsString());
                                    } else {
                                        ids.put("rightA_id", 0);
                                        Glide.with(getActivity())
                                                .load(R.drawable.available)
                                                .apply(new RequestOptions()
                                                        .placeholder(R.drawable.image_placeholder)
                                                        .error(R.drawable.image_placeholder).fitCenter())
                                                .into(binding.imgRightA);
                                        binding.userRightA.setText("");
                                    }
                                    // Second child of right.
                                    if (response.body().get("rightB").getAsInt() > 0) {
                                        ids.put("rightB_id", response.body().get("rightB_id").getAsInt());
                                        Glide.with(getActivity())
                                                .load(baseUrl + response.body().get("img_rightB").getAsString())
                                                .apply(new RequestOptions()
                                                        .placeholder(R.drawable.image_placeholder)
                                                        .error(R.drawable.image_placeholder).fitCenter())
                                                .into(binding.imgRightB);
                                        binding.userRightB.setText(response.body().get("user_rightB").getAsString());
                                    } else {
                                        ids.put("rightB_id", 0);
                                        Glide.with(getActivity())
                                                .load(R.drawable.available)
                                                .apply(new RequestOptions()
                                                        .placeholder(R.drawable.image_placeholder)
                                                        .error(R.drawable.image_placeholder).fitCenter())
                                                .into(binding.imgRightB);
                                        binding.userRightB.setText("");
                                    }
                                    // Right grandchild slots, like the left ones, carry no name
                                    // label.
                                    if (response.body().get("rightAa").getAsInt() > 0) {
                                        ids.put("rightAa_id", response.body().get("rightAa_id").getAsInt());
                                        Glide.with(getActivity())
                                                .load(baseUrl + response.body().get("img_rightAa").getAsString())
                                                .apply(new RequestOptions()
                                                        .placeholder(R.drawable.image_placeholder)
                                                        .error(R.drawable.image_placeholder).fitCenter())
                                                .into(binding.imgRightAa);
                                    } else {
                                        ids.put("rightAa_id", 0);
                                        Glide.with(getActivity())
                                                .load(R.drawable.available)
                                                .apply(new RequestOptions()
                                                        .placeholder(R.drawable.image_placeholder)
                                                        .error(R.drawable.image_placeholder).fitCenter())
                                                .into(binding.imgRightAa);
                                    }
                                    // Second child of rightA.
                                    if (response.body().get("rightAb").getAsInt() > 0) {
                                        ids.put("rightAb_id", response.body().get("rightAb_id").getAsInt());
                                        Glide.with(getActivity())
                                                .load(baseUrl + response.body().get("img_rightAb").getAsString())
                                                .apply(new RequestOptions()
                                                        .placeholder(R.drawable.image_placeholder)
                                                        .error(R.drawable.image_placeholder).fitCenter())
                                                .into(binding.imgRightAb);
                                    } else {
                                        ids.put("rightAb_id", 0);
                                        Glide.with(getActivity())
                                                .load(R.drawable.available)
                                                .apply(new RequestOptions()
                                                        .placeholder(R.drawable.image_placeholder)
                                                        .error(R.drawable.image_placeholder).fitCenter())
                                                .into(binding.imgRightAb);
                                    }
                                    // First child of rightB.
                                    if (response.body().get("rightBa").getAsInt() > 0) {
                                        ids.put("rightBa_id", response.body().get("rightBa_id").getAsInt());
                                        Glide.with(getActivity())
                                                .load(baseUrl + response.body().get("img_rightBa").getAsString())
                                                .apply(new RequestOptions()
                                                        .placeholder(R.drawable.image_placeholder)
                                                        .error(R.drawable.image_placeholder).fitCenter())
                                                .into(binding.imgRightBa);
                                    } else {
                                        ids.put("rightBa_id", 0);
                                        Glide.with(getActivity())
                                                .load(R.drawable.available)
                                                .apply(new RequestOptions()
                                                        .placeholder(R.drawable.image_placeholder)
                                                        .error(R.drawable.image_placeholder).fitCenter())
                                                .into(binding.imgRightBa);
                                    }
                                    // Second child of rightB, the last slot to be drawn.
                                    if (response.body().get("rightBb").getAsInt() > 0) {
                                        ids.put("rightBb_id", response.body().get("rightBb_id").getAsInt());
                                        Glide.with(getActivity())
                                                .load(baseUrl + response.body().get("img_rightBb").getAsString())
                                                .apply(new RequestOptions()
                                                        .placeholder(R.drawable.image_placeholder)
                                                        .error(R.drawable.image_placeholder).fitCenter())
                                                .into(binding.imgRightBb);
                                    } else {
                                        ids.put("rightBb_id", 0);
                                        Glide.with(getActivity())
                                                .load(R.drawable.available)
                                                .apply(new RequestOptions()
                                                        .placeholder(R.drawable.image_placeholder)
                                                        .error(R.drawable.image_placeholder).fitCenter())
                                                .into(binding.imgRightBb);
                                    }
                                } else {
                                    // Nothing in ids or on screen changes on a server-side error,
                                    // so the previously loaded tree stays usable.
                                    Toasty.error(getContext(), response.body().get("error_report").getAsString(), Toasty.LENGTH_SHORT, true).show();
                                }

                                // Closes the spinner after both body outcomes of an HTTP success.
                                progressDialog.dismiss();
                            } else {
                                // Non-2xx status: the code is logged, e.g. "Error :500", and a
                                // short error toast is shown.
                                progressDialog.dismiss();
                                Log.e("BINARY TREE 1", "Error :" + response.code());
                                Toasty.error(getActivity(), "Error!", Toasty.LENGTH_SHORT, true).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            // Detach guard, as in onResponse.
                            if (!isAdded()) return;
                            // A network failure closes the spinner and writes a log line but shows
                            // no toast, unlike openPopUp.
                            progressDialog.dismiss();
                            Log.e("BINARY_TREE 2", "Something went wrong!");
                        }
                    });


        } else {
            // Without a connection no spinner appears and no request is made; the current tree
            // stays.
            Toasty.info(getContext(), "(*_*) Internet connection problem!", Toasty.LENGTH_SHORT, true).show();
        }
    }
}
