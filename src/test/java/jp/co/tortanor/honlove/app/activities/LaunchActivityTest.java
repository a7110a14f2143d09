/*
 * Robolectric tests that drive the launch flow end to end. A fresh install walks the tutorial,
 * segment settings and push-target shop screens into the main screen. A relaunch resumes from a
 * stored initial-screen status, and an update flag from the server forces an update dialog. Each
 * test builds activities, then uses AppTestSupport's await and next to poll for views, dialogs and
 * the next started activity, with AppTestSupport.server() setting up what the app reads. The
 * private helpers lay lists out and find rows by their visible text, since rows exist only after a
 * layout.
 */
package jp.co.tortanor.honlove.app.activities;

import static jp.co.tortanor.honlove.app.AppTestSupport.await;
import static jp.co.tortanor.honlove.app.AppTestSupport.next;
import static jp.co.tortanor.honlove.app.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import jp.co.tortanor.honlove.app.AppTestSupport;
import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.entities.objects.Shop;
import jp.co.tortanor.honlove.app.entities.responses.GetFavoriteShopsResponse;
import jp.co.tortanor.honlove.app.managers.AccountManager;
import jp.co.tortanor.honlove.app.managers.InitialScreenStatusManager;
import jp.co.tortanor.honlove.app.managers.api.GetFavoriteShopsRequest;
import jp.co.tortanor.honlove.app.utils.CustomSubscriber;
import jp.quavalor.popinfo.sdk.PopinfoUtils;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    @Rule
    public final AppTestSupport app = new AppTestSupport();

    @Test
    public void freshInstallWalksOnboardingToTheMainScreen() {
        // setup() runs create, start and resume, so on a fresh install the launch screen has
        // already forwarded to the tutorial. next yields that started tutorial, and by then a user
        // is held by AccountManager.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        InitialTutorialActivity tutorial = next(launch, InitialTutorialActivity.class);
        assertNotNull(AccountManager.getInstance().getUser());

        // tutorial: four pages; the last links the terms in its caption and holds the start button
        ViewPager pager = tutorial.findViewById(R.id.pager);
        assertEquals(4, pager.getAdapter().getCount());
        // Pages are zero-based, so item 3 is the last of the 4 pages. Its start button exists only
        // once that page is built, hence the await.
        pager.setCurrentItem(3);
        View start = AppTestSupport.<View>await(() -> tutorial.findViewById(R.id.tutorial_start));
        // The caption is found through the start button's parent, and it must be a Spanned so its
        // link span can be read.
        Spanned caption = (Spanned) ((TextView) ((View) start.getParent()).findViewById(R.id.tutorial_caption)).getText();
        // Takes the first ClickableSpan over the whole caption; the assertion checks that it
        // covers exactly the text_here string.
        ClickableSpan terms = caption.getSpans(0, caption.length(), ClickableSpan.class)[0];
        assertEquals(tutorial.getString(R.string.text_here),
                caption.subSequence(caption.getSpanStart(terms), caption.getSpanEnd(terms)).toString());
        // Clicking the span opens the terms in CommonWebActivity, and the tutorial's start button
        // is still clicked afterwards.
        terms.onClick(start);
        next(tutorial, CommonWebActivity.class);
        start.performClick();
        InitialUserSegmentSettingsActivity segments = next(tutorial, InitialUserSegmentSettingsActivity.class);

        // segment settings: answer the first question (性別) in its picker, then save
        ViewGroup questions = segments.findViewById(android.R.id.list);
        awaitRow(questions, "性別");
        // Once the awaited row is laid out, child 1 of the list is clicked, which opens a
        // single-choice AlertDialog.
        questions.getChildAt(1).performClick();
        AlertDialog picker = await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
        // Position 1 is the second entry of the picker. After the positive button confirms it, the
        // row is expected to show 女性.
        picker.getListView().performItemClick(null, 1, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitRow(questions, "女性");
        segments.findViewById(R.id.commit_button).performClick();
        InitialPushTargetShopSelectActivity prefectures = next(segments, InitialPushTargetShopSelectActivity.class);
        // Saving stores the answer as a segment. List.contains relies on Map.equals, so the stored
        // entry must equal segment("gender", "female") key for key, is_set included.
        assertTrue(PopinfoUtils.getSegments(segments).contains(segment("gender", "female")));

        // push-target shops: open 関東, tap 東京都, choose a shop, save
        ViewGroup prefectureList = await(() -> prefectures.findViewById(android.R.id.list));
        // Each click is preceded by an await, because tapping a region row shows its prefectures
        // in the same list only after it lays out again.
        awaitRow(prefectureList, "関東");
        clickRow(prefectureList, "関東");
        awaitRow(prefectureList, "東京都");
        clickRow(prefectureList, "東京都");
        InitialPushTargetPrefectureShopsActivity shops = next(prefectures, InitialPushTargetPrefectureShopsActivity.class);
        ViewGroup shopList = await(() -> shops.findViewById(android.R.id.list));
        awaitRow(shopList, "ブックス青葉 新宿店");
        clickRow(shopList, "ブックス青葉 新宿店");
        // commit saves the chosen shop and leads to MainActivity; the last block of the test
        // checks that save on the server.
        shops.findViewById(R.id.commit).performClick();
        MainActivity main = next(shops, MainActivity.class);

        // main screen: a tab per page title, each tab titles the toolbar; the menu button opens the
        // drawer (it slides in as frames are drawn) and its items open their screens
        TabLayout tabs = main.findViewById(R.id.main_tabs);
        // One tab per entry of main_page_titles. Tab 2 is expected to title the toolbar "Product
        // search".
        assertEquals(main.getResources().getStringArray(R.array.main_page_titles).length, tabs.getTabCount());
        tabs.getTabAt(2).select();
        assertEquals("Product search", ((TextView) main.findViewById(R.id.toolbar_center_title)).getText().toString());
        main.findViewById(R.id.hamburger).performClick();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // Forty steps of 16 ms advance the main looper by 640 ms in total. computeScroll after
        // each step moves the drawer's scroller, as a drawn frame would.
        for (int frame = 0; frame < 40; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.navigation_menu_tutorial, 0);
        next(main, TutorialActivity.class);

        // the chosen shop is a favorite on the server
        AtomicReference<List<Shop>> favorites = new AtomicReference<>();
        // Asks the server directly with the activity's accessor. Success stores the list and both
        // error paths throw AssertionError, so favorites stays null unless the request succeeds.
        new GetFavoriteShopsRequest(main.getAccessor()).getFavoriteShops(new CustomSubscriber<GetFavoriteShopsResponse>() {
            @Override
            public void onConnectionError(Throwable e) {
                throw new AssertionError(e);
            }

            @Override
            public void onRequestSuccess(GetFavoriteShopsResponse response) {
                favorites.set(response.getFavoriteShops());
            }

            @Override
            public void onRequestError(GetFavoriteShopsResponse response) {
                throw new AssertionError(response.getErrorMessage());
            }
        });
        // The method reference returns null until the success callback has run.
        await(favorites::get);
        // Exactly one favorite is expected, with id 101, from picking one shop on the shop list.
        assertEquals(1, favorites.get().size());
        assertEquals(101, favorites.get().get(0).getId());
    }

    @Test
    public void relaunchResumesAtSegmentSettingsOnceThenOpensTheMainScreen() {
        InitialScreenStatusManager status = InitialScreenStatusManager.getInstance();
        // Status 1 makes the launch resume at segment settings; reaching that screen moves the
        // stored status to 2.
        status.setCurrentInitialScreenStatus(RuntimeEnvironment.getApplication(), 1);
        LaunchActivity first = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        next(first, InitialUserSegmentSettingsActivity.class);
        assertEquals(2, status.getCurrentInitialScreenStatus(first));

        // With status 2 the second launch opens MainActivity at once and finishes itself, so
        // segment settings is shown only once.
        LaunchActivity second = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        next(second, MainActivity.class);
        assertTrue(second.isFinishing());
    }

    @Test
    public void requiredUpdateFromTheServerSendsTheUserToGooglePlay() {
        // Status 2 skips onboarding, so the update check is seen on MainActivity.
        InitialScreenStatusManager.getInstance().setCurrentInitialScreenStatus(RuntimeEnvironment.getApplication(), 2);
        JsonObject update = new JsonObject();
        update.addProperty("outdated", true);
        update.addProperty("update_required", true);
        update.addProperty("dialog_title", "Update");
        update.addProperty("dialog_message", "Please update the app");
        // These fields mark the update as both outdated and required. The finally block clears it
        // again, so the setting does not reach later tests.
        AppTestSupport.server().setUpdate(update);
        try {
            LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
            MainActivity main = next(launch, MainActivity.class);
            // Only an AlertDialog owned by main counts, which passes over a dialog left by another
            // activity.
            AlertDialog dialog = await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                    && ShadowDialog.getLatestDialog().getOwnerActivity() == main
                    ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
            assertTrue(texts(dialog.getWindow().getDecorView()).contains("Please update the app"));
            // A required update hides the negative button, so the dialog can only be accepted.
            assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The positive button starts an ACTION_VIEW intent whose data ends with the app's
            // package name, a store page for this app.
            Intent play = await(() -> shadowOf(main).getNextStartedActivity());
            assertEquals(Intent.ACTION_VIEW, play.getAction());
            assertTrue(play.getDataString().endsWith(main.getPackageName()));
        } finally {
            AppTestSupport.server().setUpdate(null);
        }
    }

    /**
     * Builds the map shape in which segments are stored: key_id, value_id and is_set "1". Because
     * the check relies on Map.equals, the stored entry must hold exactly these three keys with
     * these values.
     */
    private static Map<String, String> segment(String key, String value) {
        Map<String, String> map = new HashMap<>();
        map.put("key_id", key);
        map.put("value_id", value);
        map.put("is_set", "1");
        return map;
    }

    /** Lays the list out (rows exist only after a layout) until a row shows the text. */
    private static void awaitRow(View list, String text) {
        // Each poll measures at exactly 1080 by 2400 and lays out again, because rows for data
        // that arrives later appear only on the next layout.
        await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 2400);
            return texts(list).contains(text);
        });
    }

    /**
     * Searches only the current children, so the row must already be laid out, which awaitRow
     * does. An AdapterView gets performItemClick with the child index as position and id; this
     * matches the adapter position while the list starts at its first item. Other groups get a
     * plain click on the row. If nothing matches, the error lists every text in the list.
     */
    private static void clickRow(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (texts(row).contains(text)) {
                if (list instanceof AdapterView) {
                    ((AdapterView<?>) list).performItemClick(row, i, i);
                } else {
                    row.performClick();
                }
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + texts(list));
    }
}
