/*
 * Gives ProductCategory a managed subclass whose static entry points all forward their arguments
 * to ProxyHelper without change. The type-specific inputs are ProductCategory.class and the
 * "ProductCategory" literal used for column info. Paired insert methods share a helper call and
 * pass false for plain insert or true for insert-or-update. The object context is injected by
 * passing the instance itself.
 */
package io.realm;

import android.util.JsonReader;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import jp.co.tortanor.honlove.app.entities.objects.ProductCategory;

/** Proxy of ProductCategory, whose instances are the managed ones: the members DefaultRealmModuleMediator calls, done by ProxyHelper. */
public class jp_co_tortanor_honlove_app_entities_objects_ProductCategoryRealmProxy extends ProductCategory implements RealmObjectProxy {

    /**
     * Supplies only the type name literal to ColumnInfo, together with the schema info.
     */
    static final class ProductCategoryColumnInfo extends ColumnInfo {
        ProductCategoryColumnInfo(OsSchemaInfo schemaInfo) {
            super("ProductCategory", schemaInfo);
        }
    }

    /**
     * Builds a new OsObjectSchemaInfo from ProductCategory.class on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo(ProductCategory.class);
    }

    public static ProductCategoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ProductCategoryColumnInfo(schemaInfo);
    }

    /**
     * The update argument is forwarded as given. flags is not among the values passed to
     * ProxyHelper.
     */
    public static ProductCategory copyOrUpdate(Realm realm, ProductCategoryColumnInfo columnInfo, ProductCategory object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return ProxyHelper.copyOrUpdate(realm, columnInfo, object, update, cache);
    }

    public static long insert(Realm realm, ProductCategory object, Map<RealmModel, Long> cache) {
        return ProxyHelper.insert(realm, object, false, cache);
    }

    /**
     * The iterator overload of insert returns nothing, and its update flag is fixed at false.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ProxyHelper.insert(realm, objects, false, cache);
    }

    public static long insertOrUpdate(Realm realm, ProductCategory object, Map<RealmModel, Long> cache) {
        return ProxyHelper.insert(realm, object, true, cache);
    }

    /**
     * Insert-or-update over an iterator: update is true, and no per-object result is returned.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ProxyHelper.insert(realm, objects, true, cache);
    }

    public static ProductCategory createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        return ProxyHelper.createOrUpdateUsingJsonObject(realm, ProductCategory.class, json, update);
    }

    /**
     * No update flag in this form. IOException from the reader reaches the caller.
     */
    public static ProductCategory createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return ProxyHelper.createUsingJsonStream(realm, ProductCategory.class, reader);
    }

    public static ProductCategory createDetachedCopy(ProductCategory realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return ProxyHelper.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }

    @Override
    public void realm$injectObjectContext() {
        ProxyHelper.injectObjectContext(this);
    }
}
