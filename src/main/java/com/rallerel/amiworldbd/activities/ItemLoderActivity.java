/*
 * Opens one member screen chosen by the "INFOID" extra. Most codes put a single fragment into
 * R.id.fl_FromLoadContainer and set a matching toolbar title. Code "01" instead hides that
 * container and shows the tree, placement team, refer team and team commission screens as tabs
 * through FragmentTabs. A code with no case leaves the title empty and adds no fragment.
 */
package com.rallerel.amiworldbd.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.rallerel.amiworldbd.R;
import com.rallerel.amiworldbd.fragment.BalanceTransferFragment;
import com.rallerel.amiworldbd.fragment.GenerationBonusFragment;
import com.rallerel.amiworldbd.fragment.GenerationListFragment;
import com.rallerel.amiworldbd.fragment.HelpLineFragment;
import com.rallerel.amiworldbd.fragment.IncentiveReportFragment;
import com.rallerel.amiworldbd.fragment.InvoiceFragment;
import com.rallerel.amiworldbd.fragment.MatchingBonusFragment;
import com.rallerel.amiworldbd.fragment.PaymentSettingFragment;
import com.rallerel.amiworldbd.fragment.PlacementTeamInfoFragment;
import com.rallerel.amiworldbd.fragment.ProfileFragment;
import com.rallerel.amiworldbd.fragment.RankRoyaltyReportFragment;
import com.rallerel.amiworldbd.fragment.ReferBonusFragment;
import com.rallerel.amiworldbd.fragment.ReferTeamInfoFragment;
import com.rallerel.amiworldbd.fragment.RepurchaseReportFragment;
import com.rallerel.amiworldbd.fragment.ShopWalletTransferReportFragment;
import com.rallerel.amiworldbd.fragment.TeamCommissionFragment;
import com.rallerel.amiworldbd.fragment.TreeFragment;
import com.rallerel.amiworldbd.fragment.WithdrawFragment;
import com.rallerel.amiworldbd.fragment.WithdrawReportFragment;

import java.util.Objects;

/**
 * Hosts the member screen picked by the "INFOID" extra; "01" shows the team screens as tabs.
 */
public class ItemLoderActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_loder);

        Toolbar myToolbar = findViewById(R.id.toolbar_memberFormLoad);
        setSupportActionBar(myToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // requireNonNull in the switch below throws if the extra is missing, so a screen opened
        // without "INFOID" fails at once.
        String infoId = getIntent().getStringExtra("INFOID");
        // Stays null for "01", whose tabs are built directly, and for any code not listed.
        Fragment fragment = null;
        String title = "";
        // Codes are compared as exact strings, so "1" does not match "01".
        switch (Objects.requireNonNull(infoId)) {
            case "00":
                fragment = new ProfileFragment();
                title = "Profile";
                break;
            case "01":
                // Builds the tabs at once, before the title is set; fragment stays null, so
                // nothing is committed to the container.
                showTeamInfo();
                title = "Team Info";
                break;
            case "03":
                fragment = new PaymentSettingFragment();
                title = "Payment Setting";
                break;
            case "04":
                fragment = new WithdrawFragment();
                title = "Withdraw";
                break;
            case "05":
                fragment = new BalanceTransferFragment();
                title = "Transfer";
                break;
            case "11":
                fragment = new HelpLineFragment();
                title = "Help Line";
                break;
            case "20":
                fragment = new ReferBonusFragment();
                title = "Referral Bonus";
                break;
            case "21":
                fragment = new GenerationListFragment();
                title = "Generation List";
                break;
            case "22":
                fragment = new GenerationBonusFragment();
                title = "Generation Bonus";
                break;
            case "23":
                fragment = new MatchingBonusFragment();
                title = "Matching Bonus";
                break;
            case "24":
                fragment = new IncentiveReportFragment();
                title = "Rank Reward";
                break;
            case "25":
                fragment = new RankRoyaltyReportFragment();
                title = "Rank Royalty";
                break;
            case "26":
                fragment = new WithdrawReportFragment();
                title = "Withdraw Report";
                break;
            case "29":
                fragment = new InvoiceFragment();
                title = "Joining Invoice";
                break;
            case "30":
                fragment = new RepurchaseReportFragment();
                title = "Repurchase Report";
                break;
            case "31":
                fragment = new ShopWalletTransferReportFragment();
                title = "S.W Transfer Report";
                break;
        }
        // An unmatched code reaches here with the empty title.
        Objects.requireNonNull(getSupportActionBar()).setTitle(title);

        // Skips the commit in the "01" case and for unmatched codes.
        if (fragment != null) {
            // replace rather than add, so the container holds only this fragment.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_FromLoadContainer, fragment)
                    .commit();
        }
    }

    /**
     * The layout holds both the container and the tab strip with its pager, and only one is used
     * at a time, so the container is hidden and the other two shown. Four titles make four pages;
     * position 0 or any index without a case gives the tree.
     */
    private void showTeamInfo() {
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        ViewPager2 viewPager = findViewById(R.id.viewPager);
        findViewById(R.id.fl_FromLoadContainer).setVisibility(View.GONE);
        tabLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);

        FragmentTabs.show(this, new String[]{"Tree", "Placement Team", "Refer Team", "Team Commission"}, position -> {
            switch (position) {
                case 1:
                    return new PlacementTeamInfoFragment();
                case 2:
                    return new ReferTeamInfoFragment();
                case 3:
                    return new TeamCommissionFragment();
                default:
                    return new TreeFragment();
            }
        });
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
