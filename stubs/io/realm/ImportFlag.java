/* Stand-in for Realm's runtime (io.realm), whose native core does not load on the JVM: written from its callers in this app. */
package io.realm;

/** Options of a copy into Realm; the stand-in always writes every field. */
public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
