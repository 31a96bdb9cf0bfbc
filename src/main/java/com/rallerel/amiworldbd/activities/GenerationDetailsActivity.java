/*
 * Shows the members of one generation, chosen by the "ID" extra, from the server named in the
 * session's "baseURL". The request sends the stored "UserName", "UserPass" and the device id. The
 * reply's list goes into listModels, which the adapter shares, and the header and empty image are
 * toggled by the reply's error code. A progress dialog covers the request and is dismissed on
 * every reply or failure.
 */
package com.rallerel.amiworldbd.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.rallerel.amiworldbd.R;
import com.rallerel.amiworldbd.adapters.GenerationDetailsAdapter;
import com.rallerel.amiworldbd.assets.InternetConnection;
import com.rallerel.amiworldbd.assets.SessionManager;
import com.rallerel.amiworldbd.assets.helper.DeviceId;
import com.rallerel.amiworldbd.assets.retrofit.ApiUrl;
import com.rallerel.amiworldbd.assets.retrofit.RetrofitConnector;
import com.rallerel.amiworldbd.model.GenerationDetailsDataModel;
import com.rallerel.amiworldbd.model.GenerationDetailsListModel;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Members of one generation; "TITLE" names it in the toolbar and "ID" is sent as gen.
 */
public class GenerationDetailsActivity extends AppCompatActivity {
    SessionManager sessionManager;
    InternetConnection internetConnection;
    /**
     * Held by the adapter; loadData clears and refills it in place so the adapter keeps the same
     * list.
     */
    List<GenerationDetailsListModel> listModels = new ArrayList<>();
    GenerationDetailsAdapter adapter;
    /**
     * The column header row, shown only when the server returns a list.
     */
    LinearLayout liseHeader;
    ImageView emptyImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generation_details);

        Toolbar myToolbar = findViewById(R.id.myToolBar);
        setSupportActionBar(myToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        Objects.requireNonNull(getSupportActionBar()).setTitle(getIntent().getStringExtra("TITLE"));

        sessionManager = new SessionManager(this);
        internetConnection = new InternetConnection();
        liseHeader = findViewById(R.id.liseHeader);
        emptyImage = findViewById(R.id.emptyImage);

        adapter = new GenerationDetailsAdapter(listModels);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        // The "ID" extra is sent unchanged as gen, and loadData runs once, here.
        loadData(getIntent().getStringExtra("ID"));
    }

    private void loadData(String gen) {
        if (internetConnection.isInternetAvailable(this)) {
            // Shown before the request and closed from the callback on each of its paths.
            MaterialDialog dialog = new MaterialDialog.Builder(this)
                    .content(getResources().getString(R.string.pleaseWait))
                    .progress(true, 0)
                    .show();
            ApiUrl apiUrl = RetrofitConnector.getApiService(sessionManager.getUserDetails().get("baseURL"));
            apiUrl.getGenDetails(DeviceId.getDeviceId(this),
                    sessionManager.getUserDetails().get("UserName"),
                    sessionManager.getUserDetails().get("UserPass"),
                    gen).enqueue(new Callback<GenerationDetailsDataModel>() {
                @Override
                public void onResponse(Call<GenerationDetailsDataModel> call, Response<GenerationDetailsDataModel> response) {
                    if (response.isSuccessful()) {
                        // Error 0 means a list came back: the header shows, the placeholder hides
                        // and the rows replace the old ones. Any other value hides the header,
                        // shows the placeholder and shows the server's report as an info toast
                        // rather than an error.
                        if (response.body().getError() == 0) {
                            liseHeader.setVisibility(View.VISIBLE);
                            emptyImage.setVisibility(View.GONE);
                            listModels.clear();
                            listModels.addAll(response.body().getGen());
                            adapter.notifyDataSetChanged();
                        } else {
                            liseHeader.setVisibility(View.GONE);
                            emptyImage.setVisibility(View.VISIBLE);
                            Toasty.info(GenerationDetailsActivity.this, response.body().getError_report(), Toast.LENGTH_SHORT, true).show();
                        }
                    } else {
                        // Reached for a reply outside 2xx; the header and placeholder are left as
                        // they were.
                        Toasty.error(GenerationDetailsActivity.this, "Something went wrong", Toast.LENGTH_SHORT, true).show();
                    }
                    dialog.dismiss();
                }

                @Override
                public void onFailure(Call<GenerationDetailsDataModel> call, Throwable t) {
                    Toasty.error(GenerationDetailsActivity.this, "Something went wrong", Toast.LENGTH_SHORT, true).show();
                    dialog.dismiss();
                }
            });
        } else {
            Toasty.error(this, "No Internet Connected", Toast.LENGTH_SHORT, true).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes the screen with a fade; other items go to the default handler.
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
