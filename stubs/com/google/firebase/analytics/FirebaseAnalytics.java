// Stand-in for Firebase Analytics (the served one sends to Google's servers): records the
// events and screens it is given, in memory, for this application.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {

    public static final class Event {
        public static final String SEARCH = "search";
        public static final String SELECT_CONTENT = "select_content";

        private Event() {
        }
    }

    private static FirebaseAnalytics instance;

    private final Context context;
    private final List<String> eventNames = new ArrayList<>();
    private final List<Bundle> eventParams = new ArrayList<>();
    private String currentScreen;

    private FirebaseAnalytics(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new FirebaseAnalytics(app);
        }
        return instance;
    }

    /**
     * The event is only kept in memory, with a copy of params; the library's logEvent queues it
     * for sending.
     */
    public synchronized void logEvent(String name, Bundle params) {
        eventNames.add(name);
        eventParams.add(params != null ? new Bundle(params) : new Bundle());
    }

    public synchronized void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        currentScreen = screenName;
    }

    /** The names of the events logged so far, oldest first. */
    public synchronized List<String> getLoggedEventNames() {
        return new ArrayList<>(eventNames);
    }

    /** The parameters of the events logged so far, in the order of getLoggedEventNames. */
    public synchronized List<Bundle> getLoggedEventParams() {
        return new ArrayList<>(eventParams);
    }

    public synchronized String getCurrentScreen() {
        return currentScreen;
    }
}
