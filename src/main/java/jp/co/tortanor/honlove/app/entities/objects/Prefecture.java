/*
 * Describes one prefecture entry as a Realm-persisted object filled from JSON. It carries two
 * registration flags and an ordering value. The accessors route through realmGet$/realmSet$, so a
 * managed proxy reads the stored row, and the constructor binds such a proxy to its row first.
 */
package jp.co.tortanor.honlove.app.entities.objects;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.jp_co_tortanor_honlove_app_entities_objects_PrefectureRealmProxyInterface;

public class Prefecture extends RealmObject
        implements jp_co_tortanor_honlove_app_entities_objects_PrefectureRealmProxyInterface {

    /**
     * Primary key. PrefectureGroup lists hold links to Prefecture rows, so upserting a prefecture
     * with an existing id changes what every linking group sees.
     */
    @PrimaryKey
    private int id;
    /**
     * Read from shop_flg and stock_flg. A response without these keys leaves both flags false.
     */
    @SerializedName("shop_flg")
    private boolean shopRegistered;
    @SerializedName("stock_flg")
    private boolean stockShopRegistered;
    private String name;
    /**
     * Only stored here. This class does no sorting, so callers order entries by this value
     * themselves.
     */
    @SerializedName("sort_order")
    private int sortOrder;

    /**
     * Binds a proxy to its row before accessors are used. Plain instances skip this step.
     */
    public Prefecture()
    {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getId()
    {
        return realmGet$id();
    }

    public void setId(int id)
    {
        realmSet$id(id);
    }

    public boolean isShopRegistered()
    {
        return realmGet$shopRegistered();
    }

    public void setShopRegistered(boolean shopRegistered)
    {
        realmSet$shopRegistered(shopRegistered);
    }

    public boolean isStockShopRegistered()
    {
        return realmGet$stockShopRegistered();
    }

    public void setStockShopRegistered(boolean stockShopRegistered)
    {
        realmSet$stockShopRegistered(stockShopRegistered);
    }

    public String getName()
    {
        return realmGet$name();
    }

    public void setName(String name)
    {
        realmSet$name(name);
    }

    public int getSortOrder()
    {
        return realmGet$sortOrder();
    }

    public void setSortOrder(int sortOrder)
    {
        realmSet$sortOrder(sortOrder);
    }

    @Override
    public int realmGet$id()
    {
        return id;
    }

    @Override
    public String realmGet$name()
    {
        return name;
    }

    @Override
    public boolean realmGet$shopRegistered()
    {
        return shopRegistered;
    }

    @Override
    public int realmGet$sortOrder()
    {
        return sortOrder;
    }

    @Override
    public boolean realmGet$stockShopRegistered()
    {
        return stockShopRegistered;
    }

    @Override
    public void realmSet$id(int id)
    {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name)
    {
        this.name = name;
    }

    @Override
    public void realmSet$shopRegistered(boolean shopRegistered)
    {
        this.shopRegistered = shopRegistered;
    }

    @Override
    public void realmSet$sortOrder(int sortOrder)
    {
        this.sortOrder = sortOrder;
    }

    @Override
    public void realmSet$stockShopRegistered(boolean stockShopRegistered)
    {
        this.stockShopRegistered = stockShopRegistered;
    }
}
