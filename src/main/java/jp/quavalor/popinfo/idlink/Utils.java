/*
 * Builds and sends the customer ID link and unlink requests. addOrRemoveCustomerId reads the
 * server endpoint and app ID from the application's manifest meta-data and gets the POPinfo ID
 * from the SDK. It URL-encodes the IDs into a request path and hands it to addCustomerId (POST) or
 * removeCustomerId (DELETE), which turn the HTTP status into an IdLink constant. Nothing is
 * cached, so the manifest and the SDK are read on every call.
 */
package jp.quavalor.popinfo.idlink;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URLEncoder;

import jp.quavalor.popinfo.sdk.Popinfo;

public class Utils {
    /**
     * POST
     */
    static final int MODE_ADD = 1;
    /**
     * REMOVE
     */
    static final int MODE_REMOVE = 2;

    /**
     * POPinfoサーバのデフォルトURL
     */
    private static final String DEFAULT_ENDPOINT = "https://copula.popinfo.jp/";

    /**
     * DeviceIdの機種識別値：Android
     */
    private static final int DEVICE_TYPE_ANDROID = 1;

    private static final String IDLINK_URL = "api/3.0/link/";
    private static final String ADD = "add/";
    private static final String REMOVE = "remove/";

    /**
     * Meta-data key for the app ID in the application's manifest. A missing key or package yields
     * null, which addOrRemoveCustomerId reports as POPINFO_ID_DONOT_EXIST.
     */
    private static final String POPINFO_APP_ID = "POPINFO_APP_ID";

    /**
     * POPINFO_APP_IDを取得
     */
    private static String getPopinfoAppId(Context context) {

        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);

            Bundle metaData = applicationInfo.metaData;

            return metaData.getString(POPINFO_APP_ID);

        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * 顧客IDの登録または解除を行う.
     *
     * @return IdLink参照
     */
    static int addOrRemoveCustomerId(Context context, String customerId,
                                     int mode) {
        String endpoint = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);

            Bundle metaData = applicationInfo.metaData;

            // An endpoint set in meta-data replaces the default and is joined to the path with no
            // separator added. It therefore needs its own trailing slash, as the default has.
            endpoint = metaData.getString("POPINFO_IDLINK_ENDPOINT");
            if (endpoint == null) {
                endpoint = DEFAULT_ENDPOINT;
            }
        } catch (PackageManager.NameNotFoundException e) {
            endpoint = DEFAULT_ENDPOINT;
        }

        String serverUrl = endpoint + IDLINK_URL;

        String popinfoAppId = getPopinfoAppId(context);

        String popinfoId = Popinfo.getPopinfoId(context);
        // This is checked before any encoding or network use, so a device without a POPinfo ID, or
        // an app without the app ID key, never reaches the server.
        if (popinfoId == null || popinfoAppId == null) {
            return IdLink.POPINFO_ID_DONOT_EXIST;
        }

        String appId = null;
        String poId = null;
        try {
            appId = urlEncode(popinfoAppId);
            poId = urlEncode(popinfoId);
        } catch (UnsupportedEncodingException e) {
            return IdLink.UNKNOWN_EROOR;
        }

        String extraCuId = null;
        if (customerId != null) {
            try {
                extraCuId = urlEncode(customerId);
            } catch (UnsupportedEncodingException e) {
                return IdLink.UNKNOWN_EROOR;
            }
        }

        // Example for ADD with app ID a1, POPinfo ID p1 and customer ID "c 1": the URL is the
        // endpoint plus api/3.0/link/add/a1/1/p1/c+1/, where 1 is DEVICE_TYPE_ANDROID. REMOVE uses
        // the same shape after remove/ and drops the customer segment when the customer ID is
        // null. ADD with a null customer ID, or any other mode, returns UNKNOWN_EROOR without
        // sending a request.
        if (mode == MODE_ADD && extraCuId != null) {
            serverUrl = serverUrl + ADD + appId + "/" + DEVICE_TYPE_ANDROID
                    + "/" + poId + "/" + extraCuId + "/";
        } else if (mode == MODE_REMOVE && extraCuId != null) {
            serverUrl = serverUrl + REMOVE + appId + "/"
                    + DEVICE_TYPE_ANDROID + "/" + poId + "/"
                    + extraCuId + "/";
        } else if (mode == MODE_REMOVE) {
            serverUrl = serverUrl + REMOVE + appId + "/"
                    + DEVICE_TYPE_ANDROID + "/" + poId
                    + "/";
        } else {
            return IdLink.UNKNOWN_EROOR;
        }

        int result = IdLink.UNKNOWN_EROOR;
        // Only MODE_ADD and MODE_REMOVE get this far, so the else branch is always a removal.
        if (mode == MODE_ADD) {
            result = addCustomerId(serverUrl);
        } else {
            result = removeCustomerId(serverUrl);
        }

        return result;
    }

    /**
     * 顧客IDの登録を行う.
     *
     * @return IdLink参照
     */
    private static int addCustomerId(String serverUrl) {
        try {
            int statusCode = HttpConnectionUtils.connect(
                    HttpConnectionUtils.POST, serverUrl);
            // A 201 means success and a 409 means the link already exists. A 404 maps to
            // URL_FORMAT_ERROR, and every other code, including -1 for a non-HTTP reply, maps to
            // NETWORK_ERROR.
            switch (statusCode) {
                case 201:
                    return IdLink.SUCCESS;
                case 409:
                    return IdLink.DUPLICATE;
                case 404:
                    return IdLink.URL_FORMAT_ERROR;
                default:
                    return IdLink.NETWORK_ERROR;
            }
        } catch (MalformedURLException e) {
            // The catch order matters here. MalformedURLException is a subclass of IOException and
            // is caught first, so it maps to UNKNOWN_EROOR rather than NETWORK_ERROR.
            return IdLink.UNKNOWN_EROOR;
        } catch (IOException e) {
            return IdLink.NETWORK_ERROR;
        } catch (Exception e) {
            return IdLink.UNKNOWN_EROOR;
        }
    }

    /**
     * 顧客IDの解除を行う.
     *
     * @return IdLink参照
     */
    private static int removeCustomerId(String serverUrl) {
        try {
            int statusCode = HttpConnectionUtils.connect(
                    HttpConnectionUtils.DELETE, serverUrl);
            // Removal expects 200 rather than 201 and has no duplicate case, so a 409 here is
            // reported as NETWORK_ERROR.
            switch (statusCode) {
                case 200:
                    return IdLink.SUCCESS;
                case 404:
                    return IdLink.URL_FORMAT_ERROR;
                default:
                    return IdLink.NETWORK_ERROR;
            }
        } catch (MalformedURLException e) {
            return IdLink.UNKNOWN_EROOR;
        } catch (IOException e) {
            return IdLink.NETWORK_ERROR;
        } catch (Exception e) {
            return IdLink.UNKNOWN_EROOR;
        }
    }

    /**
     * URLエンコードを行う.
     *
     * @return エンコード後の文字列
     */
    private static String urlEncode(String target)
            throws UnsupportedEncodingException {
        // URLEncoder leaves asterisks unchanged and turns spaces into plus signs, so the replace
        // escapes the asterisk as well. For example, "a*b c" becomes a%2ab+c.
        return URLEncoder.encode(target, "UTF-8").replace("*", "%2a");
    }

}
