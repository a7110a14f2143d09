/*
 * Reports the app's own version name from its package info, and the device's Android API level, as
 * strings.
 */
package jp.co.tortanor.honlove.app.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * ContextVersionHelper
 */
public class ContextVersionHelper {

    public static String getVersionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        String versionName = "";
        try {
            // Flag 0 asks for no extra package details; if the lookup throws
            // NameNotFoundException, the empty string set above is returned.
            versionName = packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionName;
    }

    public static String getApiVersion() {
        // SDK_INT is the integer API level in decimal, so level 30 gives "30".
        return String.valueOf(Build.VERSION.SDK_INT);
    }


}
