package com.rallerel.amiworldbd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rallerel.amiworldbd.assets.retrofit.RetrofitClients;

import okhttp3.OkHttpClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Does the host's part for the app under Robolectric, as a phone would: starts the backend
 * replacement, opens the launcher activity the manifest names, starts each activity the app
 * starts (handing results back to the one that asked), closes the ones that finish, and runs the
 * main looper until the screen settles.
 */
public final class AppHost {
    /**
     * The head is the foreground activity: push and peek work on the head.
     */
    private static final Deque<Screen> stack = new ArrayDeque<>();

    /**
     * requestCode is -1 when the screen was not started for a result. answered keeps the last
     * permission request already handled, so the same one is not answered twice.
     */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final int requestCode;
        ShadowActivity.PermissionsRequest answered;

        Screen(ActivityController<? extends Activity> controller, int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }
    }

    private AppHost() {
    }

    /** Starts the backend replacement (once a JVM) and gives it its seeded state again. */
    public static void startServer() throws Exception {
        server.Server.start(443, System.getProperty("server.keystore"), "changeit", "Conscrypt");
        // The seeded state is restored for every test, so one test's changes don't leak into the
        // next.
        server.Data.reset();
        // Controllers left over from a previous test would otherwise still count as open screens.
        stack.clear();
    }

    /** Opens the activity the manifest names for MAIN/LAUNCHER and lets it settle. */
    public static Activity launch() {
        Context app = RuntimeEnvironment.getApplication();
        // a phone has a device id (DeviceId reads it)
        android.provider.Settings.Secure.putString(app.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "5f3a9c0e21b7d804");
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // Throws if the manifest names no launcher activity, and takes the first one if it names
        // several.
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(main, 0).get(0);
        // open needs an explicit component, because it loads the class by that name.
        main.setClassName(app, launcher.activityInfo.name);
        // The launcher becomes the only screen, as on a fresh start.
        stack.clear();
        open(main, -1);
        return settle();
    }

    /** Opens an activity of the app as if another screen had started it, and lets it settle. */
    public static Activity open(Intent intent) {
        open(intent, -1);
        return settle();
    }

    @SuppressWarnings("unchecked")
    private static void open(Intent intent, int requestCode) {
        if (!stack.isEmpty()) {
            // The covered screen is paused and stopped, as a phone does. close restarts and
            // resumes it.
            stack.peek().controller.pause().stop();
        }
        Class<? extends Activity> type;
        try {
            // The intent must name a component, or getComponent() is null and this throws. The
            // cast is unchecked.
            type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // setup() drives the activity through create, start and resume before it becomes the top.
        stack.push(new Screen(Robolectric.buildActivity(type, intent).setup(), requestCode));
    }

    /** The activity on top. */
    public static Activity top() {
        return stack.isEmpty() ? null : stack.peek().controller.get();
    }

    /**
     * Runs the main looper, waits for the app's network calls, starts the activities the app
     * starts and closes those that finish, until nothing happens any more.
     */
    public static Activity settle() {
        int quiet = 0;
        // Ends after five quiet rounds in a row, or after 3000 rounds, which is 150 s of looper
        // time at 50 ms each.
        for (int round = 0; round < 3000 && quiet < 5; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            boolean busy = networkBusy();
            // The non-short-circuit | runs all three every round. With ||, close and
            // answerPermissions would be skipped whenever follow changed something.
            boolean changed = follow() | close() | answerPermissions();
            if (busy) {
                // idleFor only moves the looper's clock. Real time has to pass for OkHttp's
                // threads to finish their calls.
                sleep();
            }
            quiet = busy || changed ? 0 : quiet + 1;
        }
        return top();
    }

    /**
     * Runs the steps while the backend replacement holds back its replies (they wait for its
     * state), then lets them arrive and the app settle.
     */
    public static Activity beforeReplies(Runnable steps) {
        synchronized (server.Data.class) {
            // Replies wait on this lock, so they cannot arrive until the steps are done. settle
            // runs after the lock is released.
            steps.run();
        }
        return settle();
    }

    /** Starts the activities the app asked for, without waiting for the server; the top one. */
    public static Activity start() {
        // Loops only while follow opens something. It does not wait for the network, close
        // finished screens or answer permissions.
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        } while (follow());
        return top();
    }

    /** Goes back from the top activity at once: it finishes and closes. */
    public static void leave() {
        // Throws if no activity is open.
        top().finish();
        // close also resumes the screen below and hands it any result.
        close();
    }

    private static boolean networkBusy() {
        // retrofit is null until the app builds its client. The cast assumes its call factory is
        // an OkHttpClient.
        return RetrofitClients.retrofit != null
                && ((OkHttpClient) RetrofitClients.retrofit.callFactory()).dispatcher().runningCallsCount() > 0;
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Starts the next activity the app asked for, if it is one of the app's own. */
    private static boolean follow() {
        // Works on a copy because open pushes onto the stack. Screens are checked top first, and
        // at most one start is followed per call.
        for (Screen screen : new ArrayList<>(stack)) {
            ShadowActivity.IntentForResult forResult = shadowOf(screen.controller.get()).peekNextStartedActivityForResult();
            // Peek, not take: a start of something outside the app stays where it is.
            if (forResult != null && ownActivity(forResult.intent)) {
                // Removes the start from both of Robolectric's lists before it is opened.
                takeStart(screen.controller.get());
                open(forResult.intent, forResult.requestCode);
                return true;
            }
        }
        // A plain startActivity is recorded on the application's list.
        Intent next = shadowOf(RuntimeEnvironment.getApplication())
                .peekNextStartedActivity();
        if (next != null && ownActivity(next)) {
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            open(next, -1);
            return true;
        }
        return false;
    }

    /** Takes the activity's latest start for a result off Robolectric's lists, or null. */
    public static ShadowActivity.IntentForResult takeStart(Activity activity) {
        ShadowActivity.IntentForResult start = shadowOf(activity).getNextStartedActivityForResult();
        // Robolectric lists each start twice (with and without its request code): drop the twin
        if (start != null && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == start.intent) {
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return start;
    }

    private static boolean ownActivity(Intent intent) {
        // Only an explicit intent counts. An implicit one has no component and is never opened.
        return intent.getComponent() != null;
    }

    /**
     * Answers the latest permission request of each activity as a user who accepts the dialog:
     * a permission the manifest doesn't declare is refused, as a phone refuses it.
     */
    private static boolean answerPermissions() {
        boolean changed = false;
        for (Screen screen : new ArrayList<>(stack)) {
            Activity activity = screen.controller.get();
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            // The same request object comes back until the activity asks again.
            if (request == null || request == screen.answered) {
                continue;
            }
            screen.answered = request;
            List<String> declared = declaredPermissions();
            // results[i] answers requestedPermissions[i].
            int[] results = new int[request.requestedPermissions.length];
            for (int i = 0; i < results.length; i++) {
                boolean grant = declared.contains(request.requestedPermissions[i]);
                if (grant) {
                    // Granted on the application, so later permission checks also see it.
                    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions[i]);
                }
                results[i] = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            }
            // the dialog closes: its start is done with
            ShadowActivity.IntentForResult dialog = shadowOf(activity).peekNextStartedActivityForResult();
            // Only the dialog's own start is taken. follow only peeks at the head of the list, so
            // a start left there would hide the ones behind it.
            if (dialog != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(dialog.intent.getAction())) {
                takeStart(activity);
            }
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            changed = true;
        }
        return changed;
    }

    private static List<String> declaredPermissions() {
        Context app = RuntimeEnvironment.getApplication();
        try {
            String[] requested = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            // Null when the manifest declares no permissions; every request is then refused.
            return requested == null ? List.of() : List.of(requested);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Closes finished activities; a result goes back to the activity below. */
    private static boolean close() {
        boolean changed = false;
        // Works on a copy because screens are removed while looping.
        for (Screen screen : new ArrayList<>(stack)) {
            Activity activity = screen.controller.get();
            if (!activity.isFinishing()) {
                continue;
            }
            // Only a finished top screen hands a result down and resumes the screen below. A
            // finished screen lower down is just dropped.
            boolean wasTop = screen == stack.peek();
            stack.remove(screen);
            screen.controller.pause().stop().destroy();
            changed = true;
            if (wasTop && !stack.isEmpty()) {
                Activity below = stack.peek().controller.get();
                // A screen opened with -1 was not started for a result, so no onActivityResult is
                // sent.
                if (screen.requestCode >= 0) {
                    ShadowActivity finished = shadowOf(activity);
                    shadowOf(below).callOnActivityResult(screen.requestCode, finished.getResultCode(),
                            finished.getResultIntent());
                }
                // The screen below was paused and stopped when it was covered, so it is restarted
                // before it resumes.
                stack.peek().controller.restart().resume();
            }
        }
        return changed;
    }

    /** Taps the view of the top activity that has the id, and lets the app settle. */
    public static Activity click(int id) {
        // Throws if the top activity has no view with this id.
        top().findViewById(id).performClick();
        return settle();
    }

    /** Types the text into the edit text of the top activity that has the id. */
    public static void type(int id, String text) {
        ((TextView) top().findViewById(id)).setText(text);
    }

    /** Picks the item of the shop home's drawer menu, and lets the app settle. */
    public static Activity menu(int itemId) {
        com.google.android.material.navigation.NavigationView drawer = top().findViewById(R.id.navigationView);
        // Flags 0: the item's own selection handling runs, as a tap would.
        drawer.getMenu().performIdentifierAction(itemId, 0);
        return settle();
    }

    /** From the start, through the shop's drawer, logs the member in: the dashboard. */
    public static Activity login(String user, String password) {
        // launch clears the stack, so login always starts from a single shop screen.
        launch();
        menu(R.id.sellerLogin);
        type(R.id.username, user);
        type(R.id.password, password);
        return click(R.id.loginBtn);
    }

    /** The text of the latest toast, or null. */
    public static String toast() {
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** The texts of the visible text views of the activity, top to bottom. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is invisible or gone is skipped along with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty text views are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Saves what the activity's window shows as a PNG. */
    public static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Throws if the window has not been laid out and its width or height is 0.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
