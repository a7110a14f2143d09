/*
 * Starts a direct phone call from an activity when the call permission is held; otherwise it asks
 * for the permission and stops.
 */
package jp.co.tortanor.honlove.app.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.ActivityCompat;

/**
 * Places a phone call, asking for the CALL_PHONE permission first when it is not granted yet.
 */
public class PhoneCallHelper {

    /**
     * Request code that BaseActivity.onRequestPermissionsResult answers by calling again.
     */
    public static final int REQUEST_PERMISSION_CALL = 100;

    public static void makeCall(Activity activity, String telephone) {
        // A null activity or an empty number does nothing.
        if (activity == null || StringUtils.isNullOrEmpty(telephone)) {
            return;
        }
        if (!PermissionManager.permissionGranted(activity, Manifest.permission.CALL_PHONE)) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.CALL_PHONE}, REQUEST_PERMISSION_CALL);
            // No call is placed in this pass, and the number is not stored, so makeCall must be
            // called again with the number after the permission result.
            return;
        }
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + telephone));
        activity.startActivity(intent);
    }
}
