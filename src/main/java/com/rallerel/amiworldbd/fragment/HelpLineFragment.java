/*
 * Runs a support chat screen. On creation it loads the user's message thread from a support API
 * into a list anchored to the bottom, and lets the user send text, a gallery image, or both. Each
 * request carries the apiKey, UserName and UserPass from the session, plus a device id. The picked
 * image waits in issueImg, is previewed in msgTempImg, and decides which send path is taken. After
 * a send, an error code of 0 clears the composer and rebuilds and reloads the thread, while other
 * codes show the server's report.
 */
package com.rallerel.amiworldbd.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.rallerel.amiworldbd.adapters.MessageAdapter;
import com.rallerel.amiworldbd.assets.InternetConnection;
import com.rallerel.amiworldbd.assets.SessionManager;
import com.rallerel.amiworldbd.assets.helper.DeviceId;
import com.rallerel.amiworldbd.assets.helper.ImagePopupDialog;
import com.rallerel.amiworldbd.assets.helper.LoadingAlertDialog;
import com.rallerel.amiworldbd.assets.listener.ClickOnImage;
import com.rallerel.amiworldbd.assets.retrofit.ApiUrl;
import com.rallerel.amiworldbd.assets.retrofit.RetrofitConnector;
import com.rallerel.amiworldbd.databinding.FragmentHelpLineBinding;
import com.rallerel.amiworldbd.model.MessageDataModel;
import com.rallerel.amiworldbd.model.MessageListModel;

import es.dmoral.toasty.Toasty;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements ClickOnImage so that MessageAdapter can report taps on message images back to this
 * fragment.
 */
public class HelpLineFragment extends Fragment implements ClickOnImage {
    private MessageAdapter messageAdapter;
    /**
     * Holds the rows the adapter displays. loadList refills this same list in place, but
     * initMessages replaces it with a new one.
     */
    private List<MessageListModel> listModels;
    private FragmentHelpLineBinding binding;
    /**
     * Holds the gallery image waiting to be sent; null means the next send is text-only. The
     * picker callback sets it, and both cancelBtn and clean() reset it to null.
     */
    private Bitmap issueImg;
    private ActivityResultLauncher<String> mLauncher;
    private ImageView previewer;
    private SessionManager sessionManager;
    /**
     * Read once in onCreateView and sent with every request, so a key changed in the session later
     * is not picked up until the view is recreated.
     */
    String apiKey;
    private InternetConnection internetConnection;
    ApiUrl apiUrl;
    LoadingAlertDialog loadingAlertDialog;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentHelpLineBinding.inflate(inflater, container, false);
        sessionManager = new SessionManager(requireContext());
        internetConnection = new InternetConnection();
        HashMap<String, String> user = sessionManager.getUserDetails();
        // Only the API key is cached here. The username and password are read again from the
        // session on each request.
        apiKey = user.get("apiKey");
        // Every chat call in this fragment goes through this single service instance, built for a
        // fixed support host instead of the session's baseURL.
        apiUrl = RetrofitConnector.getApiService("https://support-api.example/");
        loadingAlertDialog = new LoadingAlertDialog(requireContext());

        // GetContent hands back the chosen content Uri, or null when the user backs out, in which
        // case nothing changes.
        mLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new ActivityResultCallback<Uri>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onActivityResult(Uri result) {
                if (result != null) {
                    Log.d("result", String.valueOf(result));
                    binding.msgTempImg.setVisibility(View.VISIBLE);
                    binding.cancelBtn.setVisibility(View.VISIBLE);
                    try {
                        // Decodes the picked image into a full Bitmap. On IOException, issueImg
                        // keeps its earlier value (null or a previous pick), and that value is
                        // what gets previewed and later sent.
                        issueImg = MediaStore.Images.Media.getBitmap(requireActivity().getContentResolver(), result);

                    } catch (IOException e) {
                        Log.e("error", String.valueOf(e.getMessage()));

                    }

                    binding.msgTempImg.setImageBitmap(issueImg);
                }

            }
        });
        binding.camButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Open Gallery using Launcher
                mLauncher.launch("image/*");
            }
        });

        binding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dropping the bitmap switches the next Send back to the text-only path.
                issueImg = null;
                binding.cancelBtn.setVisibility(View.GONE);
                binding.msgTempImg.setVisibility(View.GONE);
            }
        });



        binding.sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Trimmed, so text of only spaces counts as empty. Example: "  " with no image
                // just refocuses the box; "hi" with no image goes text-only; any text, even empty,
                // with an image goes through the multipart upload.
                String message = binding.messageBox.getText().toString().trim();
                if ((message.isEmpty()) && (issueImg == null)) {
                    binding.messageBox.requestFocus();
                } else if (issueImg == null) {
                    messageInsertWithoutImage(message);
                } else {
                    messageInsertWithImage(message, issueImg);
                }

            }
        });


        // Sets up the list and starts the first load before the view is returned.
        initMessages();

        return binding.getRoot();
    }

    /**
     * Builds a new list and adapter and then loads the thread. It is also called after each
     * successful send, so the old list and adapter are replaced, not appended to.
     */
    private void initMessages() {
        listModels = new ArrayList<>();
        // Passing this as the ClickOnImage listener routes image taps in a row to
        // imageClickListener.
        messageAdapter = new MessageAdapter(requireContext(), listModels, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
        // Stacking from the end keeps the newest messages at the bottom and in view.
        linearLayoutManager.setStackFromEnd(true);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(messageAdapter);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        loadList();

    }


    /**
     * Uploads the image and the message as a multipart form. The bitmap is first written to a
     * cache file so it can be attached as a file part named "images".
     */
    private void messageInsertWithImage(String message, Bitmap issueImg) {
        if (issueImg == null) {
            // The Send button only calls this with a non-null image, so this branch just refocuses
            // the text box.
            binding.messageBox.requestFocus();
        } else {
            String did = DeviceId.getDeviceId(requireActivity());
            HashMap<String, String> user = sessionManager.getUserDetails();
            String userName = user.get("UserName");
            String pass = user.get("UserPass");
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // Re-encodes whatever format was picked as a JPEG at quality 100, then takes the bytes
            // to write to disk.
            issueImg.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            byte[] byteArray = stream.toByteArray();
            // The Timestamp wrapper only yields the current milliseconds, so a send at millis 1234
            // writes the cache file "1234message_pic". Two sends in the same millisecond reuse the
            // name, and the file is overwritten.
            String imageName = new Timestamp(System.currentTimeMillis()).getTime() + "message_pic";
            MultipartBody.Part body = null;
            try {
                File f = new File(requireActivity().getCacheDir(), imageName);
                if (!f.exists())
                    f.createNewFile();
                // Try-with-resources closes the stream, so the whole file is on disk before the
                // request body reads it.
                try (FileOutputStream fos = new FileOutputStream(f)) {
                    fos.write(byteArray);
                    fos.flush();
                }
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), f);
                body = MultipartBody.Part.createFormData("images", f.getName(), requestFile);
                Log.e("exception ", "not exception here");
            } catch (Exception e) {
                Log.e("exception ", "exception here");
                e.printStackTrace();
                Toasty.error(requireActivity(), "Something Went Wrong", Toasty.LENGTH_SHORT, true).show();
                return;
            }
            RequestBody key = RequestBody.create(MediaType.parse("text/plain"), apiKey);
            RequestBody deviceId = RequestBody.create(MediaType.parse("text/plain"), did);
            // requireNonNull throws NullPointerException when the session lacks a username or
            // password, instead of sending a blank field.
            RequestBody userNameBody = RequestBody.create(MediaType.parse("text/plain"), Objects.requireNonNull(userName));
            RequestBody password = RequestBody.create(MediaType.parse("text/plain"), Objects.requireNonNull(pass));
            RequestBody messages = RequestBody.create(MediaType.parse("text/plain"), message);

            // Connectivity is checked only after the cache file is written. When offline, only a
            // toast appears, and the typed text and chosen image stay in the composer.
            if (internetConnection.isInternetAvailable(requireActivity())) {
                loadingAlertDialog.show();
                apiUrl.messageInsertWithImage(body, key, deviceId, userNameBody, password, messages).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        // The reply can arrive after the fragment is detached, when
                        // requireActivity would throw IllegalStateException, so nothing is touched
                        // then.
                        if (!isAdded()) return;
                        if (response.isSuccessful()) {
                            // The reply is a JSON object with an integer "error" and a string
                            // "error_report"; 0 means the message was accepted.
                            int error = response.body().get("error").getAsInt();
                            String error_report = response.body().get("error_report").getAsString();
                            if (error == 0) {
                                // Resets the composer, then rebuilds and reloads the thread so the
                                // new message shows as stored by the server.
                                clean();
                                initMessages();

                            } else {
                                Toasty.error(requireActivity(), error_report, Toasty.LENGTH_SHORT, true).show();
                            }

                        } else {
                            Toasty.error(requireActivity(), "Something Went Wrong", Toasty.LENGTH_SHORT, true).show();
                        }
                        // Runs for every received response, success or not; failures dismiss the
                        // dialog in onFailure.
                        loadingAlertDialog.dismiss();

                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        if (!isAdded()) return;
                        Toasty.error(requireActivity(), "Something Went Wrong", Toasty.LENGTH_SHORT, true).show();
                        loadingAlertDialog.dismiss();
                    }
                });
            } else {
                Toasty.error(requireContext(), "No Internet Connected", Toasty.LENGTH_SHORT, true).show();
            }
        }
    }


    /**
     * Fetches the whole thread and replaces the contents of listModels in place. Because the
     * adapter holds this same list, notifyDataSetChanged redraws it.
     */
    private void loadList() {
        if (internetConnection.isInternetAvailable(requireActivity())) {
            loadingAlertDialog.show();
            HashMap<String, String> user = sessionManager.getUserDetails();
            apiUrl.getMessageList(apiKey, DeviceId.getDeviceId(requireContext()), //device id
                    user.get("UserName"), //username
                    user.get("UserPass")) //userpass

                    .enqueue(new Callback<MessageDataModel>() {
                        @Override
                        public void onResponse(Call<MessageDataModel> call, Response<MessageDataModel> response) {
                            if (!isAdded()) return;
                            if (response.isSuccessful()) {
                                // A nonzero error only logs the report and leaves the list as it
                                // was, which is empty on the first load.
                                if (Objects.requireNonNull(response.body()).getError().equals(0)) {

                                    MessageDataModel model = response.body();
                                    listModels.clear();
                                    // Clearing before addAll makes a reload show exactly the
                                    // server's list, not a copy appended to the old rows.
                                    listModels.addAll(model.getListData());
                                    messageAdapter.notifyDataSetChanged();

                                } else {
                                    Log.e("MessageErrorReport", response.body().getErrorReport());
                                }
                            } else {
                                Toasty.error(requireContext(), "Something went wrong", Toasty.LENGTH_LONG, true).show();
                            }
                            loadingAlertDialog.dismiss();
                        }

                        @Override
                        public void onFailure(Call<MessageDataModel> call, Throwable t) {
                            if (!isAdded()) return;
                            loadingAlertDialog.dismiss();
                            Toasty.error(requireContext(), "Something went wrong", Toasty.LENGTH_LONG, true).show();
                        }
                    });
        } else {
            Toasty.error(requireContext(), "No Internet Connected", Toasty.LENGTH_SHORT, true).show();
        }
    }


    /**
     * Sends plain form fields with no image. The empty-text check is repeated here, so a blank
     * message never reaches the server.
     */
    private void messageInsertWithoutImage(String message) {
        if (message.isEmpty()) {
            binding.messageBox.requestFocus();
        } else {

            if (internetConnection.isInternetAvailable(requireContext())) {
                loadingAlertDialog.show();
                HashMap<String, String> user = sessionManager.getUserDetails();
                apiUrl.messageInsertWithoutImage(
                        apiKey,
                        DeviceId.getDeviceId(requireContext()), //device id
                        user.get("UserName"), //username
                        user.get("UserPass"), //userpass
                        message).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (!isAdded()) return;
                        if (response.isSuccessful()) {
                            int error = response.body().get("error").getAsInt();
                            String error_report = response.body().get("error_report").getAsString();
                            if (error == 0) {
                                // Same success handling as the image upload: reset the composer,
                                // then rebuild and reload the thread.
                                clean();
                                initMessages();
                            } else {
                                Toasty.error(requireActivity(), error_report, Toasty.LENGTH_SHORT, true).show();
                            }
                        } else {
                            Toasty.error(requireActivity(), "Something Went Wrong", Toasty.LENGTH_SHORT, true).show();
                        }
                        loadingAlertDialog.dismiss();
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        if (!isAdded()) return;
                        Toasty.error(requireActivity(), "Something Went Wrong", Toasty.LENGTH_SHORT, true).show();
                        loadingAlertDialog.dismiss();
                    }
                });
            } else {
                Toasty.error(requireContext(), "No Internet Connected", Toasty.LENGTH_SHORT, true).show();
            }
        }
    }


    /**
     * Returns the composer to its starting state (no image, preview and cancel button hidden,
     * empty text), so the next Send starts on the text-only path.
     */
    private void clean() {
        issueImg = null;
        binding.cancelBtn.setVisibility(View.GONE);
        binding.msgTempImg.setVisibility(View.GONE);
        binding.messageBox.setText("");

    }

    @Override
    public void imageClickListener(String link) {
        ImagePopupDialog imagePopupDialog = new ImagePopupDialog(requireActivity(), link);
        imagePopupDialog.show();
    }
}
