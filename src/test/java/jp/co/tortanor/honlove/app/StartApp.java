/*
 * Runs the app from its launch screen and follows every screen the app opens on its own. For each
 * screen it prints the class name and the texts visible on screen, then saves a PNG of the last
 * one. It can first store an initial-screen status, so the launch screen routes differently.
 * Screen changes are found by polling the shadow for started intents while the main looper runs.
 * The chain ends when a screen starts nothing within its wait.
 */
package jp.co.tortanor.honlove.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import jp.co.tortanor.honlove.app.activities.LaunchActivity;
import jp.co.tortanor.honlove.app.managers.InitialScreenStatusManager;

/**
 * The start command (README): runs the app from LaunchActivity against the API server stand-in,
 * follows the screens the app opens by itself, prints each with its visible texts and writes a
 * PNG of the last one. Its name keeps it out of {@code mvn test}; run it by name:
 * {@code mvn -B test -Dtest=StartApp [-Dhonlove.startStatus=2]}.
 * honlove.startStatus is the stored initial-screen status to begin at (0 tutorial, 1 segment
 * settings, 2 main screen); honlove.startPng the PNG file (default target/start-screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Rule
    public final AppTestSupport app = new AppTestSupport();

    @Test
    public void start() throws Exception {
        String status = System.getProperty("honlove.startStatus");
        // If the property is absent or empty, the stored status is left untouched. A non-numeric
        // value makes parseInt throw.
        if (status != null && !status.isEmpty()) {
            InitialScreenStatusManager.getInstance()
                    .setCurrentInitialScreenStatus(RuntimeEnvironment.getApplication(), Integer.parseInt(status));
        }
        System.out.println("API server stand-in: " + AppTestSupport.server().getBaseUrl());
        Activity screen = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        show(screen);
        // the splash routes on after its delay and the login answer
        Intent intent = next(screen, 15000);
        while (intent != null) {
            // The class is taken from the intent's component, so only explicit intents can be
            // followed. asSubclass throws if the class is not an Activity.
            screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            settle(3000);
            show(screen);
            // A wait of 0 still makes one pass, because next loops with do-while.
            intent = next(screen, 0);
        }
        File png = new File(System.getProperty("honlove.startPng", "target/start-screen.png"));
        // getAbsoluteFile ensures a bare file name still has a parent directory to create.
        png.getAbsoluteFile().getParentFile().mkdirs();
        View decor = screen.getWindow().getDecorView();
        // Sized from the decor's last layout. createBitmap rejects a width or height of 0.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Last screen written to " + png.getAbsolutePath());
    }

    private static void show(Activity screen) {
        System.out.println("== " + screen.getClass().getName());
        List<String> texts = new ArrayList<>();
        onScreen(screen.getWindow().getDecorView(), texts);
        System.out.println("   " + texts);
    }

    /** The texts of the text views shown on the screen, in layout order. */
    private static void onScreen(View view, List<String> texts) {
        // Unlike AppTestSupport.texts, this drops a view, and everything under it, that has no
        // visible area on screen.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                onScreen(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The screen the activity started by itself within the time, or null. */
    private static Intent next(Activity from, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        // Each pass settles for about 100 ms before checking, so starts posted to the looper have
        // run.
        do {
            settle(100);
            Intent intent = shadowOf(from).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
        } while (System.currentTimeMillis() < end);
        return null;
    }

    /** Runs the main looper (answers, layout, animations) for about the given time. */
    private static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            // Both clocks advance: 50 ms of looper time per step, plus a 20 ms real sleep for
            // background threads.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }
}
