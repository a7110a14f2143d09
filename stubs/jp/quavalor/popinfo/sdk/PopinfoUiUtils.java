// Stand-in for the popinfo push SDK's PopinfoUiUtils: opens the SDK's screens. The app names its
// own screens in string resources, resolved by PopinfoHelper.findClassName against its package:
// popinfo_class_list (message list), popinfo_class_messageview (one message), popinfo_class_popup
// (arriving message) and popinfo_class_segment (segment settings). Push settings are the
// stand-in's PopinfoSettingsActivity.
package jp.quavalor.popinfo.sdk;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import jp.quavalor.popinfo.sdk.callback.PopinfoBaseCallback;
import jp.quavalor.popinfo.sdk.common.PopinfoHelper;
import jp.quavalor.popinfo.sdk.exception.InvalidArgumentException;

public final class PopinfoUiUtils {

    /** long: the message a message view, popup or notification is about. */
    public static final String EXTRA_MESSAGE_ID = "popinfo_message_id";
    /** String: the popup's text. */
    public static final String EXTRA_MESSAGE = "popinfo_message";
    /** String: the popup's icon (null for the default icon). */
    public static final String EXTRA_ICON = "popinfo_icon";

    private PopinfoUiUtils() {
    }

    /** The class named by a popinfo_class_* string resource, or null. */
    public static Class<?> configuredClass(Context context, String resourceName) {
        String className = PopinfoHelper.findClassName(context,
                PopinfoHelper.getStringResource(context, resourceName));
        try {
            return className != null ? Class.forName(className) : null;
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private static void start(Context context, Class<?> activityClass, Intent intent) {
        if (activityClass == null) {
            return;
        }
        intent.setClass(context, activityClass);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void showPopinfoList(Context context) {
        start(context, configuredClass(context, "popinfo_class_list"), new Intent());
    }

    public static void showMessageView(Context context, long messageId) {
        start(context, configuredClass(context, "popinfo_class_messageview"),
                new Intent().putExtra(EXTRA_MESSAGE_ID, messageId));
    }

    public static void showSegmentSettings(Context context) {
        start(context, configuredClass(context, "popinfo_class_segment"), new Intent());
    }

    public static void showPopinfoSettings(Context context) {
        start(context, PopinfoSettingsActivity.class, new Intent());
    }

    /** Back from the SDK's screens: to the screen below, or to the app's launcher screen. */
    public static void goToMainActivity(Activity activity) {
        if (activity.isTaskRoot()) {
            Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
            if (launch != null) {
                activity.startActivity(launch);
            }
        }
        activity.finish();
    }

    /** Removes the SDK's notifications. */
    public static void clearNotification(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        for (StatusBarNotification notification : manager.getActiveNotifications()) {
            if (PopinfoBaseCallback.NOTIFICATION_TAG.equals(notification.getTag())) {
                manager.cancel(notification.getTag(), notification.getId());
            }
        }
    }

    /** Opens a message's link in the browser. */
    public static void openUrl(Context context, String url, long messageId) throws InvalidArgumentException {
        Uri uri = TextUtils.isEmpty(url) ? null : Uri.parse(url);
        if (uri == null || uri.getScheme() == null) {
            throw new InvalidArgumentException("Invalid url for message " + messageId + ": " + url);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** From API 35 (edge to edge): fit the content to the system bars, as the app's bools say. */
    public static void optimizeWindowForApi35(Activity activity) {
        if (Build.VERSION.SDK_INT < 35) {
            return;
        }
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        if (content != null) {
            content.setFitsSystemWindows(PopinfoHelper.getFitsSystemWindowsFlag(activity));
            content.requestApplyInsets();
        }
        activity.getWindow().setStatusBarContrastEnforced(PopinfoHelper.getStatusBarContrastFlag(activity));
    }
}
