/* Stand-in for Realm's runtime (io.realm), whose native core does not load on the JVM: written from its callers in this app. */
package io.realm;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * The live result of a query: it runs again when the store has changed since. An iterator walks
 * the result as it was when the loop began, so deleting inside the loop skips nothing.
 */
public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final RealmQuery<E> query;
    private List<E> rows;
    private int seenChanges;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    private synchronized List<E> rows() {
        // Sees any store change at once, other threads' too; Realm's results move only when their
        // Realm refreshes.
        int changes = query.store().changes;
        if (rows == null || changes != seenChanges) {
            seenChanges = changes;
            rows = Collections.unmodifiableList(query.run());
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return rows().iterator();
    }
}
