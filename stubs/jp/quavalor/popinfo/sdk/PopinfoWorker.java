// Stand-in for the popinfo push SDK's PopinfoWorker: the SDK's background work, scheduled by
// PopinfoHelper through androidx.work with an "action" input. START tells the API server the
// user's status, sends the kept events and fetches messages; SEND_USER_STATUS and EVENT_SEND do
// their part only.
package jp.quavalor.popinfo.sdk;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import jp.quavalor.popinfo.sdk.common.EventLogger;
import jp.quavalor.popinfo.sdk.common.PLog;
import jp.quavalor.popinfo.sdk.common.PopinfoPrefs;
import jp.quavalor.popinfo.sdk.net.PopinfoApiClient;

public class PopinfoWorker extends Worker {

    public static final String ACTION_START = "jp.quavalor.popinfo.sdk.action.START";
    public static final String ACTION_SEND_USER_STATUS = "jp.quavalor.popinfo.sdk.action.SEND_USER_STATUS";
    public static final String ACTION_EVENT_SEND = "jp.quavalor.popinfo.sdk.action.EVENT_SEND";

    public PopinfoWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        return runAction(getApplicationContext(), getInputData().getString("action"))
                ? Result.success() : Result.failure();
    }

    /**
     * The type of an intent extra copied into the work's input (PopinfoHelper.enqueueIntentWork):
     * 0 String, 1 boolean, 2 long, 3 int.
     */
    public static int getSimpleName(String key) {
        return PopinfoUiUtils.EXTRA_MESSAGE_ID.equals(key) ? 2 : 0;
    }

    static boolean runAction(Context context, String action) {
        PLog.d("PopinfoWorker: " + action);
        try {
            if (ACTION_START.equals(action) || ACTION_SEND_USER_STATUS.equals(action)) {
                new PopinfoApiClient(context, "users", new JSONObject()
                        .put("token", PopinfoPrefs.getString(context, "popinfo_token"))
                        .put("push_enabled", PopinfoPrefs.isPushEnabled(context))
                        .put("location_enabled", PopinfoPrefs.isLocationEnabled(context))
                        .put("model", PopinfoPrefs.getString(context, "popinfo_model"))
                        .put("os_version", PopinfoPrefs.getString(context, "popinfo_os_version"))).call();
            }
            if (ACTION_START.equals(action) || ACTION_EVENT_SEND.equals(action)) {
                new PopinfoApiClient(context, "events",
                        new JSONObject().put("events", EventLogger.takeEvents(context))).call();
            }
            if (ACTION_START.equals(action)) {
                return PopinfoUtils.updateMessages(context);
            }
            return true;
        } catch (IOException | JSONException e) {
            PLog.e(e);
            return false;
        }
    }
}
