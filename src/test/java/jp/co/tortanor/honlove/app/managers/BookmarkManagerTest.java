/*
 * Exercises BookmarkManager's static API under Robolectric, with AppTestSupport applied as a rule
 * around each test. product() builds unmanaged Product fixtures, and ids() reads the stored order
 * back as goods ids. The tests cover three behaviours. The list is ordered by bookmark date, with
 * one entry per goods id. The store reports null rather than an empty list once emptied, and a
 * malformed backup JSON leaves the stored list untouched. A store of 3000 bookmarks refuses
 * further adds until one is deleted.
 */
package jp.co.tortanor.honlove.app.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonSyntaxException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import jp.co.tortanor.honlove.app.AppTestSupport;
import jp.co.tortanor.honlove.app.entities.objects.Product;

@RunWith(RobolectricTestRunner.class)
public class BookmarkManagerTest {

    @Rule
    public final AppTestSupport app = new AppTestSupport();

    /**
     * A negative time leaves the bookmark date null; the tests pass -1 for that.
     */
    private static Product product(String goodsId, long time) {
        Product product = new Product();
        product.setGoodsId(goodsId);
        product.setName("name " + goodsId);
        product.setBookmarkDate(time < 0 ? null : new Date(time));
        return product;
    }

    /**
     * getBookmarks returns null once the store is empty, so null is mapped to an empty list here.
     */
    private static List<String> ids() {
        ArrayList<Product> bookmarks = BookmarkManager.getBookmarks();
        return bookmarks == null ? List.of() : bookmarks.stream().map(Product::getGoodsId).collect(Collectors.toList());
    }

    @Test
    public void addsInDateOrderOnceEachAndRemoves() {
        BookmarkManager.addBookmark(product("b", 2000));
        BookmarkManager.addBookmark(product("a", 1000));
        BookmarkManager.toggleBookmark(product("c", -1));
        // Adding goods id a a second time must not duplicate it, so three entries remain.
        BookmarkManager.addBookmark(product("a", 1000));
        // The order follows bookmark date, not call order: a at 1000 ms precedes b at 2000 ms. c,
        // toggled in with no date, comes last.
        assertEquals(List.of("a", "b", "c"), ids());
        assertEquals("name c", BookmarkManager.getBookmarks().get(2).getName());

        // Toggling removes b even though this is a new, undated Product, so matching is by goods
        // id.
        BookmarkManager.toggleBookmark(product("b", -1));
        assertFalse(BookmarkManager.isBookmark("b"));
        // An id that was never bookmarked is ignored without an exception.
        BookmarkManager.deleteBookmarks(new ArrayList<>(List.of("c", "unknown")));
        assertEquals(List.of("a"), ids());
        BookmarkManager.deleteBookmark("a");
        assertFalse(BookmarkManager.hasBookmark());
        // An emptied store gives null from both getBookmarks and getBookmarkJSON, not an empty
        // list or string.
        assertNull(BookmarkManager.getBookmarks());
        assertNull(BookmarkManager.getBookmarkJSON());
    }

    @Test
    public void backupJsonReplacesAllBookmarksAndBadJsonKeepsThem() {
        BookmarkManager.addBookmark(product("b", 2000));
        BookmarkManager.addBookmark(product("a", 1000));
        // The JSON holds a then b and is restored later to check that order and dates survive the
        // round trip.
        String json = BookmarkManager.getBookmarkJSON();
        // The list overload replaces the whole store, dropping a and b.
        BookmarkManager.saveBookmarks(List.of(product("x", 500)));

        // After malformed JSON throws, the store still holds only x.
        assertThrows(JsonSyntaxException.class, () -> BookmarkManager.saveBookmarks("[{"));
        assertEquals(List.of("x"), ids());

        BookmarkManager.saveBookmarks(json);
        assertEquals(List.of("a", "b"), ids());
        assertEquals(new Date(1000), BookmarkManager.getBookmarks().get(0).getBookmarkDate());
    }

    @Test
    public void stopsAddingAtTheLimit() {
        List<Product> full = new ArrayList<>();
        // Dates 0 to 2999 ms give 3000 distinct entries, which the manager reports as its limit.
        for (int i = 0; i < 3000; i++) {
            full.add(product("p" + i, i));
        }
        BookmarkManager.saveBookmarks(full);
        assertTrue(BookmarkManager.isAtLimit());
        // At the limit, addBookmark drops the product without throwing.
        BookmarkManager.addBookmark(product("one more", 5000));
        assertFalse(BookmarkManager.isBookmark("one more"));

        // Freeing a single slot is enough for the next add to be accepted.
        BookmarkManager.deleteBookmark("p0");
        assertFalse(BookmarkManager.isAtLimit());
        BookmarkManager.addBookmark(product("one more", 5000));
        assertTrue(BookmarkManager.isBookmark("one more"));
    }
}
