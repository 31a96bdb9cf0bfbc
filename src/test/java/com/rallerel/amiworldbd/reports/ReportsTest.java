/*
 * Logs in as seeded members and opens report tiles from the dashboard. Tests check row counts,
 * shown texts, empty states, detail popups and the screens that rows open. Two tests first make a
 * transfer, wallet transfer or withdraw in the app and then find it in the reports on both sides.
 * Helpers find tiles by label, and they reach a report through the fragment in
 * fl_FromLoadContainer or through a tab's "f" plus position fragment. Texts are collected from
 * visible views, depth first.
 */
package com.rallerel.amiworldbd.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.rallerel.amiworldbd.AppHost;
import com.rallerel.amiworldbd.R;
import com.rallerel.amiworldbd.activities.GenerationDetailsActivity;
import com.rallerel.amiworldbd.activities.MlmMainActivity;
import com.rallerel.amiworldbd.activities.RePurchaseDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The member's reports, opened from the dashboard's tiles, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReportsTest {
    /**
     * The toast that an empty report is expected to show.
     */
    private static final String EMPTY = "No data found";

    @Before
    public void setUp() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void reportListsShowTheMembersRecords() {
        AppHost.login("rahim", "rahim123");
        assertRows("Referral Bonus", R.id.referBonusRv, 4, "Salma Akter", "salma", "300.00", "sumon", "100.00");
        back();
        assertRows("Generation Bonus", R.id.gen_recycler, 3, "nasrin", "Generation 2", "rafiq", "Generation 3", "30.00");
        back();
        assertRows("Matching Bonus", R.id.match_recycler, 2, "2024-02-09", "4", "300.00");
        back();
        assertRows("Rank Royalty", R.id.recyclerView, 1, "Silver royalty", "250.00");
        back();
        assertRows("S.W Transfer Report", R.id.recyclerView, 1, "karim", "2024-02-24", "200.00");
        back();
        // up to the member's rank (Silver) achieved, above it pending
        List<String> rewards = assertRows("Rank Reward", R.id.recyclerView, 4, "Bronze", "Motorbike");
        assertEquals(List.of("Silver", "Smart phone", "Achieved", "3", "Gold", "Laptop", "Pending"),
                rewards.subList(rewards.indexOf("Silver"), rewards.indexOf("Gold") + 3));
    }

    @Test
    public void emptyReportsShowTheirEmptyState() {
        // rafiq has no records, so each report shows its empty image and toast. Generation List
        // uses its own message, and each transfer report checks both of its tabs.
        AppHost.login("rafiq", "rafiq123");
        for (String label : new String[]{"Referral Bonus", "Generation List", "Generation Bonus", "Matching Bonus",
                "Rank Royalty", "Withdraw Report", "Repurchase Report", "S.W Transfer Report"}) {
            tile(R.id.homeReportRv, label);
            assertEmpty(report(), label.equals("Generation List") ? "No generation found" : EMPTY);
            back();
        }
        for (String label : new String[]{"Transfer In Report", "Transfer Out Report"}) {
            tile(R.id.homeReportRv, label);
            assertEmpty(tab(0), EMPTY);
            assertEmpty(tab(1), EMPTY);
            back();
        }
        tile(R.id.homeReportRv, "Rank Reward");
        // With no rank achieved, all 4 rank rows are still listed, but none reads Achieved.
        assertFalse(texts(report()).contains("Achieved"));
        assertEquals(4, rows(report(), R.id.recyclerView));
    }

    @Test
    public void generationListOpensTheMembersOfAGeneration() {
        AppHost.login("rahim", "rahim123");
        assertRows("Generation List", R.id.gen_recycler, 3, "Generation 1", "4", "Generation 2", "2", "Generation 3", "1");
        ((RecyclerView) report().findViewById(R.id.gen_recycler)).getChildAt(1).findViewById(R.id.useBtn).performClick();
        Activity details = AppHost.settle();
        assertTrue(details instanceof GenerationDetailsActivity);
        List<String> texts = AppHost.texts(details);
        assertEquals("Generation 2", texts.get(0));
        assertTrue(texts.containsAll(List.of("nasrin", "2024-01-20", "tania", "2024-01-25")));
        // 2 members, which matches the count shown for Generation 2 in the list.
        assertEquals(2, ((RecyclerView) details.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void withdrawReportListsWithdrawsAndShowsTheirDetails() {
        AppHost.login("rahim", "rahim123");
        assertRows("Withdraw Report", R.id.withdrawRv, 3, "475.00", "Paid", "190.00", "Canceled", "285.00", "Pending");
        ((RecyclerView) report().findViewById(R.id.withdrawRv)).getChildAt(2).findViewById(R.id.viewDetails).performClick();
        AppHost.settle();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertEquals(List.of("Abdur Rahim", "rahim", "01711111111", "Dutch-Bangla Bank (1234567890123)",
                "2024-02-18 11:10", "300.00", "15.00", "285.00"), values(popup, R.id.name, R.id.user, R.id.mobile,
                R.id.psys, R.id.date, R.id.request, R.id.charge, R.id.netAmount));
    }

    @Test
    public void repurchaseReportOpensTheVoucher() {
        AppHost.login("rahim", "rahim123");
        assertRows("Repurchase Report", R.id.recyclerView, 2, "1001", "11", "1090.00", "1002", "350.00");
        ((RecyclerView) report().findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.viewDetails).performClick();
        Activity voucher = AppHost.settle();
        assertTrue(voucher instanceof RePurchaseDetailsActivity);
        List<String> texts = AppHost.texts(voucher);
        // The two amounts 780.00 and 310.00 add up to the 1090.00 total.
        assertTrue(texts.containsAll(List.of("Order Number 1001", "2024-02-23", "1090.00", "8", "780.00", "310.00")));
        assertEquals(2, ((RecyclerView) voucher.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void joiningInvoiceShowsWhetherItIsPaid() {
        AppHost.login("rahim", "rahim123");
        tile(R.id.homeReportRv, "Joining Invoice");
        assertTrue(texts(report()).containsAll(List.of("Silver", "3000.00", "INV-00002")));
        // rahim's invoice shows the paid image, and habib's shows the pending one.
        assertEquals(R.drawable.paid, invoiceImage());
        back();
        relogin("habib");
        tile(R.id.homeReportRv, "Joining Invoice");
        assertTrue(texts(report()).containsAll(List.of("Starter", "1000.00", "INV-00007")));
        assertEquals(R.drawable.pending, invoiceImage());
    }

    @Test
    public void transferInAndOutListTheirTabs() {
        AppHost.login("rahim", "rahim123");
        tile(R.id.homeReportRv, "Transfer In Report");
        assertTab(0, 1, "Admin", "10000.00");
        assertTab(1, 1, "jamal", "490.00");
        back();
        tile(R.id.homeReportRv, "Transfer Out Report");
        assertTab(0, 1, "salma", "200.00");
        assertTab(1, 1, "jamal", "100.00");
    }

    @Test
    public void aTransferMadeInTheAppShowsOnBothSides() {
        AppHost.login("rahim", "rahim123");
        tile(R.id.deshBoardItemRecicles, "Transfer");
        ((Spinner) AppHost.top().findViewById(R.id.balanceTypeSp)).setSelection(2);
        AppHost.settle();
        AppHost.type(R.id.username, "salma");
        AppHost.type(R.id.amount, "150");
        AppHost.click(R.id.continueBtn);
        AppHost.click(R.id.confirmBtn);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        assertTrue(AppHost.settle() instanceof MlmMainActivity);
        assertEquals("147.00 sent to salma", AppHost.toast());
        tile(R.id.homeReportRv, "Transfer Out Report");
        assertTab(1, 2, "jamal", "salma", "150.00");
        back();
        relogin("salma");
        tile(R.id.homeReportRv, "Transfer In Report");
        assertTab(1, 2, "rahim", "190.00", "147.00");
    }

    @Test
    public void aWalletTransferAndAWithdrawShowInTheirReports() {
        AppHost.login("rahim", "rahim123");
        tile(R.id.deshBoardItemRecicles, "Balance");
        // Tab 2 is the shopping wallet page. Its fields are filled through the page's view, found
        // by tag, not through the activity.
        View wallet = tab(2);
        ((TextView) wallet.findViewById(R.id.merchant)).setText("karim");
        ((TextView) wallet.findViewById(R.id.amount)).setText("120");
        wallet.findViewById(R.id.transferBtn).performClick();
        AppHost.settle();
        assertEquals("120.00 sent to karim", AppHost.toast());
        back();
        // The seeded 200.00 wallet transfer plus the new 120.00 give 2 rows.
        assertRows("S.W Transfer Report", R.id.recyclerView, 2, "karim", "200.00", "120.00");
        back();

        tile(R.id.deshBoardItemRecicles, "Withdraw");
        AppHost.type(R.id.amount, "200");
        AppHost.click(R.id.confirmBtn);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        assertTrue(AppHost.settle() instanceof MlmMainActivity);
        List<String> withdraws = assertRows("Withdraw Report", R.id.withdrawRv, 4, "Paid", "Canceled");
        // 200 less the 5% charge is 190.00 net. The new row comes last, so its amount and status
        // are the third- and second-to-last texts.
        assertEquals(List.of("190.00", "Pending"), withdraws.subList(withdraws.size() - 3, withdraws.size() - 1));
    }

    /** Taps the dashboard tile with the label in the list (menu or reports); the screen it opens. */
    private static Activity tile(int listId, String label) {
        // Only laid-out rows are searched, and labels are trimmed before comparing. A tile that is
        // not on screen fails the test.
        RecyclerView list = AppHost.top().findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            if (label.equals(((TextView) item.findViewById(R.id.label)).getText().toString().trim())) {
                item.performClick();
                return AppHost.settle();
            }
        }
        throw new AssertionError("No tile " + label);
    }

    /** Opens the report's tile and checks its list: the number of rows and texts it shows; its texts. */
    private static List<String> assertRows(String label, int listId, int rows, String... shown) {
        tile(R.id.homeReportRv, label);
        View report = report();
        List<String> texts = texts(report);
        // The label is the assertion message, so a failure names the report.
        assertEquals(label, rows, rows(report, listId));
        View header = report.findViewById(R.id.liseHeader);
        // Some reports have no liseHeader. When one is present, it must be visible.
        assertTrue(label, header == null || header.getVisibility() == View.VISIBLE);
        assertTrue(label + ": " + texts, texts.containsAll(List.of(shown)));
        return texts;
    }

    /** Shows the tab of the top activity and checks its list like assertRows. */
    private static void assertTab(int position, int rows, String... shown) {
        View page = tab(position);
        assertEquals(rows, rows(page, R.id.recyclerView));
        assertEquals(View.VISIBLE, page.findViewById(R.id.liseHeader).getVisibility());
        assertTrue(texts(page).toString(), texts(page).containsAll(List.of(shown)));
    }

    private static void assertEmpty(View report, String toast) {
        // An empty report shows its empty image, hides the header and gives the expected toast.
        assertEquals(View.VISIBLE, report.findViewById(R.id.emptyImage).getVisibility());
        assertEquals(View.GONE, report.findViewById(R.id.liseHeader).getVisibility());
        assertEquals(toast, AppHost.toast());
    }

    /** The view of the report fragment the top activity hosts. */
    private static View report() {
        return manager().findFragmentById(R.id.fl_FromLoadContainer).getView();
    }

    /** Taps the tab at the position of the top activity; the view of its page. */
    private static View tab(int position) {
        ((TabLayout) AppHost.top().findViewById(R.id.tabLayout)).getTabAt(position).select();
        AppHost.settle();
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which is
        // the position unless the adapter overrides it.
        return manager().findFragmentByTag("f" + position).getView();
    }

    private static FragmentManager manager() {
        return ((FragmentActivity) AppHost.top()).getSupportFragmentManager();
    }

    private static int rows(View report, int listId) {
        return ((RecyclerView) report.findViewById(listId)).getAdapter().getItemCount();
    }

    private static int invoiceImage() {
        // Robolectric's shadow records the drawable resource the image was created from, so tests
        // compare ids, not pixels.
        return shadowOf(((ImageView) report().findViewById(R.id.image)).getDrawable()).getCreatedFromResId();
    }

    private static List<String> values(Dialog dialog, int... ids) {
        List<String> values = new ArrayList<>();
        for (int id : ids) {
            values.add(((TextView) dialog.findViewById(id)).getText().toString());
        }
        return values;
    }

    private static void back() {
        AppHost.top().finish();
        AppHost.settle();
    }

    /** Logs out from the dashboard and logs the member in on the login screen it leads to. */
    private static void relogin(String user) {
        AppHost.click(R.id.logOutBtn);
        AppHost.type(R.id.username, user);
        AppHost.type(R.id.password, user + "123");
        AppHost.click(R.id.loginBtn);
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Hidden views and their whole subtrees are skipped, as are empty texts. Texts come in
        // depth-first layout order.
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view.getVisibility() == View.VISIBLE && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
