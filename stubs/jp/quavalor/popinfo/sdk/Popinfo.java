// Stand-in for the popinfo push SDK's entry point Popinfo. Its server can't be had: the push id
// is made and kept on this machine (PopinfoPrefs), a push message is kept as unread and shown
// through the app's PopinfoBaseCallback, and the server stand-in is told through PopinfoWorker.
package jp.quavalor.popinfo.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;
import java.util.UUID;

import jp.quavalor.popinfo.sdk.callback.PopinfoBaseCallback;
import jp.quavalor.popinfo.sdk.common.OptInFragment;
import jp.quavalor.popinfo.sdk.common.PLog;
import jp.quavalor.popinfo.sdk.common.PopinfoHelper;
import jp.quavalor.popinfo.sdk.common.PopinfoOptIn;
import jp.quavalor.popinfo.sdk.common.PopinfoPrefs;
import jp.quavalor.popinfo.sdk.data.PopinfoMessage;

public final class Popinfo {

    private Popinfo() {
    }

    public static String getVersionName() {
        return "standin-1.0";
    }

    /**
     * App start: makes the push id, runs the first-run opt-in sequence (OptInFragment) while push
     * or location is still to be asked, and tells the server (PopinfoWorker START).
     */
    public static void start(Activity activity) {
        PopinfoPrefs.putString(activity, "popinfo_model", Build.MODEL);
        PopinfoPrefs.putString(activity, "popinfo_os_version", Build.VERSION.RELEASE);
        getPopinfoId(activity);
        if (PopinfoPrefs.isPushOptInPending(activity) || PopinfoPrefs.isLocationOptInPending(activity)) {
            PopinfoOptIn.getInstance().setEnabled(true);
            new OptInFragment().attachToActivity(activity);
        }
        PopinfoHelper.startPopinfoWork(activity, PopinfoWorker.ACTION_START);
        PopinfoHelper.schedulePeriodicEvents(activity);
    }

    /** The push id of this install, made on first use. */
    public static synchronized String getPopinfoId(Context context) {
        String id = PopinfoPrefs.getString(context, "popinfo_id");
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            PopinfoPrefs.putString(context, "popinfo_id", id);
        }
        return id;
    }

    /** The SDK's user is this install: the push id. */
    public static String getUserId(Context context) {
        return getPopinfoId(context);
    }

    /** Keeps the FCM token; a new one is sent to the server with the user's status. */
    public static void setToken(Context context, String token) {
        if (token == null || token.equals(PopinfoPrefs.getString(context, "popinfo_token"))) {
            return;
        }
        PopinfoPrefs.putString(context, "popinfo_token", token);
        PopinfoHelper.startPopinfoWork(context, PopinfoWorker.ACTION_SEND_USER_STATUS);
    }

    /**
     * An FCM message: its data (id, title, content, content_type, category, url, icon,
     * sent_time; see PopinfoMessage) is kept as an unread message and handed to the app's
     * callback, which posts the notification and opens the popup.
     */
    public static void fcmMessageHandler(Context context, RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        PopinfoMessage message = new PopinfoMessage();
        message.id = parseLong(data.get("id"), System.currentTimeMillis());
        message.title = data.containsKey("title") ? data.get("title") : "";
        message.content = data.containsKey("content") ? data.get("content") : "";
        message.contentType = data.containsKey("content_type") ? data.get("content_type") : "text/plain";
        message.category = data.get("category");
        message.url = data.get("url");
        message.icon = data.get("icon");
        message.sentTime = parseLong(data.get("sent_time"),
                remoteMessage.getSentTime() > 0 ? remoteMessage.getSentTime() : System.currentTimeMillis());
        message.read = false;
        PopinfoUtils.saveMessage(context, message);
        PLog.d("message received: " + message.id);

        Intent messageData = new Intent("jp.quavalor.popinfo.sdk.action.MESSAGE_RECEIVED")
                .putExtra(PopinfoUiUtils.EXTRA_MESSAGE_ID, message.id)
                .putExtra(PopinfoUiUtils.EXTRA_MESSAGE, message.title)
                .putExtra(PopinfoUiUtils.EXTRA_ICON, message.icon);
        getCallback(context).onReceivedPushMessage(context, messageData);
    }

    /** The app's callback, named by the string resource popinfo_class_callback. */
    private static PopinfoBaseCallback getCallback(Context context) {
        Class<?> callbackClass = PopinfoUiUtils.configuredClass(context, "popinfo_class_callback");
        try {
            if (callbackClass != null) {
                return (PopinfoBaseCallback) callbackClass.getDeclaredConstructor().newInstance();
            }
        } catch (ReflectiveOperationException | ClassCastException e) {
            PLog.e(e);
        }
        return new PopinfoBaseCallback();
    }

    private static long parseLong(String value, long fallback) {
        try {
            return TextUtils.isEmpty(value) ? fallback : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
