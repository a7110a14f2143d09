/* Stand-in for Realm's runtime (io.realm), whose native core does not load on the JVM: written from its callers in this app. */
package io.realm;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * A query on the stored objects of one class. Field names may follow links with dots
 * ("categories.id"): a condition holds when any object reached through a list matches.
 */
public class RealmQuery<E extends RealmModel> {
    private final BaseRealm realm;
    private final Class<E> clazz;
    private final List<Predicate<RealmModel>> conditions = new ArrayList<>();
    private Comparator<RealmModel> order;

    RealmQuery(BaseRealm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        realm.store.schema.fields(clazz);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return where(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return where(fieldName, v -> v instanceof Number && value != null ? ((Number) v).longValue() == value : Objects.equals(v, value));
    }

    /** Case-sensitive, as Realm's default. */
    public RealmQuery<E> contains(String fieldName, String value) {
        if (value == null) {
            throw new IllegalArgumentException("Non-null 'value' required for contains");
        }
        return where(fieldName, v -> v instanceof String && ((String) v).contains(value));
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    /** Nulls come first in ascending order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        // Accepts a path through a list and sorts by the first value it reaches, where Realm
        // refuses to sort through a list link.
        List<Field> path = path(fieldName);
        Comparator<RealmModel> ascending = (a, b) -> {
            Object x = first(a, path);
            Object y = first(b, path);
            return x == null ? (y == null ? 0 : -1) : y == null ? 1 : ((Comparable) x).compareTo(y);
        };
        order = sortOrder == Sort.DESCENDING ? ascending.reversed() : ascending;
        return this;
    }

    public RealmResults<E> findAll() {
        checkQueriesAllowed();
        return new RealmResults<>(this);
    }

    public E findFirst() {
        checkQueriesAllowed();
        List<E> rows = run();
        return rows.isEmpty() ? null : rows.get(0);
    }

    RealmStore store() {
        return realm.store;
    }

    @SuppressWarnings("unchecked")
    List<E> run() {
        List<E> rows = new ArrayList<>();
        for (RealmModel object : realm.store.table(clazz)) {
            boolean matches = true;
            for (Predicate<RealmModel> condition : conditions) {
                matches = matches && condition.test(object);
            }
            if (matches) {
                rows.add((E) object);
            }
        }
        if (order != null) {
            rows.sort(order);
        }
        return rows;
    }

    private void checkQueriesAllowed() {
        realm.checkIfValid();
        if (!realm.configuration.allowQueriesOnUiThread && BaseRealm.isUiThread()) {
            throw new IllegalStateException("Queries on the UI thread have been disabled. They can be enabled by setting 'RealmConfiguration.Builder.allowQueriesOnUiThread(true)'.");
        }
    }

    private RealmQuery<E> where(String fieldPath, Predicate<Object> valueMatches) {
        List<Field> path = path(fieldPath);
        conditions.add(object -> {
            List<Object> values = new ArrayList<>();
            collect(object, path, 0, values);
            for (Object value : values) {
                if (valueMatches.test(value)) {
                    return true;
                }
            }
            return false;
        });
        return this;
    }

    /** The fields along a dotted path, checked against the schema. */
    @SuppressWarnings("unchecked")
    private List<Field> path(String fieldPath) {
        List<Field> path = new ArrayList<>();
        Class<?> type = clazz;
        for (String name : fieldPath.split("\\.", -1)) {
            Field field = type != null ? realm.store.schema.fields((Class<? extends RealmModel>) type).get(name) : null;
            if (field == null) {
                throw new IllegalArgumentException("Invalid query: field '" + fieldPath + "' not found in class '" + clazz.getSimpleName() + "'.");
            }
            path.add(field);
            type = field.getType();
            if (List.class.isAssignableFrom(type) && field.getGenericType() instanceof ParameterizedType) {
                type = (Class<?>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
            }
            if (!RealmModel.class.isAssignableFrom(type)) {
                type = null;
            }
        }
        return path;
    }

    private static void collect(Object object, List<Field> path, int index, List<Object> values) {
        if (object == null) {
            return;
        }
        Object value = ProxyHelper.read(path.get(index), object);
        if (index == path.size() - 1) {
            values.add(value);
        } else if (value instanceof List) {
            for (Object element : (List<?>) value) {
                collect(element, path, index + 1, values);
            }
        } else {
            collect(value, path, index + 1, values);
        }
    }

    private static Object first(Object object, List<Field> path) {
        List<Object> values = new ArrayList<>();
        collect(object, path, 0, values);
        return values.isEmpty() ? null : values.get(0);
    }
}
