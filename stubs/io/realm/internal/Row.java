/* Stand-in for Realm's runtime (io.realm), whose native core does not load on the JVM: written from its callers in this app. */
package io.realm.internal;

/** A stored row; the stand-in keeps objects, not rows, so none is ever handed out. */
public interface Row {
}
