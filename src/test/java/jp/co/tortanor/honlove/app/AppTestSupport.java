/*
 * A JUnit rule that prepares each test's app environment, plus static helpers that drive the main
 * looper and read screens. server() starts one shared API server for the JVM on first use and
 * publishes its URL as a system property. before() then points the app's two metadata endpoints at
 * that server, grants the runtime permissions, and deletes the default Realm store so each test
 * starts empty. await is the polling core that next, row and awaitText build on.
 */
package jp.co.tortanor.honlove.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import stubserver.ApiServer;

/**
 * Runs the app as a device would under Robolectric: the API server stand-in on this machine and the
 * app pointed at it, permissions granted, an empty store, and helpers to follow the screens.
 */
public class AppTestSupport extends ExternalResource {

    /**
     * Static, so a single server is shared by every test in the JVM. It is assigned once, under
     * the class lock.
     */
    private static ApiServer server;

    /**
     * synchronized, so two first callers cannot start two servers. The app sees
     * honlove.api.baseUrl only after this has run once.
     */
    public static synchronized ApiServer server() {
        try {
            if (server == null) {
                server = new ApiServer();
                String url = server.start();
                System.setProperty("honlove.api.baseUrl", url);
            }
            return server;
        } catch (Exception e) {
            // Start failures are rethrown unchecked, so callers need no throws clause. The field
            // stays null, and the next call tries again.
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected void before() {
        ApiServer server = server();
        Application app = RuntimeEnvironment.getApplication();
        // Edits the installed package's metadata in place, so later reads of these keys during the
        // run get the server's URL.
        Bundle metaData = shadowOf(app.getPackageManager())
                .getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
        metaData.putString("POPINFO_IDLINK_ENDPOINT", server.getBaseUrl());
        metaData.putString("POPINFO_API_ENDPOINT", server.getBaseUrl());
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CALL_PHONE,
                Manifest.permission.POST_NOTIFICATIONS);
        // Deleting the store named honlove_default.realm before any activity of the test opens it
        // gives each test an empty store.
        Realm.deleteRealm(new RealmConfiguration.Builder().name("honlove_default.realm").build());
    }

    /** Gives the device a location fix at the given place. */
    public static void setLocation(double latitude, double longitude) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        // The provider is enabled before the fix is sent, so GPS listeners receive it.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(location);
    }

    /** Runs the main looper until the condition gives a value other than null or false. */
    public static <T> T await(Supplier<T> condition) {
        // A fixed 15 second limit, measured on the wall clock rather than the looper's clock.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            // Queued main-thread tasks run first, so results posted from other threads are visible
            // to the condition.
            shadowOf(Looper.getMainLooper()).idle();
            T value = condition.get();
            // Only null and Boolean.FALSE mean "not yet". Any other value, such as TRUE or a view,
            // ends the wait and is returned.
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            try {
                // The short sleep gives background threads time to post their results before the
                // next idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // fail always throws, so this method never returns null on a timeout.
        fail("timed out waiting");
        return null;
    }

    /** Waits for the activity to start another screen, then builds and shows it. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A next(Activity from, Class<A> expected) {
        // Reading the started intent consumes it, so a second call on the same activity waits for
        // a later start.
        Intent intent = await(() -> shadowOf(from).getNextStartedActivity());
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            fail("expected " + expected.getName() + " but started " + intent.getComponent().getClassName());
        }
        // setup runs the activity through create, start, resume and visible, so the new screen is
        // ready to query.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The texts of the visible text views under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE hides its whole subtree. Views scrolled or clipped off screen
        // are still read.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped, so blank labels do not shift the positions callers index into.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Runs pending frames and lays the view out on a tall screen, so a list makes its rows. */
    public static void layout(View view) {
        // Advances the looper clock by 50 ms, so pending posts and frames run before the view is
        // measured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // EXACTLY specs of 1080 by 5000 px give a list room to create far more rows than a normal
        // screen would.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 5000);
    }

    /** Waits for the row of the activity's list (android.R.id.list) whose first text is the given one. */
    public static View row(Activity activity, String text) {
        return await(() -> {
            // Looked up again on every poll, since the list may appear only after its data
            // arrives.
            ViewGroup list = activity.findViewById(android.R.id.list);
            layout(list);
            for (int i = 0; i < list.getChildCount(); i++) {
                List<String> texts = texts(list.getChildAt(i));
                // Only a row's first text is compared, and it must match exactly.
                if (!texts.isEmpty() && texts.get(0).equals(text)) {
                    return list.getChildAt(i);
                }
            }
            return null;
        });
    }

    /** Waits until a visible text under the activity's window contains the given text. */
    public static void awaitText(Activity activity, String text) {
        // A substring match over every visible text in the window, toolbar included.
        await(() -> texts(activity.getWindow().getDecorView()).stream().anyMatch(t -> t.contains(text)));
    }
}
