// Stand-in for the popinfo push SDK's ConfigReader: the SDK's settings, read from the app
// manifest's <meta-data> (POPINFO_APP_ID, POPINFO_OPTIN_CANCELABLE and the other POPINFO_* names
// below; a missing boolean is false). The API server is POPINFO_API_ENDPOINT, or else the ID
// link's POPINFO_IDLINK_ENDPOINT, both ending with "/".
package jp.quavalor.popinfo.sdk.common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class ConfigReader {

    private ConfigReader() {
    }

    private static Bundle metaData(Context context) {
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData != null ? metaData : new Bundle();
        } catch (PackageManager.NameNotFoundException e) {
            return new Bundle();
        }
    }

    public static boolean getBooleanConfig(Context context, String key) {
        return metaData(context).getBoolean(key, false);
    }

    public static String getStringConfig(Context context, String key) {
        Object value = metaData(context).get(key);
        return value != null ? value.toString() : null;
    }

    public static String getAppId(Context context) {
        return getStringConfig(context, "POPINFO_APP_ID");
    }

    public static String getApiEndpoint(Context context) {
        String endpoint = getStringConfig(context, "POPINFO_API_ENDPOINT");
        return endpoint != null ? endpoint : getStringConfig(context, "POPINFO_IDLINK_ENDPOINT");
    }

    public static boolean isAgreementDisabled(Context context) {
        return getBooleanConfig(context, "POPINFO_AGREEMENT_DISABLED");
    }

    public static boolean isLocationEnabled(Context context) {
        return getBooleanConfig(context, "POPINFO_LOCATION_ENABLED");
    }

    public static boolean isBluetoothEnabled(Context context) {
        return getBooleanConfig(context, "POPINFO_BLUETOOTH_ENABLED");
    }

    public static boolean isPopupEnabled(Context context) {
        return !getBooleanConfig(context, "POPINFO_POPUP_DISABLED");
    }

    public static boolean isBackgroundLocationDialogDisabled(Context context) {
        return getBooleanConfig(context, "POPINFO_BACKGROUND_LOCATION_DIALOG_DISABLED");
    }
}
