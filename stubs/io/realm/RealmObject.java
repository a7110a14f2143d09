/* Stand-in for Realm's runtime (io.realm), whose native core does not load on the JVM: written from its callers in this app. */
package io.realm;

import java.util.Collections;

/**
 * Base of the model classes. A managed object is a proxy instance kept in a store: its setters
 * change the stored object. Fields declared here are left out by Gson (see GsonUtils).
 */
public abstract class RealmObject implements RealmModel {

    /** The store of a managed object; null while unmanaged or once deleted. */
    transient RealmStore store;

    /** Deletes this managed object; inside a write transaction only. */
    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalStateException("Object not managed by Realm, or already deleted, so it cannot be removed.");
        }
        store.checkInTransaction();
        store.delete(Collections.singleton(this));
    }
}
