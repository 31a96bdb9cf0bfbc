/*
 * Drives the member's account screens from the app's start under Robolectric, through the shared
 * AppHost helpers that launch, type, click, settle and read screen texts and toasts. Each test
 * starts the backend replacement, logs in through the app's own screens, then checks which
 * activity is on top, field errors, toasts and shown texts. The private helpers open dashboard
 * tiles by adapter position, fill the sign-up form, and read profile rows by their title. They
 * also answer the app's gallery, camera, crop and date requests with generated PNGs and dialog
 * presses. The Gallery shadow swaps in a real bitmap read, so picked and photographed pictures
 * reach the app with their colour.
 */
package com.rallerel.amiworldbd.account;

import static com.rallerel.amiworldbd.AppHost.click;
import static com.rallerel.amiworldbd.AppHost.launch;
import static com.rallerel.amiworldbd.AppHost.login;
import static com.rallerel.amiworldbd.AppHost.menu;
import static com.rallerel.amiworldbd.AppHost.settle;
import static com.rallerel.amiworldbd.AppHost.startServer;
import static com.rallerel.amiworldbd.AppHost.takeStart;
import static com.rallerel.amiworldbd.AppHost.texts;
import static com.rallerel.amiworldbd.AppHost.toast;
import static com.rallerel.amiworldbd.AppHost.top;
import static com.rallerel.amiworldbd.AppHost.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.rallerel.amiworldbd.AppHost;
import com.rallerel.amiworldbd.R;
import com.rallerel.amiworldbd.activities.BalanceActivity;
import com.rallerel.amiworldbd.activities.ItemLoderActivity;
import com.rallerel.amiworldbd.activities.MainActivity;
import com.rallerel.amiworldbd.activities.MlmLoginActivity;
import com.rallerel.amiworldbd.activities.MlmMainActivity;
import com.rallerel.amiworldbd.activities.MlmSignUpActivity;
import com.rallerel.amiworldbd.activities.ProfileEditActivity;
import com.rallerel.amiworldbd.activities.TopUpActivity;
import com.rallerel.amiworldbd.activities.TransInActivity;
import com.rallerel.amiworldbd.activities.TransOutActivity;
import com.rallerel.amiworldbd.assets.SessionManager;
import com.rallerel.amiworldbd.assets.retrofit.RetrofitConnector;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;

/** The member's account jobs, each from the app's start against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = AccountTest.Gallery.class)
public class AccountTest {
    /** The phone's media store reads the picked image itself (Robolectric's gives a blank one). */
    @Implements(MediaStore.Images.Media.class)
    public static class Gallery {
        /**
         * Decodes whatever the resolver serves for the URI: the file pickImage writes, or the
         * stream takePhoto registers. The try-with-resources closes the stream after decoding, and
         * a stream that isn't an image comes back as a null bitmap.
         */
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    /**
     * Runs before every test, so each test's launch or login finds the backend replacement
     * started.
     */
    @Before
    public void setUp() throws Exception {
        startServer();
    }

    /**
     * The local checks flag a 3-letter username, then a 4-letter password, with "*_*" on that
     * field and no toast. A password of acceptable length but wrong value keeps the login screen
     * on top and shows the refusal as a toast.
     */
    @Test
    public void loginChecksTheFieldsThenAsksTheServer() {
        launch();
        Activity screen = menu(R.id.sellerLogin);
        assertTrue(screen instanceof MlmLoginActivity);
        type(R.id.username, "rah");
        type(R.id.password, "rahim123");
        click(R.id.loginBtn);
        assertEquals("*_*", ((TextView) screen.findViewById(R.id.username)).getError().toString());
        type(R.id.username, "rahim");
        type(R.id.password, "rahi");
        click(R.id.loginBtn);
        assertEquals("*_*", ((TextView) screen.findViewById(R.id.password)).getError().toString());
        assertNull(toast());
        type(R.id.password, "rahim12");
        assertEquals(screen, click(R.id.loginBtn));
        assertEquals("Wrong user name or password", toast());
        type(R.id.password, "rahim123");
        Activity dashboard = click(R.id.loginBtn);
        assertTrue(dashboard instanceof MlmMainActivity);
        // The dashboard's first four texts are the full name, the username, the status and one
        // more value.
        assertEquals(List.of("Abdur Rahim", "rahim", "Active", "2"), texts(dashboard).subList(0, 4));
    }

    /**
     * Each table row gives, by tile position, the screen class expected and the INFOID extra it
     * must carry. A null extra means none is set, and a null row skips a tile that is checked
     * separately.
     */
    @Test
    public void dashboardOpensEveryScreenAndLogsOut() {
        Activity dashboard = login("rahim", "rahim123");
        List<String> shown = texts(dashboard);
        assertTrue(shown.contains("Welcome to Ami World BD"));
        assertTrue(shown.contains("Matching bonus is paid every Friday."));
        Object[][] menuTiles = {{ItemLoderActivity.class, "00"}, {ItemLoderActivity.class, "01"},
                {BalanceActivity.class, null}, {ItemLoderActivity.class, "03"}, {ItemLoderActivity.class, "04"},
                {ItemLoderActivity.class, "05"}, {TopUpActivity.class, null}, null,
                {MlmSignUpActivity.class, null}, {ItemLoderActivity.class, "11"}};
        Object[][] reportTiles = {{ItemLoderActivity.class, "20"}, {ItemLoderActivity.class, "21"},
                {ItemLoderActivity.class, "22"}, {ItemLoderActivity.class, "23"}, {ItemLoderActivity.class, "24"},
                {ItemLoderActivity.class, "25"}, {ItemLoderActivity.class, "26"}, {TransInActivity.class, null},
                {TransOutActivity.class, null}, {ItemLoderActivity.class, "29"}, {ItemLoderActivity.class, "30"},
                {ItemLoderActivity.class, "31"}};
        opensEach(R.id.deshBoardItemRecicles, menuTiles);
        opensEach(R.id.homeReportRv, reportTiles);
        // After every opened screen is finished, the dashboard has to be back on top.
        assertEquals(dashboard, top());
        // Menu tile 7 opens the shop, whose seller-login item goes straight back to the dashboard
        // while the member is logged in.
        Activity shop = tile(R.id.deshBoardItemRecicles, 7);
        assertTrue(shop instanceof MainActivity);
        assertTrue(menu(R.id.sellerLogin) instanceof MlmMainActivity);
        Activity login = click(R.id.logOutBtn);
        assertTrue(login instanceof MlmLoginActivity);
        // A fresh launch after logout lands on the login screen again, so the session no longer
        // counts as logged in.
        launch();
        assertTrue(menu(R.id.sellerLogin) instanceof MlmLoginActivity);
    }

    /** Going back from each screen before its reply arrives: the late reply doesn't end the app. */
    @Test
    public void leavingEachScreenBeforeItsReply() {
        Activity dashboard = login("rafiq", "rafiq123");
        for (int list : new int[]{R.id.deshBoardItemRecicles, R.id.homeReportRv}) {
            RecyclerView tiles = dashboard.findViewById(list);
            for (int i = 0; i < tiles.getAdapter().getItemCount(); i++) {
                if (list == R.id.deshBoardItemRecicles && i == 7) {
                    continue; // the shop, which takes the dashboard's place
                }
                // Inside beforeReplies the tile opens its screen, which is started and left before
                // its reply is delivered. Afterwards the late reply must still leave the dashboard
                // on top.
                View tile = tiles.findViewHolderForAdapterPosition(i).itemView;
                AppHost.beforeReplies(() -> {
                    tile.performClick();
                    AppHost.start();
                    AppHost.leave();
                });
                assertEquals("tile " + i, dashboard, top());
            }
        }
    }

    @Test
    public void signUpFromAnEmptyTreeSlot() {
        login("rahim", "rahim123");
        Activity team = tile(R.id.deshBoardItemRecicles, 1);
        // The team screen's right-B slot starts empty, and tapping its image opens sign-up for
        // that slot.
        assertEquals("", ((TextView) team.findViewById(R.id.userRightB)).getText().toString());
        Activity signUp = click(R.id.imgRightB);
        assertTrue(signUp instanceof MlmSignUpActivity);
        fillSignUp("newbie", "rahim", "jamal");
        // The first six texts are each name followed by its check result, all three passing.
        assertEquals(List.of("newbie", "OK", "rahim", "OK", "jamal", "OK"), texts(signUp).subList(0, 6));
        click(R.id.submit_btn);
        // Submitting shows a dialog. The test then finishes sign-up and the team screen by hand,
        // so reopening the tile reloads the tree.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        signUp.finish();
        settle();
        team.finish();
        settle();
        team = tile(R.id.deshBoardItemRecicles, 1);
        assertEquals("newbie", ((TextView) team.findViewById(R.id.userRightB)).getText().toString());
        ((ViewPager2) team.findViewById(R.id.viewPager)).setCurrentItem(2, false);
        settle();
        List<String> referTeam = texts(team);
        assertEquals(List.of("New Member", "newbie"), referTeam.subList(referTeam.size() - 4, referTeam.size() - 2));
        team.finish();
        settle();
        click(R.id.logOutBtn);
        // The new member logs in with the password fillDetails typed.
        type(R.id.username, "newbie");
        type(R.id.password, "secret1");
        Activity dashboard = click(R.id.loginBtn);
        assertTrue(dashboard instanceof MlmMainActivity);
        assertEquals(List.of("New Member", "newbie", "Active"), texts(dashboard).subList(0, 3));
    }

    @Test
    public void signUpChecksTheNamesAndTheHand() {
        login("rahim", "rahim123");
        Activity signUp = tile(R.id.deshBoardItemRecicles, 8);
        type(R.id.user, "new");
        type(R.id.refer, "nobody");
        type(R.id.placement_user, "rahim");
        // After the checks, the too-short "new" shows neither suggestion nor progress, and the
        // unknown referrer reads "Try another". The placement gets "try another" and a hand
        // spinner with no entries.
        waitForChecks();
        assertEquals(View.GONE, signUp.findViewById(R.id.UserSuggest).getVisibility());
        assertEquals(View.GONE, signUp.findViewById(R.id.userProgress).getVisibility());
        assertEquals("Try another", text(signUp, R.id.ReferSuggest));
        assertEquals("try another", text(signUp, R.id.placementUserSuggest));
        assertEquals(0, ((Spinner) signUp.findViewById(R.id.placeHand)).getCount());
        click(R.id.submit_btn);
        assertEquals("Insert a valid username", toast());
        type(R.id.user, "newbie");
        type(R.id.refer, "rahim");
        waitForChecks();
        // With valid names but no hand selectable, the form is complete except for the hand, so
        // submit stops at "Select Placehand".
        fillDetails();
        click(R.id.submit_btn);
        assertEquals("Select Placehand", toast());
        // An existing username is marked "Try another" by the live check and refused on submit,
        // and no dialog is left showing.
        fillSignUp("salma", "rahim", "jamal");
        assertEquals("Try another", text(signUp, R.id.UserSuggest));
        click(R.id.submit_btn);
        assertEquals("User name is taken", toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void profileShowsTheRowsAndChangesThePassword() {
        login("rahim", "rahim123");
        Activity profile = tile(R.id.deshBoardItemRecicles, 0);
        // The profile list has twelve rows, read by title through row.
        assertEquals(12, ((RecyclerView) profile.findViewById(R.id.profileRecycler)).getAdapter().getItemCount());
        assertEquals("01711111111", row(profile, "Mobile"));
        // The placement row shows the placement user with the hand in parentheses.
        assertEquals("amiworld (Left)", row(profile, "Placement"));
        click(R.id.changePassword);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.current_pass)).setText("rahim123");
        ((TextView) dialog.findViewById(R.id.new_pass)).setText("newpass1");
        ((TextView) dialog.findViewById(R.id.confirm_pass)).setText("newpass1");
        // A confirmed password change ends on the login screen. The old password is refused there
        // and the new one accepted.
        dialog.findViewById(R.id.dreamSubmit).performClick();
        assertTrue(settle() instanceof MlmLoginActivity);
        type(R.id.username, "rahim");
        type(R.id.password, "rahim123");
        assertTrue(click(R.id.loginBtn) instanceof MlmLoginActivity);
        assertEquals("Wrong user name or password", toast());
        type(R.id.password, "newpass1");
        assertTrue(click(R.id.loginBtn) instanceof MlmMainActivity);
    }

    @Test
    public void profileEditSavesTheFieldsAndThePhoto() throws Exception {
        login("rahim", "rahim123");
        tile(R.id.deshBoardItemRecicles, 0);
        Activity edit = click(R.id.editProfile);
        assertTrue(edit instanceof ProfileEditActivity);
        // Texts 2 to 6 of the edit screen are name, e-mail, phone, birth date and address, in that
        // order.
        assertEquals(List.of("Abdur Rahim", "rahim@mail.example", "01711111111", "05-Mar-1990", "Mirpur 10, Dhaka"),
                texts(edit).subList(2, 7));
        type(R.id.full_name, "Rahim Uddin");
        type(R.id.phone_number, "01800000000");
        type(R.id.emailBox, "rahim@new.example");
        type(R.id.address, "Banani, Dhaka");
        click(R.id.dateOfBirth);
        // Month 3 is April because the picker counts months from 0, so the profile later shows
        // "09-Apr-1992".
        pickDate(1992, 3, 9);
        click(R.id.saveChanges);
        assertEquals("Success", toast());
        // The photo goes through the dialog's gallery option, the red PNG from pickImage and the
        // crop screen, ending back on the edit screen with a toast.
        click(R.id.imgUploadBtn);
        ShadowDialog.getLatestDialog().findViewById(R.id.gallery).performClick();
        pickImage(Color.RED);
        crop();
        assertEquals(edit, top());
        assertEquals("Profile picture updated", toast());
        // Finishing the edit screen and then the profile screen puts the dashboard on top, so the
        // tile opens a freshly loaded profile.
        edit.finish();
        settle();
        top().finish();
        settle();
        Activity profile = tile(R.id.deshBoardItemRecicles, 0);
        assertEquals("Rahim Uddin", row(profile, "Name"));
        assertEquals("01800000000", row(profile, "Mobile"));
        assertEquals("rahim@new.example", row(profile, "Email"));
        assertEquals("09-Apr-1992", row(profile, "Date of birth"));
        assertEquals("Banani, Dhaka", row(profile, "Address"));
        profile.finish();
        settle();
        click(R.id.logOutBtn);
        type(R.id.username, "rahim");
        type(R.id.password, "rahim123");
        Activity dashboard = click(R.id.loginBtn);
        ImageView header = dashboard.findViewById(R.id.user_img);
        // The header image is checked after a fresh login. showsRed polls because the picture
        // loads in the background.
        assertTrue(showsRed(dashboard.findViewById(R.id.user_img)));
    }

    /** The password changed on another phone: this one's profile load is refused, and its save too. */
    @Test
    public void profileEditAfterARefusedLoad() throws Exception {
        // Calls the password-change API directly with the session's base URL and stored password.
        // The server then holds a new password while this app keeps the old one.
        login("rahim", "rahim123");
        Map<String, String> session = new SessionManager(top()).getUserDetails();
        RetrofitConnector.getApiService(session.get("baseURL")).mlmPassChange("another phone", "rahim",
                session.get("UserPass"), "rahim123", "newpass1", "newpass1").execute();
        tile(R.id.deshBoardItemRecicles, 0);
        Activity edit = click(R.id.editProfile);
        // Opening the edit screen with the stale password gets the load refused, shown as a toast.
        assertEquals("Please log in again", toast());
        type(R.id.full_name, "Rahim Uddin");
        type(R.id.phone_number, "01800000000");
        type(R.id.emailBox, "rahim@new.example");
        type(R.id.address, "Banani, Dhaka");
        // Clearing the recorded toasts keeps the next assertion from passing on the earlier,
        // identical toast.
        ShadowToast.reset();
        click(R.id.saveChanges);
        assertEquals("Please log in again", toast());
        // The refused save leaves the edit screen on top.
        assertEquals(edit, top());
    }

    @Test
    public void topUpSendsTheRequest() throws Exception {
        login("rahim", "rahim123");
        Activity topUp = tile(R.id.deshBoardItemRecicles, 6);
        Spinner gateways = topUp.findViewById(R.id.paymentGatewaySp);
        // The gateway spinner holds three entries. Entry 2 fills in type "Bank", its holder and a
        // minimum of 1000.0.
        assertEquals(3, gateways.getCount());
        gateways.setSelection(2);
        settle();
        assertEquals("Bank", text(topUp, R.id.paymentType));
        assertEquals("Ami World BD", text(topUp, R.id.holder));
        assertEquals("1000.0", text(topUp, R.id.min));
        type(R.id.amount, "1500");
        type(R.id.details, "Deposit slip 42");
        // the first tap on Camera only asks for the permission; the second opens the camera
        click(R.id.documentBtn);
        ShadowDialog.getLatestDialog().findViewById(R.id.camera).performClick();
        settle();
        click(R.id.documentBtn);
        ShadowDialog.getLatestDialog().findViewById(R.id.camera).performClick();
        // The blue photo is served at the app's output URI, then cropped, after which the preview
        // image is shown.
        takePhoto(Color.BLUE);
        crop();
        assertEquals(View.VISIBLE, topUp.findViewById(R.id.pewViewImg).getVisibility());
        click(R.id.confirmBtn);
        // Confirming the dialog returns to the dashboard, and the toast gives the amount with two
        // decimals: 1500 becomes "1500.00".
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        assertTrue(settle() instanceof MlmMainActivity);
        assertEquals("Top up request of 1500.00 sent", toast());
    }

    @Test
    public void topUpChecksTheAmountAndTheDocument() {
        login("rahim", "rahim123");
        Activity topUp = tile(R.id.deshBoardItemRecicles, 6);
        TextView amount = topUp.findViewById(R.id.amount);
        type(R.id.details, "Sent from 01711111111");
        // "." is not a number, so the amount field is marked "*_*".
        type(R.id.amount, ".");
        click(R.id.confirmBtn);
        assertEquals("*_*", amount.getError().toString());
        type(R.id.amount, "300");
        click(R.id.confirmBtn);
        // A valid amount with no gateway selected is refused by toast.
        assertEquals("Select a payment gateway", toast());
        ((Spinner) topUp.findViewById(R.id.paymentGatewaySp)).setSelection(1);
        settle();
        click(R.id.confirmBtn);
        // Gateway entry 1 has a minimum of 500.0, so 300 is marked on the field. 600 then passes
        // and only the missing document stops the request.
        assertEquals("Minimum topup is 500.0", amount.getError().toString());
        type(R.id.amount, "600");
        click(R.id.confirmBtn);
        assertEquals("Please upload a document", toast());
        assertEquals(topUp, top());
    }

    @Test
    public void helpLineSendsTextAndImage() throws Exception {
        login("rahim", "rahim123");
        Activity help = tile(R.id.deshBoardItemRecicles, 9);
        // The help line opens with two messages, and each send adds one row to the list.
        assertEquals(2, messages(help).getAdapter().getItemCount());
        type(R.id.messageBox, "Where is my top up?");
        click(R.id.sendBtn);
        assertEquals(3, messages(help).getAdapter().getItemCount());
        assertTrue(texts(help).contains("Where is my top up?"));
        click(R.id.camButton);
        // The camera button is answered as a GET_CONTENT pick, which shows a temporary preview
        // until sent.
        pickImage(Color.GREEN);
        assertEquals(View.VISIBLE, help.findViewById(R.id.msgTempImg).getVisibility());
        click(R.id.sendBtn);
        RecyclerView list = messages(help);
        assertEquals(4, list.getAdapter().getItemCount());
        // The fourth message, at position 3, shows its image, and the temporary preview is hidden
        // again.
        View sent = list.findViewHolderForAdapterPosition(3).itemView;
        assertEquals(View.VISIBLE, sent.findViewById(R.id.imageHeader).getVisibility());
        assertEquals(View.GONE, help.findViewById(R.id.msgTempImg).getVisibility());
    }

    /** Whether the image view comes to show a red picture (Glide loads it on its own threads). */
    private static boolean showsRed(ImageView view) throws InterruptedException {
        // Polls up to 100 times, 50 ms apart, settling between tries, which gives the picture
        // about five seconds to arrive.
        for (int i = 0; i < 100; i++) {
            if (view.getDrawable() instanceof BitmapDrawable) {
                Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
                // Reads the centre pixel and allows slack for scaling and re-encoding. Color.RED
                // is 255, 0, 0, which passes the test of red over 200 and green and blue under 50.
                int colour = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
                if (Color.red(colour) > 200 && Color.green(colour) < 50 && Color.blue(colour) < 50) {
                    return true;
                }
            }
            Thread.sleep(50);
            settle();
        }
        return false;
    }

    private static RecyclerView messages(Activity help) {
        return help.findViewById(R.id.recyclerView);
    }

    /** Taps each tile of the dashboard list and checks the screen it opens, then goes back. */
    private static void opensEach(int list, Object[][] expected) {
        // Null rows are skipped, and each opened screen is finished and settled before the next
        // tap.
        for (int i = 0; i < expected.length; i++) {
            if (expected[i] == null) {
                continue;
            }
            Activity screen = tile(list, i);
            assertEquals("tile " + i, expected[i][0], screen.getClass());
            // getStringExtra gives null when the intent has no INFOID, which matches the tables'
            // null entries.
            assertEquals("tile " + i, expected[i][1], screen.getIntent().getStringExtra("INFOID"));
            screen.finish();
            settle();
        }
    }

    /**
     * Looks the list up on the current top activity, so the dashboard must be on top. The position
     * must already have a laid-out view holder, or the lookup returns null. Returns whatever
     * settles on top after the tap.
     */
    private static Activity tile(int list, int position) {
        RecyclerView tiles = top().findViewById(list);
        tiles.findViewHolderForAdapterPosition(position).itemView.performClick();
        return settle();
    }

    /** Fills the sign-up form, lets the live checks run and picks the first free hand. */
    private static void fillSignUp(String user, String refer, String placement) {
        // The three names must be typed before waitForChecks, since the checks run off the last
        // key.
        type(R.id.user, user);
        type(R.id.refer, refer);
        type(R.id.placement_user, placement);
        waitForChecks();
        ((Spinner) top().findViewById(R.id.placeHand)).setSelection(1);
        fillDetails();
    }

    /** Fills the sign-up form below the hand: package, name, phone, e-mail, address, password, birth date. */
    private static void fillDetails() {
        ((Spinner) top().findViewById(R.id.joiningPackage)).setSelection(1);
        // Both password fields get the same value, and the later logins in these tests use it.
        type(R.id.full_name, "New Member");
        type(R.id.phone_number, "01712345678");
        type(R.id.emailBox, "new@mail.example");
        type(R.id.address, "Banani, Dhaka");
        type(R.id.passwordBox, "secret1");
        type(R.id.againPassword, "secret1");
        click(R.id.date_btn);
        // Accepts the date dialog's preset date unchanged.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** The sign-up checks run 3 s after the last key. */
    private static void waitForChecks() {
        // Advances the main looper's clock by three seconds so the delayed checks run, then
        // settles their results.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        settle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The value the profile shows beside the title. */
    private static String row(Activity profile, String title) {
        // Takes the text right after the last occurrence of the title. If the title isn't shown,
        // lastIndexOf gives -1 and the first text on the screen comes back.
        List<String> shown = texts(profile);
        return shown.get(shown.lastIndexOf(title) + 1);
    }

    /** Answers the app's GET_CONTENT request with a small PNG of the colour. */
    private static void pickImage(int color) throws IOException {
        Activity activity = top();
        // The PNG is written into the app's cache directory, and the result hands its file URI to
        // the app, where the Gallery shadow decodes it.
        File file = new File(activity.getCacheDir(), "pick.png");
        Files.write(file.toPath(), png(color));
        // Takes the app's pending start-for-result request and checks that it asked for content.
        ShadowActivity.IntentForResult request = takeStart(activity);
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        settle();
    }

    /** Answers the app's camera request: a PNG of the colour goes where the app asked for it. */
    private static void takePhoto(int color) {
        Activity activity = top();
        ShadowActivity.IntentForResult request = takeStart(activity);
        assertNotNull("the camera was not opened", request);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.getAction());
        // The camera writes to the URI the app passed as EXTRA_OUTPUT. That URI is registered to
        // serve the PNG, with a new stream on each open, so the result intent carries no data.
        Uri output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        byte[] photo = png(color);
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(output,
                () -> new ByteArrayInputStream(photo));
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent());
        settle();
    }

    /** A small picture of the colour, as PNG. */
    private static byte[] png(int color) {
        // A 300x200 bitmap filled with one colour. PNG is lossless, so the quality argument of 100
        // has no effect.
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Taps the crop screen's "Crop" button. */
    private static void crop() {
        // Searches the crop screen's whole view tree for a Button whose text is exactly "Crop".
        find(top().getWindow().getDecorView(), Button.class, "Crop").performClick();
        settle();
    }

    /** Sets the date picker's dialog to the date (month 0-based) and presses its OK. */
    private static void pickDate(int year, int month, int day) {
        // Uses the latest alert dialog, expected to be the one the date field opened, and finds
        // its picker without a text filter.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        find(dialog.getWindow().getDecorView(), DatePicker.class, null).updateDate(year, month, day);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** The first view of the type (with the text, when one is given) under the view. */
    private static <T extends View> T find(View view, Class<T> type, String text) {
        // Depth-first, checking a view before its children. When text is given, the matched type
        // must be a TextView, because the view is cast to read its text.
        if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        // No view of that type, and with that text, under this branch.
        return null;
    }
}
