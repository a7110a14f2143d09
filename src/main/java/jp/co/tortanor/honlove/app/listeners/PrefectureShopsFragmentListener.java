/*
 * Callbacks for a shop list: one carries a chosen Shop, and the other requests the latest shops
 * with no data.
 */
package jp.co.tortanor.honlove.app.listeners;

import jp.co.tortanor.honlove.app.entities.objects.Shop;

public interface PrefectureShopsFragmentListener {
    void onPrefectureShopSelected(Shop shop);
    void onRequestLatestShops();
}
