// Stand-in for the popinfo push SDK's logger PLog: the calls of the first-commit SDK files, to
// android.util.Log under the tag "Popinfo".
package jp.quavalor.popinfo.sdk.common;

import android.util.Log;

public final class PLog {

    private static final String TAG = "Popinfo";

    private PLog() {
    }

    public static void v(String message) {
        Log.v(TAG, message);
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void i(String message) {
        Log.i(TAG, message);
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }

    public static void e(Throwable e) {
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }
}
