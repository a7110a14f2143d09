/*
 * Keeps a set of favorite Shop records in a process-wide singleton, stored in a Realm that
 * RealmAccessor opens lazily under this manager's own name. Callers can check, add, remove or
 * replace the whole set. Every method gets its Realm through getTemporaryRealm. When that Realm
 * cannot be opened, each method does nothing or returns false or null. The list read returns
 * detached copies sorted by id. After dispose closes the Realm, the next call opens it again.
 */
package jp.co.tortanor.honlove.app.managers;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

import jp.co.tortanor.honlove.app.entities.objects.Shop;

public class TemporaryFavoriteShopsManager
{
    /**
     * 全ての画面から共通して参照可能なお気に入り店舗リスト
     */
    private volatile static TemporaryFavoriteShopsManager sharedInstance = null;

    /**
     * Null means either not opened yet or the last open attempt failed, and in both cases the next
     * access tries again.
     */
    private Realm temporaryRealm = null;

    private TemporaryFavoriteShopsManager()
    {
        // do nothing
    }

    /**
     * An exception from RealmAccessor is printed and swallowed, so callers only see a null Realm
     * and the next call retries.
     */
    private Realm getTemporaryRealm()
    {
        if (temporaryRealm == null)
        {
            try
            {
                temporaryRealm = RealmAccessor.getTemporaryInstance("temporary_favorite_shops_manager");
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return temporaryRealm;
    }

    public static TemporaryFavoriteShopsManager getInstance()
    {
        init();
        return sharedInstance;
    }

    private static void init()
    {
        if (sharedInstance == null)
        {
            synchronized (TemporaryFavoriteShopsManager.class)
            {
                sharedInstance = new TemporaryFavoriteShopsManager();
            }
        }
    }

    public void dispose()
    {
        if (temporaryRealm != null)
        {
            temporaryRealm.close();
        }
        temporaryRealm = null;
    }

    /**
     * A shop counts as a favorite when any stored Shop has this value in its "id" field.
     */
    public boolean isFavoriteShop(int shopId)
    {
        Realm realm = getTemporaryRealm();
        if (realm == null)
        {
            return false;
        }
        Shop target = realm
                .where(Shop.class)
                .equalTo("id", shopId)
                .findFirst();
        return target != null;
    }

    public void addFavoriteShop(final Shop shop)
    {
        if (shop == null)
        {
            return;
        }
        Realm realm = getTemporaryRealm();
        if (realm == null)
        {
            return;
        }
        // copyToRealmOrUpdate overwrites an existing object with the same primary key instead of
        // failing, so adding a shop that is already stored updates it.
        realm.executeTransaction(new Realm.Transaction()
        {
            @Override
            public void execute(Realm realm)
            {
                realm.copyToRealmOrUpdate(shop);
            }
        });
    }

    public void removeFavoriteShop(final int shopId)
    {
        Realm realm = getTemporaryRealm();
        if (realm == null)
        {
            return;
        }
        // The lookup and the delete run in one transaction, and removing an id that is not stored
        // changes nothing.
        realm.executeTransaction(new Realm.Transaction()
        {
            @Override
            public void execute(Realm realm)
            {
                Shop target = realm
                        .where(Shop.class)
                        .equalTo("id", shopId)
                        .findFirst();

                if (target != null)
                {
                    target.deleteFromRealm();
                }
            }
        });
    }

    /**
     * Returns null both when the Realm is unavailable and when nothing is stored, never an empty
     * list, so callers must check for null.
     */
    public ArrayList<Shop> getFavoriteShops()
    {
        Realm realm = getTemporaryRealm();
        if (realm == null)
        {
            return null;
        }
        ArrayList<Shop> list = null;
        RealmResults<Shop> results = realm
                .where(Shop.class)
                .sort("id")
                .findAll();
        if (results != null && results.size() > 0)
        {
            list = new ArrayList<>();
            list.addAll(realm.copyFromRealm(results));
        }
        return list;
    }

    public void setFavoriteShops(final ArrayList<Shop> shops)
    {
        Realm realm = getTemporaryRealm();
        if (realm == null)
        {
            return;
        }
        // The clear and the insert run in one transaction, so the table is never left
        // half-replaced, and a null or empty argument just clears all favorites.
        realm.executeTransaction(new Realm.Transaction()
        {
            @Override
            public void execute(Realm realm)
            {
                realm.delete(Shop.class);
                if (shops != null && shops.size() > 0)
                {
                    realm.copyToRealmOrUpdate(shops);
                }
            }
        });
    }

}
