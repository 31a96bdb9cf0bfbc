/*
 * Loads the signed-in user's profile from the server into an edit form, sends edited fields back,
 * and replaces the profile picture. Every request reads the base URL, user name and password from
 * SessionManager along with the device id. The fields name, email, phone, date and address hold
 * the values loaded by loadProfileData. submitForm compares the form against them to reject a save
 * with no changes, and birthDate is set only by the date picker. The picture goes from a chooser
 * dialog to the camera or gallery, then to a square UCrop crop and onActivityResult, then to
 * uploadImagesToServer, which resizes it, Base64-encodes it as PNG and posts it.
 */
package com.rallerel.amiworldbd.activities;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.ozcanalasalvar.library.view.datePicker.DatePicker;
import com.ozcanalasalvar.library.view.popup.DatePickerPopup;
import com.rallerel.amiworldbd.R;
import com.rallerel.amiworldbd.assets.InternetConnection;
import com.rallerel.amiworldbd.assets.SessionManager;
import com.rallerel.amiworldbd.assets.helper.DeviceId;
import com.rallerel.amiworldbd.assets.retrofit.ApiUrl;
import com.rallerel.amiworldbd.assets.retrofit.RetrofitConnector;
import com.rallerel.amiworldbd.databinding.ActivityProfileEditBinding;
import com.yalantis.ucrop.UCrop;

import es.dmoral.toasty.Toasty;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileEditActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityProfileEditBinding binding;

    /**
     * Server values from the last loadProfileData reply with error 0, and null until then.
     * submitForm compares the form with them, and date is sent as the birth date when the user
     * picks none.
     */
    String name, email, phone, address, date;
    InternetConnection internetConnection;
    SessionManager sessionManager;

    /**
     * Gallery picker using GetContent. Like startCamera, it is registered in onCreate because
     * activity result launchers must be registered before the activity is started.
     */
    private ActivityResultLauncher<String> mLauncher;
    /**
     * Launches the camera intent; its callback crops the photo written to cam_uri.
     */
    private ActivityResultLauncher<Intent> startCamera;
    /**
     * Request code passed with the camera permission request.
     */
    private static final int REQUEST_CAMERA_CODE = 100;

    private Dialog imageChooser;

    /**
     * MediaStore entry created in openCamera that the camera writes the full-size photo into. The
     * camera callback crops from this URI, not from the returned intent.
     */
    private Uri cam_uri;
    /**
     * Last cropped image decoded in onActivityResult.
     */
    private Bitmap profileBitmap;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityProfileEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        Toolbar myToolbar = findViewById(R.id.myToolBar);
        setSupportActionBar(myToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        getSupportActionBar().setTitle("Update Profile Info");

        // Pads the app bar top by the status bar height so the toolbar sits below the system bars.
        // The insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.mainView, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            binding.appBarLayout2.setPadding(0, systemBars.top, 0, 0);
            return insets;
        });

        sessionManager = new SessionManager(this);
        internetConnection = new InternetConnection();

        // The image URL joins the stored base URL and the stored image path. Glide shows
        // icon_profile while loading and again if the load fails.
        String img = sessionManager.getUserDetails().get("baseURL")+ sessionManager.getUserDetails().get("profileImageURL");

        Glide.with(this).load(img).apply(new RequestOptions()
                        .error(R.drawable.icon_profile)
                        .placeholder(R.drawable.icon_profile)
                        .fitCenter())
                .into(binding.imageOfUser);

        // The request is asynchronous, so the form stays empty until the reply fills it.
        loadProfileData();

        binding.saveChanges.setOnClickListener(this);
        binding.imgUploadBtn.setOnClickListener(this);
        binding.dateOfBirth.setOnClickListener(this);

        // The chooser dialog is built once here and shown again on each tap of the upload button.
        // Its width fills the screen.
        imageChooser = new Dialog(this);
        imageChooser.setContentView(R.layout.popup_media_chooser);
        Objects.requireNonNull(imageChooser.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        imageChooser.setCancelable(true);

        //uCrop for gallery result
        mLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(),
                new ActivityResultCallback<Uri>() {
                    @Override
                    public void onActivityResult(Uri result) {

                        if (result != null) {
                            // Gallery and camera crops both write to the same cache file, so each
                            // crop overwrites the last one.
                            Uri destinationUri = Uri.fromFile(new File(getCacheDir(), "cropped"));
                            UCrop.Options options = new UCrop.Options();
                            options.setCircleDimmedLayer(true);
                            options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
                            options.setCompressionQuality(100);

                            // Crops to a 1:1 ratio with output at most 150 by 150 pixels, in JPEG
                            // at quality 100. The circle layer only shades the crop screen; the
                            // file is still square. Starting with the activity sends the result to
                            // onActivityResult under UCrop.REQUEST_CROP.
                            UCrop.of(result, destinationUri)
                                    .withAspectRatio(1, 1)
                                    .withMaxResultSize(150, 150)
                                    .withOptions(options)
                                    .start(ProfileEditActivity.this);
                        } else {
                            // A null result means the picker closed without a selection.
                            Toasty.error(ProfileEditActivity.this, "Something went wrong try again", Toast.LENGTH_SHORT, true).show();
                        }
                    }
                });
        //uCrop for camera result
        startCamera = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {

                        // Needs both an OK result and a cam_uri. The photo is read from cam_uri
                        // because EXTRA_OUTPUT told the camera to write there.
                        if (result.getResultCode() == Activity.RESULT_OK && cam_uri != null) {
                            Uri destinationUri = Uri.fromFile(new File(getCacheDir(), "cropped"));
                            UCrop.Options options = new UCrop.Options();
                            options.setCircleDimmedLayer(true);
                            options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
                            options.setCompressionQuality(100);

                            Intent intent = result.getData();
                            assert intent != null;

                            UCrop.of(cam_uri, destinationUri)
                                    .withAspectRatio(1, 1)
                                    .withMaxResultSize(150, 150)
                                    .withOptions(options)
                                    .start(ProfileEditActivity.this);
                        } else {
                            Toasty.error(ProfileEditActivity.this, "Something went wrong try again", Toast.LENGTH_SHORT, true).show();
                        }

                    }
                });

        // The end date and the initial date are 18 years before today and the start date 120 years
        // before, so only ages 18 to 120 can be picked.
        datePickerPopup = new DatePickerPopup.Builder()
                .from(this)
                .offset(3)
                .pickerMode(1)
                .textSize(19)
                .endDate(getDateBeforeYears(18).getTime())
                .currentDate(getDateBeforeYears(18).getTime())
                .startDate(getDateBeforeYears(120).getTime())
                .listener(
                        new DatePickerPopup.OnDateSelectListener() {
                            @Override
                            public void onDateSelected(DatePicker datePicker, long timestamp, int day, int month, int year) {

                                List<String> customMonthList = Arrays.asList("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec");

                                String strDate;

                                // Pads the day to two digits, and the month is used as an index
                                // into the list (0 = Jan). Example: day 5, month 2, year 1990
                                // gives "05-Mar-1990".
                                if (String.valueOf(day).length() == 1) {
                                    strDate = "0" + day;
                                } else {
                                    strDate = String.valueOf(day);
                                }

                                String monthString = customMonthList.get(month);

                                // birthDate stays null until the user picks a date; submitForm uses
                                // that null to detect an unchanged birth date.
                                birthDate = strDate + "-" + monthString + "-" + year;
                                binding.dateOfBirth.setText(birthDate);
                            }
                        })
                .build();
    }

    private DatePickerPopup datePickerPopup;
    private String birthDate;

    /**
     * Calendar.add moves the year back from now. A date of 29 Feb becomes 28 Feb when the target
     * year has no leap day.
     */
    private Date getDateBeforeYears(int years) {
        final Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -years);
        return calendar.getTime();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.imgUploadBtn) {
            uploadImages();
        } else if (id == R.id.dateOfBirth) {
            datePickerPopup.show();
        } else if (id == R.id.saveChanges) {
            submitForm();
        }
    }

    /**
     * Checks connectivity first, then stops at the first failing field: a non-blank name, an email
     * of at least 5 characters, and a phone of at least 11 characters. Each failure sets an error
     * on that field and sends nothing.
     */
    private void submitForm() {
        if (internetConnection.isInternetAvailable(this)) {

            if (binding.fullName.getText() == null || binding.fullName.getText().toString().trim().isEmpty()) {
                binding.fullName.setError("Name is required (*_*) ");
                return;
            }

            if (binding.emailBox.getText() == null || binding.emailBox.getText().length() < 5) {
                binding.emailBox.setError("Invalid E-mail");
                return;
            }

            if (binding.phoneNumber.getText() == null || binding.phoneNumber.getText().length() < 11) {
                binding.phoneNumber.setError("Invalid phone number");
                return;
            }

            // Counts as unchanged only when all four text fields equal the loaded values, compared
            // untrimmed, and no date was picked. Adding a trailing space to the name therefore
            // counts as a change, even though the trimmed value sent is the same.
            if(
                    Objects.equals(name, binding.fullName.getText().toString()) &&
                    Objects.equals(email, binding.emailBox.getText().toString()) &&
                            Objects.equals(phone, binding.phoneNumber.getText().toString()) &&
                            birthDate == null &&
                            Objects.equals(address, binding.address.getText().toString())
            ){

                Toasty.error(this, "Please make some change", Toast.LENGTH_SHORT, true).show();
                return;
            }

            // Without a picked date, the date loaded from the server is sent back unchanged.
            if(birthDate == null){
                birthDate = date;
            }

            // This dialog can't be cancelled; both callbacks dismiss it.
            final MaterialDialog loadingDialog = new MaterialDialog.Builder(this)
                    .content(getResources().getString(R.string.pleaseWait))
                    .cancelable(false)
                    .progress(true, 0)
                    .show();

            ApiUrl apiUrl = RetrofitConnector.getApiService(sessionManager.getUserDetails().get("baseURL"));
            // Positional arguments, so they must match the parameter order of updateProfile:
            // device id, user name, password, name, phone, email, birth date, address. Text fields
            // are trimmed before sending.
            apiUrl.updateProfile(
                    DeviceId.getDeviceId(this),
                    sessionManager.getUserDetails().get("UserName"),
                    sessionManager.getUserDetails().get("UserPass"),
                    binding.fullName.getText().toString().trim(),
                    binding.phoneNumber.getText().toString().trim(),
                    binding.emailBox.getText().toString().trim(),
                    birthDate,
                    binding.address.getText().toString().trim()
            ).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                    if(response.isSuccessful()){

                        assert response.body() != null;
                        int error = response.body().get("error").getAsInt();

                        // An error of 0 means the update succeeded; otherwise the server's
                        // error_report text is shown. The stored comparison fields are not
                        // refreshed here, so they keep the values loaded at startup.
                        if(error == 0){
                            Toasty.success(ProfileEditActivity.this,"Success", Toast.LENGTH_SHORT, true).show();

                        }else {
                            Toast.makeText(ProfileEditActivity.this,response.body().get("error_report").getAsString(),Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        Toast.makeText(ProfileEditActivity.this,"Something went wrong! *",Toast.LENGTH_SHORT).show();
                    }
                    loadingDialog.dismiss();
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {

                    loadingDialog.dismiss();
                    Toast.makeText(ProfileEditActivity.this,"Something went wrong! **",Toast.LENGTH_SHORT).show();
                    Log.d("PROFILEINFO", "onFailure: "+t.getMessage());
                }
            });



        } else {
            Toast.makeText(this, "No internet connected! **", Toast.LENGTH_SHORT).show();
        }
    }

    private void uploadImages() {
        // The dialog is shown first, then its two options get listeners; these are set again on
        // every call. Each option dismisses the dialog before starting its flow.
        imageChooser.show();

        LinearLayout camera = imageChooser.findViewById(R.id.camera);
        LinearLayout gallery = imageChooser.findViewById(R.id.gallery);


        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

    private void openCamera() {

        // Without the camera permission, this call only requests it and does not open the camera.
        // A later tap on camera, once granted, takes the else branch.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            permissionCheck();
        } else {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, "New Picture");
            values.put(MediaStore.Images.Media.DESCRIPTION, "From Camera");
            // Inserting creates an empty image row in MediaStore and returns its URI, which the
            // camera fills through EXTRA_OUTPUT.
            cam_uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cam_uri);
            startCamera.launch(cameraIntent);
        }
    }

    private void permissionCheck() {

        // Checks again before requesting, so the request is made only while the permission is
        // still missing.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_CODE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only UCrop's crop result. On success the output file is decoded, shown in the
        // image view and uploaded. Results that are neither OK nor a UCrop error, such as a
        // cancelled crop, do nothing.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            Uri resultUri = UCrop.getOutput(data);

            if (resultUri != null) {

                try {
                    Log.e("DATA", String.valueOf(resultUri));

                    // Decodes the cropped file through the content resolver, and throws
                    // IOException if it can't be opened.
                    profileBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);

                    if (profileBitmap != null) {
                        binding.imageOfUser.setImageBitmap(profileBitmap);
                        uploadImagesToServer(profileBitmap);
                    } else {
                        Toasty.error(this, "Something went wrong, try again", Toast.LENGTH_SHORT, true).show();
                    }
                } catch (IOException e) {
                    Toasty.error(this, "Something went wrong, try again", Toast.LENGTH_SHORT, true).show();
                    e.printStackTrace();
                }
            } else {
                Toasty.error(this, "Crop failed, try again", Toast.LENGTH_SHORT, true).show();
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            final Throwable cropError = UCrop.getError(data);

            if (cropError != null) {
                Toasty.error(this, cropError.getMessage(), Toast.LENGTH_SHORT, true).show();
            } else {
                Toasty.error(this, "Unexpected error, try again", Toast.LENGTH_SHORT, true).show();
            }
        }
    }

    private void uploadImagesToServer(Bitmap profilePic) {

        // Scales the image so its longer side is 250 pixels, compresses it to PNG and
        // Base64-encodes the bytes before checking connectivity. PNG is lossless, so
        // Bitmap.compress ignores the quality of 60.
        if (profilePic != null) {
            //scale
            Bitmap profileBitmap = getResizedBitmap(profilePic, 250);

            //Base 64
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            profileBitmap.compress(Bitmap.CompressFormat.PNG, 60, stream);
            byte[] byteFormat = stream.toByteArray();
            // Base64.DEFAULT breaks the output into lines with newlines, so the sent string
            // contains line breaks.
            String base64Data = Base64.encodeToString(byteFormat, Base64.DEFAULT);

            if (internetConnection.isInternetAvailable(this)) {

                // Unlike the other dialogs this one is cancelable, so the user can close it while
                // the upload is still running.
                final MaterialDialog loadingDialog = new MaterialDialog.Builder(this)
                        .content(getResources().getString(R.string.pleaseWait))
                        .progress(true, 0)
                        .show();

                ApiUrl apiUrl = RetrofitConnector.getApiService(sessionManager.getUserDetails().get("baseURL"));
                apiUrl.uploadProfileImage(
                        DeviceId.getDeviceId(this),
                        sessionManager.getUserDetails().get("UserName"),
                        sessionManager.getUserDetails().get("UserPass"),
                        base64Data
                ).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                        if (response.isSuccessful()) {

                            int error = response.body().get("error").getAsInt();

                            if (error == 0) {

                                // On success the server returns the new image path, which is
                                // stored in the session. The server's error_report text is then
                                // shown as the success message.
                                String image = response.body().get("image").getAsString();
                                Log.d("RESPONSE_IMG", image);

                                sessionManager.storeProfileImageUrl(image);

                                Toasty.success(ProfileEditActivity.this, response.body().get("error_report").getAsString(), Toast.LENGTH_LONG, true).show();
                            } else {
                                Log.e("UPLOAD_ERROR", response.body().get("error_report").getAsString());
                                Toasty.error(ProfileEditActivity.this, response.body().get("error_report").getAsString(), Toast.LENGTH_LONG, true).show();
                            }

                        } else {
                            Toasty.error(ProfileEditActivity.this, "Something went wrong *", Toast.LENGTH_LONG, true).show();
                        }

                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        loadingDialog.dismiss();

                        Toasty.error(ProfileEditActivity.this, "Something went wrong **", Toast.LENGTH_LONG, true).show();
                    }
                });

            } else {
                Toasty.error(this, "No internet available (*-*)", Toast.LENGTH_LONG, true).show();
            }
        }
    }

    /**
     * Sets the longer side to maxSize, scales the other side by the aspect ratio and truncates it.
     * Example: 400x300 has a ratio of 1.333, giving 250x187. A square takes the else branch, so a
     * 150x150 crop is scaled up to 250x250.
     */
    public Bitmap getResizedBitmap(Bitmap image, int maxSize) {
        int width = image.getWidth();
        int height = image.getHeight();

        float bitmapRatio = (float) width / (float) height;
        if (bitmapRatio > 1) {
            width = maxSize;
            height = (int) (width / bitmapRatio);
        } else {
            height = maxSize;
            width = (int) (height * bitmapRatio);
        }
        return Bitmap.createScaledBitmap(image, width, height, true);
    }

    private void loadProfileData() {

        // The dialog can't be cancelled and is dismissed in both callbacks.
        final MaterialDialog loadingDialog = new MaterialDialog.Builder(this)
                .title(getResources().getString(R.string.loading))
                .content(getResources().getString(R.string.pleaseWait))
                .progress(true, 0)
                .cancelable(false)
                .show();

        ApiUrl apiUrl = RetrofitConnector.getApiService(sessionManager.getUserDetails().get("baseURL"));
        apiUrl.getProfileData(
                DeviceId.getDeviceId(this),
                sessionManager.getUserDetails().get("UserName"),
                sessionManager.getUserDetails().get("UserPass")
        ).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                if (response.isSuccessful()) {

                    // Only an error of 0 sets the comparison fields and fills the form. Otherwise
                    // they stay null, and whatever the form then holds counts as a change.
                    int error = response.body().get("error").getAsInt();

                    // Only on error 0 are the comparison fields set; otherwise they stay null and
                    // whatever the form then holds counts as a change.
                    if (error == 0) {

                        // Each key is read with getAsString, so the reply must contain all five
                        // values.
                        name = response.body().get("name").getAsString();
                        email = response.body().get("email").getAsString();
                        phone = response.body().get("phone").getAsString();
                        date = response.body().get("date").getAsString();
                        address = response.body().get("address").getAsString();

                        binding.fullName.setText(name);
                        binding.emailBox.setText(email);
                        binding.phoneNumber.setText(phone);
                        binding.dateOfBirth.setText(date);
                        binding.address.setText(address);

                    } else {
                        Toast.makeText(ProfileEditActivity.this, response.body().get("error_report").getAsString(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(ProfileEditActivity.this, "Something went wrong! *", Toast.LENGTH_SHORT).show();
                }

                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

                loadingDialog.dismiss();

                Toast.makeText(ProfileEditActivity.this, "Something went wrong! *", Toast.LENGTH_SHORT).show();
                Log.d("PROFILEINFO", "onFailure: " + t.getMessage());
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves like the back button.
        onBackPressed();
        return true;
    }
}
