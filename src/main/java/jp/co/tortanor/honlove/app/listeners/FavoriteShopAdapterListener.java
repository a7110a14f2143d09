/*
 * Shop management callbacks. Two carry a Shop to act on, one carries nothing, and two pass an
 * isFavoriteShop flag that the implementer uses to tell the calls apart.
 */
package jp.co.tortanor.honlove.app.listeners;

import jp.co.tortanor.honlove.app.entities.objects.Shop;

public interface FavoriteShopAdapterListener {
    void onCheckInventoryDataSelected(boolean isFavoriteShop);
    void onRemoveShopSelected(Shop shop);
    void onChangeShopSelected(Shop shop);
    void onAddShopSelected();
    void onSaveShopSelected(boolean isFavoriteShop);
}
