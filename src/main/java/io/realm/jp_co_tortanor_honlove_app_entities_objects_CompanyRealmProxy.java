/*
 * Delegates every static operation on Company to ProxyHelper and has no fields of its own. Each
 * call passes either Company.class or a CompanyColumnInfo to say which model is meant. A column
 * info is made by createColumnInfo and then supplied to copyOrUpdate, so that order is required.
 * Single-object insert variants return the long the helper gives back; iterator variants return
 * nothing.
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

import jp.co.tortanor.honlove.app.entities.objects.Company;

/** Proxy of Company, whose instances are the managed ones: the members DefaultRealmModuleMediator calls, done by ProxyHelper. */
public class jp_co_tortanor_honlove_app_entities_objects_CompanyRealmProxy extends Company implements RealmObjectProxy {

    /**
     * The name literal given to ColumnInfo matches the model's simple name only because it is
     * typed the same; a rename of Company does not reach it.
     */
    static final class CompanyColumnInfo extends ColumnInfo {
        CompanyColumnInfo(OsSchemaInfo schemaInfo) {
            super("Company", schemaInfo);
        }
    }

    /**
     * Built anew from Company.class on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo(Company.class);
    }

    public static CompanyColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CompanyColumnInfo(schemaInfo);
    }

    public static Company copyOrUpdate(Realm realm, CompanyColumnInfo columnInfo, Company object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return ProxyHelper.copyOrUpdate(realm, columnInfo, object, update, cache);
    }

    public static long insert(Realm realm, Company object, Map<RealmModel, Long> cache) {
        return ProxyHelper.insert(realm, object, false, cache);
    }

    /**
     * Batch insert: the false flag is kept, and one cache map is passed for the whole iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ProxyHelper.insert(realm, objects, false, cache);
    }

    public static long insertOrUpdate(Realm realm, Company object, Map<RealmModel, Long> cache) {
        return ProxyHelper.insert(realm, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ProxyHelper.insert(realm, objects, true, cache);
    }

    public static Company createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        return ProxyHelper.createOrUpdateUsingJsonObject(realm, Company.class, json, update);
    }

    /**
     * Takes no update flag, unlike createOrUpdateUsingJsonObject; the model class is passed for
     * the same reason as there.
     */
    public static Company createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return ProxyHelper.createUsingJsonStream(realm, Company.class, reader);
    }

    public static Company createDetachedCopy(Company realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return ProxyHelper.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }

    @Override
    public void realm$injectObjectContext() {
        // Passes the proxy instance itself; every other member is static.
        ProxyHelper.injectObjectContext(this);
    }
}
