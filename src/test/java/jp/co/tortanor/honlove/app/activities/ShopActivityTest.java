/*
 * Checks the shop screens under Robolectric with a faked device location. The first test walks
 * from a prefecture's shop list into a shop, checks in near it and calls its phone number. The
 * second test opens a shop far from the fix and sees the check-in refused. Each test sets the
 * location before the screen starts. Loads from the test server arrive asynchronously, so each
 * step waits through the rule's await helpers.
 */
package jp.co.tortanor.honlove.app.activities;

import static jp.co.tortanor.honlove.app.AppTestSupport.await;
import static jp.co.tortanor.honlove.app.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import jp.co.tortanor.honlove.app.AppTestSupport;
import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.entities.objects.Shop;

@RunWith(RobolectricTestRunner.class)
public class ShopActivityTest {

    @Rule
    public final AppTestSupport app = new AppTestSupport();

    @Test
    public void prefectureShopsOpenAShopThatChecksInNearby() {
        // This fix lies near the Shinjuku shop, which the first test expects to accept the
        // check-in.
        AppTestSupport.setLocation(35.6905, 139.7005);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrefectureShopsActivity.class)
                .putExtra(PrefectureShopsActivity.ARG_PREFECTURE_ID, 13);
        PrefectureShopsActivity shops = Robolectric.buildActivity(PrefectureShopsActivity.class, intent).setup().get();
        ListView list = shops.findViewById(android.R.id.list);
        // Four shops are expected for prefecture 13 once the adapter has filled.
        await(() -> list.getAdapter().getCount() == 4);
        // The list is measured and laid out by hand at 1080 by 1920. Without this it creates no
        // child row views, and getChildAt would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        int row = 0;
        // The position is found by name rather than by assuming the list order.
        while (!((Shop) list.getItemAtPosition(row)).getName().equals("ブックス青葉 新宿店")) {
            row++;
        }
        // Child index and adapter position match here only because the list has not scrolled.
        assertEquals("ブックス青葉 新宿店", texts(list.getChildAt(row)).get(0));
        shadowOf(list).performItemClick(row);

        ShopActivity shop = AppTestSupport.next(shops, ShopActivity.class);
        AppTestSupport.awaitText(shop, "〒160-0022 東京都新宿区新宿3-1-1");
        View checkIn = shop.findViewById(R.id.check_in_button);
        View done = shop.findViewById(R.id.shop_check_in_done_container);
        assertEquals(View.VISIBLE, checkIn.getVisibility());
        assertEquals(View.GONE, done.getVisibility());
        // On success the button hides and the done container shows, so await waits for the
        // container rather than for the toast.
        checkIn.performClick();
        await(() -> done.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, checkIn.getVisibility());
        assertEquals(shop.getString(R.string.toast_checkin_success), ShadowToast.getTextOfLatestToast());

        TextView phone = shop.findViewById(R.id.button_phone);
        ((Spanned) phone.getText()).getSpans(0, phone.length(), ClickableSpan.class)[0].onClick(phone);
        // The call intent is recorded as started; the shadow returns it without dialing.
        Intent call = shadowOf(shop).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:03-0000-0101", call.getDataString());
    }

    @Test
    public void aCheckInAwayFromTheShopIsRefusedAndCanBeTriedAgain() {
        AppTestSupport.setLocation(35.6905, 139.7005);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopActivity.class)
                .putExtra(ShopActivity.ARG_SHOP_ID, 104);
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class, intent).setup().get();
        AppTestSupport.awaitText(shop, "本の森書店 東京駅前店");
        shop.findViewById(R.id.check_in_button).performClick();

        // The refusal comes back asynchronously, so the test polls the latest toast. Both views
        // then stay as they were, so the button can be tapped again.
        await(() -> "店舗の近くでチェックインしてください".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, shop.findViewById(R.id.check_in_button).getVisibility());
        assertEquals(View.GONE, shop.findViewById(R.id.shop_check_in_done_container).getVisibility());
    }
}
