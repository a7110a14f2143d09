/*
 * Gives PopinfoQuestion a managed subclass whose static members forward their arguments to
 * ProxyHelper without any work of their own. The per-type inputs are PopinfoQuestion.class, for
 * the schema and JSON paths, and the "PopinfoQuestion" literal, for column info. The four insert
 * methods split into single-object and iterator forms and share one helper call, with a boolean
 * picking plain insert (false) or insert-or-update (true).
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

import jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestion;

/** Proxy of PopinfoQuestion, whose instances are the managed ones: the members DefaultRealmModuleMediator calls, done by ProxyHelper. */
public class jp_co_tortanor_honlove_app_entities_objects_PopinfoQuestionRealmProxy extends PopinfoQuestion implements RealmObjectProxy {

    /**
     * Contributes only the type name literal to ColumnInfo. No column indices are stored in this
     * subclass.
     */
    static final class PopinfoQuestionColumnInfo extends ColumnInfo {
        PopinfoQuestionColumnInfo(OsSchemaInfo schemaInfo) {
            super("PopinfoQuestion", schemaInfo);
        }
    }

    /**
     * Returns a newly built OsObjectSchemaInfo for PopinfoQuestion.class on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo(PopinfoQuestion.class);
    }

    public static PopinfoQuestionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PopinfoQuestionColumnInfo(schemaInfo);
    }

    /**
     * Forwards all arguments except flags. The update boolean decides the mode inside ProxyHelper.
     */
    public static PopinfoQuestion copyOrUpdate(Realm realm, PopinfoQuestionColumnInfo columnInfo, PopinfoQuestion object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return ProxyHelper.copyOrUpdate(realm, columnInfo, object, update, cache);
    }

    public static long insert(Realm realm, PopinfoQuestion object, Map<RealmModel, Long> cache) {
        return ProxyHelper.insert(realm, object, false, cache);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ProxyHelper.insert(realm, objects, false, cache);
    }

    /**
     * Same helper call as insert, with update set to true. The long result is ProxyHelper's return
     * value.
     */
    public static long insertOrUpdate(Realm realm, PopinfoQuestion object, Map<RealmModel, Long> cache) {
        return ProxyHelper.insert(realm, object, true, cache);
    }

    /**
     * The iterator overload reports nothing back, unlike the single-object form above.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ProxyHelper.insert(realm, objects, true, cache);
    }

    public static PopinfoQuestion createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        return ProxyHelper.createOrUpdateUsingJsonObject(realm, PopinfoQuestion.class, json, update);
    }

    /**
     * The stream form never takes an update flag, and an IOException from the reader goes to the
     * caller.
     */
    public static PopinfoQuestion createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return ProxyHelper.createUsingJsonStream(realm, PopinfoQuestion.class, reader);
    }

    public static PopinfoQuestion createDetachedCopy(PopinfoQuestion realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return ProxyHelper.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }

    @Override
    public void realm$injectObjectContext() {
        ProxyHelper.injectObjectContext(this);
    }
}
