/*
 * Supplies the push SDK with this app's activity classes for opening a message and for the popup.
 * On each incoming push it first signals any in-app observers, then hands the message to the base
 * handling.
 */
package jp.co.tortanor.honlove.app.popinfo;

import android.content.Context;
import android.content.Intent;

import jp.co.tortanor.honlove.app.utils.bus.PushNotificationBusProvider;
import jp.quavalor.popinfo.sdk.callback.PopinfoBaseCallback;

public class CustomPopinfoCallback extends PopinfoBaseCallback {

    @Override
    public Class<?> updateMessageActivity(Context context) {
        return CustomPopinfoDispatcher.class;
    }

    @Override
    public Class<?> updatePopupActivity(Context context) {
        return CustomPopinfoPopup.class;
    }

    @Override
    public void onReceivedPushMessage(Context context, Intent messageData) {

        if (PushNotificationBusProvider.getInstance().hasObservers()) {
            // The sent object carries no data, so observers only learn that a push arrived.
            PushNotificationBusProvider.getInstance().send(new Object());
        }

        super.onReceivedPushMessage(context, messageData);
    }
}
