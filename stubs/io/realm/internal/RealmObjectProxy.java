/* Stand-in for Realm's runtime (io.realm), whose native core does not load on the JVM: written from its callers in this app. */
package io.realm.internal;

import io.realm.RealmModel;

/** Implemented by the generated proxy classes, whose instances are the managed objects. */
public interface RealmObjectProxy extends RealmModel {

    /** Takes the Realm from BaseRealm.objectContext while the mediator builds the proxy. */
    void realm$injectObjectContext();

    /** A detached copy and the smallest depth it was made at. */
    class CacheData<E extends RealmModel> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
