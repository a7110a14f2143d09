/*
 * Runs push messages end to end under Robolectric. deliver() builds a RemoteMessage and passes it
 * to a freshly created CustomFirebaseMessagingService, and the tests then inspect what the popinfo
 * SDK stored and what the app shows. One test checks that the Firebase token reaches the SDK's
 * preferences. Another checks that a message is listed bold and unread in CustomPopinfoList, and
 * becomes read once CustomPopinfoMessageView shows its body. The third checks that tapping a
 * checkin notification goes through CustomPopinfoDispatcher to MainActivity at pager position 4.
 * Results produced later are waited for with AppTestSupport.await.
 */
package jp.co.tortanor.honlove.app.popinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.co.tortanor.honlove.app.AppTestSupport;
import jp.co.tortanor.honlove.app.CustomFirebaseMessagingService;
import jp.co.tortanor.honlove.app.activities.MainActivity;
import jp.quavalor.popinfo.sdk.PopinfoUtils;
import jp.quavalor.popinfo.sdk.common.PopinfoPrefs;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    @Rule
    public final AppTestSupport app = new AppTestSupport();

    private final Application context = RuntimeEnvironment.getApplication();

    /**
     * Only id, title, content and, when given, category are set. content is always "Body of " plus
     * the title, the text the message-view test waits for.
     */
    private void deliver(String id, String title, String category) {
        RemoteMessage.Builder message = new RemoteMessage.Builder("sender").addData("id", id)
                .addData("title", title).addData("content", "Body of " + title);
        if (category != null) {
            message.addData("category", category);
        }
        // create() runs the service's onCreate before onMessageReceived is called directly with
        // the built message.
        Robolectric.buildService(CustomFirebaseMessagingService.class).create().get()
                .onMessageReceived(message.build());
    }

    /**
     * Searches each laid-out row depth first for a TextView whose text equals the given string. It
     * returns null while no row matches, so it can be polled through await.
     */
    private static TextView titleOf(ListView listView, String text) {
        for (int i = 0; i < listView.getChildCount(); i++) {
            TextView found = findText(listView.getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static TextView findText(View view, String text) {
        // contentEquals compares the String with the view's CharSequence, which need not be a
        // String.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void applicationHandsItsTokenToThePushSdk() {
        // The FirebaseMessaging stub returns an already completed task, so getResult does not
        // block.
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        // The token is expected in the SDK's preferences under popinfo_token, possibly only after
        // some delay, so the read is awaited.
        assertEquals(token, AppTestSupport.await(() -> PopinfoPrefs.getString(context, "popinfo_token")));
    }

    @Test
    public void messageShowsUnreadInTheListAndIsReadOnceOpened() {
        deliver("7", "Autumn fair", null);

        CustomPopinfoList list = Robolectric.buildActivity(CustomPopinfoList.class).setup().get();
        ListView listView = list.findViewById(android.R.id.list);
        TextView title = AppTestSupport.await(() -> titleOf(listView, "Autumn fair"));
        // The list marks the new message unread with a bold title, and the SDK's read flag is
        // still false.
        assertEquals(Typeface.BOLD, title.getTypeface().getStyle());
        assertFalse(PopinfoUtils.getPopinfoMessage(context, 7).read);

        // Clicks row 0, where the only delivered message is listed.
        listView.performItemClick(listView.getChildAt(0), 0, listView.getAdapter().getItemId(0));
        CustomPopinfoMessageView view = AppTestSupport.next(list, CustomPopinfoMessageView.class);
        AppTestSupport.awaitText(view, "Body of Autumn fair");
        // Showing the message body has marked message 7 read in the SDK's store.
        assertTrue(PopinfoUtils.getPopinfoMessage(context, 7).read);
    }

    @Test
    public void checkinMessageTapOpensTheShopsTab() {
        deliver("8", "Check in today", "checkin");

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Finds the notification posted with tag popinfo and the message id 8. It then unwraps its
        // content PendingIntent to the Intent a tap would send.
        Intent tap = shadowOf(shadowOf(manager).getNotification("popinfo", 8).contentIntent).getSavedIntent();
        CustomPopinfoDispatcher dispatcher = Robolectric.buildActivity(CustomPopinfoDispatcher.class, tap).setup().get();
        // The dispatcher may start MainActivity after a delay, so the next started activity is
        // awaited.
        Intent main = AppTestSupport.await(() -> shadowOf(dispatcher).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // A missing extra would read as -1 and fail this check.
        assertEquals(4, main.getIntExtra("ARG_INITIAL_MAIN_PAGER_POSITION", -1));
    }
}
