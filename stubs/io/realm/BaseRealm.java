/* Stand-in for Realm's runtime (io.realm), whose native core does not load on the JVM: written from its callers in this app. */
package io.realm;

import android.os.Looper;

import java.io.Closeable;
import java.util.List;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

/** What Realm and DynamicRealm share: the store of their name, write transactions and closing. */
public abstract class BaseRealm implements Closeable {

    /** The app's model classes and their proxies, as the annotation processor wrote them. */
    static final RealmProxyMediator mediator = new DefaultRealmModuleMediator();

    /** Hands the Realm to a proxy while the mediator constructs it (see realm$injectObjectContext). */
    static final ThreadLocal<RealmObjectContext> objectContext = new ThreadLocal<RealmObjectContext>() {
        @Override
        protected RealmObjectContext initialValue() {
            return new RealmObjectContext();
        }
    };

    final RealmConfiguration configuration;
    final RealmStore store;
    boolean closed;

    BaseRealm(RealmConfiguration configuration, RealmStore store) {
        this.configuration = configuration;
        this.store = store;
    }

    public void beginTransaction() {
        checkIfValid();
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + configuration.name);
        }
        store.writeLock.lock();
    }

    public void commitTransaction() {
        checkIfValid();
        store.checkInTransaction();
        store.changes++;
        store.writeLock.unlock();
    }

    /** Ends the transaction; changes already made stay (the stand-in keeps no undo log). */
    public void cancelTransaction() {
        checkIfValid();
        store.checkInTransaction();
        store.changes++;
        store.writeLock.unlock();
    }

    public boolean isInTransaction() {
        return !closed && store.writeLock.isHeldByCurrentThread();
    }

    public RealmSchema getSchema() {
        checkIfValid();
        return store.schema;
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        RealmStore.close(this);
    }

    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    void checkInTransaction() {
        checkIfValid();
        store.checkInTransaction();
    }

    static boolean isUiThread() {
        Looper mainLooper = Looper.getMainLooper();
        return mainLooper != null && mainLooper.getThread() == Thread.currentThread();
    }

    /** The Realm of the proxy being built; the stand-in keeps objects, so row and columns are not needed. */
    public static final class RealmObjectContext {
        private BaseRealm realm;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludedFields) {
            this.realm = realm;
        }

        public BaseRealm getRealm() {
            return realm;
        }

        public void clear() {
            realm = null;
        }
    }
}
