/*
 * Drives the favorite shop manager: adding a shop through the select and prefecture screens,
 * replacing it, trying to add it twice, and leaving with or without saving. Each screen is a
 * separately built activity, so pick passes each finished child's result to its parent by hand
 * with receiveResult. Checks read the manager's rows together with the favorites held by the API
 * server and by TemporaryFavoriteShopsManager. One test shows that saving posts the list. The
 * other shows that leaving without saving posts nothing.
 */
package jp.co.tortanor.honlove.app.activities;

import static jp.co.tortanor.honlove.app.AppTestSupport.await;
import static jp.co.tortanor.honlove.app.AppTestSupport.layout;
import static jp.co.tortanor.honlove.app.AppTestSupport.row;
import static jp.co.tortanor.honlove.app.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import jp.co.tortanor.honlove.app.AppTestSupport;
import jp.co.tortanor.honlove.app.CustomApplication;
import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.entities.objects.Shop;
import jp.co.tortanor.honlove.app.managers.TemporaryFavoriteShopsManager;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class FavoriteShopManageActivityTest {

    @Rule
    public final AppTestSupport app = new AppTestSupport();

    /** As the product screen does before opening this one: the user's list as the server gave it, here none. */
    @Before
    public void loadFavorites() {
        // Null stands for a user with no favorites yet. localFavorites later reads whatever list
        // the screen stored.
        TemporaryFavoriteShopsManager.getInstance().setFavoriteShops(null);
    }

    /** Picks a prefecture and its shop in the select screen, then hands the results back. */
    private static void pick(FavoriteShopManageActivity manage, String group, String prefecture, String shop) {
        // Waits for the select screen that the caller's earlier tap started.
        FavoriteShopSelectActivity select = AppTestSupport.next(manage, FavoriteShopSelectActivity.class);
        // Group first, then prefecture. row polls, so each row is found once it appears.
        row(select, group).performClick();
        row(select, prefecture).performClick();
        FavoritePrefectureShopsActivity shops = AppTestSupport.next(select, FavoritePrefectureShopsActivity.class);
        ListView list = shops.findViewById(android.R.id.list);
        // performItemClick takes a list position. indexOfChild gives the same number while the
        // first row is at the top, which the tall layout in row allows.
        shadowOf(list).performItemClick(list.indexOfChild(row(shops, shop)));
        // A successful pick closes the shop screen with a result.
        assertTrue(shops.isFinishing());
        // The parent receives the child's own intent as the request, together with the child's
        // result code and no data.
        shadowOf(select).receiveResult(shops.getIntent(), shadowOf(shops).getResultCode(), null);
        assertTrue(select.isFinishing());
        shadowOf(manage).receiveResult(select.getIntent(), shadowOf(select).getResultCode(), null);
    }

    private static List<String> shopRows(FavoriteShopManageActivity manage) {
        RecyclerView list = manage.findViewById(android.R.id.list);
        layout(list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // The first text of each row: shop names, then the empty slot, then the save row.
            rows.add(texts(list.getChildAt(i)).get(0));
        }
        return rows;
    }

    /** The ids of the favorite shops the server holds for this app's user. */
    private static List<Integer> serverFavorites() throws Exception {
        CustomApplication application = (CustomApplication) RuntimeEnvironment.getApplication();
        // Uses the app's own HTTP client, so the request goes out with the same client setup the
        // app uses.
        Request request = new Request.Builder().url(AppTestSupport.server().getBaseUrl() + "favorite_shops/index").build();
        try (Response response = application.getClient().newCall(request).execute()) {
            List<Integer> ids = new ArrayList<>();
            // Expects a data array whose items each carry shop.id. Any other shape throws and
            // fails the test.
            for (JsonElement favorite : new JsonParser().parse(response.body().string())
                    .getAsJsonObject().getAsJsonArray("data")) {
                ids.add(favorite.getAsJsonObject().getAsJsonObject("shop").get("id").getAsInt());
            }
            return ids;
        }
    }

    private static List<Integer> localFavorites() {
        List<Integer> ids = new ArrayList<>();
        // Needs a list stored by the screen. With the null set in loadFavorites still in place,
        // this loop would throw.
        for (Shop shop : TemporaryFavoriteShopsManager.getInstance().getFavoriteShops()) {
            ids.add(shop.getId());
        }
        return ids;
    }

    @Test
    public void aShopAddedThenReplacedIsPostedWhenSaved() throws Exception {
        FavoriteShopManageActivity manage = Robolectric.buildActivity(FavoriteShopManageActivity.class).setup().get();
        // An empty list still shows one empty slot and the save row.
        assertEquals(List.of("No shop registered yet.", "Save these favorite shops"), shopRows(manage));

        manage.findViewById(R.id.button_add).performClick();
        pick(manage, "関東", "東京都", "ブックス青葉 新宿店");
        // The new shop appears above the empty slot, which stays available for another shop.
        assertEquals(List.of("ブックス青葉 新宿店", "No shop registered yet.", "Save these favorite shops"), shopRows(manage));

        // Replacing starts from the shop row's own change button. The row keeps its place and only
        // the name changes.
        row(manage, "ブックス青葉 新宿店").findViewById(R.id.button_change).performClick();
        pick(manage, "関東", "神奈川県", "ブックス青葉 横浜店");
        assertEquals(List.of("ブックス青葉 横浜店", "No shop registered yet.", "Save these favorite shops"), shopRows(manage));

        // With the save box ticked, the search button posts the list. The second test leaves it
        // unticked and nothing reaches the server.
        manage.findViewById(R.id.checkbox_save_settings).performClick();
        manage.findViewById(R.id.button_search).performClick();
        // With saving, the screen does not finish at once, so the finish is awaited before the
        // server is read.
        await(manage::isFinishing);
        // Only the replacement shop, 201, is left, both on the server and locally.
        assertEquals(List.of(201), serverFavorites());
        assertEquals(List.of(201), localFavorites());
    }

    @Test
    public void unsavedChangesPostNothingAndAShopIsNotAddedTwice() throws Exception {
        FavoriteShopManageActivity manage = Robolectric.buildActivity(FavoriteShopManageActivity.class).setup().get();
        manage.findViewById(R.id.button_add).performClick();
        pick(manage, "関東", "東京都", "ブックス青葉 新宿店");

        // The add button inside the empty-slot row opens the same select flow as the top add
        // button.
        row(manage, "No shop registered yet.").findViewById(R.id.button_add).performClick();
        FavoriteShopSelectActivity select = AppTestSupport.next(manage, FavoriteShopSelectActivity.class);
        row(select, "関東").performClick();
        row(select, "東京都").performClick();
        FavoritePrefectureShopsActivity shops = AppTestSupport.next(select, FavoritePrefectureShopsActivity.class);
        ListView list = shops.findViewById(android.R.id.list);
        shadowOf(list).performItemClick(list.indexOfChild(row(shops, "ブックス青葉 新宿店")));
        // A duplicate pick keeps the shop screen open and only shows a toast.
        assertFalse(shops.isFinishing());
        assertEquals(shops.getString(R.string.toast_shop_already_added_to_favorite), ShadowToast.getTextOfLatestToast());

        manage.findViewById(R.id.button_search).performClick();
        // Without the save box, the screen finishes right away.
        assertTrue(manage.isFinishing());
        // Locally the added shop, 101, is kept, even though nothing was posted.
        assertEquals(List.of(101), localFavorites());
        assertEquals(List.of(), serverFavorites());
    }
}
