// Stand-in for the popinfo push SDK's PopinfoBaseCallback. The app names its subclass in the
// string resource popinfo_class_callback. The screens it returns open for a notification tap
// (updateMessageActivity) and for an arriving message (updatePopupActivity);
// onReceivedPushMessage posts the notification and opens the popup.
package jp.quavalor.popinfo.sdk.callback;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import jp.quavalor.popinfo.sdk.PopinfoUiUtils;
import jp.quavalor.popinfo.sdk.common.ConfigReader;
import jp.quavalor.popinfo.sdk.common.PopinfoHelper;
import jp.quavalor.popinfo.sdk.common.PopinfoPrefs;

public class PopinfoBaseCallback {

    public static final String NOTIFICATION_TAG = "popinfo";
    private static final String CHANNEL_ID = "popinfo";

    public Class<?> updateMessageActivity(Context context) {
        return PopinfoUiUtils.configuredClass(context, "popinfo_class_messageview");
    }

    public Class<?> updatePopupActivity(Context context) {
        return PopinfoUiUtils.configuredClass(context, "popinfo_class_popup");
    }

    /**
     * messageData carries PopinfoUiUtils.EXTRA_MESSAGE_ID, EXTRA_MESSAGE (the title) and
     * EXTRA_ICON. Nothing is shown while push is turned off.
     */
    public void onReceivedPushMessage(Context context, Intent messageData) {
        if (!PopinfoPrefs.isPushEnabled(context)) {
            return;
        }
        long messageId = messageData.getLongExtra(PopinfoUiUtils.EXTRA_MESSAGE_ID, -1);
        String text = messageData.getStringExtra(PopinfoUiUtils.EXTRA_MESSAGE);

        Class<?> messageActivity = updateMessageActivity(context);
        if (messageActivity != null) {
            Intent tap = new Intent(context, messageActivity)
                    .putExtra(PopinfoUiUtils.EXTRA_MESSAGE_ID, messageId)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, (int) messageId, tap,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            Notification.Builder builder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                        PopinfoHelper.getAppLabel(context), NotificationManager.IMPORTANCE_DEFAULT));
                builder = new Notification.Builder(context, CHANNEL_ID);
            } else {
                builder = new Notification.Builder(context);
            }
            int icon = PopinfoHelper.getResourceId(context, "popinfo_notification_icon", "drawable");
            builder.setSmallIcon(icon != 0 ? icon : PopinfoHelper.getAppIconResId(context))
                    .setContentTitle(PopinfoHelper.getAppLabel(context))
                    .setContentText(text)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent);
            manager.notify(NOTIFICATION_TAG, (int) messageId, builder.build());
        }

        Class<?> popupActivity = updatePopupActivity(context);
        if (popupActivity != null && PopinfoPrefs.getBoolean(context, PopinfoPrefs.POPUP_ENABLED)
                && ConfigReader.isPopupEnabled(context)) {
            Intent popup = new Intent(messageData).setClass(context, popupActivity)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(popup);
        }
    }
}
