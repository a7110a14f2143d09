// Stand-in for the popinfo push SDK's EventLogger: keeps the opt-in events on this machine
// (SharedPreferences "popinfo", key "popinfo_events", a JSON array) until PopinfoWorker's
// EVENT_SEND action posts them to the API server.
package jp.quavalor.popinfo.sdk.common;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventLogger {

    private static final String KEY = "popinfo_events";

    private EventLogger() {
    }

    public static void logAgreementShown(Context context) {
        log(context, "agreement_shown");
    }

    public static void logAgreementAccepted(Context context) {
        log(context, "agreement_accepted");
    }

    public static void logPushOptIn(Context context) {
        log(context, "push_optin");
    }

    public static void logLocationOptIn(Context context) {
        log(context, "location_optin");
    }

    public static void logOptInCompleted(Context context) {
        log(context, "optin_completed");
    }

    private static synchronized void log(Context context, String name) {
        if (context == null) {
            return;
        }
        PLog.d("[EVENT] " + name);
        try {
            JSONArray events = read(context);
            events.put(new JSONObject().put("name", name).put("time", System.currentTimeMillis()));
            PopinfoPrefs.putString(context, KEY, events.toString());
        } catch (JSONException e) {
            PLog.e(e);
        }
    }

    /** Returns the events kept so far and forgets them. */
    public static synchronized JSONArray takeEvents(Context context) {
        JSONArray events = read(context);
        PopinfoPrefs.putString(context, KEY, null);
        return events;
    }

    private static JSONArray read(Context context) {
        String stored = PopinfoPrefs.getString(context, KEY);
        try {
            return stored != null ? new JSONArray(stored) : new JSONArray();
        } catch (JSONException e) {
            return new JSONArray();
        }
    }
}
