/*
 * Application-wide setup and shared services. On creation it initializes Firebase and the Realm
 * store, then hands the FCM token to Popinfo once the asynchronous fetch succeeds. It lazily
 * builds one OkHttpClient whose cookie jar accepts all cookies and whose interceptor stamps each
 * request with the headers from getExtraHeaders, read fresh for every request. A pair of timer
 * methods sets wasInBackground to true only if the transition timer runs out before it is stopped.
 * The tracking methods copy string maps into a Bundle under a "content" key and log them through
 * one lazily obtained FirebaseAnalytics instance.
 */
package jp.co.tortanor.honlove.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.multidex.MultiDex;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import jp.co.tortanor.honlove.app.managers.AccountManager;
import jp.co.tortanor.honlove.app.managers.RealmAccessor;
import jp.co.tortanor.honlove.app.utils.ContextVersionHelper;
import jp.co.tortanor.honlove.app.utils.StringUtils;
import jp.quavalor.popinfo.sdk.Popinfo;
import jp.quavalor.popinfo.sdk.PopinfoApplication;

import okhttp3.Interceptor;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class CustomApplication extends PopinfoApplication {

    /**
     * Grace period of 2000 ms (1000 * 2) between startActivityTransitionTimer and the flag being
     * set.
     */
    private final long MAX_ACTIVITY_TRANSITION_TIME_MS = 1000 * 2;
    private volatile OkHttpClient client = null;
    /**
     * Set to true by the timer task on the Timer's own thread, and reset to false by
     * stopActivityTransitionTimer.
     */
    public boolean wasInBackground;
    private Timer mActivityTransitionTimer;
    private TimerTask mActivityTransitionTimerTask;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext because MultiDex needs the attached base context to
        // load secondary dex files before other app code uses them.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Firebase is initialized before FirebaseMessaging.getInstance below, which depends on a
        // default FirebaseApp existing.
        FirebaseApp.initializeApp(this);
        initRealmDatabase();

        // Register the current FCM token with Popinfo
        FirebaseMessaging.getInstance()
                .getToken()
                .addOnCompleteListener(
                        new OnCompleteListener<String>() {
                            @Override
                            public void onComplete(Task<String> task) {
                                // On a failed fetch nothing is registered here, and this method
                                // makes no retry.
                                if (!task.isSuccessful()) {
                                    return;
                                }
                                String token = task.getResult();
                                Popinfo.setToken(CustomApplication.this, token);
                            }
                        }
                );
    }

    /**
     * Starts a fresh Timer that sets wasInBackground after MAX_ACTIVITY_TRANSITION_TIME_MS; if
     * stopActivityTransitionTimer runs within those 2000 ms, the task is cancelled first and the
     * flag stays false.
     */
    public void startActivityTransitionTimer() {
        this.mActivityTransitionTimer = new Timer();
        this.mActivityTransitionTimerTask = new TimerTask() {
            public void run() {
                CustomApplication.this.wasInBackground = true;
            }
        };

        this.mActivityTransitionTimer.schedule(mActivityTransitionTimerTask,
                MAX_ACTIVITY_TRANSITION_TIME_MS);
    }

    /**
     * The null checks cover a call made before any start. A cancelled Timer cannot schedule again,
     * so each start builds a new Timer.
     */
    public void stopActivityTransitionTimer() {
        if (this.mActivityTransitionTimerTask != null) {
            this.mActivityTransitionTimerTask.cancel();
        }

        if (this.mActivityTransitionTimer != null) {
            this.mActivityTransitionTimer.cancel();
        }

        // Cleared unconditionally, so a flag already set by an expired task is reset here as well.
        this.wasInBackground = false;
    }

    private void initRealmDatabase() {
        RealmAccessor.initializeRealm(this);
    }

    /**
     * Built on the first call and returned as the same instance after that, so callers share one
     * cookie store and connection pool.
     */
    public OkHttpClient getClient() {
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            CookieManager cookieManager = new CookieManager();
            // ACCEPT_ALL stores cookies from any host; the in-memory CookieManager keeps them only
            // for the life of this client.
            cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
            JavaNetCookieJar javaNetCookieJar = new JavaNetCookieJar(cookieManager);
            builder.cookieJar(javaNetCookieJar);

            builder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request original = chain.request();

                    // Request customization: add request headers
                    Request.Builder requestBuilder = original.newBuilder();
                    // getExtraHeaders runs per request, so a uuid saved after the client was built
                    // still appears; header() replaces an existing header of the same name rather
                    // than adding a second one.
                    for (Map.Entry<String, String> entry : getExtraHeaders().entrySet()) {
                        requestBuilder.header(entry.getKey(), entry.getValue());
                    }

                    // Rebuilt with the original method and body so that only the headers change.
                    Request request = requestBuilder
                            .method(original.method(), original.body())
                            .build();

                    return chain.proceed(request);
                }
            });

            client = builder.build();
        }

        return client;
    }

    /**
     * Returns a new map on each call. The uuid header is left out when the migrated UUID is null
     * or empty; os, os-version and app-version are always present.
     */
    public Map<String, String> getExtraHeaders() {
        Map<String, String> headers = new HashMap<>();
        String uuid = AccountManager.getInstance().getMigratedUUID(this);
        if (!StringUtils.isNullOrEmpty(uuid)) {
            headers.put("uuid", uuid);
        }
        headers.put("os", "android");
        headers.put("os-version", ContextVersionHelper.getApiVersion());
        headers.put("app-version", ContextVersionHelper.getVersionName(this));
        return headers;
    }

    @Nonnull
    public synchronized FirebaseAnalytics getFirebaseAnalytics() {
        if (mFirebaseAnalytics == null) {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        }
        return mFirebaseAnalytics;
    }

    public void sendScreenTracking(@Nonnull String screenName, @Nonnull Activity activity) {
        // A null class override lets Firebase use the activity's class name for the screen.
        getFirebaseAnalytics().setCurrentScreen(activity, screenName, null);
    }

    public void sendSearchTracking(@Nonnull String query, @Nullable Map<String, String> params) {
        Bundle bundle = new Bundle();
        // Put before the params loop, so a params entry keyed "content" replaces it: query "cats"
        // with params {"content": "x"} logs content "x".
        bundle.putString("content", query);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
        }
        getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SEARCH, bundle);
    }

    public void sendPopinfoSensitiveSelectContentTracking(@Nonnull String contentType, @Nonnull Map<String, String> params) {
        // Writes into the caller's map, so that map must be mutable and the caller sees the added
        // popinfo_id afterwards.
        params.put("popinfo_id", Popinfo.getPopinfoId(this));
        sendSelectContentTracking(contentType, params);
    }

    public void sendSelectContentTracking(@Nonnull String contentType, @Nullable Map<String, String> params) {
        Bundle bundle = new Bundle();
        bundle.putString("content", contentType);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
        }
        getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    public void sendPopinfoSensitiveViewContentTracking(@Nonnull String name, @Nonnull Map<String, String> params) {
        // Unlike the select-content variant, the popinfo_id value here comes from
        // Popinfo.getUserId rather than getPopinfoId.
        params.put("popinfo_id", Popinfo.getUserId(this));
        sendViewContentTracking(name, params);
    }

    /**
     * params must be non-null: unlike the search and select-content methods, it is iterated
     * without a null check.
     */
    public void sendViewContentTracking(@Nonnull String name, @Nonnull Map<String, String> params) {
        Bundle bundle = new Bundle();
        bundle.putString("content", name);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        // Logged under the custom event name "view_content" rather than a FirebaseAnalytics.Event
        // constant.
        getFirebaseAnalytics().logEvent("view_content", bundle);
    }
}
