/*
 * Realm entity that stores one version number per master-data name, keyed by name. The constants
 * give the names for the product category, prefecture group, article category and ranking article
 * category masters. The public getters and setters go through realmGet$ and realmSet$. A managed
 * proxy subclass can override those to read and write the database, while an unmanaged instance
 * uses the plain fields.
 */
package jp.co.tortanor.honlove.app.entities.objects;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.jp_co_tortanor_honlove_app_entities_objects_MasterVersionRealmProxyInterface;

/**
 * マスター毎のバージョン情報エンティティ.
 */
public class MasterVersion extends RealmObject
        implements jp_co_tortanor_honlove_app_entities_objects_MasterVersionRealmProxyInterface {

    /** 商品カテゴリマスターのバージョン名 */
    public static final String MasterVersionNameProductCategory = "PRODUCT";

    /** 都道府県グループマスターのバージョン名 */
    public static final String MasterVersionNamePrefectureGroup = "PREFECTURE";

    /** 記事カテゴリーマスターのバージョン名 */
    public static final String MasterVersionNameArticleCategory = "NEWS";

    /** ランキング記事カテゴリーマスターのバージョン名 */
    public static final String MasterVersionNameArticleRankingCategory = "RANKING";

    /**
     * As the primary key, each name can have only one row.
     */
    @PrimaryKey
    private String name;

    private int version;

    /**
     * Only a RealmObjectProxy subclass needs its object context injected; an instance made with
     * plain new skips this.
     */
    public MasterVersion() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public int getVersion() {
        return realmGet$version();
    }

    public void setVersion(int version) {
        realmSet$version(version);
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$version() {
        return version;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$version(int version) {
        this.version = version;
    }
}
