/*
 * Checks the shop tab of the main screen. The tab shows a check-in section above region rows, and
 * those rows expand into their prefectures. The helpers open MainActivity on pager position 4,
 * find the fragment's RecyclerView, lay it out tall enough that every row gets a view, and read
 * each row by its first text. The tests vary the device location: a fix near the shops, both
 * providers off, and providers on with no fix before the wait runs out. The list fills
 * asynchronously, so awaitRows waits until the expected last row appears.
 */
package jp.co.tortanor.honlove.app.fragments;

import static jp.co.tortanor.honlove.app.AppTestSupport.await;
import static jp.co.tortanor.honlove.app.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import jp.co.tortanor.honlove.app.AppTestSupport;
import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.activities.MainActivity;
import jp.co.tortanor.honlove.app.activities.PrefectureShopsActivity;
import jp.co.tortanor.honlove.app.activities.ShopActivity;

@RunWith(RobolectricTestRunner.class)
public class CheckInAppendedPrefectureFragmentTest {

    @Rule
    public final AppTestSupport app = new AppTestSupport();

    private static MainActivity openShopTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.ARG_INITIAL_MAIN_PAGER_POSITION, 4);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static RecyclerView list(MainActivity main) {
        // The pager may build the fragment late, so the search is retried until a
        // CheckInAppendedPrefectureFragment with a view exists.
        View tab = await(() -> main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CheckInAppendedPrefectureFragment && f.getView() != null)
                .map(f -> f.getView()).findFirst().orElse(null));
        RecyclerView list = tab.findViewById(android.R.id.list);
        // A RecyclerView creates views only for rows that fit. Laying it out 5000 pixels tall
        // gives every row in these lists a child view.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list;
    }

    /** The visible texts of each row, the first text of a row standing for it. */
    private static List<String> awaitRows(MainActivity main, String last) {
        return await(() -> {
            RecyclerView list = list(main);
            List<String> rows = new java.util.ArrayList<>();
            for (int i = 0; i < list.getChildCount(); i++) {
                rows.add(texts(list.getChildAt(i)).get(0));
            }
            // Returning null keeps await retrying. Requiring the given last row ("九州" in every
            // test here) means the list has reached its final shape, not a partly filled one.
            return rows.size() > 0 && rows.get(rows.size() - 1).equals(last) ? rows : null;
        });
    }

    private static void tapRow(MainActivity main, String text) {
        RecyclerView list = list(main);
        for (int i = 0; i < list.getChildCount(); i++) {
            // A row is matched by its first text only, the same key that awaitRows reports.
            if (texts(list.getChildAt(i)).get(0).equals(text)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        // Reached when no laid-out child starts with the text, so a missing row fails the test at
        // once.
        throw new AssertionError("no row " + text);
    }

    @Test
    public void aFixListsTheShopsNearItNearestFirstAboveThePrefectureGroups() {
        // The fix is placed so that the four Tokyo shops count as near.
        AppTestSupport.setLocation(35.6905, 139.7005);
        MainActivity main = openShopTab();

        // The section header comes first, then the shops nearest first, then the region rows,
        // which stay collapsed.
        assertEquals(List.of("Check in at a shop near you", "ブックス青葉 新宿店", "ブックス青葉 渋谷店",
                "本の森書店 池袋店", "本の森書店 東京駅前店", "関東", "関西", "九州"), awaitRows(main, "九州"));

        tapRow(main, "ブックス青葉 新宿店");
        Intent shop = shadowOf(main).getNextStartedActivity();
        assertEquals(ShopActivity.class.getName(), shop.getComponent().getClassName());
        // The shop screen is opened by shop id, here 101 for the Shinjuku row.
        assertEquals(101, shop.getIntExtra(ShopActivity.ARG_SHOP_ID, 0));
    }

    @Test
    public void withLocationOffOnlyPrefecturesShowAndOnlyThoseWithShopsOpen() {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        // Turning off both providers is what makes the fragment report location as off.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        MainActivity main = openShopTab();

        assertEquals(List.of("Location is off", "関東", "関西", "九州"), awaitRows(main, "九州"));

        tapRow(main, "関東");
        // Tapping a region inserts its prefectures right below it in place, and the regions after
        // it shift down.
        assertEquals(List.of("Location is off", "関東", "埼玉県", "千葉県", "東京都", "神奈川県", "関西", "九州"),
                awaitRows(main, "九州"));
        tapRow(main, "千葉県");
        // 千葉県 has no shops in the test data, so tapping it starts nothing and no started activity
        // is recorded.
        assertNull(shadowOf(main).getNextStartedActivity());
        tapRow(main, "東京都");
        Intent shops = shadowOf(main).getNextStartedActivity();
        assertEquals(PrefectureShopsActivity.class.getName(), shops.getComponent().getClassName());
        // The prefecture list is opened by id, here 13 for 東京都.
        assertEquals(13, shops.getIntExtra(PrefectureShopsActivity.ARG_PREFECTURE_ID, 0));
    }

    @Test
    public void whenNoFixComesInTimeTheCheckInSectionSaysNoShopsAreNear() {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        MainActivity main = openShopTab();
        // Waits until the fragment has asked for location updates, so the clock advance below
        // starts after its wait has begun.
        await(() -> !shadowOf(manager).getLocationUpdateListeners().isEmpty());
        // No fix is ever delivered. Running 10 seconds of main-looper time fires the fragment's
        // pending timeout, which must therefore be at most that long.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        // With no fix in time, the check-in section shows its out-of-area message in place of shop
        // rows.
        assertEquals(List.of(main.getString(R.string.check_in_appended_prefecture_parent_check_in_message_out_of_area),
                "関東", "関西", "九州"), awaitRows(main, "九州"));
    }
}
