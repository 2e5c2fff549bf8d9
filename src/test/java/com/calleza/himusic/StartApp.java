/*
 * Drives the app as a user would and records every screen it reaches. It starts the backend,
 * builds the activity that the launch intent names, and accepts the first-run agreement if its
 * dialog is showing. It then keeps building whichever activity the current one asked for. Each
 * screen goes through run, which answers the permission dialog and the system prompt before
 * calling shoot. shoot lays out and draws the window as a numbered PNG and prints its visible
 * texts. The tour ends when nothing new is started or when an intent names no component.
 */
package com.calleza.himusic;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README): plays the host. Starts the backend stand-in, launches the manifest's
 * launcher activity, lets the app run as a user would (the splash's delay, the agreement ticked and
 * accepted), starts each activity the app asks for, and writes a PNG of each screen it reaches to
 * target/screens, printing the texts shown. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp {
    /**
     * Count of saved screens; shoot increments it before formatting, so files are numbered 01, 02,
     * and so on in the order the screens were reached.
     */
    private int shots;

    /**
     * Runs under the JUnit runner only so that Robolectric sets up the app; it asserts nothing and
     * reports by printing.
     */
    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in at " + Backend.start());
        // The start screen comes from the manifest's launcher entry for this package, not from a
        // fixed class.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = run(launch);
        // When no dialog is showing, the agreement step is skipped and the tour goes straight on.
        Dialog agreement = ShadowDialog.getLatestDialog();
        if (agreement != null && agreement.isShowing()) {
            shoot(agreement.getWindow().getDecorView(), "agreement");
            // The box is ticked before the agree text is clicked; StartJobTest shows that clicking
            // agree alone only toasts and leaves the dialog open.
            agreement.findViewById(R.id.agree_lin_login).performClick();
            agreement.findViewById(R.id.agree_tv).performClick();
        }
        // Each pass idles the main looper for four seconds, which is longer than the splash's
        // three-second delay, and then takes the next activity the current screen started; null
        // ends the tour.
        for (Intent next = waitForNext(screen); next != null; next = waitForNext(screen)) {
            // An implicit intent has no component for run to load, so the tour stops here instead
            // of failing in Class.forName.
            if (next.getComponent() == null) {
                System.out.println("asks another app: " + next);
                break;
            }
            screen = run(next);
        }
    }

    private Activity run(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives create, start, postCreate, resume and visible, so the window exists
        // before the dialogs are checked.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        Idle.until(() -> false, 2000);
        // Only a dialog that holds sure_tv is handled here; any other dialog is left as it is.
        Dialog asking = ShadowDialog.getLatestDialog();
        if (asking != null && asking.isShowing() && asking.findViewById(R.id.sure_tv) != null) {
            shoot(asking.getWindow().getDecorView(), "permission");
            asking.findViewById(R.id.sure_tv).performClick();
        }
        // Robolectric records the last permission request instead of showing a prompt, so the
        // request is read back here and answered by hand.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request != null) {
            // The system's permission prompt (started as an intent) is answered here: the user allows.
            shadowOf(activity).getNextStartedActivity();
            // The grant on the application shadow makes later permission checks agree with the
            // result passed below.
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
            // A new int array is all zeros, and zero is PERMISSION_GRANTED, so every requested
            // permission is reported as granted.
            int[] granted = new int[request.requestedPermissions.length];
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
            Idle.until(() -> false, 1000);
        }
        shoot(activity.getWindow().getDecorView(), cls.getSimpleName());
        return activity;
    }

    private Intent waitForNext(Activity activity) {
        // The main looper is paused, so posted work runs only as time is advanced; four seconds of
        // idling runs delays up to that long.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return shadowOf(activity).getNextStartedActivity();
    }

    private void shoot(View root, String name) throws Exception {
        // Exactly 1080x1920 pixels, which is 360x640 dp at the xxhdpi factor of 3 set in @Config.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The canvas is filled white first so that areas the window leaves transparent do not save
        // as transparent pixels.
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        File file = new File("target/screens", String.format("%02d-%s.png", ++shots, name));
        // Creates target/screens on the first shot; a false return, as when the folder already
        // exists, is ignored.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("screen " + file + ":" + texts);
    }

    /**
     * Walks the tree depth first. A view that is not VISIBLE is skipped together with its whole
     * subtree, and each non-empty text is appended on its own indented line.
     */
    private void collectTexts(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
