/*
 * Realm-stored stock entry that links one Shop to its stock level, parsed by Gson with the level
 * read from the JSON key stock.
 */
package jp.co.tortanor.honlove.app.entities.objects;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class InventoryData extends RealmObject {
    public static final int STOCK_TYPE_UNKNOWN = 0;
    public static final int STOCK_TYPE_UNAVAILABLE = 1;
    public static final int STOCK_TYPE_PARTIALLY_AVAILABLE = 2;
    public static final int STOCK_TYPE_AVAILABLE = 3;

    private Shop shop;

    /**
     * Holds one of the STOCK_TYPE constants. If the JSON omits stock, the field keeps 0, which is
     * STOCK_TYPE_UNKNOWN.
     */
    @SerializedName("stock")
    private int stockType;

    public InventoryData() {
    }

    public Shop getShop() {
        return shop;
    }

    public void setShop(Shop shop) {
        this.shop = shop;
    }

    public int getStockType() {
        return stockType;
    }

    public void setStockType(int stockType) {
        this.stockType = stockType;
    }
}
