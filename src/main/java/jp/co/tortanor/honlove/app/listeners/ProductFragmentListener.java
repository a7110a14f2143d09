/*
 * Callbacks from a product screen. Most take no arguments. onShowMoreInformationClicked carries
 * both a Shop and its InventoryData, and onShopSelected carries the newly chosen Shop.
 */
package jp.co.tortanor.honlove.app.listeners;

import jp.co.tortanor.honlove.app.entities.objects.InventoryData;
import jp.co.tortanor.honlove.app.entities.objects.Shop;

public interface ProductFragmentListener {
    void onBuyClicked();
    void onShowSelectedShopsInventoryDataClicked();
    void onShowSurroundingShopsInventoryDataClicked();
    void onShowMoreInformationClicked(Shop shop, InventoryData inventoryData);
    void onShowMoreSurroundingShopsClicked();
    void onShowCommentClicked();
    void onBookmarkToggleClicked();
    void onSelectShopClicked();
    void onShopSelected(Shop newShop);
}
