/*
 * Hosts two report tabs below a toolbar that shows an up arrow. FragmentTabs.show receives the tab
 * titles and a factory that turns a tab position into its fragment.
 */
package com.rallerel.amiworldbd.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.rallerel.amiworldbd.R;
import com.rallerel.amiworldbd.fragment.InFormAdminFragment;
import com.rallerel.amiworldbd.fragment.TransInUserFragment;

import java.util.Objects;

/**
 * Transfer in report: what came from the admin and what came from other members, as two tabs.
 */
public class TransInActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trans_in);

        Toolbar myToolbar = findViewById(R.id.myToolBar);
        setSupportActionBar(myToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        Objects.requireNonNull(getSupportActionBar()).setTitle("Transfer In Report");

        // The factory keys off position alone: 1 gives TransInUserFragment, while 0 and any other
        // value give InFormAdminFragment, so titles and positions must stay in the same order.
        FragmentTabs.show(this, new String[]{"From Admin", "From User"},
                position -> position == 1 ? new TransInUserFragment() : new InFormAdminFragment());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home; the screen closes with a fade
        // instead of the default transition.
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
