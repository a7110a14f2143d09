/*
 * Exercises product search end to end under Robolectric: keyword search from the main screen's
 * search tab with paging, the product detail screen's shop stock, nearby shops and bookmark
 * toggle, book and magazine filters on the options screen, re-searching from the results box, and
 * a direct paged request. The static helpers share the steps these tests repeat: opening the
 * search tab, collecting result rows, confirming a picker dialog and checking a stock icon.
 * Network callbacks report back through one-element arrays that the tests poll with
 * AppTestSupport.await.
 */
package jp.co.tortanor.honlove.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import jp.co.tortanor.honlove.app.AppTestSupport;
import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.entities.objects.Product;
import jp.co.tortanor.honlove.app.entities.responses.PostFavoriteShopsResponse;
import jp.co.tortanor.honlove.app.entities.responses.SearchProductsResponse;
import jp.co.tortanor.honlove.app.managers.BookmarkManager;
import jp.co.tortanor.honlove.app.managers.api.PostFavoriteShopsRequest;
import jp.co.tortanor.honlove.app.managers.api.SearchProductsRequest;
import jp.co.tortanor.honlove.app.utils.CustomSubscriber;

@RunWith(RobolectricTestRunner.class)
public class ProductSearchTest {

    @Rule
    public final AppTestSupport app = new AppTestSupport();

    /** The search tab of the main screen, with the keyword typed into its search box. */
    private static View searchTab(MainActivity main, String keyword) {
        TabLayout tabs = main.findViewById(R.id.main_tabs);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(2).performClick();
        // Idling the main looper lets the tab switch run before the search box is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // Polls until the search button is shown, then returns its parent, which also holds the
        // edit box the keyword is typed into.
        View tab = AppTestSupport.await(() -> {
            View box = main.findViewById(R.id.product_search_button_search);
            return box != null && box.isShown() ? (View) box.getParent() : null;
        });
        ((EditText) tab.findViewById(R.id.edit_search)).setText(keyword);
        return tab;
    }

    /**
     * Waits until the result list holds exactly count items, then returns them in list order as
     * Product objects.
     */
    private static List<Product> rows(ProductSearchResultActivity result, int count) {
        ListView list = result.findViewById(android.R.id.list);
        AppTestSupport.await(() -> {
            // The list is measured and laid out at a fixed 1080x1920 on every poll so that it
            // builds its rows. Building rows is what reaches the list's end and loads the next
            // page, so without this the count would stay at the first page.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getCount() == count;
        });
        List<Product> products = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            products.add((Product) list.getItemAtPosition(i));
        }
        return products;
    }

    /** Picks an entry of the single choice picker dialog just opened and confirms it. */
    private static AlertDialog choose(int index) {
        // Waits until the newest dialog is an AlertDialog, because the picker opens after the
        // click that triggers it.
        AlertDialog picker = AppTestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
        // Clicking the item with a null view still selects that index. The positive button then
        // confirms it, and idling lets the listener write the choice into its field. The picker is
        // returned so a caller can tell it apart from a dialog opened later.
        picker.getListView().performItemClick(null, index, index);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return picker;
    }

    /**
     * Compares the drawable resource that the first row's stock image was created from with the
     * expected one.
     */
    private static void assertStock(ViewGroup rows, int drawable) {
        ImageView stock = rows.getChildAt(0).findViewById(R.id.stock);
        assertEquals(drawable, shadowOf(stock.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void keywordSearchPagesOpensProductWithStockAndBookmarksIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A one-element array lets the anonymous callback set a flag the test can poll. Marking
        // shop 102 as a favorite first is what makes it appear in the detail screen's favorite
        // shops section.
        boolean[] posted = {false};
        new PostFavoriteShopsRequest(main.getAccessor()).postFavoriteShopsWithIds(Collections.singletonList(102),
                new CustomSubscriber<PostFavoriteShopsResponse>() {
                    @Override public void onConnectionError(Throwable e) { }
                    @Override public void onRequestSuccess(PostFavoriteShopsResponse response) { posted[0] = true; }
                    @Override public void onRequestError(PostFavoriteShopsResponse response) { }
                });
        AppTestSupport.await(() -> posted[0]);

        // The keyword is padded with spaces, yet still finds the 12 matches asserted below.
        searchTab(main, " 猫 ").findViewById(R.id.product_search_button_search).performClick();
        ProductSearchResultActivity result = AppTestSupport.next(main, ProductSearchResultActivity.class);

        // 12 of the 20 seed products hold the keyword: page 1 shows 10, the list's end loads the other 2.
        List<Product> products = rows(result, 12);
        for (Product product : products) {
            assertTrue(product.getName(), product.getName().contains("猫"));
        }
        ListView list = result.findViewById(android.R.id.list);
        list.performItemClick(list.getChildAt(0), 0, 0);
        ProductActivity detail = AppTestSupport.next(result, ProductActivity.class);
        // The detail screen must show the name of the first result row, which is the row that was
        // clicked.
        AppTestSupport.awaitText(detail, products.get(0).getName());

        // The favorite shop's row shows its stock (2 copies at Shibuya: "few left") once the product has loaded.
        AppTestSupport.awaitText(detail, "ブックス青葉 渋谷店");
        assertStock(detail.findViewById(R.id.favorite_shops), R.drawable.stock_partially_available);

        // Near the device: opening the section asks for the location, then lists the shops nearest
        // first, 3 a page; "more" adds the next page.
        AppTestSupport.setLocation(35.69, 139.70);
        detail.findViewById(R.id.section_surrounding_container).performClick();
        AppTestSupport.awaitText(detail, "ブックス青葉 新宿店");
        ViewGroup near = detail.findViewById(R.id.surrounding_shops);
        assertTrue(AppTestSupport.texts(near.getChildAt(0)).contains("ブックス青葉 新宿店"));
        assertStock(near, R.drawable.stock_available);
        detail.findViewById(R.id.more_shops_button).performClick();
        // A first page of 3 shops plus one "more" page of 2 gives the 5 rows awaited here.
        AppTestSupport.await(() -> near.getChildCount() == 5);

        // The product starts out unbookmarked, so a single click of the toggle must add it.
        assertFalse(BookmarkManager.isBookmark(products.get(0).getGoodsId()));
        detail.findViewById(R.id.bookmark_toggle).performClick();
        assertTrue(BookmarkManager.isBookmark(products.get(0).getGoodsId()));
    }

    @Test
    public void atTheBookmarkLimitTheToggleStillRemovesABookmark() {
        // Fills the bookmark store with 3000 entries. The target "10000001" comes first with the
        // earliest date, Date(0), and the rest get the ids p1 to p2999 with dates 1 to 2999.
        List<Product> full = new ArrayList<>();
        for (int i = 0; i < 3000; i++) {
            Product product = new Product();
            product.setGoodsId(i == 0 ? "10000001" : "p" + i);
            product.setBookmarkDate(new Date(i));
            full.add(product);
        }
        BookmarkManager.saveBookmarks(full);
        // Opens the detail screen directly by goods id through intent extras, without going
        // through search.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductActivity.class)
                .putExtra(ProductActivity.ARG_CODE_TYPE, ProductActivity.CODE_TYPE_GOODS_ID)
                .putExtra(ProductActivity.ARG_CODE, "10000001");
        ProductActivity detail = Robolectric.buildActivity(ProductActivity.class, intent).setup().get();
        AppTestSupport.awaitText(detail, "猫と歩く町");

        // The product is already bookmarked, so the click must remove it even though the store is
        // full.
        detail.findViewById(R.id.bookmark_toggle).performClick();
        assertFalse(BookmarkManager.isBookmark("10000001"));
    }

    @Test
    public void bookOptionsNarrowTheKeywordSearch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        searchTab(main, "猫").findViewById(R.id.product_search_button_option).performClick();
        ProductSearchOptionActivity options = AppTestSupport.next(main, ProductSearchOptionActivity.class);

        // The book page comes first: pick the "コミック" category, then released from January 2024.
        EditText category = AppTestSupport.await(() -> options.findViewById(R.id.edit_book_category));
        // The keyword typed on the main screen is carried over to the options screen.
        assertEquals("猫", ((EditText) options.findViewById(R.id.edit_keyword)).getText().toString());
        category.performClick();
        // Entry index 2 of the category picker is "コミック".
        AlertDialog picker = choose(2);
        assertEquals("コミック", category.getText().toString());

        options.findViewById(R.id.edit_release_from).performClick();
        // Returns null while the newest dialog is still the category picker, so the old dialog is
        // skipped until the date dialog with its calendar view opens.
        View calendar = AppTestSupport.await(() -> ShadowDialog.getLatestDialog() == picker ? null
                : ShadowDialog.getLatestDialog().findViewById(R.id.calendar_view));
        ((NumberPicker) calendar.findViewById(cn.carbs.android.gregorianlunarcalendar.library.R.id.picker_year)).setValue(2024);
        ((NumberPicker) calendar.findViewById(cn.carbs.android.gregorianlunarcalendar.library.R.id.picker_month)).setValue(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The chosen month is shown as "2024年1月".
        assertEquals("2024年1月", ((EditText) options.findViewById(R.id.edit_release_from)).getText().toString());

        options.findViewById(R.id.search_button).performClick();
        ProductSearchResultActivity result = AppTestSupport.next(options, ProductSearchResultActivity.class);
        List<String> names = new ArrayList<>();
        for (Product product : rows(result, 2)) {
            names.add(product.getName());
        }
        // Keyword, category and release date together leave exactly these two titles, in this
        // order.
        assertEquals(Arrays.asList("猫探偵ミケ 3", "猫探偵ミケ 4"), names);
        // The results screen labels its hit count as "Results: N items".
        assertEquals("Results: 2 items", ((TextView) result.findViewById(R.id.hit_count)).getText().toString());
    }

    @Test
    public void magazineCycleNarrowsTheSearch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        searchTab(main, "").findViewById(R.id.product_search_button_option).performClick();
        ProductSearchOptionActivity options = AppTestSupport.next(main, ProductSearchOptionActivity.class);

        TabLayout tabs = AppTestSupport.await(() -> options.findViewById(R.id.tabs));
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        EditText cycle = AppTestSupport.await(() -> options.findViewById(R.id.edit_production_cycle));
        // The picked label is what the request sends as the cycle: only the monthly magazine is left.
        cycle.performClick();
        // Entry index 3 of the cycle picker is "月刊".
        choose(3);
        assertEquals("月刊", cycle.getText().toString());

        options.findViewById(R.id.search_button).performClick();
        ProductSearchResultActivity result = AppTestSupport.next(options, ProductSearchResultActivity.class);
        assertEquals("月刊 猫びより", rows(result, 1).get(0).getName());
    }

    @Test
    public void emptyKeywordSearchesEverythingAndTheResultBoxSearchesAgain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The keyword is two spaces, which counts as no keyword.
        searchTab(main, "  ").findViewById(R.id.product_search_button_search).performClick();
        ProductSearchResultActivity result = AppTestSupport.next(main, ProductSearchResultActivity.class);

        // No keyword is sent, so all 20 seed products come back, page after page.
        assertEquals(20, rows(result, 20).size());

        // A new keyword typed on the results screen replaces the list from its first page.
        EditText box = result.findViewById(R.id.edit_search);
        box.setText("ミケ");
        // Sending the IME search action from the box is what starts the new search.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Four products match "ミケ", and volume 1 is listed first.
        assertEquals("猫探偵ミケ 1", rows(result, 4).get(0).getName());
    }

    @Test
    public void searchWithoutOptionsIsThePlainPagedSearch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<Product> found = new ArrayList<>();
        boolean[] done = {false};
        // Requests page 2 with null options. Every callback sets done, so the await also ends on
        // an error, and the size check below then fails instead of waiting forever.
        new SearchProductsRequest(main.getAccessor()).searchProducts(2, null, new CustomSubscriber<SearchProductsResponse>() {
            @Override public void onConnectionError(Throwable e) { done[0] = true; }
            @Override public void onRequestSuccess(SearchProductsResponse response) {
                found.addAll(response.getData().getProducts());
                done[0] = true;
            }
            @Override public void onRequestError(SearchProductsResponse response) { done[0] = true; }
        });
        AppTestSupport.await(() -> done[0]);

        // The second page of all 20 seed products.
        assertEquals(10, found.size());
    }
}
