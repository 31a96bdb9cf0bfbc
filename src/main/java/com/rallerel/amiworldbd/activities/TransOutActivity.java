/*
 * Same structure as the transfer-in screen: a toolbar with an up arrow and two tabs built by
 * FragmentTabs.show from a title array and a position-to-fragment factory.
 */
package com.rallerel.amiworldbd.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.rallerel.amiworldbd.R;
import com.rallerel.amiworldbd.fragment.IncomeTransferReportFragment;
import com.rallerel.amiworldbd.fragment.PurchaseTransferReportFragment;

import java.util.Objects;

/**
 * Transfer out report: income balance and purchase balance transfers, as two tabs.
 */
public class TransOutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trans_out);

        Toolbar myToolbar = findViewById(R.id.myToolBar);
        setSupportActionBar(myToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        Objects.requireNonNull(getSupportActionBar()).setTitle("Transfer Out Report");

        // Position 1 maps to PurchaseTransferReportFragment; 0 and any other value map to
        // IncomeTransferReportFragment, matching the title order "Income", "Purchase".
        FragmentTabs.show(this, new String[]{"Income", "Purchase"},
                position -> position == 1 ? new PurchaseTransferReportFragment() : new IncomeTransferReportFragment());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen with a fade; other items fall through to the default
        // handler.
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
