/* Stand-in for Realm's runtime (io.realm), whose native core does not load on the JVM: written from its callers in this app. */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
