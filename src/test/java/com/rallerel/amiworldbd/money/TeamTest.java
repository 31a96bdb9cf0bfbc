/*
 * Logs rahim in and opens the Team Info tile before each test. Tests then check the tree screen
 * and the pager's placement team, refer team and team commission pages against seeded members,
 * using MoneyTest's static helpers. The tree test re-roots the tree through popups and search. One
 * test grows the refer team past a 200-row page by posting join forms straight to the backend with
 * OkHttp. Each post is made as another member's phone would, and each must answer error 0.
 */
package com.rallerel.amiworldbd.money;

import static com.rallerel.amiworldbd.money.MoneyTest.count;
import static com.rallerel.amiworldbd.money.MoneyTest.page;
import static com.rallerel.amiworldbd.money.MoneyTest.popup;
import static com.rallerel.amiworldbd.money.MoneyTest.tap;
import static com.rallerel.amiworldbd.money.MoneyTest.tapIn;
import static com.rallerel.amiworldbd.money.MoneyTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rallerel.amiworldbd.AppHost;
import com.rallerel.amiworldbd.R;
import com.rallerel.amiworldbd.activities.ItemLoderActivity;
import com.rallerel.amiworldbd.activities.MlmSignUpActivity;
import com.rallerel.amiworldbd.assets.SessionManager;
import com.rallerel.amiworldbd.fragment.PlacementTeamInfoFragment;
import com.rallerel.amiworldbd.fragment.ReferTeamInfoFragment;
import com.rallerel.amiworldbd.fragment.TeamCommissionFragment;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Team info from the dashboard's "Team Info" tile: tree, placement team, refer team, team commission. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TeamTest {
    /**
     * The tile's position in the dashboard's menu grid.
     */
    private static final int TEAM_INFO = 1;

    @Before
    public void setUp() throws Exception {
        AppHost.startServer();
        AppHost.login("rahim", "rahim123");
        // Every test starts on the Team Info screen, with its tree and pager loaded.
        tap(R.id.deshBoardItemRecicles, TEAM_INFO);
    }

    private static String popupText(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    @Test
    public void treeSlotsSearchPopupAndReRooting() {
        // a tap on the tree before it has loaded opens nothing
        MoneyTest.back();
        AppHost.beforeReplies(() -> {
            ((RecyclerView) AppHost.top().findViewById(R.id.deshBoardItemRecicles))
                    .findViewHolderForAdapterPosition(TEAM_INFO).itemView.performClick();
            // The tile tap and the tap on the main slot both run before any backend reply arrives.
            AppHost.start().findViewById(R.id.imgMain).performClick();
        });
        // After the replies arrive, the tree fills in: rahim on top, two children, and four
        // grandchild slots, where userRightB is empty and shows "".
        assertEquals(ItemLoderActivity.class, AppHost.top().getClass());
        assertEquals("rahim", text(R.id.userMain));
        assertEquals("salma", text(R.id.userLeft));
        assertEquals("jamal", text(R.id.userRight));
        assertEquals("nasrin", text(R.id.userLeftA));
        assertEquals("habib", text(R.id.userLeftB));
        assertEquals("tania", text(R.id.userRightA));
        assertEquals("", text(R.id.userRightB));
        // a third-level slot carries its member's id too
        AppHost.click(R.id.imgRightAb);
        assertEquals("sumon", popupText(R.id.user));
        popup(R.id.cancel);

        AppHost.click(R.id.imgLeft);
        // The popup shows the slot member's name and a count of 2. Its "use" button makes salma
        // the top, so her left child nasrin moves up to userLeft.
        assertEquals("Salma Akter", popupText(R.id.name));
        assertEquals("2", popupText(R.id.aMem));
        popup(R.id.useBtn);
        assertEquals("salma", text(R.id.userMain));
        assertEquals("nasrin", text(R.id.userLeft));
        // the new top's "use" goes back up to its parent
        AppHost.click(R.id.imgMain);
        popup(R.id.useBtn);
        assertEquals("rahim", text(R.id.userMain));

        AppHost.type(R.id.searchEt, "karim");
        AppHost.click(R.id.searchBtn);
        // A search for someone outside the team gives a toast and leaves the top unchanged. A team
        // member such as nasrin becomes the new top.
        assertEquals("This user is not in your team", AppHost.toast());
        assertEquals("rahim", text(R.id.userMain));
        AppHost.type(R.id.searchEt, "nasrin");
        AppHost.click(R.id.searchBtn);
        assertEquals("nasrin", text(R.id.userMain));
        assertEquals("rafiq", text(R.id.userLeft));
        AppHost.click(R.id.imgRight);
        // With nasrin on top, tapping the right slot opens the sign-up screen instead of a popup.
        assertTrue(AppHost.top() instanceof MlmSignUpActivity);
    }

    @Test
    public void placementTeamReRootsAndGoesBack() {
        page(1);
        assertEquals("Abdur Rahim", text(PlacementTeamInfoFragment.class, R.id.name));
        assertEquals("7", text(PlacementTeamInfoFragment.class, R.id.totalMem));
        assertEquals(2, count(R.id.placeRv));
        tapIn(R.id.placeRv, 0, R.id.useBtn);
        assertEquals("Salma Akter", text(PlacementTeamInfoFragment.class, R.id.name));
        assertEquals("3", text(PlacementTeamInfoFragment.class, R.id.totalMem));
        AppHost.click(R.id.mainUse);
        assertEquals("Abdur Rahim", text(PlacementTeamInfoFragment.class, R.id.name));
        assertEquals(View.GONE, AppHost.top().findViewById(R.id.mainUse).getVisibility());
    }

    @Test
    public void referTeamAndTeamCommission() {
        page(2);
        assertEquals("4", text(ReferTeamInfoFragment.class, R.id.totalMem));
        assertEquals("2", text(ReferTeamInfoFragment.class, R.id.totalActiveMem));
        assertEquals(4, count(R.id.referRv));
        // fewer than a page of 200: no "load more"
        assertEquals(View.GONE, AppHost.top().findViewById(R.id.loadMoreBtn).getVisibility());
        page(3);
        assertEquals("Total Income : 930.00", text(TeamCommissionFragment.class, R.id.totalIncome));
        assertEquals(7, count(R.id.referBonusRv));
    }

    @Test
    public void referTeamLoadsMorePastTwoHundred() throws Exception {
        // the company account joins 201 members referred by rahim, each placed below the last
        String key = new SessionManager(AppHost.top()).getUserDetails().get("apiKey");
        String pass = call("api-v2/mlm/login.php", "api_key", key, "did", "d", "user", "amiworld",
                "pass", "amiworld123").get("pass").getAsString();
        String placement = "jamal";
        for (int i = 0; i < 201; i++) {
            String user = "member" + i;
            // placehand is "2" for the first member under jamal, then "1" for each next member
            // under the one before. This builds one chain of 201 members, all referred by rahim.
            assertEquals(0, call("api/join.php", "did", "d", "user", "amiworld", "pass", pass,
                    "user_name", user, "refer_user", "rahim", "placement_user", placement,
                    "placehand", i == 0 ? "2" : "1", "pkg", "1", "name", "Member " + i, "mobile", "01700000000",
                    "email", "m@mail.example", "birthday", "01-Jan-2000", "address", "Dhaka",
                    "password", "secret1").get("error").getAsInt());
            placement = user;
        }
        page(2);
        // 4 seeded referrals plus 201 give 205. The first page holds 200, load more adds the other
        // 5, and the button then hides.
        assertEquals(200, count(R.id.referRv));
        AppHost.click(R.id.loadMoreBtn);
        assertEquals(205, count(R.id.referRv));
        assertEquals(View.GONE, AppHost.top().findViewById(R.id.loadMoreBtn).getVisibility());
    }

    /** Posts the form to the backend replacement, as another member's phone would. */
    private static JsonObject call(String path, String... form) throws IOException {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        Request request = new Request.Builder().url("https://store.example/" + path).post(body.build()).build();
        // try-with-resources closes the response. A body that is not a JSON object makes
        // getAsJsonObject throw.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}
