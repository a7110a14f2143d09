package jp.co.tortanor.honlove.app;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import jp.quavalor.popinfo.sdk.Popinfo;

/**
 * Hands FCM token refreshes and incoming messages to Popinfo, after the superclass handling has
 * run.
 */
public class CustomFirebaseMessagingService extends FirebaseMessagingService {

    // Update the current token when the FCM token is refreshed
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Popinfo.setToken(this, token);
    }

    // Receive FCM message
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Popinfo.fcmMessageHandler(this, remoteMessage);
    }
}
