package jp.co.tortanor.honlove.app.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;

/**
 * UriHelper
 */
public class UriHelper {

    /**
     * Google Play のパッケージ名です。
     */
    public static final String GOOGLE_PLAY_PACKAGE_NAME = "com.android.vending";

    /**
     * Google Play の URL Prefix です。
     */
    private static final String GOOGLE_PLAY = "https://play.google.com/store/apps/details?id=";

    /**
     * Static helpers only, so the class is never instantiated.
     */
    private UriHelper() {
    }

    /**
     * Google Play 経由で取得するアプリのアプリ詳細の Uri を返します。
     *
     * @param packageName パッケージ名
     * @return 指定したアプリの Google Play の詳細画面を表す Uri
     */
    public static Uri getGooglePlay(String packageName) {
        // A null package name returns null instead of a URI for the bare store page.
        if (packageName == null) {
            return null;
        }
        // The package name is appended as given, without escaping.
        return Uri.parse(GOOGLE_PLAY + packageName);
    }

    /**
     * 指定した名前のアプリがインストールされているかチェックします。
     *
     * @param packageName 確認するパッケージ名
     * @return インストールされている場合 true
     */
    public static boolean isPackageExists(Context context, String packageName) {
        // Package visibility rules on recent Android can hide installed apps from this list, so
        // this can return false for an app that is installed.
        for (ApplicationInfo info : context.getPackageManager()
                .getInstalledApplications(0)) {
            // Matches the exact name only. A null packageName never matches, so it returns false.
            if (info.packageName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

}
