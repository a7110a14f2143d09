/*
 * Answers whether the device is online by passing the context on to NetworkUtils.
 */
package jp.co.tortanor.honlove.app.utils;

import android.content.Context;

/**
 * Network check used by the web screens before a page load.
 */
public class NetworkAvailabilityHelper {

    /**
     * @return true when the device has a connected network; false for a null context.
     */
    public static boolean isNetworkAvailable(Context context) {
        // Adds no checks of its own.
        return NetworkUtils.isNetworkAvailable(context);
    }
}
