/*
 * Gson target of the check-in response.
 */
package jp.co.tortanor.honlove.app.entities.responses;

import com.google.gson.annotations.SerializedName;

import jp.co.tortanor.honlove.app.entities.objects.Shop;

/**
 * Post checkin チェックイン: the shop with its updated check-in status.
 */
public class PostCheckinResponse extends ResponseObject {

    /**
     * The data object becomes this Shop directly, with no wrapper; null when data is missing.
     */
    @SerializedName("data")
    private Shop shop;

    public PostCheckinResponse() {
        shop = null;
    }

    public Shop getShop() {
        return shop;
    }

    public void setShop(Shop shop) {
        this.shop = shop;
    }
}
