/*
 * Builds the Realm configuration shared by the app's managers: a file named honlove_default.realm
 * at schema version 1, using CustomMigration and allowing queries and writes on the UI thread.
 * initializeRealm must run once before the other calls, because Realm.init prepares the library.
 * getInstance opens that shared file, and getTemporaryInstance opens an in-memory Realm under a
 * name the caller supplies.
 */
package jp.co.tortanor.honlove.app.managers;

import android.content.Context;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import jp.co.tortanor.honlove.app.utils.CustomMigration;

/**
 * Realmクラスを提供するユーティリティ
 */
public class RealmAccessor {

    /** スキーマバージョン */
    private final static int SCHEMA_VERSION = 1;

    /**
     * Realm接続に使用するビルダーを提供する
     * @return ビルダー
     */
    private static RealmConfiguration.Builder getConfigurationBuilder() {
        // A fresh builder is created on each call, so initializeRealm and getInstance produce
        // equal, independent configurations.
        return new RealmConfiguration.Builder()
                .name("honlove_default.realm")
                .schemaVersion(SCHEMA_VERSION)
                .allowQueriesOnUiThread(true)
                .allowWritesOnUiThread(true)
                .migration(new CustomMigration());
    }

    /**
     * Realm初期化
     * @param context Context
     */
    public static void initializeRealm(Context context) {
        if (context == null) {
            // A null context fails immediately, before Realm.init is reached.
            throw new IllegalStateException("context cannot be null");
        }
        Realm.init(context);
        // The default configuration equals the one getInstance builds, so both open the same file.
        Realm.setDefaultConfiguration(getConfigurationBuilder().build());
    }

    /**
     * Realmインスタンスを提供する
     * @return Realmインスタンス
     */
    public static Realm getInstance() {
        Realm realm = null;
        RealmConfiguration configuration = getConfigurationBuilder().build();
        try {
            // Any failure is caught and printed and null is returned. Each successful call returns
            // an instance the caller must close, as the managers do in finally.
            realm = Realm.getInstance(configuration);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return realm;
    }

    /**
     * インメモリのRealmインスタンスを提供する
     * @param tmpRealmName DB名
     * @return Realmインスタンス
     */
    public static Realm getTemporaryInstance(String tmpRealmName) {
        if (tmpRealmName == null) {
            return null;
        }
        Realm realm = null;
        // The suffix is appended to the caller's name; for example "cart" becomes "cart.realm".
        String realmName = tmpRealmName + ".realm";

        // inMemory keeps the data only in memory; Realm discards it once every instance with this
        // name has been closed.
        RealmConfiguration configuration = new RealmConfiguration.Builder()
                .name(realmName)
                .schemaVersion(SCHEMA_VERSION)
                .allowQueriesOnUiThread(true)
                .allowWritesOnUiThread(true)
                .inMemory()
                .migration(new CustomMigration())
                .build();

        try {
            // As with getInstance, a failure to open is printed and null is returned.
            realm = Realm.getInstance(configuration);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return realm;
    }

}
