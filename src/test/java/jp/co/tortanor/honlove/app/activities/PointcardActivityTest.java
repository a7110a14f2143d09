/*
 * Robolectric tests of the point card screens reached from MainActivity's member settings entry:
 * adding an existing card, creating a new one, deleting one, and the hand-over when there is no
 * card. fromMenu builds a MainActivity and opens one manage-menu screen, and addScreen and pick
 * fill the forms through dialog fragments. positive confirms a dialog, and cardsAfter follows the
 * success dialog back through MainActivity to the card pager. Server state carries across the
 * steps of one test, so later checks see cards added earlier.
 */
package jp.co.tortanor.honlove.app.activities;

import static jp.co.tortanor.honlove.app.AppTestSupport.await;
import static jp.co.tortanor.honlove.app.AppTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.GregorianCalendar;

import cn.carbs.android.gregorianlunarcalendar.library.view.GregorianLunarCalendarView;
import jp.co.tortanor.honlove.app.AppTestSupport;
import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.fragments.SimpleDatePickerDialogFragment;
import jp.co.tortanor.honlove.app.fragments.SinglePickerDialogFragment;
import jp.co.tortanor.honlove.app.managers.TemporaryPointcardCreateManager;
import jp.quavalor.popinfo.sdk.Popinfo;

@RunWith(RobolectricTestRunner.class)
public class PointcardActivityTest {

    @Rule
    public final AppTestSupport app = new AppTestSupport();

    /** The dialog fragment of that type the activity shows last, once it is on screen. */
    @SuppressWarnings("unchecked")
    private static <D extends DialogFragment> D dialog(FragmentActivity activity, Class<D> type) {
        // Goes over every fragment and keeps the last match, so when several dialogs of the type
        // are showing, the one added last wins. Returning null keeps await waiting until one is on
        // screen.
        return await(() -> {
            D found = null;
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null
                        && ((DialogFragment) f).getDialog().isShowing()) {
                    found = (D) f;
                }
            }
            return found;
        });
    }

    private static void positive(FragmentActivity activity) {
        // Passing DialogFragment.class takes whichever dialog fragment is showing last, and that
        // dialog must be an AlertDialog for the cast. Idling the main looper afterwards runs the
        // work the click posted.
        AlertDialog alert = (AlertDialog) dialog(activity, DialogFragment.class).getDialog();
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The drawer's member settings entry, then one of the manage menu's buttons. */
    private static <A extends Activity> A fromMenu(int button, Class<A> screen) {
        // Each call builds a fresh MainActivity and calls onNavigationItemSelected directly, so
        // the drawer never has to be opened.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView drawer = main.findViewById(R.id.nav_view);
        main.onNavigationItemSelected(drawer.getMenu().findItem(R.id.navigation_menu_member_settings));
        PointcardManageMenuActivity menu = next(main, PointcardManageMenuActivity.class);
        menu.findViewById(button).performClick();
        return next(menu, screen);
    }

    private static ViewPager pager(PointcardActivity cards) {
        // Returns the pager only once it also has an adapter, since the cards arrive after the
        // view exists.
        return await(() -> {
            ViewPager pager = cards.findViewById(R.id.pager);
            return pager != null && pager.getAdapter() != null ? pager : null;
        });
    }

    /** Follows a success dialog back to MainActivity, which opens the pointcard pager. */
    private static ViewPager cardsAfter(FragmentActivity activity) {
        // The success dialog's positive button returns to MainActivity, which then opens
        // PointcardActivity by itself.
        positive(activity);
        MainActivity main = next(activity, MainActivity.class);
        return pager(next(main, PointcardActivity.class));
    }

    private static String pageNumber(ViewPager pager, int index) {
        // Waits until the pager has a child at that index, then reads that page's barcode text.
        View page = await(() -> pager.getChildCount() > index ? pager.getChildAt(index) : null);
        return ((TextView) page.findViewById(R.id.pointcard_barcode_text)).getText().toString();
    }

    static void enterBirthday(PointcardAddActivity add, int year, int month, int day) {
        add.findViewById(R.id.pointcard_add_edit_birthday).performClick();
        SimpleDatePickerDialogFragment picker = dialog(add, SimpleDatePickerDialogFragment.class);
        GregorianLunarCalendarView calendar = picker.getView().findViewById(R.id.calendar_view);
        // GregorianCalendar months are zero-based, so month - 1 turns 4 (April) into 3. The picker
        // is set in code, then confirmed with its own positive button.
        calendar.init(new GregorianCalendar(year, month - 1, day));
        picker.getView().findViewById(R.id.positive_button).performClick();
    }

    /**
     * Fills number, birthday and the agreement checkbox but leaves submitting to the caller.
     * PointcardAddActivityTest reuses it with a wrong birthday.
     */
    static PointcardAddActivity addScreen(String number, int year, int month, int day) {
        PointcardAddActivity add = fromMenu(R.id.pointcard_manage_menu_button_add, PointcardAddActivity.class);
        ((EditText) add.findViewById(R.id.pointcard_add_edit_card_number)).setText(number);
        enterBirthday(add, year, month, day);
        ((CheckBox) add.findViewById(R.id.pointcard_create_checkbox)).setChecked(true);
        return add;
    }

    private static void pick(FragmentActivity activity, int field, int index) {
        activity.findViewById(field).performClick();
        // The choices are listed in an AlertDialog; clicking index selects that entry and positive
        // confirms it.
        AlertDialog alert = (AlertDialog) dialog(activity, SinglePickerDialogFragment.class).getDialog();
        alert.getListView().performItemClick(null, index, index);
        positive(activity);
    }

    @Test
    public void addExistingCardCreateAnotherAndDeleteOne() {
        // The popinfo id is the key under which the server records card links; it is checked after
        // the add and again after the delete.
        String popinfoId = Popinfo.getPopinfoId(RuntimeEnvironment.getApplication());
        PointcardAddActivity add = addScreen("1000000001", 1990, 4, 1);
        add.findViewById(R.id.add_button_positive).performClick();

        ViewPager pager = cardsAfter(add);
        // Adding the existing card leads to a pager with exactly one card.
        assertEquals(1, pager.getAdapter().getCount());
        View page = await(() -> pager.getChildCount() > 0 ? pager.getChildAt(0) : null);
        // Tapping the card shows its barcode container. The number, the point total of 1200 and
        // the barcode image are then checked.
        page.findViewById(R.id.pointcard_container).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.pointcard_barcode_container).getVisibility());
        assertTrue(pageNumber(pager, 0).endsWith("1000000001"));
        assertEquals("1200", ((TextView) page.findViewById(R.id.total_point)).getText().toString());
        assertNotNull(((ImageView) page.findViewById(R.id.pointcard_barcode_image)).getDrawable());
        // The link to the card is recorded asynchronously, hence the await instead of a direct
        // assertion.
        await(() -> AppTestSupport.server().idLinks(popinfoId).contains("1000000001"));

        PointcardCreateActivity create = fromMenu(R.id.pointcard_manage_menu_button_create, PointcardCreateActivity.class);
        // Companies load asynchronously; picking before they arrive would meet an empty picker.
        await(() -> TemporaryPointcardCreateManager.getInstance().getCompanies() != null);
        // みなと書房 has no point-card shop: the Shop field says so.
        pick(create, R.id.selected_company_name, 2);
        create.findViewById(R.id.selected_shop_name).performClick();
        // The toast is awaited because it appears after the click has been handled.
        await(() -> create.getString(R.string.toast_shop_empty).equals(ShadowToast.getTextOfLatestToast()));
        pick(create, R.id.selected_company_name, 1);
        // Company 1 has shops. Its shop list loads after the pick, so it is awaited before shop 0
        // is chosen.
        await(() -> TemporaryPointcardCreateManager.getInstance().getShops() != null);
        pick(create, R.id.selected_shop_name, 0);
        ((CheckBox) create.findViewById(R.id.pointcard_create_checkbox)).setChecked(true);
        create.findViewById(R.id.create_button_positive).performClick();

        ViewPager two = cardsAfter(create);
        assertEquals(2, two.getAdapter().getCount());
        // With two cards, the created one is page 1. Its number is kept so it can be compared
        // after the deletion.
        String created = pageNumber(two, 1);
        assertTrue(created, created.contains("29"));

        PointcardDeleteActivity delete = fromMenu(R.id.pointcard_manage_menu_button_delete, PointcardDeleteActivity.class);
        ListView list = delete.findViewById(android.R.id.list);
        assertEquals(4, list.getAdapter().getCount());
        // The list is laid out by hand at 1080 by 1920 so that its children exist before row 1 is
        // read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Row texts are joined with "|". The row must contain the added card number and begin with
        // the shop name as its first text.
        String row = await(() -> {
            String texts = String.join("|", AppTestSupport.texts(list.getChildAt(1)));
            return texts.contains("1000000001") ? texts : null;
        });
        assertTrue(row, row.startsWith("ブックス青葉 新宿店|"));
        // Deleting row 1 and confirming drops the adapter count from 4 to 3, and the server link
        // for that number is expected to go.
        list.performItemClick(null, 1, 1);
        positive(delete);
        await(() -> list.getAdapter().getCount() == 3);
        await(() -> !AppTestSupport.server().idLinks(popinfoId).contains("1000000001"));

        // ARG_SHOW_POINTCARD_ACTIVITY makes MainActivity open the pager itself. The one card left
        // must be the created one, which shows that the deletion removed the added card.
        Intent show = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.ARG_SHOW_POINTCARD_ACTIVITY, true);
        ViewPager one = pager(next(Robolectric.buildActivity(MainActivity.class, show).setup().get(), PointcardActivity.class));
        assertEquals(1, one.getAdapter().getCount());
        assertEquals(created, pageNumber(one, 0));
    }

    @Test
    public void withoutCardsThePagerHandsOverToTheManageMenu() {
        // With no card stored, PointcardActivity starts the manage menu and finishes itself.
        PointcardActivity cards = Robolectric.buildActivity(PointcardActivity.class).setup().get();
        next(cards, PointcardManageMenuActivity.class);
        assertTrue(cards.isFinishing());
    }
}
