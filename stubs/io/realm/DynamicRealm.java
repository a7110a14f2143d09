/* Stand-in for Realm's runtime (io.realm), whose native core does not load on the JVM: written from its callers in this app. */
package io.realm;

/** The Realm a migration gets: its schema, inside the migration's write transaction. */
public class DynamicRealm extends BaseRealm {

    DynamicRealm(RealmConfiguration configuration, RealmStore store) {
        super(configuration, store);
    }
}
