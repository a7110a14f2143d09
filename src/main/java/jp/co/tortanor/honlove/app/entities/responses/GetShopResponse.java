/*
 * Gson target of the shop detail response.
 */
package jp.co.tortanor.honlove.app.entities.responses;

import com.google.gson.annotations.SerializedName;

import jp.co.tortanor.honlove.app.entities.objects.Shop;

/**
 * Get shop 店舗詳細の取得
 */
public class GetShopResponse extends ResponseObject {

    /**
     * The data object becomes this Shop directly; null when data is missing.
     */
    @SerializedName("data")
    private Shop shop;

    public GetShopResponse() {
        shop = null;
    }

    public Shop getShop() {
        return shop;
    }

    public void setShop(Shop shop) {
        this.shop = shop;
    }
}
