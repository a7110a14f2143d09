/*
 * Describes one product category as a Realm object filled from JSON. It holds a display name, a
 * code taken from category_code_hccom and an ordering value. The accessors go through
 * realmGet$/realmSet$, so a managed proxy reads its stored row, and the constructor binds that
 * proxy to its row first.
 */
package jp.co.tortanor.honlove.app.entities.objects;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.jp_co_tortanor_honlove_app_entities_objects_ProductCategoryRealmProxyInterface;

public class ProductCategory extends RealmObject
        implements jp_co_tortanor_honlove_app_entities_objects_ProductCategoryRealmProxyInterface {

    /**
     * Primary key. ProductCategoryGroup lists link to categories by row, so updating a category by
     * id shows through in every group that links it.
     */
    @PrimaryKey
    private int id;
    private String name;
    /**
     * Kept as the string received. An absent key leaves it null.
     */
    @SerializedName("category_code_hccom")
    private String hcCode;
    /**
     * Only stored here. Callers do any ordering by this value themselves.
     */
    @SerializedName("sort_order")
    private int sortOrder;

    /**
     * Binds a proxy to its row before any accessor runs. Plain instances skip this step.
     */
    public ProductCategory()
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

    public String getName()
    {
        return realmGet$name();
    }

    public void setName(String name)
    {
        realmSet$name(name);
    }

    public String getHcCode()
    {
        return realmGet$hcCode();
    }

    public void setHcCode(String hcCode)
    {
        realmSet$hcCode(hcCode);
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
    public String realmGet$hcCode()
    {
        return hcCode;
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
    public int realmGet$sortOrder()
    {
        return sortOrder;
    }

    @Override
    public void realmSet$hcCode(String hcCode)
    {
        this.hcCode = hcCode;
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
    public void realmSet$sortOrder(int sortOrder)
    {
        this.sortOrder = sortOrder;
    }
}
