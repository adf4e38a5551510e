/*
 * Runs the app under Robolectric as a command-line tool, not as a check. start() builds the launch
 * intent from system properties, and open() creates the activity and calls follow(). follow() lets
 * time pass and chains into any activity that was started. Each tap repeats follow(), then print()
 * dumps the visible texts and a PNG. The field current holds the newest opened activity, so taps
 * and output go to whatever screen the last start led to.
 */
package com.lorsalix.kannadapanchanga;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (see README): launches the manifest's launcher activity, or -Dactivity with
 * -Dextras=k=v,..., lets time run, taps -Dtaps=id,id in order, then prints the screen's texts and
 * writes target/screens/<activity>.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    private Activity current;

    @Test
    public void start() throws Exception {
        Intent intent;
        String name = System.getProperty("activity", "");
        // Without -Dactivity the app's launcher intent is used and -Dextras is ignored.
        if (name.isEmpty()) {
            String pkg = RuntimeEnvironment.getApplication().getPackageName();
            intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        } else {
            intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName(name));
            // Each comma-separated item splits at its first '=', so "day=1=2" puts extra day with
            // value "1=2". Every value is a String, and items without '=' (including the empty
            // default) are skipped.
            for (String kv : System.getProperty("extras", "").split(",")) {
                if (kv.contains("=")) {
                    intent.putExtra(kv.substring(0, kv.indexOf('=')), kv.substring(kv.indexOf('=') + 1));
                }
            }
        }
        open(intent);
        // An empty -Dtaps splits to one empty item, which is skipped. Each id name is looked up in
        // the current activity, which an earlier tap may have changed.
        for (String id : System.getProperty("taps", "").split(",")) {
            if (id.isEmpty()) {
                continue;
            }
            int res = current.getResources().getIdentifier(id, "id", current.getPackageName());
            View view = current.findViewById(res);
            System.out.println("tap " + id + (view == null ? " (not found)" : ""));
            if (view != null) {
                view.performClick();
                // Moves on to any activity the click started, so the next tap is resolved on that
                // screen.
                follow();
            }
        }
        print();
    }

    private void open(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        current = Robolectric.buildActivity(cls, intent).setup().get();
        follow();
    }

    /** Lets time run and moves on to an activity the current one started. */
    private void follow() throws Exception {
        // Advances the main looper's clock by 4 s so tasks posted with delays up to that run at
        // once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Twenty real pauses of 100 ms (2 s in all) give background threads time, idling after
        // each to run what they posted.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100); // data loaded on background threads and servers answer in real time
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Reading the next started intent consumes it, so each start is followed once. open()
        // calls follow() again, chaining until an activity starts nothing.
        Intent next = shadowOf(current).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            System.out.println("started " + next.getComponent().getClassName());
            open(next);
        } else if (next != null) {
            System.out.println("sent " + next.getAction() + " " + next.getExtras());
        }
    }

    private void print() throws Exception {
        System.out.println("== " + current.getClass().getName() + " title: " + current.getTitle());
        View root = current.getWindow().getDecorView();
        texts(root);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            texts(dialog.getWindow().getDecorView());
        }
        // The bitmap matches the decor view laid out for the @Config screen (360×640 dp at xhdpi,
        // 720×1280 px). Native graphics mode makes draw paint real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + current.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to " + file.getAbsolutePath());
    }

    private static void texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String id = "";
            try {
                // Resources.NotFoundException, a RuntimeException, is thrown for NO_ID and for ids
                // not in resources; the text is then printed with no prefix.
                id = view.getResources().getResourceEntryName(view.getId()) + ": ";
            } catch (RuntimeException e) {
                // no id, or one made at run time
            }
            System.out.println("  " + id + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
