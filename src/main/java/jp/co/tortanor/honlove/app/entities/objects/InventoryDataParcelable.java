/*
 * Parcelable copy of InventoryData holding a shop and an integer stock type. Parceler's BEAN mode
 * moves it through the getters and setters, which the paired $$Parcelable class calls.
 */
package jp.co.tortanor.honlove.app.entities.objects;

import org.parceler.Parcel;

/**
 * 在庫データオブジェクト(Parcelable).
 */
@Parcel(Parcel.Serialization.BEAN)
public class InventoryDataParcelable {

    private ShopParcelable shop;
    private int stockType;

    public ShopParcelable getShop() {
        return shop;
    }

    public void setShop(ShopParcelable shop) {
        this.shop = shop;
    }

    public int getStockType() {
        return stockType;
    }

    public void setStockType(int stockType) {
        this.stockType = stockType;
    }

    /**
     * Copies the stock type and converts the shop through ShopParcelable.fromShop. inventoryData
     * must be non-null.
     */
    public static InventoryDataParcelable fromInventoryData(InventoryData inventoryData) {
        InventoryDataParcelable inventoryDataParcelable = new InventoryDataParcelable();
        inventoryDataParcelable.shop = ShopParcelable.fromShop(inventoryData.getShop());
        inventoryDataParcelable.stockType = inventoryData.getStockType();
        return inventoryDataParcelable;
    }

    /**
     * Builds a new InventoryData. shop must be set, because toShop is called on it directly.
     */
    public InventoryData toInventoryData() {
        InventoryData inventoryData = new InventoryData();
        inventoryData.setShop(shop.toShop());
        inventoryData.setStockType(stockType);
        return inventoryData;
    }
}
