/*
 * Holds a Realm object with an int key and a linked list of ProductCategory rows, plus two int
 * constants. No field has a SerializedName, so Gson would use the field names as JSON keys. The
 * accessors route through realmGet$/realmSet$ so that managed proxies read the stored row.
 */
package jp.co.tortanor.honlove.app.entities.objects;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.jp_co_tortanor_honlove_app_entities_objects_ProductCategoryGroupRealmProxyInterface;

public class ProductCategoryGroup extends RealmObject
        implements jp_co_tortanor_honlove_app_entities_objects_ProductCategoryGroupRealmProxyInterface {

    /**
     * Nothing in this class ties these values to id. Any use of them as group ids happens in
     * callers.
     */
    public static final int BOOK = 0;
    public static final int MAGAZINE = 1;

    @PrimaryKey
    private int id;

    /**
     * Links to ProductCategory rows. Changing a managed list needs a write transaction, and
     * removing an entry does not delete the category itself.
     */
    private RealmList<ProductCategory> productCategories;

    public ProductCategoryGroup()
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

    public RealmList<ProductCategory> getProductCategories()
    {
        return realmGet$productCategories();
    }

    public void setProductCategories(RealmList<ProductCategory> productCategories)
    {
        realmSet$productCategories(productCategories);
    }

    @Override
    public int realmGet$id()
    {
        return id;
    }

    @Override
    public RealmList realmGet$productCategories()
    {
        return productCategories;
    }

    @Override
    public void realmSet$id(int id)
    {
        this.id = id;
    }

    @Override
    public void realmSet$productCategories(RealmList productCategories)
    {
        this.productCategories = productCategories;
    }
}
