/*
 * Stores the product category master in Realm and reads it back as detached copies.
 * saveProductCategoryGroups clears the group and category rows and writes the new list in one
 * transaction. The getters fetch all groups, or the single group whose id equals
 * ProductCategoryGroup.BOOK or ProductCategoryGroup.MAGAZINE. Every method opens a Realm via
 * RealmAccessor and closes it in finally, and only detached copies are returned.
 */
package jp.co.tortanor.honlove.app.managers;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import jp.co.tortanor.honlove.app.entities.objects.ProductCategory;
import jp.co.tortanor.honlove.app.entities.objects.ProductCategoryGroup;

/**
 * 商品カテゴリを保持するマネージャ
 */
public class ProductCategoryGroupManager {

    /**
     * カテゴリ保存
     * @param productCategoryGroups 商品カテゴリ一覧
     */
    public static void saveProductCategoryGroups(final List<ProductCategoryGroup> productCategoryGroups) {
        Realm realm = null;
        try {
            realm = RealmAccessor.getInstance();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Groups and categories are both cleared, so the stored master ends up exactly
                    // matching the new list.
                    realm.delete(ProductCategoryGroup.class);
                    realm.delete(ProductCategory.class);
                    // A null or empty list leaves both tables empty.
                    if (productCategoryGroups != null && productCategoryGroups.size() > 0) {
                        realm.copyToRealmOrUpdate(productCategoryGroups);
                    }
                }
            });
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    /**
     * 書籍カテゴリの取得
     * @return 書籍カテゴリ
     */
    public static ProductCategoryGroup getBookProductCategoryGroup() {
        ProductCategoryGroup productCategoryGroup = null;
        Realm realm = null;
        try {
            realm = RealmAccessor.getInstance();
            // Looks up the group whose id equals ProductCategoryGroup.BOOK. The result is null
            // until a save has stored such a group.
            ProductCategoryGroup storedGroup = realm.where(ProductCategoryGroup.class).equalTo("id", ProductCategoryGroup.BOOK).findFirst();
            if (storedGroup != null) {
                productCategoryGroup = realm.copyFromRealm(storedGroup);
            }
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
        return productCategoryGroup;
    }

    /**
     * 雑誌カテゴリの取得
     * @return 雑誌カテゴリ
     */
    public static ProductCategoryGroup getMagazineProductCategoryGroup() {
        ProductCategoryGroup productCategoryGroup = null;
        Realm realm = null;
        try {
            realm = RealmAccessor.getInstance();
            // Same lookup as the book group, keyed on ProductCategoryGroup.MAGAZINE.
            ProductCategoryGroup storedGroup = realm.where(ProductCategoryGroup.class).equalTo("id", ProductCategoryGroup.MAGAZINE).findFirst();
            if (storedGroup != null) {
                productCategoryGroup = realm.copyFromRealm(storedGroup);
            }
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
        return productCategoryGroup;
    }

    /**
     * カテゴリ一覧の取得
     * @return カテゴリ一覧
     */
    public static ArrayList<ProductCategoryGroup> getProductCategoryGroups() {
        ArrayList<ProductCategoryGroup> productCategoryGroups = null;
        Realm realm = null;
        try {
            realm = RealmAccessor.getInstance();
            // No sort is applied, so groups come back in whatever order Realm returns them.
            RealmResults<ProductCategoryGroup> results = realm.where(ProductCategoryGroup.class).findAll();
            // Returns null, not an empty list, when nothing is stored.
            if (results != null && results.size() > 0) {
                productCategoryGroups = new ArrayList<>();
                productCategoryGroups.addAll(realm.copyFromRealm(results));
            }
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
        return productCategoryGroups;
    }

}
