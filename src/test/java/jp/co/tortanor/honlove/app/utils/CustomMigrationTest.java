/*
 * Checks that CustomMigration takes a Realm file written at schema version 0 to version 1 without
 * losing rows. It writes one Product at version 0, reopens the file at version 1 with the
 * migration and counts the rows. It then opens a second instance through an equal configuration.
 * m() always names the file m, so every configuration it builds addresses the same store.
 */
package jp.co.tortanor.honlove.app.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import jp.co.tortanor.honlove.app.AppTestSupport;
import jp.co.tortanor.honlove.app.entities.objects.Product;

@RunWith(RobolectricTestRunner.class)
public class CustomMigrationTest {

    @Rule
    public final AppTestSupport app = new AppTestSupport();

    private static RealmConfiguration.Builder m(int schemaVersion) {
        return new RealmConfiguration.Builder().name("m").schemaVersion(schemaVersion)
                .allowQueriesOnUiThread(true).allowWritesOnUiThread(true);
    }

    @Test
    public void storeOfSchemaVersionZeroIsMigratedAndKeepsItsRows() {
        RealmConfiguration old = m(0).build();
        // Deleting first makes the file start empty at version 0, whatever an earlier run left
        // behind.
        Realm.deleteRealm(old);
        Realm realm = Realm.getInstance(old);
        realm.executeTransaction(r -> {
            Product product = new Product();
            product.setGoodsId("10000001");
            r.copyToRealmOrUpdate(product);
        });
        realm.close();

        realm = Realm.getInstance(m(1).migration(new CustomMigration()).build());
        try {
            assertEquals(1, realm.where(Product.class).findAll().size());
            // RealmAccessor builds a new CustomMigration on each open: the configurations must match.
            Realm.getInstance(m(1).migration(new CustomMigration()).build()).close();
        } finally {
            realm.close();
        }
    }
}
