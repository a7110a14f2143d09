/*
 * Tracks, for each named master data set, whether the version the app last applied matches the
 * newest version received. The newest versions are stored as MasterVersion rows in Realm by
 * saveLatestMasterVersions. The applied version is kept as an int under a prefixed key through the
 * inherited saved-value helpers. Callers ask an is...Latest method before reloading a master, then
 * call the matching setCurrent...ToLatest afterwards, which copies the Realm version into the
 * saved key. Each of the four public pairs fixes the name to "NEWS", "RANKING", "PRODUCT" or
 * "PREFECTURE".
 */
package jp.co.tortanor.honlove.app.managers;

import android.content.Context;

import io.realm.Realm;

import java.util.List;

import jp.co.tortanor.honlove.app.entities.objects.MasterVersion;

/**
 * マスターのバージョンを管理するクラス.
 */
public class MasterVersionManager extends DatabaseManager {

    /** キーの接頭詞 */
    private final static String KEY_MASTER_VERSION = "KEY_MASTER_VERSION_";



    //================================================================
    // インスタンス
    //================================================================

    /** インスタンス */
    private volatile static MasterVersionManager sharedInstance;

    /**
     * インスタンスの取得
     *
     * @return インスタンス
     */
    public static MasterVersionManager getInstance() {
        // The instance is created lazily on the first call. It declares no instance fields, so all
        // state it reads lives in Realm or behind the inherited saved-value helpers.
        if (sharedInstance == null) {
            synchronized (MasterVersionManager.class) {
                sharedInstance = new MasterVersionManager();
            }
        }
        return sharedInstance;
    }



    //================================================================
    // コンストラクタ
    //================================================================

    /** 隠しコンストラクタ */
    private MasterVersionManager() { }



    //================================================================
    // バージョン処理
    //================================================================

    /**
     * 全てのマスターバージョンを保存する
     * @param latestMasterVersions バージョン情報
     */
    public static void saveLatestMasterVersions(final List<MasterVersion> latestMasterVersions) {
        // A null or empty list returns before any Realm is opened, so stored versions are left as
        // they were.
        if (latestMasterVersions == null || latestMasterVersions.size() == 0) {
            return;
        }
        Realm realm = null;
        try {
            realm = RealmAccessor.getInstance();
            // copyToRealmOrUpdate inserts new rows and overwrites rows with the same primary key
            // inside one transaction. Stored rows whose names are not in the list are kept, so a
            // partial list updates only the names it contains.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealmOrUpdate(latestMasterVersions);
                }
            });
        } finally {
            // The close sits in finally so the Realm reference is released even when the
            // transaction throws.
            if (realm != null) {
                realm.close();
            }
        }
    }

    /**
     * 指定した名前のバージョンを取得する.
     * @param name 名前
     * @return バージョン情報.存在しなかった場合はnull.
     */
    private static MasterVersion getMasterVersion(String name) {
        if (name == null) {
            return null;
        }
        MasterVersion target = null;
        Realm realm = null;
        try {
            realm = RealmAccessor.getInstance();
            // Takes the first row whose name field equals the argument; when no row matches,
            // target stays null.
            MasterVersion file = realm.where(MasterVersion.class).equalTo("name", name).findFirst();
            if (file != null) {
                // copyFromRealm detaches the row, so the returned object can still be read after
                // the Realm is closed below.
                target = realm.copyFromRealm(file);
            }
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
        return target;
    }

    /**
     * 保存されている指定の名前のバージョンが最新かどうかを確認する.
     *
     * @param context   コンテキスト
     * @param name      名前
     * @return 現在の保存済みのバージョンが最新ならtrue.最新バージョン情報が無ければfalse.
     */
    private boolean isCurrentMasterVersionLatest(Context context, String name) {
        boolean latest = false;
        MasterVersion latestMasterVersion = getMasterVersion(name);
        // With no stored latest version the method reports false, so callers treat that master as
        // needing a reload.
        if (latestMasterVersion == null) {
            return latest;
        }
        // For example, name "NEWS" gives the key "KEY_MASTER_VERSION_NEWS";
        // setCurrentMasterVersionToLatest builds the same key.
        String key = KEY_MASTER_VERSION + name;
        int savedVersion = getSavedInt(context, key);
        int latestVersion = latestMasterVersion.getVersion();
        // Example: saved 3 and latest 3 gives true; saved 3 and latest 4 gives false. A saved
        // value above the latest also counts as latest.
        if (latestVersion <= savedVersion) {
            latest = true;
        }
        return latest;
    }

    /**
     * マスターの保存済みバージョンを最新に更新する
     * @param context   コンテキスト
     * @param name      名前
     */
    private void setCurrentMasterVersionToLatest(Context context, String name) {
        MasterVersion latestMasterVersion = getMasterVersion(name);
        // When no latest version is stored, the saved value is left untouched.
        if (latestMasterVersion == null) {
            return;
        }
        String key = KEY_MASTER_VERSION + name;
        int latestVersion = latestMasterVersion.getVersion();
        // After this write, isCurrentMasterVersionLatest returns true for the same name until
        // saveLatestMasterVersions stores a higher version.
        saveInt(context, key, latestVersion);
    }

    /**
     * Reads the version stored under the name "NEWS"; setCurrentArticleCategoryToLatest must use
     * the same name for the pair to agree.
     */
    public boolean isArticleCategoryLatest(Context context) {
        return isCurrentMasterVersionLatest(context, "NEWS");
    }

    public void setCurrentArticleCategoryToLatest(Context context) {
        setCurrentMasterVersionToLatest(context, "NEWS");
    }

    public boolean isArticleRankingCategoryLatest(Context context) {
        return isCurrentMasterVersionLatest(context, "RANKING");
    }

    public void setCurrentArticleRankingCategoryToLatest(Context context) {
        setCurrentMasterVersionToLatest(context, "RANKING");
    }

    public boolean isProductCategoryLatest(Context context) {
        return isCurrentMasterVersionLatest(context, "PRODUCT");
    }

    public void setCurrentProductCategoryToLatest(Context context) {
        setCurrentMasterVersionToLatest(context, "PRODUCT");
    }

    public boolean isPrefectureGroupLatest(Context context) {
        return isCurrentMasterVersionLatest(context, "PREFECTURE");
    }

    public void setCurrentPrefectureGroupToLatest(Context context) {
        setCurrentMasterVersionToLatest(context, "PREFECTURE");
    }


}
