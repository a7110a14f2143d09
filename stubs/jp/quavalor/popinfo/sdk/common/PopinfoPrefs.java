// Stand-in for the popinfo push SDK's PopinfoPrefs: the SDK's state on this machine, in the
// SharedPreferences file "popinfo" (push id, token, opt-in flags, push/popup/location settings).
package jp.quavalor.popinfo.sdk.common;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.content.PermissionChecker;

public final class PopinfoPrefs {

    public static final String PUSH_ENABLED = "popinfo_enabled";
    public static final String POPUP_ENABLED = "popinfo_popup_enabled";
    public static final String LOCATION_ENABLED = "popinfo_location_enabled";

    private PopinfoPrefs() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("popinfo", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key) {
        // Push and the popup are on until the user turns them off.
        boolean defaultValue = PUSH_ENABLED.equals(key) || POPUP_ENABLED.equals(key);
        return prefs(context).getBoolean(key, defaultValue);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).commit();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        setBoolean(context, key, value);
    }

    public static String getString(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).commit();
    }

    public static boolean isPushEnabled(Context context) {
        return getBoolean(context, PUSH_ENABLED);
    }

    public static void setPushEnabled(Context context, boolean enabled) {
        setBoolean(context, PUSH_ENABLED, enabled);
    }

    public static boolean isLocationEnabled(Context context) {
        return getBoolean(context, LOCATION_ENABLED);
    }

    public static void setLocationEnabled(Context context, boolean enabled) {
        setBoolean(context, LOCATION_ENABLED, enabled);
    }

    public static void setAgreed(Context context, boolean agreed) {
        setBoolean(context, "popinfo_optin_information", agreed);
    }

    public static boolean isAnalyticsEnabled(Context context) {
        return getBoolean(context, "popinfo_analytics_enabled");
    }

    public static boolean isPrivacyDenied(Context context) {
        return getBoolean(context, "popinfo_privacy_denied");
    }

    public static boolean isLocationMonitoringEnabled(Context context) {
        return isLocationEnabled(context) && PopinfoHelper.hasLocationPermission(context);
    }

    /**
     * The first-run sequence still has to ask about push (not when the notification permission
     * it would ask for is already granted).
     */
    public static boolean isPushOptInPending(Context context) {
        boolean granted = PopinfoHelper.targetsAtLeastApi33(context) && PermissionChecker.checkSelfPermission(
                context, Manifest.permission.POST_NOTIFICATIONS) == PermissionChecker.PERMISSION_GRANTED;
        return !granted && !getBoolean(context, "popinfo_optin_dialog_skip")
                && !getBoolean(context, "popinfo_agreement_push");
    }

    /** The first-run sequence still has to ask about location (only when the config uses it). */
    public static boolean isLocationOptInPending(Context context) {
        return ConfigReader.isLocationEnabled(context)
                && !getBoolean(context, "popinfo_optin_dialog_skip")
                && !getBoolean(context, "popinfo_agreement_location");
    }
}
