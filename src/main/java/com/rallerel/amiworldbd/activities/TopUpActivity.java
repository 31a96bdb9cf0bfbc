/*
 * Lets a signed-in user ask for a balance top-up through a chosen payment gateway, with an amount,
 * a note and a cropped photo of a document. initData fetches the gateways once and fills parallel
 * lists and the spinner. The spinner listener then reads those lists by selected position to show
 * account details, and a text watcher keeps reqAmount current. The document comes from
 * uploadImages, then the camera or gallery launcher, then UCrop, and onActivityResult stores it as
 * docBitmap. Confirming runs checkAvaility, then the confirmation dialog, then makeTopup, which
 * sends everything to the server.
 */
package com.rallerel.amiworldbd.activities;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rallerel.amiworldbd.R;
import com.rallerel.amiworldbd.assets.InternetConnection;
import com.rallerel.amiworldbd.assets.SessionManager;
import com.rallerel.amiworldbd.assets.helper.DeviceId;
import com.rallerel.amiworldbd.assets.retrofit.ApiUrl;
import com.rallerel.amiworldbd.assets.retrofit.RetrofitConnector;
import com.rallerel.amiworldbd.databinding.ActivityTopUpBinding;
import com.yalantis.ucrop.UCrop;

import es.dmoral.toasty.Toasty;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TopUpActivity extends AppCompatActivity {
    
    /**
     * View binding for the layout; inflated in onCreate before any listener or callback touches
     * it.
     */
    ActivityTopUpBinding binding;
    InternetConnection internetConnection;
    SessionManager sessionManager;
    private Dialog alertDialog, imageChooser;
    /**
     * These nine lists are parallel and share one index with the spinner position. Index 0 is the
     * placeholder row added in initData, and index k greater than 0 holds the k-th server gateway.
     * Every read uses getSelectedItemPosition() as the index.
     */
    List<String> paymentMtdList = new ArrayList<>();
    /**
     * Raw payments array from the last successful gateway response; only initData reads it, to
     * fill the lists.
     */
    JsonArray paymentArr;
    List<Integer> payId = new ArrayList<>();
    List<String> type = new ArrayList<>();
    List<String> holder = new ArrayList<>();
    List<String> branch = new ArrayList<>();
    List<String> swift = new ArrayList<>();
    List<String> account = new ArrayList<>();
    List<Double> min = new ArrayList<>();
    List<String> details = new ArrayList<>();
    /**
     * Kept current by the amount watcher. Zero stands for empty or unparsable text, and
     * checkAvaility treats zero as no amount entered.
     */
    double reqAmount = 0;

    /**
     * Gallery picker taking a MIME type. Both launchers are registered in onCreate because
     * registerForActivityResult must be called before the activity reaches STARTED.
     */
    private ActivityResultLauncher<String> mLauncher;
    private ActivityResultLauncher<Intent> startCamera;
    private static final int REQUEST_CAMERA_CODE = 100;
    /**
     * MediaStore entry made in openCamera. The camera app writes the full photo there through
     * EXTRA_OUTPUT, and the camera callback crops from it.
     */
    private Uri cam_uri;
    /**
     * The cropped document image; null until a crop succeeds. Both checkAvaility and makeTopup
     * refuse to go on while it is null.
     */
    private Bitmap docBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTopUpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Toolbar myToolbar = findViewById(R.id.toolbar_memberFormLoad);
        setSupportActionBar(myToolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // setSupportActionBar above makes the bar available here; requireNonNull throws at once if
        // it somehow is not.
        Objects.requireNonNull(getSupportActionBar()).setTitle("Top Up");

        // Pads the app bar by the status-bar height so the toolbar is not drawn under it. The
        // insets are returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.mainView, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            binding.appBarLayout2.setPadding(0, systemBars.top, 0, 0);
            return insets;
        });

        sessionManager = new SessionManager(this);
        internetConnection = new InternetConnection();

        // Starts the gateway request before the listeners below are set. Retrofit delivers
        // callbacks later on the main thread, so the spinner listener is already attached when the
        // adapter arrives.
        initData();

        binding.paymentGatewaySp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the placeholder and only hides the info block; this also covers
                // the first selection reported after the adapter is set.
                if (i>0){
                    // Only type "1" shows the bank fields (holder, branch, swift). Any other type
                    // value takes the mobile-banking branch and hides bankHeader.
                    if (type.get(binding.paymentGatewaySp.getSelectedItemPosition()).equals("1")){
                        binding.paymentType.setText("Bank");
                        binding.paymentTitle.setText("Bank name");
                        binding.holder.setText(holder.get(binding.paymentGatewaySp.getSelectedItemPosition()));
                        binding.branch.setText(branch.get(binding.paymentGatewaySp.getSelectedItemPosition()));
                        binding.swift.setText(swift.get(binding.paymentGatewaySp.getSelectedItemPosition()));
                        binding.bankHeader.setVisibility(View.VISIBLE);
                    }
                    else {
                        binding.paymentType.setText("Mobile Banking");
                        binding.paymentTitle.setText("Name");
                        binding.bankHeader.setVisibility(View.GONE);
                    }
                    binding.paymentName.setText(paymentMtdList.get(binding.paymentGatewaySp.getSelectedItemPosition()));
                    binding.account.setText(account.get(binding.paymentGatewaySp.getSelectedItemPosition()));
                    // String.valueOf on a Double always shows a decimal part, so a minimum of 500
                    // displays as "500.0".
                    binding.min.setText(String.valueOf(min.get(binding.paymentGatewaySp.getSelectedItemPosition())));
                    binding.comment.setText(details.get(binding.paymentGatewaySp.getSelectedItemPosition()));
                    binding.infoHeader.setVisibility(View.VISIBLE);
                }
                else {
                    binding.infoHeader.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        binding.amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // For example "250.5" sets reqAmount to 250.5, while clearing the field sets it
                // back to 0.
                if (editable.length()>0){
                    try {
                        reqAmount = Double.parseDouble(editable.toString());
                    } catch (NumberFormatException e) {
                        // text such as "." alone is no amount
                        reqAmount = 0;
                    }
                }
                else {
                    reqAmount = 0;
                }
            }
        });

        // Confirmation dialog. It is not cancelable, so only its two buttons can close it.
        alertDialog = new Dialog(this);
        alertDialog.setContentView(R.layout.popup_delete_dialog);
        Objects.requireNonNull(alertDialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        alertDialog.setCancelable(false);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LinearLayout cancelBtn = alertDialog.findViewById(R.id.cancel);
        LinearLayout okBtn = alertDialog.findViewById(R.id.confirm);
        TextView title = alertDialog.findViewById(R.id.popupTitle);
        title.setText(R.string.are_you_sure);

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissed before makeTopup so the progress dialog that makeTopup shows is the
                // only one on screen.
                alertDialog.dismiss();
                makeTopup();
            }
        });

        // Cancelable chooser; its camera and gallery listeners are attached each time uploadImages
        // runs.
        imageChooser = new Dialog(this);
        imageChooser.setContentView(R.layout.popup_media_chooser);
        Objects.requireNonNull(imageChooser.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        imageChooser.setCancelable(true);

        binding.confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkAvaility();
            }
        });

        binding.documentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                uploadImages();
            }
        });

        // The result is null when the user backs out of the picker. Both launchers crop into the
        // same cache file "cropped", so each crop overwrites the last output. JPEG quality 100
        // keeps the crop as sharp as possible before the later PNG encoding. UCrop.start(activity)
        // returns its result through onActivityResult with REQUEST_CROP.
        mLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new ActivityResultCallback<Uri>() {
            @Override
            public void onActivityResult(Uri result) {
                if (result != null) {
                    Uri destinationUri = Uri.fromFile(new File(getCacheDir(), "cropped"));
                    UCrop.Options options = new UCrop.Options();
                    options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
                    options.setCompressionQuality(100);
                    UCrop.of(result, destinationUri)
                            .withOptions(options)
                            .start(TopUpActivity.this);
                } else {
                    Toasty.error(TopUpActivity.this,
                                    "Something went wrong try again",
                                    Toasty.LENGTH_SHORT, true)
                            .show();
                }
            }
        });

        // Needs RESULT_OK and a cam_uri from openCamera; the photo is read from cam_uri, not from
        // the returned intent.
        startCamera = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK && cam_uri != null) {
                    Uri destinationUri = Uri.fromFile(new File(getCacheDir(), "cropped"));
                    UCrop.Options options = new UCrop.Options();
                    options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
                    options.setCompressionQuality(100);
                    UCrop.of(cam_uri, destinationUri)
                            .withOptions(options)
                            .start(TopUpActivity.this);
                } else {
                    Toasty.error(TopUpActivity.this,
                                    "Something went wrong try again",
                                    Toasty.LENGTH_SHORT, true)
                            .show();
                }
            }
        });


    }

    /**
     * Runs only from the confirmation dialog. It checks connectivity and docBitmap again, because
     * connectivity is not part of checkAvaility and the state can change while the dialog is open.
     */
    private void makeTopup() {
        if (internetConnection.isInternetAvailable(this)){
            if (docBitmap == null){
                Toasty.error(this,
                                "Please upload a document",
                                Toasty.LENGTH_SHORT, true)
                        .show();
            }
            else {
                // The spinner position indexes payId; checkAvaility lets only a gateway through,
                // not the placeholder at position 0.
                int selectedPayId = payId.get(binding.paymentGatewaySp.getSelectedItemPosition());
                String amount = binding.amount.getText().toString();
                String details = binding.details.getText().toString();

                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // Bitmap.compress ignores the quality hint for PNG, which is lossless, so the 60
                // has no effect. Base64.DEFAULT also breaks the output into lines of 76
                // characters.
                docBitmap.compress(Bitmap.CompressFormat.PNG, 60, baos);
                byte[] imageBytes = baos.toByteArray();
                String base64Data= Base64.encodeToString(imageBytes, Base64.DEFAULT);

                // Modal and not cancelable; both Retrofit callbacks dismiss it before showing
                // their toast.
                MaterialDialog dialog = new MaterialDialog.Builder(this)
                        .title(getResources().getString(R.string.loading))
                        .content(getResources().getString(R.string.pleaseWait))
                        .progress(true, 0)
                        .cancelable(false)
                        .show();
                // The server address, user name and password come from the stored session, and the
                // device id is sent along with them, as in initData.
                ApiUrl apiUrl = RetrofitConnector.getApiService(sessionManager.getUserDetails().get("baseURL"));
                apiUrl.topup(DeviceId.getDeviceId(this),
                                sessionManager.getUserDetails().get("UserName"),
                                sessionManager.getUserDetails().get("UserPass"),
                                selectedPayId,
                                amount,
                                details,
                                base64Data)
                        .enqueue(new Callback<JsonObject>() {
                            @Override
                            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                dialog.dismiss();
                                if (response.isSuccessful()){
                                    // An "error" value of 0 marks success, and the server's
                                    // "error_report" text is shown in both cases. On success the
                                    // activity closes; on failure it stays open so the user can
                                    // retry.
                                    if (response.body().get("error").getAsInt() == 0){
                                        Toasty.success(TopUpActivity.this,
                                                        response.body().get("error_report").getAsString(),
                                                        Toasty.LENGTH_LONG, true)
                                                .show();
                                        finish();
                                    }
                                    else {
                                        Toasty.error(TopUpActivity.this,
                                                        response.body().get("error_report").getAsString(),
                                                        Toasty.LENGTH_LONG, true)
                                                .show();
                                    }
                                }
                                else {
                                    // Reached for non-2xx HTTP responses, whose body is not
                                    // parsed.
                                    Toasty.error(TopUpActivity.this,
                                                    "Something went wrong",
                                                    Toasty.LENGTH_LONG, true)
                                            .show();
                                }
                            }

                            @Override
                            public void onFailure(Call<JsonObject> call, Throwable t) {
                                dialog.dismiss();
                                Toasty.error(TopUpActivity.this,
                                                "Something went wrong",
                                                Toasty.LENGTH_LONG, true)
                                        .show();
                            }
                        });
            }

        }
        else {
            Toasty.error(this,
                            "No internet available (*-*)",
                            Toasty.LENGTH_LONG, true)
                    .show();
        }
    }

    /**
     * Fetches the gateway list once per activity creation. If there is no connection it only shows
     * a toast, leaving the spinner without an adapter.
     */
    private void initData(){
        if (internetConnection.isInternetAvailable(this)){
            MaterialDialog dialog = new MaterialDialog.Builder(this)
                    .title(getResources().getString(R.string.loading))
                    .content(getResources().getString(R.string.pleaseWait))
                    .progress(true, 0)
                    .cancelable(false)
                    .show();
            ApiUrl apiUrl = RetrofitConnector.getApiService(sessionManager.getUserDetails().get("baseURL"));
            apiUrl.topupGateway(DeviceId.getDeviceId(this),
                            sessionManager.getUserDetails().get("UserName"),
                            sessionManager.getUserDetails().get("UserPass"))
                    .enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            if (response.isSuccessful()) {
                                // Expects "error" and, on success, "payments" in the body; a
                                // missing key makes get() return null and the next call throws.
                                int error = response.body().get("error").getAsInt();
                                if (error == 0) {
                                    paymentArr = response.body().get("payments").getAsJsonArray();
                                    // With an empty array no adapter is set.
                                    // getSelectedItemPosition() then returns -1, so checkAvaility
                                    // stops at the gateway check.
                                    if (!paymentArr.isEmpty()) {
                                        // Placeholder row shown as the spinner hint
                                        paymentMtdList.add("Select payment gateway");
                                        // Dummy values keep every list the same length as
                                        // paymentMtdList. The first server gateway therefore lands
                                        // at index 1, the second at index 2, and so on.
                                        type.add("0");
                                        holder.add("0");
                                        branch.add("0");
                                        swift.add("0");
                                        account.add("0");
                                        min.add(0.0);
                                        details.add("0");
                                        payId.add(0);
                                        // Every gateway object must carry all nine keys read
                                        // below, or getAs* on a missing key throws and the adapter
                                        // is never set.
                                        for (int i = 0; i < paymentArr.size(); i++) {
                                            JsonObject paymentObj = paymentArr.get(i).getAsJsonObject();
                                            paymentMtdList.add(paymentObj.get("name").getAsString());
                                            type.add(paymentObj.get("type").getAsString());
                                            holder.add(paymentObj.get("holder").getAsString());
                                            branch.add(paymentObj.get("branch").getAsString());
                                            swift.add(paymentObj.get("swift").getAsString());
                                            account.add(paymentObj.get("account").getAsString());
                                            min.add(paymentObj.get("min").getAsDouble());
                                            details.add(paymentObj.get("details").getAsString());
                                            payId.add(paymentObj.get("pay_id").getAsInt());
                                        }
                                        // Setting the adapter selects position 0, which the
                                        // spinner listener treats as no gateway chosen.
                                        binding.paymentGatewaySp.setAdapter(new ArrayAdapter<>(TopUpActivity.this,
                                                android.R.layout.simple_spinner_dropdown_item,
                                                paymentMtdList));
                                    }
                                } else {
                                    Toasty.error(TopUpActivity.this,
                                                    response.body().get("error_report").getAsString(),
                                                    Toasty.LENGTH_LONG, true)
                                            .show();
                                }
                            } else {
                                Toasty.error(TopUpActivity.this,
                                                "Something went wrong",
                                                Toasty.LENGTH_LONG, true)
                                        .show();
                            }
                            // Dismissed after the toast on this path; the failure path dismisses
                            // first. The order only affects which is seen first.
                            dialog.dismiss();
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            dialog.dismiss();
                            Toasty.error(TopUpActivity.this,
                                            "Something went wrong",
                                            Toasty.LENGTH_LONG, true)
                                    .show();
                        }
                    });
        }
        else {
            Toasty.error(this,
                            "No internet available (*-*)",
                            Toasty.LENGTH_LONG, true)
                    .show();
        }
    }

    /**
     * Checks run in order, and the first failure stops the rest: amount not zero, a gateway
     * chosen, amount at least the gateway minimum, document present, details not empty.
     */
    private void checkAvaility(){
        // Also catches text that failed to parse, because the watcher stores 0 for it.
        if (reqAmount == 0){
            binding.amount.setError("*_*");
            binding.amount.requestFocus();
        }
        else if (binding.paymentGatewaySp.getSelectedItemPosition() <= 0){
            Toasty.error(this,
                            "Select a payment gateway",
                            Toasty.LENGTH_SHORT, true)
                    .show();
        }
        else if (reqAmount<min.get(binding.paymentGatewaySp.getSelectedItemPosition())){
            binding.amount.setError("Minimum topup is "+min.get(binding.paymentGatewaySp.getSelectedItemPosition()));
            binding.amount.requestFocus();
        }
        else if (docBitmap == null){
            Toasty.error(this,
                            "Please upload a document",
                            Toasty.LENGTH_SHORT, true)
                    .show();
        }
        else if (binding.details.getText().toString().equals("")){
            binding.details.setError("*_*");
            binding.details.requestFocus();
        }
        else {
            // Passing every check only opens the confirmation; the request itself is sent from its
            // OK button.
            alertDialog.show();
        }
    }

    /**
     * Shows the chooser, then looks up its two options. Setting the listeners again on each call
     * replaces the previous ones, so each tap acts once.
     */
    private void uploadImages(){
        imageChooser.show();
        LinearLayout camera = imageChooser.findViewById(R.id.camera);
        LinearLayout gallery = imageChooser.findViewById(R.id.gallery);

        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chooser is dismissed before launching so it is not left open behind the
                // camera or picker.
                imageChooser.dismiss();
                openCamera();
            }
        });
        gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageChooser.dismiss();
                mLauncher.launch("image/*");
            }
        });
    }

    /**
     * Without CAMERA permission this only requests it and returns, so no photo is taken in that
     * call.
     */
    private void openCamera() {
        if (ContextCompat.checkSelfPermission(TopUpActivity.this, Manifest.permission.CAMERA)!= PackageManager.PERMISSION_GRANTED)
        {
            permissionCheck();
        }
        else {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, "New Picture");
            values.put(MediaStore.Images.Media.DESCRIPTION, "From Camera");
            // Inserts an empty image entry in shared storage and keeps its URI. Capture fills that
            // entry, and the camera callback needs it.
            cam_uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cam_uri);
            startCamera.launch(cameraIntent);
        }
    }

    /**
     * Checks the permission again, then asks for CAMERA under REQUEST_CAMERA_CODE.
     */
    private void permissionCheck() {
        if (ContextCompat.checkSelfPermission(TopUpActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(TopUpActivity.this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_CODE);
        }
    }


    /**
     * Receives UCrop's result, because UCrop.start(Activity) uses the older startActivityForResult
     * path. The two registered launchers deliver through their own callbacks instead.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The success branch requires both RESULT_OK and REQUEST_CROP, so other request codes with
        // RESULT_OK are ignored here.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            assert data != null;
            Uri resultUri = UCrop.getOutput(data);
            if (resultUri!=null){
                Log.e("DATA",resultUri.toString());

                try {
                    // Decodes the whole cropped file into memory. An earlier docBitmap is
                    // replaced, so only the latest crop is sent.
                    docBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                    if (docBitmap != null) {
                        binding.pewViewImg.setImageBitmap(docBitmap);
                        binding.pewViewImg.setVisibility(View.VISIBLE);
                    }else {
                        Toasty.error(this,
                                        "Something went wrong, try again",
                                        Toasty.LENGTH_SHORT, true)
                                .show();
                    }
                } catch (IOException e) {
                    Toasty.error(this,
                                    "Something went wrong, try again",
                                    Toasty.LENGTH_SHORT, true)
                            .show();
                    e.printStackTrace();
                }


            }
            else {
                Toasty.error(this,
                                "Crop failed, try again",
                                Toasty.LENGTH_SHORT, true)
                        .show();
            }
        }
        else if (resultCode == UCrop.RESULT_ERROR) {
            assert data != null;
            final Throwable cropError = UCrop.getError(data);

            if (cropError!=null){
                // Shows the error's own message; requireNonNull throws if that message is null.
                Toasty.error(this,
                                Objects.requireNonNull(cropError.getMessage()),
                                Toasty.LENGTH_SHORT, true)
                        .show();
            }
            else {
                Toasty.error(this,
                                "Unexpected error, try again",
                                Toasty.LENGTH_SHORT, true)
                        .show();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow closes the screen with a fade instead of the default transition.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back closes the screen with the same fade as the up arrow. Other keys return false
        // without calling super, so the activity's default key handling does not run for them.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
            this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            return true;
        }
        return false;
    }
}
