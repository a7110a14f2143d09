/*
 * Drives the push-target shop picker under Robolectric against the test server held by the
 * AppTestSupport rule. The helpers run in a fixed order: tokyoShops taps the region row and then
 * the prefecture row to reach the shop list, tap checks or unchecks one row, save commits and
 * waits for the main screen, and postedShops reads back the segment the server last received for
 * this device's Popinfo id. Each test checks the posted segment and then reopens the picker to see
 * which shops come back checked.
 */
package jp.co.tortanor.honlove.app.activities;

import static jp.co.tortanor.honlove.app.AppTestSupport.await;
import static jp.co.tortanor.honlove.app.AppTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.ListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;


import jp.co.tortanor.honlove.app.AppTestSupport;
import jp.co.tortanor.honlove.app.R;
import jp.quavalor.popinfo.sdk.Popinfo;

@RunWith(RobolectricTestRunner.class)
public class PushTargetShopSelectActivityTest {

    @Rule
    public final AppTestSupport app = new AppTestSupport();

    /** Opens the drawer's push-target choice at Tokyo's shops. */
    private static PushTargetPrefectureShopsActivity tokyoShops() {
        PushTargetShopSelectActivity select = Robolectric.buildActivity(PushTargetShopSelectActivity.class).setup().get();
        // The rows are found by their visible labels, so the region has to be opened before its
        // prefecture row exists.
        row(select, "関東").performClick();
        row(select, "東京都").performClick();
        return AppTestSupport.next(select, PushTargetPrefectureShopsActivity.class);
    }

    private static void tap(PushTargetPrefectureShopsActivity shops, String name) {
        ListView list = shops.findViewById(android.R.id.list);
        // The ListView shadow clicks by position, so the row view is turned into its index among
        // the list's children. That index matches the adapter position only while the list sits at
        // its top.
        shadowOf(list).performItemClick(list.indexOfChild(row(shops, name)));
    }

    private static void save(PushTargetPrefectureShopsActivity shops) {
        shops.findViewById(R.id.commit).performClick();
        // Commit does not start the next screen at once, so await keeps polling until a started
        // activity shows up.
        Intent main = await(() -> shadowOf(shops).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }

    private static String postedShops() {
        return AppTestSupport.server().pushData("segments", Popinfo.getPopinfoId(RuntimeEnvironment.getApplication())).toString();
    }

    @Test
    public void leavingBeforeTheSavedShopsArriveStillListsThem() {
        // The activity is paused, has its state saved and is stopped straight after resume, before
        // the saved shops can load.
        ActivityController<PushTargetShopSelectActivity> left = Robolectric.buildActivity(PushTargetShopSelectActivity.class)
                .create().start().resume().pause().saveInstanceState(new Bundle()).stop();
        // The test passes only if the prefectures fragment is still added under this tag after the
        // screen has left the foreground.
        await(() -> left.get().getSupportFragmentManager().findFragmentByTag("TAG_PREFECTURES_FRAGMENT"));
    }

    @Test
    public void chosenShopsArePostedAsThePushSegmentAndShowCheckedNextTime() {
        PushTargetPrefectureShopsActivity shops = tokyoShops();
        tap(shops, "ブックス青葉 新宿店");
        tap(shops, "ブックス青葉 渋谷店");
        save(shops);
        assertEquals("{\"key_id\":\"1180\",\"value_ids\":[\"S101\",\"S102\"]}", postedShops());

        // The picker is rebuilt from scratch, so the checked boxes come from the saved choice and
        // not from the earlier screen.
        PushTargetPrefectureShopsActivity again = tokyoShops();
        assertEquals(true, ((CheckBox) row(again, "ブックス青葉 新宿店").findViewById(R.id.check_box)).isChecked());
        assertEquals(false, ((CheckBox) row(again, "本の森書店 池袋店").findViewById(R.id.check_box)).isChecked());
        // Tapping a checked row unchecks it. The second post holds only the remaining shop, which
        // shows the segment is replaced rather than added to.
        tap(again, "ブックス青葉 新宿店");
        save(again);
        assertEquals("{\"key_id\":\"1180\",\"value_ids\":[\"S102\"]}", postedShops());
    }
}
