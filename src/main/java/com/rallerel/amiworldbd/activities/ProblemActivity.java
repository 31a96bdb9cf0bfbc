/*
 * Shows one of two error panels, picked by the "PROBLEM" string extra: "1" shows the no-internet
 * panel and "2" the server-update panel. The reload control checks connectivity and, when online,
 * opens MainActivity in place of this screen. Both exit controls close every activity in the task
 * and then end the process. Back needs two presses within two seconds before the default back
 * handling runs.
 */
package com.rallerel.amiworldbd.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.rallerel.amiworldbd.R;
import com.rallerel.amiworldbd.assets.InternetConnection;

import es.dmoral.toasty.Toasty;

public class ProblemActivity extends AppCompatActivity implements View.OnClickListener {
    TextView reloadBtn, exit, exit2;
    /**
     * Time of the last back press that only showed the hint. It starts at 0, so the first press
     * always fails the check in onBackPressed and shows the hint.
     */
    private long myBackPressed;
    /**
     * Window in milliseconds within which a second back press is accepted.
     */
    private static final int TIME_INTERVAL = 2000;
    private InternetConnection internet;
    LinearLayout noInternetLayout, serverUpdateLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_problem);

        internet = new InternetConnection();
        noInternetLayout= findViewById(R.id.no_internet_lr);
        serverUpdateLayout= findViewById(R.id.server_update_lr);
        String problem = getIntent().getStringExtra("PROBLEM");

        // Only "1" and "2" are handled. Any other value leaves both layouts with the visibility
        // set in the layout file.
        if (problem.equals("1")){
            serverUpdateLayout.setVisibility(View.GONE);
            noInternetLayout.setVisibility(View.VISIBLE);
        }else if (problem.equals("2")){
            serverUpdateLayout.setVisibility(View.VISIBLE);
            noInternetLayout.setVisibility(View.GONE);
        }


        reloadBtn = findViewById(R.id.reload_tv);
        exit = findViewById(R.id.exit_tv);
        exit2 = findViewById(R.id.exit_tv_2);

        reloadBtn.setOnClickListener(this);
        exit.setOnClickListener(this);
        exit2.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.reload_tv) {
            retry();
        }else if (id == R.id.exit_tv){
            exitApp();
        }else if (id == R.id.exit_tv_2){
            exitApp();
        }
    }

    private void retry(){

        // The dialog can't be cancelled by the user, so both branches below dismiss it once the
        // connectivity check returns.
        final MaterialDialog loadingDialog = new MaterialDialog.Builder(this)
                .title(getResources().getString(R.string.loading))
                .content(getResources().getString(R.string.pleaseWait))
                .progress(true, 0)
                .cancelable(false)
                .show();

        if (internet.isInternetAvailable(this)) {

            loadingDialog.dismiss();

            this.startActivity(new Intent(this, MainActivity.class));
            // Finishing means back from MainActivity does not return to this error screen.
            finish();

        } else {
           Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();

           loadingDialog.dismiss();
        }
    }

    private void exitApp() {

        // finishAffinity closes this activity and those below it in the task. System.exit then
        // stops the process.
        this.finishAffinity();
        overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
        System.exit(0);
    }

    @Override
    public void onBackPressed() {

        // Example: a press at t=5000 ms stores 5000, and a press at 6500 gives 5000+2000 > 6500,
        // so the app goes back.
        if (this.myBackPressed + TIME_INTERVAL > System.currentTimeMillis()) {
            super.onBackPressed();
        } else {
            Toasty.info(getBaseContext(), "Double tap back button to exit", Toast.LENGTH_SHORT, true).show();
            this.myBackPressed = System.currentTimeMillis();
        }
    }
}
