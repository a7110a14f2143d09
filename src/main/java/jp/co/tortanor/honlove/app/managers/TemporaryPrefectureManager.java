/*
 * Caches a list of Shop search results in a singleton's temporary Realm and lets callers narrow it
 * with a trimmed name keyword. setShops replaces the whole list, and getShops returns every stored
 * shop ordered by postalCode. getKeywordFilteredShops falls back to getShops while no keyword is
 * set. dispose closes the Realm and forgets the keyword, and the next access opens the Realm
 * again.
 */
package jp.co.tortanor.honlove.app.managers;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

import jp.co.tortanor.honlove.app.entities.objects.Shop;
import jp.co.tortanor.honlove.app.utils.StringUtils;

public class TemporaryPrefectureManager
{
    /**
     * 検索された店舗リストを保持するマネージャオブジェクト
     */
    private volatile static TemporaryPrefectureManager sharedInstance = null;

    private Realm temporaryRealm = null;

    private TemporaryPrefectureManager()
    {
        // do nothing
    }

    // 店舗名での絞り込み用検索ワード
    private String keyword = null;

    private Realm getTemporaryRealm()
    {
        if (temporaryRealm == null)
        {
            try
            {
                temporaryRealm = RealmAccessor.getTemporaryInstance("temporary_prefecture_manager");
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return temporaryRealm;
    }

    public static TemporaryPrefectureManager getInstance()
    {
        init();
        return sharedInstance;
    }

    private static void init()
    {
        if (sharedInstance == null)
        {
            synchronized (TemporaryPrefectureManager.class)
            {
                sharedInstance = new TemporaryPrefectureManager();
                // The keyword is already null at construction, so this only makes the starting
                // state explicit.
                sharedInstance.keyword = null;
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
        // The keyword is cleared with the Realm, so after dispose getKeywordFilteredShops returns
        // the unfiltered list until setKeyword is called again.
        keyword = null;
    }

    public void setKeyword(String keyword)
    {
        // Only a null result turns filtering off. What blank or whitespace-only input becomes
        // depends on StringUtils.trim.
        this.keyword = StringUtils.trim(keyword);
    }

    public ArrayList<Shop> getKeywordFilteredShops()
    {
        if (keyword == null)
        {
            return getShops();
        }

        Realm realm = getTemporaryRealm();
        if (realm == null)
        {
            return null;
        }
        ArrayList<Shop> list = null;
        // Realm's contains is case-sensitive by default. For example, the keyword "Shop" keeps
        // "Main Shop" but not "main shop". This query is not sorted, so results need not follow
        // the postalCode order that getShops uses.
        RealmResults<Shop> results = realm
                .where(Shop.class)
                .contains("name", keyword)
                .findAll();
        if (results != null && results.size() > 0)
        {
            list = new ArrayList<>();
            list.addAll(realm.copyFromRealm(results));
        }
        return list;
    }

    public ArrayList<Shop> getShops()
    {
        Realm realm = getTemporaryRealm();
        if (realm == null)
        {
            return null;
        }
        ArrayList<Shop> list = null;
        // Returns null, not an empty list, when no shops are stored or the Realm is unavailable.
        RealmResults<Shop> results = realm
                .where(Shop.class)
                .sort("postalCode")
                .findAll();
        if (results != null && results.size() > 0)
        {
            list = new ArrayList<>();
            list.addAll(realm.copyFromRealm(results));
        }
        return list;
    }

    public void setShops(final ArrayList<Shop> shops)
    {
        Realm realm = getTemporaryRealm();
        if (realm == null)
        {
            return;
        }
        // The keyword is kept, so a later getKeywordFilteredShops applies the earlier keyword to
        // the new list. A null or empty argument just empties the cache.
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
