/* Stand-in for Realm's runtime (io.realm), whose native core does not load on the JVM: written from its callers in this app. */
package io.realm;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The data of one Realm name, in memory: per model class, the managed objects (proxy instances) in
 * insertion order. One write transaction at a time holds writeLock; readers see a snapshot.
 */
final class RealmStore {
    /**
     * Keyed by the Realm's name alone, where Realm keys open Realms by the file's full path, so
     * same-named Realms in different directories share one store here.
     */
    private static final Map<String, RealmStore> stores = new HashMap<>();

    final String name;
    final RealmSchema schema = new RealmSchema(BaseRealm.mediator);
    final ReentrantLock writeLock = new ReentrantLock();
    /** Raised by every change, so RealmResults know when to run their query again. */
    volatile int changes;
    private final Map<Class<? extends RealmModel>, List<RealmModel>> tables = new ConcurrentHashMap<>();
    /** The open Realm of each thread; getInstance on the same thread hands it out again, counted. */
    private final Map<Thread, Realm> instances = new HashMap<>();
    private RealmConfiguration configuration;
    private long schemaVersion;

    private RealmStore(RealmConfiguration configuration) {
        name = configuration.name;
        this.configuration = configuration;
        schemaVersion = configuration.schemaVersion;
    }

    static synchronized Realm getInstance(RealmConfiguration configuration) {
        RealmStore store = stores.get(configuration.name);
        if (store == null) {
            store = new RealmStore(configuration);
            stores.put(configuration.name, store);
        }
        if (store.instances.isEmpty()) {
            store.open(configuration);
        } else if (!configuration.equals(store.configuration)) {
            throw new IllegalArgumentException("Configurations are different for the open Realm '" + configuration.name + "'");
        }
        Realm realm = store.instances.get(Thread.currentThread());
        if (realm == null) {
            realm = new Realm(configuration, store);
            store.instances.put(Thread.currentThread(), realm);
        }
        realm.references++;
        return realm;
    }

    /** Drops a closed store's data; an open one can't be deleted. */
    static synchronized boolean delete(RealmConfiguration configuration) {
        RealmStore store = stores.get(configuration.name);
        if (store != null && !store.instances.isEmpty()) {
            throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm.");
        }
        return stores.remove(configuration.name) != null;
    }

    /** First open after all instances closed: migrates when the stored schema version is lower. */
    private void open(RealmConfiguration configuration) {
        if (configuration.schemaVersion < schemaVersion) {
            throw new IllegalArgumentException("Provided schema version " + configuration.schemaVersion + " is less than last set version " + schemaVersion + ".");
        }
        if (configuration.schemaVersion > schemaVersion) {
            if (configuration.migration == null) {
                throw new IllegalStateException("Migration is required due to a schema version change from " + schemaVersion
                        + " to " + configuration.schemaVersion + ", but no migration is set in the RealmConfiguration.");
            }
            DynamicRealm dynamicRealm = new DynamicRealm(configuration, this);
            try {
                dynamicRealm.beginTransaction();
                configuration.migration.migrate(dynamicRealm, schemaVersion, configuration.schemaVersion);
                dynamicRealm.commitTransaction();
            } finally {
                dynamicRealm.close();
            }
            schemaVersion = configuration.schemaVersion;
        }
        this.configuration = configuration;
    }

    static synchronized void close(BaseRealm realm) {
        if (realm.closed) {
            return;
        }
        RealmStore store = realm.store;
        if (realm instanceof Realm) {
            if (--((Realm) realm).references > 0) {
                return;
            }
            store.instances.values().remove(realm);
            // Only in-memory stores are dropped on the last close; others stay in this process's
            // memory, where Realm keeps their data in a file that outlives the process.
            if (store.instances.isEmpty() && store.configuration.inMemory) {
                stores.remove(store.name);
            }
        }
        if (realm.isInTransaction()) {
            store.writeLock.unlock();
        }
        realm.closed = true;
    }

    void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    List<RealmModel> table(Class<? extends RealmModel> clazz) {
        return tables.computeIfAbsent(clazz, c -> new CopyOnWriteArrayList<>());
    }

    void add(Class<? extends RealmModel> clazz, RealmModel object) {
        table(clazz).add(object);
        changes++;
    }

    @SuppressWarnings("unchecked")
    <E extends RealmModel> E find(Class<E> clazz, Field field, Object value) {
        for (RealmModel object : table(clazz)) {
            if (Objects.equals(ProxyHelper.read(field, object), value)) {
                return (E) object;
            }
        }
        return null;
    }

    /** Removes the objects and, as Realm does, every link to them: from lists, and fields set to null. */
    void delete(Collection<? extends RealmModel> objects) {
        Set<Object> deleted = Collections.newSetFromMap(new IdentityHashMap<>());
        deleted.addAll(objects);
        if (deleted.isEmpty()) {
            return;
        }
        for (Map.Entry<Class<? extends RealmModel>, List<RealmModel>> table : tables.entrySet()) {
            table.getValue().removeIf(deleted::contains);
            Collection<Field> fields = schema.fields(table.getKey()).values();
            for (RealmModel object : table.getValue()) {
                for (Field field : fields) {
                    Object value = ProxyHelper.read(field, object);
                    if (value instanceof List) {
                        ((List<?>) value).removeIf(deleted::contains);
                    } else if (value != null && deleted.contains(value)) {
                        ProxyHelper.write(field, object, null);
                    }
                }
            }
        }
        for (Object object : deleted) {
            ((RealmObject) object).store = null;
        }
        changes++;
    }
}
