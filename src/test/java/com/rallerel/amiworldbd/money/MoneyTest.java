/*
 * Drives the app under Robolectric against a backend that AppHost starts before each test. Each
 * test logs in as a seeded member and walks the dashboard's money screens: balance tabs, shopping
 * wallet transfer, balance transfer, withdraw and payment settings. Every static helper acts on
 * AppHost.top() and then calls AppHost.settle, so the next lookup sees the result; TeamTest
 * imports these helpers. Expected figures come from seeded balances traced through the app's
 * charges. For example, rahim's 1420 income less a 200 transfer leaves 1220, and the receiver gets
 * 200 less 5%, which is 190.
 */
package com.rallerel.amiworldbd.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.rallerel.amiworldbd.AppHost;
import com.rallerel.amiworldbd.R;
import com.rallerel.amiworldbd.activities.MlmMainActivity;
import com.rallerel.amiworldbd.fragment.IncomeBalanceFragment;
import com.rallerel.amiworldbd.fragment.PurchaseBalanceFragment;
import com.rallerel.amiworldbd.fragment.ShoppingWalletFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The member's money jobs from the dashboard: balance, shopping wallet, transfer, withdraw, payment settings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MoneyTest {
    // dashboard tiles (positions in its menu grid) and the withdraw report's place in the report grid
    private static final int BALANCE = 2, PAYMENT_SET = 3, WITHDRAW = 4, TRANSFER = 5, WITHDRAW_REPORT = 6;

    /**
     * Each test asserts rahim's seeded figures from the start (1420 income, 800 wallet), so each
     * one relies on the backend started here.
     */
    @Before
    public void setUp() throws Exception {
        AppHost.startServer();
    }

    /** Taps the item at the position of the top activity's list. */
    static Activity tap(int list, int position) {
        RecyclerView rv = AppHost.top().findViewById(list);
        // findViewHolderForAdapterPosition gives null for an item that is not laid out. The
        // position must be on screen, which the fixed w360dp-h640dp qualifiers keep steady.
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Returns the activity that is on top after settling, which is the screen the tap opened,
        // if any.
        return AppHost.settle();
    }

    /** Taps the view with the id inside the list's item at the position. */
    static void tapIn(int list, int position, int id) {
        RecyclerView rv = AppHost.top().findViewById(list);
        // Clicks the child view inside the row, not the row, so the row's own click handler is not
        // used.
        rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        AppHost.settle();
    }

    static int count(int list) {
        // Counts adapter items, not laid-out children, so rows scrolled off screen still count.
        return ((RecyclerView) AppHost.top().findViewById(list)).getAdapter().getItemCount();
    }

    static String text(int id) {
        return ((TextView) AppHost.top().findViewById(id)).getText().toString();
    }

    /** The text of the view with the id inside the shown fragment of the type. */
    static String text(Class<? extends Fragment> type, int id) {
        // Searches every fragment of the top activity's manager; the first instance of the type
        // wins. If none is found, the test fails with the type's name.
        for (Fragment fragment : ((FragmentActivity) AppHost.top()).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                // requireView throws if the fragment exists but has no view yet.
                return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    static void page(int position) {
        ((ViewPager2) AppHost.top().findViewById(R.id.viewPager)).setCurrentItem(position);
        // Settles so that the page's fragment is created before text(type, id) looks for it.
        AppHost.settle();
    }

    static void select(int spinner, int position) {
        ((Spinner) AppHost.top().findViewById(spinner)).setSelection(position);
        // setSelection alone does not run the selection listener's work; settling lets the screen
        // react, for example by showing the balance text.
        AppHost.settle();
    }

    /** Taps the view with the id in the popup shown last. */
    static void popup(int id) {
        // Acts only on the dialog shown most recently, so an earlier popup that is still open
        // cannot be reached here.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        AppHost.settle();
    }

    static Activity back() {
        // Finishes the top activity instead of pressing back. settle then returns the screen
        // beneath it, usually the dashboard.
        AppHost.top().finish();
        return AppHost.settle();
    }

    @Test
    public void balanceTabsAndShoppingWalletTransfer() {
        AppHost.login("rahim", "rahim123");
        tap(R.id.deshBoardItemRecicles, BALANCE);
        assertEquals("1420.00", text(IncomeBalanceFragment.class, R.id.currentBalance));
        page(1);
        assertEquals("1790.00", text(PurchaseBalanceFragment.class, R.id.currentBalance));
        page(2);
        assertEquals("800.0", text(ShoppingWalletFragment.class, R.id.shopWallet));

        AppHost.type(R.id.merchant, "karim");
        AppHost.type(R.id.amount, "300");
        AppHost.click(R.id.transferBtn);
        assertEquals("300.00 sent to karim", AppHost.toast());
        assertEquals("500.0", text(ShoppingWalletFragment.class, R.id.shopWallet));
        assertEquals("500.00", text(ShoppingWalletFragment.class, R.id.shopTrans));

        back();
        tap(R.id.deshBoardItemRecicles, BALANCE);
        page(2);
        assertEquals("500.0", text(ShoppingWalletFragment.class, R.id.shopWallet));
    }

    @Test
    public void transferMovesIncomeToReceiversPurchaseBalance() {
        AppHost.login("rahim", "rahim123");
        tap(R.id.deshBoardItemRecicles, TRANSFER);
        select(R.id.balanceTypeSp, 1);
        assertEquals("Your current Income balance is 1420.0", text(R.id.currentBlcInfo));
        AppHost.type(R.id.username, "salma");
        AppHost.type(R.id.amount, "200");
        AppHost.click(R.id.continueBtn);
        assertEquals("100.0", text(R.id.minTransfer));
        assertEquals("5.0 %", text(R.id.transferCharge));
        assertEquals("10.0", text(R.id.chargeAmount));
        assertEquals("190.0", text(R.id.netAmount));
        AppHost.click(R.id.confirmBtn);
        // The confirm button only opens a popup; the transfer is sent by its confirm, and the app
        // then returns to the dashboard.
        popup(R.id.confirm);
        assertEquals("190.00 sent to salma", AppHost.toast());
        assertTrue(AppHost.top() instanceof MlmMainActivity);

        tap(R.id.deshBoardItemRecicles, TRANSFER);
        select(R.id.balanceTypeSp, 1);
        assertEquals("Your current Income balance is 1220.0", text(R.id.currentBlcInfo));

        // the receiver logs in and sees the net amount in the purchase balance (1190 seeded)
        back();
        // Logging out from the dashboard leads to the login screen, where the receiver signs in.
        AppHost.click(R.id.logOutBtn);
        AppHost.type(R.id.username, "salma");
        AppHost.type(R.id.password, "salma123");
        AppHost.click(R.id.loginBtn);
        tap(R.id.deshBoardItemRecicles, BALANCE);
        page(1);
        assertEquals("1380.00", text(PurchaseBalanceFragment.class, R.id.currentBalance));
    }

    @Test
    public void withdrawLowersBalanceAndLeavesPendingReportRow() {
        AppHost.login("rahim", "rahim123");
        tap(R.id.deshBoardItemRecicles, WITHDRAW);
        assertEquals("bKash", text(R.id.paymentMethod));
        assertEquals("01711111111", text(R.id.accountNumber));
        assertEquals("Your current balance is 1420.0", text(R.id.currentBlcInfo));
        // Only the figure is checked; the label before it is not pinned.
        assertTrue(text(R.id.maximumWithdraw).endsWith(" 25000.0"));
        assertEquals("5.0 %", text(R.id.withdrawCharge));
        AppHost.type(R.id.amount, "500");
        // The charge and net amount update as the amount is typed, before any button is pressed.
        assertEquals("25.0", text(R.id.chargeAmount));
        assertEquals("475.0", text(R.id.netAmount));
        AppHost.click(R.id.confirmBtn);
        popup(R.id.confirm);
        assertEquals("Withdraw request of 500.00 sent", AppHost.toast());

        tap(R.id.deshBoardItemRecicles, WITHDRAW);
        assertEquals("Your current balance is 920.0", text(R.id.currentBlcInfo));
        back();
        tap(R.id.homeReportRv, WITHDRAW_REPORT);
        assertEquals(4, count(R.id.withdrawRv));
        RecyclerView report = AppHost.top().findViewById(R.id.withdrawRv);
        View row = report.findViewHolderForAdapterPosition(3).itemView;
        assertEquals("475.00", ((TextView) row.findViewById(R.id.amount)).getText().toString());
        assertEquals("Pending", ((TextView) row.findViewById(R.id.status)).getText().toString());
    }

    @Test
    public void paymentSettingsAddActivateDelete() {
        AppHost.login("rahim", "rahim123");
        tap(R.id.deshBoardItemRecicles, PAYMENT_SET);
        assertEquals(2, count(R.id.rv_payment));
        assertEquals(4, ((Spinner) AppHost.top().findViewById(R.id.spnr_paymentMethod)).getCount());

        select(R.id.spnr_paymentMethod, 3);
        assertEquals(View.VISIBLE, AppHost.top().findViewById(R.id.bnk_info).getVisibility());
        AppHost.type(R.id.account, "9876543210");
        AppHost.type(R.id.bnk_holder, "Abdur Rahim");
        AppHost.type(R.id.bnk_name, "City Bank");
        AppHost.click(R.id.submit);
        assertEquals("Success", AppHost.toast());
        assertEquals(3, count(R.id.rv_payment));

        tapIn(R.id.rv_payment, 2, R.id.payment_status);
        // Turning on row 2's status turns off row 0, so at most one method appears active here.
        assertTrue(status(2));
        assertFalse(status(0));

        // Deleting row 0 waits for the popup's confirm; afterwards the first row is the
        // Dutch-Bangla Bank method.
        tapIn(R.id.rv_payment, 0, R.id.deleteBtn);
        popup(R.id.confirm);
        assertEquals(2, count(R.id.rv_payment));
        RecyclerView rv = AppHost.top().findViewById(R.id.rv_payment);
        assertEquals("Dutch-Bangla Bank", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.name)).getText().toString());
    }

    private static boolean status(int position) {
        RecyclerView rv = AppHost.top().findViewById(R.id.rv_payment);
        return ((CompoundButton) rv.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.payment_status)).isChecked();
    }

    @Test
    public void transferChecks() {
        AppHost.login("rahim", "rahim123");
        tap(R.id.deshBoardItemRecicles, TRANSFER);
        select(R.id.balanceTypeSp, 2);
        AppHost.type(R.id.username, "salma");
        assertEquals("Minimum transfer is100.0", continueWith("50"));
        assertEquals("Have no enough balance", continueWith("5000"));
        // The charge summary (calculateHeader) stays hidden until continue accepts an amount.
        assertEquals(View.GONE, AppHost.top().findViewById(R.id.calculateHeader).getVisibility());
        // the summary goes with an edited amount: confirm waits for continue to check it again
        continueWith("150");
        assertEquals(View.VISIBLE, AppHost.top().findViewById(R.id.calculateHeader).getVisibility());
        AppHost.type(R.id.amount, "5000");
        assertEquals(View.GONE, AppHost.top().findViewById(R.id.calculateHeader).getVisibility());
        // an emptied field, or one that holds "." alone, is no amount
        assertEquals("Minimum transfer is100.0", continueWith(""));
        assertEquals("Minimum transfer is100.0", continueWith("."));

        // the shopping wallet's own checks: merchant name, at least 100, at most the wallet (800)
        back();
        tap(R.id.deshBoardItemRecicles, BALANCE);
        page(2);
        AppHost.type(R.id.merchant, "kar");
        AppHost.click(R.id.transferBtn);
        // "kar" is rejected as a username while "karim" passes; the test does not pin the rule
        // between them.
        assertEquals("Insert a valid username", error(R.id.merchant));
        AppHost.type(R.id.merchant, "karim");
        AppHost.type(R.id.amount, "50");
        AppHost.click(R.id.transferBtn);
        assertEquals("Minimum transfer is 100", error(R.id.amount));
        AppHost.type(R.id.amount, "900");
        AppHost.click(R.id.transferBtn);
        assertEquals("Ensure that the amount is below800.0", error(R.id.amount));
        // No toast and an unchanged 800.0 wallet show that no rejected attempt sent money.
        assertNull(AppHost.toast());
        assertEquals("800.0", text(ShoppingWalletFragment.class, R.id.shopWallet));
    }

    @Test
    public void withdrawAndAccountChecks() {
        AppHost.login("rahim", "rahim123");
        tap(R.id.deshBoardItemRecicles, WITHDRAW);
        AppHost.type(R.id.amount, "30000");
        AppHost.click(R.id.confirmBtn);
        assertEquals("Maximum amount is 25000.0", AppHost.toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        AppHost.type(R.id.amount, "");
        AppHost.click(R.id.confirmBtn);
        assertEquals("Please insert valid amount", AppHost.toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        back();
        tap(R.id.deshBoardItemRecicles, PAYMENT_SET);
        // Position 2 needs an account number. Submitting with none gives a toast and a field
        // error, and the list stays at 2 rows.
        select(R.id.spnr_paymentMethod, 2);
        AppHost.click(R.id.submit);
        assertEquals("Insert a valid Account Number", AppHost.toast());
        assertNotNull(error(R.id.account));
        assertEquals(2, count(R.id.rv_payment));
    }

    /** Types the amount on the transfer screen and taps continue; the amount's error. */
    private static String continueWith(String amount) {
        AppHost.type(R.id.amount, amount);
        AppHost.click(R.id.continueBtn);
        return error(R.id.amount);
    }

    private static String error(int id) {
        CharSequence error = ((TextView) AppHost.top().findViewById(id)).getError();
        return error == null ? null : error.toString();
    }
}
