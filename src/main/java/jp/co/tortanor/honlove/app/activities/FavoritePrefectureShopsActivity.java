/*
 * Lets the user pick one shop from a prefecture's list and adds it to the in-memory favorites held
 * by TemporaryFavoriteShopsManager. A new shop ends the screen with RESULT_OK, which the launching
 * screen uses as its cue. A shop already in favorites only shows a toast and leaves the screen
 * open.
 */
package jp.co.tortanor.honlove.app.activities;

import androidx.fragment.app.FragmentTransaction;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.entities.objects.Shop;
import jp.co.tortanor.honlove.app.fragments.PrefectureShopsFragment;
import jp.co.tortanor.honlove.app.managers.TemporaryFavoriteShopsManager;
import jp.co.tortanor.honlove.app.views.adapters.ShopAdapter;

public class FavoritePrefectureShopsActivity extends PrefectureShopsActivity {
    @Override
    protected String getActivityTitle() {
        return getString(R.string.title_favorite_shops);
    }

    @Override
    protected boolean locationSensitive() {
        return false;
    }

    @Override
    protected boolean stockSensitive() {
        return true;
    }

    @Override
    public void onPrefectureShopSelected(Shop shop) {
        addShopToFavorite(shop);
        // The tracking event is sent whether or not the shop was added; for a shop named "Kanda"
        // the label is "Kanda_ZAIKO_TENPOICHIRAN".
        if (shop != null && shop.getName() != null) {
            sendSelectContentEventTracking(shop.getName() + "_ZAIKO_TENPOICHIRAN");
        }
    }

    @Override
    protected void showPrefectureShopsFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.container, PrefectureShopsFragment.newInstance(ShopAdapter.VIEW_TYPE_SIMPLE), "TAG_PREFECTURE_SHOPS_FRAGMENT");
        ft.commit();
    }

    private void addShopToFavorite(Shop shop) {
        if (shop == null) return;
        // Duplicates are detected by shop id, so picking a shop that is already a favorite never
        // returns RESULT_OK.
        if (TemporaryFavoriteShopsManager.getInstance().isFavoriteShop(shop.getId())) {
            alertShopAlreadyAdded();
        } else {
            TemporaryFavoriteShopsManager.getInstance().addFavoriteShop(shop);
            setResult(RESULT_OK);
            finish();
        }
    }

    protected final void alertShopAlreadyAdded() {
        showToast(getString(R.string.toast_shop_already_added_to_favorite));
    }
}
