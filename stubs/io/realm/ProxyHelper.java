/* Stand-in for Realm's runtime (io.realm), whose native core does not load on the JVM: written from its callers in this app. */
package io.realm;

import android.util.JsonReader;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;

/**
 * The work behind the static members of every generated proxy (io.realm.*RealmProxy), done once by
 * reflection over the fields of the model class.
 */
final class ProxyHelper {
    private static final Set<ImportFlag> NO_FLAGS = Collections.emptySet();

    private ProxyHelper() {
    }

    @SuppressWarnings("unchecked")
    static Class<? extends RealmModel> modelClass(RealmModel object) {
        return (Class<? extends RealmModel>) (object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass());
    }

    /** realm$injectObjectContext: the proxy being built by the mediator becomes managed by its Realm's store. */
    static void injectObjectContext(RealmObjectProxy proxy) {
        BaseRealm realm = BaseRealm.objectContext.get().getRealm();
        if (realm != null) {
            ((RealmObject) proxy).store = realm.store;
        }
    }

    /**
     * Returns the managed object for the given one: the object itself if this Realm manages it,
     * else the stored object with its primary key (updated when update is set) or a new proxy made
     * by the mediator, with every field copied and linked objects copied the same way.
     */
    @SuppressWarnings("unchecked")
    static <E extends RealmModel> E copyOrUpdate(Realm realm, ColumnInfo columnInfo, E object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObject) object).store == realm.store) {
            return object;
        }
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (E) cached;
        }
        OsObjectSchemaInfo info = columnInfo.getObjectSchemaInfo();
        Class<E> clazz = (Class<E>) modelClass(object);
        E target = null;
        Field primaryKey = info.getPrimaryKey();
        if (primaryKey != null) {
            Object key = read(primaryKey, object);
            target = realm.store.find(clazz, primaryKey, key);
            if (target != null && !update) {
                throw new IllegalArgumentException("Primary key value already exists: " + key + " ('" + info.getClassName() + "')");
            }
        }
        if (target == null) {
            target = BaseRealm.mediator.newInstance(clazz, realm, null, columnInfo, false, Collections.<String>emptyList());
            ((RealmObject) target).store = realm.store;
            realm.store.add(clazz, target);
        }
        cache.put(object, (RealmObjectProxy) target);
        for (Field field : info.getFields().values()) {
            Object value = read(field, object);
            if (value instanceof RealmModel) {
                value = BaseRealm.mediator.copyOrUpdate(realm, (RealmModel) value, update, cache, NO_FLAGS);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object element : (RealmList<?>) value) {
                    list.add(element instanceof RealmModel ? BaseRealm.mediator.copyOrUpdate(realm, (RealmModel) element, update, cache, NO_FLAGS) : element);
                }
                value = list;
            } else if (value instanceof Date) {
                value = new Date(((Date) value).getTime());
            }
            write(field, target, value);
        }
        return target;
    }

    /** insert and insertOrUpdate: stores the object as copyOrUpdate does and returns its row in the table. */
    static long insert(Realm realm, RealmModel object, boolean update, Map<RealmModel, Long> cache) {
        Long row = cache.get(object);
        if (row == null) {
            Class<? extends RealmModel> clazz = modelClass(object);
            RealmModel managed = copyOrUpdate(realm, realm.getSchema().getColumnInfo(clazz), object, update, new HashMap<RealmModel, RealmObjectProxy>());
            row = (long) realm.store.table(clazz).indexOf(managed);
            cache.put(object, row);
        }
        return row;
    }

    static void insert(Realm realm, Iterator<? extends RealmModel> objects, boolean update, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            insert(realm, objects.next(), update, cache);
        }
    }

    /** A plain instance of the model class with the values of a managed object, down to maxDepth links. */
    @SuppressWarnings("unchecked")
    static <E extends RealmModel> E createDetachedCopy(E object, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || object == null) {
            return null;
        }
        Class<? extends RealmModel> clazz = modelClass(object);
        RealmObjectProxy.CacheData<RealmModel> cached = cache.get(object);
        E copy;
        if (cached == null) {
            copy = (E) newInstance(clazz);
            cache.put(object, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, copy));
        } else if (currentDepth >= cached.minDepth) {
            return (E) cached.object;
        } else {
            copy = (E) cached.object;
            cached.minDepth = currentDepth;
        }
        RealmStore store = ((RealmObject) object).store;
        Map<String, Field> fields = store != null ? store.schema.fields(clazz) : new OsObjectSchemaInfo(clazz).getFields();
        for (Field field : fields.values()) {
            Object value = read(field, object);
            if (value instanceof RealmModel) {
                value = createDetachedCopy((RealmModel) value, currentDepth + 1, maxDepth, cache);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = null;
                if (currentDepth < maxDepth) {
                    list = new RealmList<>();
                    for (Object element : (RealmList<?>) value) {
                        list.add(element instanceof RealmModel ? createDetachedCopy((RealmModel) element, currentDepth + 1, maxDepth, cache) : element);
                    }
                }
                value = list;
            } else if (value instanceof Date) {
                value = new Date(((Date) value).getTime());
            }
            write(field, copy, value);
        }
        return copy;
    }

    /** Stores an object made from JSON whose keys are the field names. */
    static <E extends RealmModel> E createOrUpdateUsingJsonObject(Realm realm, Class<E> clazz, JSONObject json, boolean update) throws JSONException {
        return copyOrUpdate(realm, realm.getSchema().getColumnInfo(clazz), fromJson(realm, clazz, json), update, new HashMap<RealmModel, RealmObjectProxy>());
    }

    static <E extends RealmModel> E createUsingJsonStream(Realm realm, Class<E> clazz, JsonReader reader) throws IOException {
        try {
            return createOrUpdateUsingJsonObject(realm, clazz, (JSONObject) readJson(reader), false);
        } catch (JSONException | ClassCastException e) {
            throw new IOException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends RealmModel> E fromJson(Realm realm, Class<E> clazz, JSONObject json) throws JSONException {
        E object = newInstance(clazz);
        for (Field field : realm.getSchema().fields(clazz).values()) {
            String name = field.getName();
            // A null JSON value for a primitive field is skipped here, keeping the field's
            // default, unlike Realm, whose generated proxies throw IllegalArgumentException for a
            // non-nullable field set to null.
            if (!json.has(name) || (json.isNull(name) && field.getType().isPrimitive())) {
                continue;
            }
            Object value = json.isNull(name) ? null : json.get(name);
            Class<?> type = field.getType();
            if (value != null && RealmModel.class.isAssignableFrom(type)) {
                value = fromJson(realm, (Class<? extends RealmModel>) type, (JSONObject) value);
            } else if (value != null && type == RealmList.class) {
                Class<?> elementType = (Class<?>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
                JSONArray array = (JSONArray) value;
                RealmList<Object> list = new RealmList<>();
                for (int i = 0; i < array.length(); i++) {
                    list.add(RealmModel.class.isAssignableFrom(elementType) ? fromJson(realm, (Class<? extends RealmModel>) elementType, array.getJSONObject(i)) : array.get(i));
                }
                value = list;
            } else if (value != null && type == Date.class) {
                // A date string must be plain milliseconds here, or Long.parseLong throws
                // NumberFormatException, unlike Realm, which also reads the "/Date(ms)/" form and
                // ISO 8601 text.
                value = new Date(value instanceof Number ? ((Number) value).longValue() : Long.parseLong(value.toString()));
            } else if (value instanceof Number) {
                Number number = (Number) value;
                value = type == int.class || type == Integer.class ? (Object) number.intValue()
                        : type == long.class || type == Long.class ? (Object) number.longValue()
                        : type == float.class || type == Float.class ? (Object) number.floatValue()
                        : type == double.class || type == Double.class ? (Object) number.doubleValue()
                        : type == short.class || type == Short.class ? (Object) number.shortValue()
                        : type == byte.class || type == Byte.class ? (Object) number.byteValue() : number;
            }
            write(field, object, value);
        }
        return object;
    }

    private static Object readJson(JsonReader reader) throws IOException, JSONException {
        switch (reader.peek()) {
            case BEGIN_OBJECT:
                JSONObject object = new JSONObject();
                reader.beginObject();
                while (reader.hasNext()) {
                    object.put(reader.nextName(), readJson(reader));
                }
                reader.endObject();
                return object;
            case BEGIN_ARRAY:
                JSONArray array = new JSONArray();
                reader.beginArray();
                while (reader.hasNext()) {
                    array.put(readJson(reader));
                }
                reader.endArray();
                return array;
            case NUMBER:
                return new BigDecimal(reader.nextString());
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return JSONObject.NULL;
            default:
                return reader.nextString();
        }
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            return clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create " + clazz, e);
        }
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
