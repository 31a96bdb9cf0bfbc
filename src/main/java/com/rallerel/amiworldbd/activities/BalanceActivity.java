/*
 * Fetches every balance figure for the signed-in member from the server named by the session's
 * "baseURL". The request sends the stored "UserName", "UserPass" and the device id, and a blocking
 * progress dialog stays up while it runs. On a reply whose "error" is 0, each field is copied into
 * the shared AllBalanceRecord, and only then are the three tabs built, so the fragments created
 * through FragmentTabs find the record filled. Any other reply, a transport failure or a missing
 * connection ends in an error toast and no tabs.
 */
package com.rallerel.amiworldbd.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.rallerel.amiworldbd.R;
import com.rallerel.amiworldbd.assets.InternetConnection;
import com.rallerel.amiworldbd.assets.SessionManager;
import com.rallerel.amiworldbd.assets.helper.DeviceId;
import com.rallerel.amiworldbd.assets.retrofit.ApiUrl;
import com.rallerel.amiworldbd.assets.retrofit.RetrofitConnector;
import com.rallerel.amiworldbd.fragment.IncomeBalanceFragment;
import com.rallerel.amiworldbd.fragment.PurchaseBalanceFragment;
import com.rallerel.amiworldbd.fragment.ShoppingWalletFragment;
import com.rallerel.amiworldbd.model.AllBalanceRecord;

import es.dmoral.toasty.Toasty;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads every balance figure into AllBalanceRecord, then shows the income, purchase and shopping
 * wallet tabs that read it.
 */
public class BalanceActivity extends AppCompatActivity {
    /**
     * Built in onCreate before loadData, which reads the server address and credentials from it.
     */
    SessionManager sessionManager;
    InternetConnection internet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance);

        Toolbar myToolbar = findViewById(R.id.myToolBar);
        setSupportActionBar(myToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // requireNonNull throws if setSupportActionBar left no action bar; the null check above
        // guards only the up-button settings.
        Objects.requireNonNull(getSupportActionBar()).setTitle("Balance");

        sessionManager = new SessionManager(this);
        internet = new InternetConnection();
        loadData();
    }

    /**
     * Returns at once; the result arrives on the Retrofit callback, which fills the record and
     * builds the tabs. Without a connection nothing is requested and the screen stays without
     * tabs.
     */
    private void loadData() {
        if (internet.isInternetAvailable(this)) {
            // cancelable(false) keeps the user from closing the dialog, so it stays until the
            // callback dismisses it on one of its paths.
            MaterialDialog dialog = new MaterialDialog.Builder(this)
                    .title(getResources().getString(R.string.loading))
                    .content(getResources().getString(R.string.pleaseWait))
                    .progress(true, 0)
                    .cancelable(false)
                    .show();
            // The service is built for this call from the base address saved in the session.
            ApiUrl apiUrl = RetrofitConnector.getApiService(sessionManager.getUserDetails().get("baseURL"));
            apiUrl.getAllBalance(DeviceId.getDeviceId(this),
                    sessionManager.getUserDetails().get("UserName"),
                    sessionManager.getUserDetails().get("UserPass")).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject body = Objects.requireNonNull(response.body());
                        // A 2xx reply carries its own status: "error" 0 means the figures are
                        // present, and any other value comes with an "error_report" text that is
                        // shown instead.
                        if (body.get("error").getAsInt() == 0) {
                            fillRecord(body);
                            // The tabs are created after fillRecord so their fragments read the
                            // new values rather than whatever the singleton held before.
                            showTabs();
                        } else {
                            Toasty.error(BalanceActivity.this, body.get("error_report").getAsString(), Toast.LENGTH_LONG, true).show();
                        }
                    } else {
                        Toasty.error(BalanceActivity.this, "Something went wrong", Toast.LENGTH_LONG, true).show();
                    }
                    // Dismissed after either branch; a reply outside 2xx gets the generic toast.
                    dialog.dismiss();
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    dialog.dismiss();
                    Toasty.error(BalanceActivity.this, "Something went wrong", Toast.LENGTH_LONG, true).show();
                }
            });
        } else {
            Toasty.error(this, "No internet available (*-*)", Toast.LENGTH_LONG, true).show();
        }
    }

    /**
     * Copies the reply into the AllBalanceRecord singleton, so any later reader of getInstance
     * sees these values. Every key must be present, because Gson's get returns null for an absent
     * member and the getAs call on it would then throw. "merchant" and "fou" are read as ints and
     * "shopwallet" as a double; all other fields stay strings as sent, so a "balance" of "1250.50"
     * is stored unparsed.
     */
    private void fillRecord(JsonObject body) {
        AllBalanceRecord record = AllBalanceRecord.getInstance();
        record.setMerchant(body.get("merchant").getAsInt());
        record.setFou(body.get("fou").getAsInt());
        record.setRefBon(body.get("refBon").getAsString());
        record.setMatchBon(body.get("matchBon").getAsString());
        record.setGenBon(body.get("genBon").getAsString());
        record.setIncentive(body.get("incentive").getAsString());
        record.setRoyalty(body.get("royalty").getAsString());
        record.setmBon(body.get("mBon").getAsString());
        record.setFounder(body.get("founder").getAsString());
        record.setCashback(body.get("cashback").getAsString());
        record.setTolBlcIn(body.get("tolBlcIn").getAsString());
        record.setWithdraw(body.get("withdraw").getAsString());
        record.setbTrans(body.get("bTrans").getAsString());
        record.setBlcExp(body.get("blcExp").getAsString());
        record.setBalance(body.get("balance").getAsString());
        record.setPurchaseInAdmin(body.get("purchaseInAdmin").getAsString());
        record.setPurchaseInUser(body.get("purchaseInUser").getAsString());
        record.setPurchaseInShop(body.get("purchaseInShop").getAsString());
        record.setPurchaseIn(body.get("purchaseIn").getAsString());
        record.setJoining(body.get("joining").getAsString());
        record.setPbTrans(body.get("pbTrans").getAsString());
        record.setPblcExp(body.get("pblcExp").getAsString());
        record.setPbalance(body.get("pbalance").getAsString());
        record.setDelivery(body.get("delivery").getAsString());
        record.setPpurchase(body.get("ppurchase").getAsString());
        record.setRepurchase(body.get("repurchase").getAsString());
        record.setShopwallet(body.get("shopwallet").getAsDouble());
        record.setShopin(body.get("shopin").getAsString());
        record.setShoptrans(body.get("shoptrans").getAsString());
    }

    private void showTabs() {
        // Three titles make three pages: position 1 is purchase, 2 is the shopping wallet, and 0
        // or any other index falls to the income fragment.
        FragmentTabs.show(this, new String[]{"Income", "Purchase", "Shopping Wallet"}, position -> {
            switch (position) {
                case 1:
                    return new PurchaseBalanceFragment();
                case 2:
                    return new ShoppingWalletFragment();
                default:
                    return new IncomeBalanceFragment();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen with a fade instead of navigating to a parent;
        // other items get the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
