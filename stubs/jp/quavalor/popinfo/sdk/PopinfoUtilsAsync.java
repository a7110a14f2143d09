// Stand-in for the popinfo push SDK's PopinfoUtilsAsync: PopinfoUtils' server calls on a
// background thread, answered on the main thread.
package jp.quavalor.popinfo.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jp.quavalor.popinfo.sdk.callback.PopinfoAsyncCallback;

public final class PopinfoUtilsAsync {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "popinfo-async");
        thread.setDaemon(true);
        return thread;
    });

    private PopinfoUtilsAsync() {
    }

    /** Fetches the server's messages; the callback gets whether that worked. */
    public static void updateMessages(Context context, final PopinfoAsyncCallback<Boolean> callback) {
        final Context appContext = context.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            final boolean result = PopinfoUtils.updateMessages(appContext);
            if (callback != null) {
                main.post(() -> callback.onResponse(result));
            }
        });
    }
}
