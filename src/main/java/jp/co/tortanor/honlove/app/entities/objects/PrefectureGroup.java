/*
 * Groups prefectures under a named, ordered heading as a Realm object that holds a linked list of
 * Prefecture rows. The accessors pass through realmGet$/realmSet$, so a managed proxy serves them
 * from storage. The constructor binds a proxy to its row first.
 */
package jp.co.tortanor.honlove.app.entities.objects;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.jp_co_tortanor_honlove_app_entities_objects_PrefectureGroupRealmProxyInterface;

public class PrefectureGroup extends RealmObject
        implements jp_co_tortanor_honlove_app_entities_objects_PrefectureGroupRealmProxyInterface {

    /**
     * Primary key of the group. It is separate from the ids of the prefectures the group links.
     */
    @PrimaryKey
    private int id;
    private String name;
    @SerializedName("sort_order")
    private int sortOrder;
    /**
     * Links to Prefecture rows. On a managed group, adding or removing entries changes only the
     * links, not the Prefecture rows, and it has to happen inside a Realm write transaction.
     */
    private RealmList<Prefecture> prefectures;

    /**
     * Binds a proxy to its row before any accessor runs. Plain instances skip this step.
     */
    public PrefectureGroup()
    {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getId()
    {
        return realmGet$id();
    }

    public void setId(int id)
    {
        realmSet$id(id);
    }

    public String getName()
    {
        return realmGet$name();
    }

    public void setName(String name)
    {
        realmSet$name(name);
    }

    public int getSortOrder()
    {
        return realmGet$sortOrder();
    }

    public void setSortOrder(int sortOrder)
    {
        realmSet$sortOrder(sortOrder);
    }

    public RealmList<Prefecture> getPrefectures()
    {
        return realmGet$prefectures();
    }

    public void setPrefectures(RealmList<Prefecture> prefectures)
    {
        realmSet$prefectures(prefectures);
    }

    @Override
    public int realmGet$id()
    {
        return id;
    }

    @Override
    public String realmGet$name()
    {
        return name;
    }

    /**
     * Returns the raw list type that the accessor interface declares. getPrefectures hands back
     * the same object typed as RealmList<Prefecture>.
     */
    @Override
    public RealmList realmGet$prefectures()
    {
        return prefectures;
    }

    @Override
    public int realmGet$sortOrder()
    {
        return sortOrder;
    }

    @Override
    public void realmSet$id(int id)
    {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name)
    {
        this.name = name;
    }

    @Override
    public void realmSet$prefectures(RealmList prefectures)
    {
        this.prefectures = prefectures;
    }

    @Override
    public void realmSet$sortOrder(int sortOrder)
    {
        this.sortOrder = sortOrder;
    }
}
