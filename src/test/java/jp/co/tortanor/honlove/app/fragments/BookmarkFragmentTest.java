/*
 * Exercises the bookmark tab under Robolectric. Products are bookmarked through their detail
 * screens, then the main screen is opened on the bookmark tab. One row is deleted in select mode,
 * and a tap outside select mode opens a product. The helpers are public and static so other tests
 * can reuse them. bookmark waits until BookmarkManager reports the product, so the tab opens on
 * stored bookmarks. rows idles the main looper so the texts it reads reflect the adapter's latest
 * state.
 */
package jp.co.tortanor.honlove.app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

import jp.co.tortanor.honlove.app.AppTestSupport;
import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.activities.MainActivity;
import jp.co.tortanor.honlove.app.activities.ProductActivity;
import jp.co.tortanor.honlove.app.managers.BookmarkManager;
import jp.co.tortanor.honlove.app.managers.TemporaryInventoryDataManager;

@RunWith(RobolectricTestRunner.class)
public class BookmarkFragmentTest {

    @Rule
    public final AppTestSupport app = new AppTestSupport();

    /** Opens the product's detail and taps its bookmark toggle, as a user does. */
    public static void bookmark(String goodsId) {
        // The product is looked up by goods id, which is the code type this intent selects.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductActivity.class)
                .putExtra(ProductActivity.ARG_CODE_TYPE, ProductActivity.CODE_TYPE_GOODS_ID)
                .putExtra(ProductActivity.ARG_CODE, goodsId);
        ProductActivity product = Robolectric.buildActivity(ProductActivity.class, intent).setup().get();
        // the screen keeps its product in a shared store: wait until this product has loaded
        View toggle = AppTestSupport.await(() -> TemporaryInventoryDataManager.getInstance().getProduct() != null
                && goodsId.equals(TemporaryInventoryDataManager.getInstance().getProduct().getGoodsId())
                ? product.findViewById(R.id.bookmark_toggle) : null);
        // The click goes through the screen's own toggle. The saved state is polled afterwards, so
        // a later write is still seen.
        toggle.performClick();
        AppTestSupport.await(() -> BookmarkManager.isBookmark(goodsId));
    }

    /** The bookmark tab's view in the main screen's pager. */
    public static View tab(MainActivity main) {
        // The pager may not have built the fragment or its view yet, so the search is retried
        // until a BookmarkFragment with a view exists.
        return AppTestSupport.await(() -> main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BookmarkFragment && f.getView() != null)
                .map(f -> f.getView()).findFirst().orElse(null));
    }

    /** The app's own (AppCompat) alert dialog once it shows, not the progress dialog. */
    public static AlertDialog shownAlert() {
        // ShadowDialog keeps every dialog ever shown. Keeping only AppCompat alerts that are still
        // showing skips the other dialogs and any already dismissed.
        return AppTestSupport.await(() -> ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof AlertDialog && d.isShowing()).map(d -> (AlertDialog) d)
                .findFirst().orElse(null));
    }

    /** The texts of the bookmark grid's rows, once the screen has drawn its latest state. */
    public static List<String> rows(MainActivity main) {
        RecyclerView list = tab(main).findViewById(android.R.id.list);
        shadowOf(Looper.getMainLooper()).idle();
        return AppTestSupport.texts(list);
    }

    @Test
    public void bookmarkedProductsShowInTheTabAndOneIsDeletedInSelectMode() {
        bookmark("10000001");
        bookmark("10000002");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.ARG_SHOW_BOOKMARK, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // 10000001's product has a thumbnail: its row shows the image instead of the title.
        assertEquals(List.of("猫の手帖"), rows(main));
        View tab = tab(main);
        RecyclerView list = tab.findViewById(android.R.id.list);
        // Child 0 is 10000001's row. It is the row without text, so it is told apart by its
        // thumbnail view.
        assertNotNull(list.getChildAt(0).findViewById(R.id.thumbnail));

        // The header lies over the grid's top only: the rows stay in sight.
        assertTrue(tab.findViewById(R.id.header_container).getHeight() < tab.getHeight() / 4);
        // Tapping the header enters select mode, and the footer with the delete action appears.
        tab.findViewById(R.id.header_container).performClick();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.footer_container).getVisibility());
        // Idling between the taps lets each click land on the row as it is redrawn.
        rows(main);
        // This selects 10000001's row for deletion.
        list.getChildAt(0).performClick();
        rows(main);
        tab.findViewById(R.id.delete_bookmark_commit).performClick();
        // The deletion runs only after the positive button of the confirm alert.
        shownAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Only 10000002's row has text, so "猫の手帖" is the single text both before and after the
        // delete. A row count of one is what shows that 10000001 is gone.
        assertEquals(List.of("猫の手帖"), AppTestSupport.await(() -> {
            List<String> rows = rows(main);
            return rows.size() == 1 ? rows : null;
        }));
        // The footer turns INVISIBLE, not GONE, once select mode ends after the delete.
        assertEquals(View.INVISIBLE, tab.findViewById(R.id.footer_container).getVisibility());
        assertEquals(List.of("10000002"), BookmarkManager.getBookmarks().stream()
                .map(p -> p.getGoodsId()).collect(Collectors.toList()));

        // Out of select mode a tap opens the product.
        list.getChildAt(0).performClick();
        ProductActivity product = AppTestSupport.next(main, ProductActivity.class);
        // The goods id tapped travels as ARG_CODE, the same extra that bookmark sets.
        assertEquals("10000002", product.getIntent().getStringExtra(ProductActivity.ARG_CODE));
    }
}
