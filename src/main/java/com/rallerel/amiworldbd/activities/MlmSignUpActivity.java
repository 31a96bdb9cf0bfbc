/*
 * A signed-in user registers a new account on this screen. At start it loads the joining packages
 * from the server. As the user types a new username, a referrer and a placement username, each
 * value is checked against the server once typing has paused for 3 seconds, and the placement
 * check also fills the placement-hand spinner. The date of birth comes from a popup limited to
 * dates at least 18 years back. On submit the fields are validated in a fixed order, and then the
 * form is posted with the session's stored credentials. The package lists and hand lists are kept
 * index-aligned with their spinners, so a spinner position maps straight to the id that is sent.
 */
package com.rallerel.amiworldbd.activities;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ozcanalasalvar.library.view.datePicker.DatePicker;
import com.ozcanalasalvar.library.view.popup.DatePickerPopup;
import com.rallerel.amiworldbd.R;
import com.rallerel.amiworldbd.assets.InternetConnection;
import com.rallerel.amiworldbd.assets.SessionManager;
import com.rallerel.amiworldbd.assets.helper.DeviceId;
import com.rallerel.amiworldbd.assets.retrofit.ApiUrl;
import com.rallerel.amiworldbd.assets.retrofit.RetrofitConnector;
import com.rallerel.amiworldbd.databinding.ActivityMlmSignUpBinding;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also serves as the click listener for the date and submit buttons, which onClick tells apart by
 * view ID.
 */
public class MlmSignUpActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * View binding inflated in onCreate; every view in this screen is reached through it.
     */
    ActivityMlmSignUpBinding binding;

    private SessionManager sessionManager;


    /**
     * Display names for the joining-package spinner, with a placeholder at index 0 and packagesId
     * holding the matching id at the same index; loadPackages refills both together.
     */
    List<String> packages = new ArrayList<>();
    List<String> packagesId = new ArrayList<>();

    /**
     * Placement-hand names and their ids, kept index-aligned the same way; filled by
     * placemectCheck when the placement user is accepted, and cleared when it is rejected.
     */
    List<String> hand = new ArrayList<>();
    List<String> hid = new ArrayList<>();

    /**
     * Success dialog built once in onCreate and shown after a successful submit; it is not
     * cancelable, so only its own button closes it.
     */
    private Dialog alertDialog;
    /**
     * Holds the chosen date as day-month-year text; for example, day 5, month index 2 and year
     * 1990 give "05-Mar-1990".
     */
    private String birthDate;
    private InternetConnection internet;
    private DatePickerPopup datePickerPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMlmSignUpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Sizes the status-bar spacer to the top system inset and pads the scroll view by the same
        // amount, so the form starts below the status bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.mainView, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.LayoutParams params = binding.statusViewer.getLayoutParams();
            params.height = systemBars.top;
            binding.statusViewer.setLayoutParams(params);
            binding.mainSV.setPadding(0, systemBars.top, 0, 0);
            return insets;
        });

        // Back simply finishes the activity; nothing entered is kept.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        });


        internet = new InternetConnection();
        sessionManager = new SessionManager(this);

        binding.dateBtn.setOnClickListener(this);
        binding.submitBtn.setOnClickListener(this);


        // Debounced username check: every keystroke hides the old result and shows progress, then
        // afterTextChanged cancels the pending check and schedules a new one for 3000 ms later.
        // Typing "abcde" quickly posts five runnables, but four are removed, so the server sees
        // one check. The lambda reads the Editable when it runs, so it uses the text current at
        // that moment.
        binding.user.addTextChangedListener(new TextWatcher() {
            Runnable workRunnable;
            final Handler handler = new Handler(Looper.getMainLooper());

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // These indicators stay this way until the delayed check answers or userCheck
                // finds the text too short.
                binding.UserSuggest.setVisibility(View.GONE);
                binding.userProgress.setVisibility(View.VISIBLE);

            }

            @Override
            public void afterTextChanged(Editable editable) {
                handler.removeCallbacks(workRunnable);
                workRunnable = () -> userCheck(editable.toString());
                handler.postDelayed(workRunnable, 3000);
            }
        });


        // Same debounce pattern for the referrer field, ending in referCheck.
        binding.refer.addTextChangedListener(new TextWatcher() {
            Runnable workRunnable;
            final Handler handler = new Handler(Looper.getMainLooper());

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                binding.ReferSuggest.setVisibility(View.GONE);
                binding.referProgress.setVisibility(View.VISIBLE);

            }

            @Override
            public void afterTextChanged(Editable editable) {
                handler.removeCallbacks(workRunnable);
                workRunnable = () -> referCheck(editable.toString());
                handler.postDelayed(workRunnable, 3000);

            }
        });

        // Same debounce pattern for the placement field; its result also rebuilds the
        // placement-hand spinner.
        binding.placementUser.addTextChangedListener(new TextWatcher() {
            Runnable workRunnable;
            final Handler handler = new Handler(Looper.getMainLooper());


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                binding.placementUserSuggest.setVisibility(View.GONE);
                binding.placementProgress.setVisibility(View.VISIBLE);

            }

            @Override
            public void afterTextChanged(Editable editable) {
                handler.removeCallbacks(workRunnable);
                workRunnable = () -> placementCheck(editable.toString());
                handler.postDelayed(workRunnable, 3000);

            }
        });




        // Dialog
        alertDialog = new Dialog(this);
        // The window spans the full width with a transparent background, so only the dialog
        // layout's own shape is visible.
        alertDialog.setContentView(R.layout.congratulation_dialog);
        alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        alertDialog.setCancelable(false);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        // The setText calls fire the three watchers, which show the progress bars again and
        // schedule checks of the empty text that the length rule ignores. That is why the
        // visibility calls come after them.
        Button cancelBtn = alertDialog.findViewById(R.id.button3);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                binding.user.setText("");
                binding.refer.setText("");
                binding.placementUser.setText("");

                binding.UserSuggest.setVisibility(View.GONE);
                binding.userProgress.setVisibility(View.GONE);
                binding.ReferSuggest.setVisibility(View.GONE);
                binding.referProgress.setVisibility(View.GONE);
                binding.placementUserSuggest.setVisibility(View.GONE);
                binding.placementProgress.setVisibility(View.GONE);

                // Recreating the activity clears every field, the spinners, birthDate and the
                // pending debounce state in one step.
                recreate();


            }
        });


        // Load all joining packages
        loadPackages();

        // Dates can be picked from 120 years ago up to 18 years ago, and the picker opens on the
        // latest allowed date, so no one younger than 18 can be chosen. The bounds are computed
        // once, when the activity is created.
        datePickerPopup = new DatePickerPopup.Builder()
                .from(this)
                .offset(3)
                .pickerMode(1)
                .textSize(19)
                .endDate(getDateBeforeYears(18).getTime())
                .currentDate(getDateBeforeYears(18).getTime())
                .startDate(getDateBeforeYears(120).getTime())
                .listener(new DatePickerPopup.OnDateSelectListener() {
                    @Override
                    public void onDateSelected(DatePicker datePicker, long selectedDate, int day, int month, int year) {

                        // Zero-pads the day to two digits: 7 becomes "07", while 23 stays as it
                        // is.
                        List<String> customMonthList = Arrays.asList("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec");
                        String strDate;
                        if (String.valueOf(day).length() == 1) {
                            strDate = "0" + day;
                        } else {
                            strDate = String.valueOf(day);
                        }

                        // The month is used as a zero-based index into the list, so 0 gives "Jan"
                        // and 11 gives "Dec".
                        String monthString = customMonthList.get(month);
                        // birthDate stays null until a date is picked, and submitForm relies on
                        // that null to detect a missing date of birth.
                        birthDate = strDate+"-"+monthString+"-"+year;

                        binding.dateBtn.setText(birthDate);

                    }
                }).build();




    }

    /**
     * Subtracts whole years from the current date and time with Calendar. Eighteen years before a
     * given day keeps the same day and month, while a 29 February start is moved to 28 February
     * when the target year has none.
     */
    private Date getDateBeforeYears(int years) {
        Calendar calendar=Calendar.getInstance();
        calendar.add(Calendar.YEAR,-years);
        return calendar.getTime();
    }

    /**
     * Fetches the joining packages with the device id and the session's stored username and
     * password, while a progress dialog is shown. If the internet check fails, only a toast is
     * shown and the spinner keeps no entries.
     */
    private void loadPackages() {

        if (internet.isInternetAvailable(this)) {

            MaterialDialog menuDialog = new MaterialDialog.Builder(this)
                    .title("loading ....")
                    .content("Please Wait")
                    .progress(true, 0)
                    .show();

            // The base URL comes from the session; every request in this activity builds its
            // service from it the same way.
            ApiUrl apiUrl = RetrofitConnector.getApiService(sessionManager.getUserDetails().get("baseURL"));
            apiUrl.getJoiningPackages(DeviceId.getDeviceId(this),sessionManager.getUserDetails().get("UserName"),sessionManager.getUserDetails().get("UserPass")).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        // The lists are cleared first so that a second load does not append
                        // duplicates, and then index 0 is set to the placeholder before the server
                        // entries.
                        if (response.body().get("error").getAsInt() == 0) {
                            JsonArray jp = response.body().get("pkg_list").getAsJsonArray();
                            packages.clear();
                            packagesId.clear();
                            packages.add("Select Package");
                            packagesId.add("0");
                            for (int i = 0; i < jp.size(); i++) {
                                JsonObject jpObj = jp.get(i).getAsJsonObject();
                                packages.add(jpObj.get("name").getAsString());
                                packagesId.add(jpObj.get("id").getAsString());

                            }
                            // The spinner rows use the tvCust text view inside spinner_layout.
                            ArrayAdapter<String> jpAdapter = new ArrayAdapter<>(MlmSignUpActivity.this, R.layout.spinner_layout,R.id.tvCust, packages);
                            binding.joiningPackage.setAdapter(jpAdapter);
                        } else {
                            // A non-zero error code shows the server's own error_report text.
                            Toasty.error(MlmSignUpActivity.this, response.body().get("error_report").getAsString(), Toast.LENGTH_SHORT, true).show();
                        }
                    } else {

                        Toasty.error(MlmSignUpActivity.this, "Something went wrong", Toast.LENGTH_SHORT, true).show();
                    }
                    // Dismissed after either branch of a successful HTTP exchange; onFailure
                    // dismisses it on its own path.
                    menuDialog.dismiss();
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    menuDialog.dismiss();
                    Toasty.error(MlmSignUpActivity.this, "Something went wrong", Toast.LENGTH_SHORT, true).show();
                }
            });

        } else {
            Toasty.error(this, "(*_*) Internet connection problem!", Toast.LENGTH_LONG, true).show();
        }
    }

    /**
     * Checks run only for more than 3 characters, the same 4-character minimum that submitForm
     * enforces. "abc" just hides both indicators, while "abcd" is sent to the server.
     */
    private void userCheck(String userName) {
        if (userName.length() > 3) {
            checkExistingUser(userName);
        } else {

            binding.UserSuggest.setVisibility(View.GONE);
            binding.userProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Same length gate as userCheck, for the referrer field.
     */
    private void referCheck(String userName) {
        if (userName.length() > 3) {
            checkRefer(userName);
        } else {
            binding.ReferSuggest.setVisibility(View.GONE);
            binding.referProgress.setVisibility(View.GONE);
        }
    }


    /**
     * Same length gate, for the placement field; short text hides the indicators but leaves the
     * hand spinner as it was.
     */
    private void placementCheck(String userName) {
        if (userName.length() > 3) {
            placemectCheck(userName);
        } else {

            binding.placementUserSuggest.setVisibility(View.GONE);
            binding.placementProgress.setVisibility(View.GONE);
        }

    }


    /**
     * Asks the server about the typed username and shows the answer beside the field. For this
     * endpoint error 1 is shown as ok and error 0 as try-another; any other value makes the old
     * suggestion text visible unchanged.
     */
    private void checkExistingUser(String userName) {

        if (internet.isInternetAvailable(this)) {
            ApiUrl apiUrl = RetrofitConnector.getApiService(sessionManager.getUserDetails().get("baseURL"));
            apiUrl.checkExistinigUser("", userName).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {


                        binding.UserSuggest.setVisibility(View.VISIBLE);
                        binding.userProgress.setVisibility(View.GONE);
                        int error = response.body().get("error").getAsInt();

                        if (error == 1) {

                            binding.UserSuggest.setText(R.string.ok);
                            binding.UserSuggest.setTextColor(Color.parseColor("#009432"));
                        } else if (error == 0) {

                            binding.UserSuggest.setText(R.string.try_another);
                            binding.UserSuggest.setTextColor(Color.parseColor("#EA2027"));
                        }

                    } else {
                        // On an HTTP error only the progress bar is hidden; the suggestion stays
                        // hidden from onTextChanged, and the status code is logged.
                        binding.userProgress.setVisibility(View.GONE);
                        Log.e("CHECK_USER", "Error :" + response.code());
                        Toast.makeText(MlmSignUpActivity.this, "Error!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    binding.userProgress.setVisibility(View.GONE);
                    Log.d("CHECK_USER", "onFailure: " + t.getMessage());
                    Toast.makeText(MlmSignUpActivity.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toasty.error(this, "(*_*) Internet connection problem!", Toast.LENGTH_LONG, true).show();
        }

    }

    /**
     * Validates the referrer username. Unlike checkExistingUser, here error 0 is shown as ok and
     * error 1 as try-another.
     */
    private void checkRefer(String userName) {

        if (internet.isInternetAvailable(this)) {
            ApiUrl apiUrl = RetrofitConnector.getApiService(sessionManager.getUserDetails().get("baseURL"));
            apiUrl.getRefferelID("", userName).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {

                        binding.ReferSuggest.setVisibility(View.VISIBLE);
                        binding.referProgress.setVisibility(View.GONE);
                        int error = response.body().get("error").getAsInt();

                        if (error == 0) {


                            binding.ReferSuggest.setText(R.string.ok);
                            binding.ReferSuggest.setTextColor(Color.parseColor("#009432"));
                        } else if (error == 1) {


                            binding.ReferSuggest.setText(R.string.try_another);
                            binding.ReferSuggest.setTextColor(Color.parseColor("#EA2027"));
                        }

                    } else {
                        // Same handling as the username check: hide progress, log the code and
                        // toast.
                        binding.referProgress.setVisibility(View.GONE);
                        Log.e("CHECK_REFFER", "Error :" + response.code());
                        Toast.makeText(MlmSignUpActivity.this, "Error!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    binding.referProgress.setVisibility(View.GONE);
                    Log.d("CHECK_REFFER", "onFailure: " + t.getMessage());
                    Toast.makeText(MlmSignUpActivity.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toasty.error(this, "(*_*) Internet connection problem!", Toast.LENGTH_LONG, true).show();
        }
    }


    /**
     * Validates the placement username. On error 0 it rebuilds the hand lists and spinner from the
     * response's team array. On error 1 it empties them and removes the spinner's adapter, so no
     * hand is selected and submitForm rejects the form.
     */
    private void placemectCheck(String userName) {
        if (internet.isInternetAvailable(this)) {
            ApiUrl apiUrl = RetrofitConnector.getApiService(sessionManager.getUserDetails().get("baseURL"));
            apiUrl.getPlacementHand("", userName).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {


                        binding.placementUserSuggest.setVisibility(View.VISIBLE);
                        binding.placementProgress.setVisibility(View.GONE);
                        int error = response.body().get("error").getAsInt();

                        if (error == 0) {

                            binding.placementUserSuggest.setText(R.string.ok);
                            binding.placementUserSuggest.setTextColor(Color.parseColor("#009432"));

                            // With two team entries, hand becomes the placeholder and two names
                            // and hid becomes "0" and two ids; picking position 2 later submits
                            // the second id.
                            JsonArray tmArr = response.body().get("team").getAsJsonArray();
                            hand.clear();
                            hid.clear();
                            hand.add("Select Placehand");
                            hid.add("0");
                            for (int i = 0; i < tmArr.size(); i++) {
                                JsonObject tmObj = tmArr.get(i).getAsJsonObject();
                                hand.add(tmObj.get("hand").getAsString());
                                hid.add(tmObj.get("hid").getAsString());

                            }
                            ArrayAdapter<String> tmAdapter = new ArrayAdapter<>(MlmSignUpActivity.this, R.layout.spinner_layout, R.id.tvCust, hand);
                            binding.placeHand.setAdapter(tmAdapter);

                        } else if (error == 1) {


                            binding.placementUserSuggest.setText("try another");
                            binding.placementUserSuggest.setTextColor(Color.parseColor("#EA2027"));
                            hand.clear();
                            hid.clear();
                            // Without an adapter the spinner's selected position is below 1, which
                            // the placehand check in submitForm refuses.
                            binding.placeHand.setAdapter(null);
                        }

                    } else {
                        // The hand spinner is left as it was when the HTTP call fails.
                        binding.placementProgress.setVisibility(View.GONE);
                        Log.e("CHECK_PLACEMENT", "Error :" + response.code());
                        Toast.makeText(MlmSignUpActivity.this, "Error!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    binding.placementProgress.setVisibility(View.GONE);
                    Log.d("CHECK_PLACEMENT", "onFailure: " + t.getMessage());
                    Toast.makeText(MlmSignUpActivity.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toasty.error(this, "(*_*) Internet connection problem!", Toast.LENGTH_LONG, true).show();
        }
    }

    @Override
    public void onClick(View view) {

        // Opens the birth-date popup built in onCreate.
        if (view.getId()== R.id.date_btn){
            datePickerPopup.show();
        }
        else if (view.getId() == R.id.submit_btn) {
            submitForm();
        }
    }

    /**
     * Reads every field trimmed and checks them in a fixed order, stopping at the first failure. A
     * failing text field gets an error mark and focus, and each failure shows a toast. Only when
     * every check passes is the form sent.
     */
    private void submitForm() {


        // The device id is sent in two argument positions of the submit request.
        String did = DeviceId.getDeviceId(this);
        String userName = binding.user.getText().toString().trim();
        String referUserName = binding.refer.getText().toString().trim();
        String placeUserName = binding.placementUser.getText().toString().trim();
        String fullName = binding.fullName.getText().toString().trim();
        String phone = binding.phoneNumber.getText().toString().trim();
        String email = binding.emailBox.getText().toString().trim();
        String address = binding.address.getText().toString().trim();
        String password = binding.passwordBox.getText().toString().trim();
        String pass = binding.againPassword.getText().toString().trim();


        // The 4-character minimum for the three usernames matches the watchers' more-than-3 rule.
        if (userName.length() < 4) {
            binding.user.setError("Insert a valid username");
            binding.user.requestFocus();
            Toasty.error(this, "Insert a valid username", Toast.LENGTH_SHORT, true).show();
        } else if (referUserName.length() < 4) {
            binding.refer.setError("Insert a valid Refer username");
            binding.refer.requestFocus();
            Toasty.error(this, "Insert a valid Refer username", Toast.LENGTH_SHORT, true).show();
        } else if (placeUserName.length() < 4) {
            binding.placementUser.setError("Insert a valid Placement username");
            binding.placementUser.requestFocus();
            Toasty.error(this, "Insert a valid Placement username", Toast.LENGTH_SHORT, true).show();
        } else if (binding.placeHand.getSelectedItemPosition() <= 0) {
            Toasty.error(this, "Select Placehand", Toast.LENGTH_SHORT, true).show();
        } else if (binding.joiningPackage.getSelectedItemPosition() <= 0) {
            Toasty.error(this, "Select Joining Package", Toast.LENGTH_SHORT, true).show();
        } else if (fullName.length() < 4) {
            binding.fullName.setError("Insert a valid name");
            binding.fullName.requestFocus();
            Toasty.error(this, "Insert a valid name", Toast.LENGTH_SHORT, true).show();
        } else if (phone.length() != 11) {
            binding.phoneNumber.setError("Insert a valid Phone Number");
            binding.phoneNumber.requestFocus();
            Toasty.error(this, "Insert a valid Phone Number", Toast.LENGTH_SHORT, true).show();
        } else if (email.equals("")) {
            binding.emailBox.setError("Insert a valid E-mail");
            binding.emailBox.requestFocus();
            Toasty.error(this, "Insert a valid E-mail", Toast.LENGTH_SHORT, true).show();
        } else if (birthDate == null) {

            Toasty.error(this, "Please select date of birth", Toast.LENGTH_SHORT, true).show();

        } else if (address.length() < 4) {
            binding.address.setError("Insert a valid Address");
            binding.address.requestFocus();
            Toasty.error(this, "Insert a valid Address", Toast.LENGTH_SHORT, true).show();
        } else if (password.length() < 6) {
            binding.passwordBox.setError("Minimum password should be 6 character");
            binding.passwordBox.requestFocus();
            Toasty.error(this, "Minimum password should be 6 character", Toast.LENGTH_SHORT, true).show();
        } else if (!password.equals(pass)) {
            // No field is marked here; only the toast reports the mismatch.
            Toasty.error(this, "password does not match", Toast.LENGTH_SHORT, true).show();
        } else {

            // The hid and packagesId lists are index-aligned with the spinner entries, both
            // starting with a placeholder at 0, so the selected position maps directly to the id;
            // the checks above guarantee a position above 0 (an empty spinner gives -1).
            String handId = hid.get(binding.placeHand.getSelectedItemPosition());
            // The package id is found the same way as handId, by the spinner position in
            // packagesId.
            String pkgId = packagesId.get(binding.joiningPackage.getSelectedItemPosition());



            // The network check comes after validation, so field errors still show while offline.
            if (internet.isInternetAvailable(this)) {
                // The progress dialog is not cancelable, which blocks a second submit until the
                // callback dismisses it.
                MaterialDialog dialog = new MaterialDialog.Builder(this)
                        .content(getResources().getString(R.string.pleaseWait))
                        .cancelable(false)
                        .progress(true, 0).show();

                ApiUrl apiUrl = RetrofitConnector.getApiService(sessionManager.getUserDetails().get("baseURL"));
                // Sends the session credentials followed by every form value; the argument order
                // must match the parameters declared on submitJoiningForm.
                apiUrl.submitJoiningForm(did,sessionManager.getUserDetails().get("UserName"),sessionManager.getUserDetails().get("UserPass"),did, userName, referUserName, placeUserName, handId, pkgId, fullName, phone, email, birthDate, address, password).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        dialog.dismiss();
                        // Stops before reading "error" when the HTTP call failed or there is no
                        // body.
                        if (!response.isSuccessful() || response.body() == null) {
                            Toasty.error(MlmSignUpActivity.this, "Something went wrong", Toast.LENGTH_LONG, true).show();
                            return;
                        }
                        int error = response.body().get("error").getAsInt();
                        if (error == 0) {

                            // On success the dialog opens and the username fields are cleared; the
                            // rest of the form is reset when the dialog's button recreates the
                            // activity.
                            alertDialog.show();

                            binding.user.setText("");
                            binding.refer.setText("");
                            binding.placementUser.setText("");


                        } else if (error == 1) {
                            // Error 1 shows the server's error_report as an info toast; any other
                            // code shows nothing.
                            Toasty.info(MlmSignUpActivity.this, response.body().get("error_report").getAsString(), Toast.LENGTH_LONG, true).show();
                        }

                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // The dialog is dismissed first so the screen is usable again, and the
                        // failure message is logged before the toast.
                        dialog.dismiss();
                        Log.e("Account Create Failed", String.valueOf(t.getMessage()));
                        Toasty.error(MlmSignUpActivity.this, "Something went wrong", Toast.LENGTH_LONG, true).show();
                    }
                });


            } else {
                Toasty.error(this, "No Internet Connected", Toast.LENGTH_LONG, true).show();
            }


        }

    }

}
