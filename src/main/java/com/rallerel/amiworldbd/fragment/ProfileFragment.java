/*
 * Shows the signed-in user's profile. The name, user name and picture come straight from the
 * stored session. The detail rows are fetched from the server and listed in a recycler.
 * onCreateView wires the screen and starts the fetch through initData and makeRequest, and the
 * Retrofit callback refills the profileDataModels list that the adapter reads. A password-change
 * dialog is built once per view, and its confirm button hands its three inputs to changePass.
 * changePass validates them, posts them with the session credentials, and on success clears the
 * session and returns the user to the login screen.
 */
package com.rallerel.amiworldbd.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.rallerel.amiworldbd.R;
import com.rallerel.amiworldbd.activities.MlmLoginActivity;
import com.rallerel.amiworldbd.activities.ProfileEditActivity;
import com.rallerel.amiworldbd.adapters.ProfileAdapter;
import com.rallerel.amiworldbd.assets.InternetConnection;
import com.rallerel.amiworldbd.assets.SessionManager;
import com.rallerel.amiworldbd.assets.helper.DeviceId;
import com.rallerel.amiworldbd.assets.retrofit.ApiUrl;
import com.rallerel.amiworldbd.assets.retrofit.RetrofitConnector;
import com.rallerel.amiworldbd.databinding.FragmentProfileBinding;
import com.rallerel.amiworldbd.model.ProfileDataModel;
import com.rallerel.amiworldbd.model.UserProfileModel;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileFragment extends Fragment {

    /**
     * View binding for the fragment layout. It is assigned in onCreateView and read by the network
     * callbacks, which touch it only while the fragment is added.
     */
    FragmentProfileBinding binding;
    ProfileAdapter adapter;
    /**
     * Backing list that the adapter wraps. It is cleared and refilled in place, so the adapter
     * keeps seeing the same list object.
     */
    List<ProfileDataModel> profileDataModels=new ArrayList<>();

    SessionManager sessionManager;
    InternetConnection internetConnection;

    /**
     * Password-change popup, created once per onCreateView and reused on every tap, so text typed
     * into its fields is still there when it is shown again.
     */
    Dialog pChangeDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding=FragmentProfileBinding.inflate(inflater, container, false);

        sessionManager=new SessionManager(getContext());
        internetConnection=new InternetConnection();

        // Header values come from the session map, not the network, so they show at once even
        // without a connection.
        binding.name.setText(sessionManager.getUserDetails().get("userFullName"));
        binding.userName.setText(sessionManager.getUserDetails().get("UserName"));
        // The image address is the session base URL with the stored relative image path appended:
        // a base of host/ and a path of img/u.jpg give host/img/u.jpg. The same base URL also
        // selects the API server in the requests below.
        String img= sessionManager.getUserDetails().get("baseURL") + sessionManager.getUserDetails().get("profileImageURL");
        // Placeholder and error both use the default profile icon, so a slow or failed load still
        // shows a picture.
        Glide.with(getActivity())
                .load(img)
                .apply(new RequestOptions()
                        .error(R.drawable.icon_profile)
                        .placeholder(R.drawable.icon_profile)
                        .fitCenter()).into(binding.imageView2);

        binding.editProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), ProfileEditActivity.class));
            }
        });

        // Built here so the confirm listener below can capture the dialog's EditText views once;
        // findViewById can find them only after setContentView has run.
        pChangeDialog=new Dialog(getContext());
        pChangeDialog.setContentView(R.layout.password_change_popup);
        pChangeDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        pChangeDialog.setCancelable(true);

        TextView confirmBtn=pChangeDialog.findViewById(R.id.dreamSubmit);
        EditText oldPass=pChangeDialog.findViewById(R.id.current_pass);
        EditText newPass=pChangeDialog.findViewById(R.id.new_pass);
        EditText confirmPass=pChangeDialog.findViewById(R.id.confirm_pass);

        // The same three EditText instances are passed on every click, so changePass reads
        // whatever the fields hold at that moment.
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changePass(oldPass, newPass, confirmPass);
            }
        });

        binding.changePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pChangeDialog.show();
            }
        });

        // Runs last, after every view and listener is set up, so the loading dialog and callbacks
        // find a complete layout.
        initData();

        return binding.getRoot();
    }

    /**
     * Prepares the recycler and starts the fetch. The adapter is created here but is attached to
     * the recycler only once data arrives in makeRequest.
     */
    private void initData() {
        adapter= new ProfileAdapter(profileDataModels);
        binding.profileRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        makeRequest();
    }

    /**
     * Fetches the profile rows using the device id and stored credentials. With no connection it
     * only shows an error toast and leaves the list empty. Otherwise a non-cancelable progress
     * dialog blocks the screen until a callback dismisses it.
     */
    private void makeRequest() {
        if (internetConnection.isInternetAvailable(getActivity())){
            MaterialDialog dialog=new MaterialDialog.Builder(getContext())
                    .title(getResources().getString(R.string.loading))
                    .content(getResources().getString(R.string.pleaseWait))
                    .progress(true, 0)
                    .cancelable(false)
                    .show();
            ApiUrl apiUrl= RetrofitConnector.getApiService(sessionManager.getUserDetails().get("baseURL"));
            apiUrl.getProfileInfo(DeviceId.getDeviceId(getActivity()),
                    sessionManager.getUserDetails().get("UserName"),
                    sessionManager.getUserDetails().get("UserPass"))
                    .enqueue(new Callback<UserProfileModel>() {
                        @Override
                        public void onResponse(Call<UserProfileModel> call, Response<UserProfileModel> response) {
                            // Callbacks can arrive after the fragment has been removed, so
                            // returning early avoids using a context and binding that no longer
                            // belong to a live screen.
                            if (!isAdded()) return;
                            dialog.dismiss();
                            if (response.isSuccessful()){
                                // An error field of 0 marks success. Any other value carries a
                                // message in error_report, which is shown as is.
                                if (response.body().getError()==0){
                                    // Clearing before addAll means a repeated request replaces the
                                    // rows rather than appending duplicates.
                                    profileDataModels.clear();
                                    profileDataModels.addAll(response.body().getProfile());
                                    // The recycler has no adapter until the first successful
                                    // reply; notifyDataSetChanged then redraws it from the
                                    // refilled list.
                                    binding.profileRecycler.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                }else{
                                    Toast.makeText(getContext(), response.body().getError_report(), Toast.LENGTH_SHORT).show();
                                }
                            }else {
                                // Any HTTP status outside 200–299 lands here, and the body is not
                                // read.
                                Toast.makeText(getContext(), "Something went wrong! *", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<UserProfileModel> call, Throwable t) {
                            if (!isAdded()) return;
                            dialog.dismiss();
                            Toast.makeText(getContext(), "Something went wrong! **", Toast.LENGTH_SHORT).show();
                            // String.valueOf turns a null message into the text null, so logging
                            // still works.
                            Log.e("PROFILE_ERROR", String.valueOf(t.getMessage()));
                        }
                    });
        }else{
            Toasty.error(getContext(), "No internet available (*-*)", Toasty.LENGTH_LONG, true).show();
        }
    }

    /**
     * Validates the three password fields locally, then asks the server to change the password.
     * Each failed check shows a toast, focuses the offending field and returns before any request
     * is made.
     */
    private void changePass(EditText oldPass, EditText newPass, EditText confirmPass) {
        if (internetConnection.isInternetAvailable(getActivity())){

            String old=oldPass.getText().toString();
            String newPassword=newPass.getText().toString();
            String conf=confirmPass.getText().toString();

            // The current password is checked here only for length; whether it matches is left to
            // the server. For example, an old value of abc12 (5 characters) stops at this first
            // branch. An old value of abc123 with new and confirm both xyz789 passes every check.
            if (old.length()<6){
                Toasty.info(getActivity(), "Current password is incorrect", Toasty.LENGTH_SHORT).show();
                oldPass.requestFocus();
                return;
            }else if (newPassword.length()<6){
                Toasty.info(getActivity(), "Password minimum 6 character", Toasty.LENGTH_SHORT).show();
                newPass.requestFocus();
                return;
            }else if (!newPassword.equals(conf)){
                Toasty.info(getActivity(), "Password does not match", Toasty.LENGTH_LONG, true).show();
                confirmPass.requestFocus();
                return;
            }

            // Shown only after validation passes, so rejected input never opens a progress dialog.
            MaterialDialog dialog= new MaterialDialog.Builder(getActivity())
                    .content(getResources().getString(R.string.pleaseWait))
                    .progress(true, 0)
                    .show();
            ApiUrl apiUrl= RetrofitConnector.getApiService(sessionManager.getUserDetails().get("baseURL"));
            // Sends the stored session password for authentication alongside the three typed
            // values. The fields are read again here, and they hold the same text that was just
            // checked, since nothing runs in between.
            apiUrl.mlmPassChange(DeviceId.getDeviceId(getContext()),
                    sessionManager.getUserDetails().get("UserName"),
                    sessionManager.getUserDetails().get("UserPass"),
                    oldPass.getText().toString(),
                    newPass.getText().toString(),
                    confirmPass.getText().toString()
                    ).enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            if (!isAdded()) return;
                            if (response.isSuccessful()){
                                // The reply is a raw JsonObject, so the error and error_report
                                // keys are read by name. Both keys must be present, for success as
                                // well as failure.
                                int error=response.body().get("error").getAsInt();
                                String error_report=response.body().get("error_report").getAsString();
                                if (error==0){
                                    pChangeDialog.dismiss();
                                    Toasty.success(getActivity(), "Successfully change password", Toasty.LENGTH_SHORT, true).show();
                                    // After a successful change, the stored session, which holds
                                    // the old UserPass, is ended and the user must sign in again.
                                    // Finishing the host activity keeps Back from returning to the
                                    // old screen.
                                    sessionManager.sessionOutSys();
                                    startActivity(new Intent(getActivity(), MlmLoginActivity.class));
                                    getActivity().finish();
                                }else {
                                    Toasty.error(getActivity(), error_report, Toasty.LENGTH_SHORT).show();
                                }
                            }else {
                                Toasty.error(getActivity(), "Something went wrong", Toasty.LENGTH_SHORT).show();
                            }
                            // Dismissed for every response handled while the fragment is added,
                            // including after the success branch has already started the login
                            // screen.
                            dialog.dismiss();
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            if (!isAdded()) return;
                            Toasty.error(getActivity(), "Something went wrong", Toasty.LENGTH_SHORT).show();
                            dialog.dismiss();
                            Log.e("PASSWORD_ERROR", String.valueOf(t.getMessage()));
                        }
                    });
        }else{
            Toasty.error(getActivity(), "No internet available (*-*)", Toasty.LENGTH_LONG, true).show();
        }
    }
}
