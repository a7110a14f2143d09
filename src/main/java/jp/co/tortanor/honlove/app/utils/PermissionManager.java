/*
 * Checks through ContextCompat whether the app currently holds the phone-call permission.
 */
package jp.co.tortanor.honlove.app.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * バンバンパーミッション
 */
public class PermissionManager {

    /**
     * CALL_PHONE パーミッションが許可されているか確認します。
     *
     * @return パーミッションが許可されている場合 true
     */
    public static boolean permissionGranted(Context context, String permission) {
        // The result is compared with PERMISSION_GRANTED, so a denied permission, or one never
        // declared by the app, gives false.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

}
