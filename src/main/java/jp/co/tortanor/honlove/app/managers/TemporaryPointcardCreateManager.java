/*
 * Remembers a chosen company and shop, together with the company and shop lists they are picked
 * from, in a singleton backed by its own temporary Realm. The two choices are kept only as ids in
 * memory, with Integer.MIN_VALUE meaning nothing is chosen. getSelectedCompany and getSelectedShop
 * look those ids up in the stored lists each time they are called. Choosing a company clears the
 * shop choice, and setCompanies clears the company choice and deletes all stored shops. The
 * working order is therefore companies, then a company, then its shops, then a shop.
 */
package jp.co.tortanor.honlove.app.managers;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

import jp.co.tortanor.honlove.app.entities.objects.Company;
import jp.co.tortanor.honlove.app.entities.objects.Shop;

public class TemporaryPointcardCreateManager
{
    /**
     * 選択されたドロップダウンアイテムID保存を永続化するためのマネージャオブジェクト
     */
    private volatile static TemporaryPointcardCreateManager sharedInstance = null;

    private Realm temporaryRealm = null;

    private TemporaryPointcardCreateManager()
    {
        // do nothing
    }

    /**
     * These ids live in fields rather than in the Realm, so dispose closes the Realm but leaves
     * both selections as they were.
     */
    private int selectedCompanyId; //選択された会社のID
    private int selectedShopId;    //選択された店舗のID

    private Realm getTemporaryRealm()
    {
        if (temporaryRealm == null)
        {
            try
            {
                temporaryRealm = RealmAccessor.getTemporaryInstance("temporary_pointcard_create_manager");
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return temporaryRealm;
    }

    public static TemporaryPointcardCreateManager getInstance()
    {
        init();
        return sharedInstance;
    }

    /**
     * Only this path sets the MIN_VALUE sentinel, because the constructor is private. Without it
     * both ids would start at 0 instead of meaning unselected.
     */
    public static void init()
    {
        if (sharedInstance == null)
        {
            synchronized (TemporaryPointcardCreateManager.class)
            {
                sharedInstance = new TemporaryPointcardCreateManager();
                // 未選択を表すID初期値
                sharedInstance.selectedCompanyId = Integer.MIN_VALUE;
                sharedInstance.selectedShopId = Integer.MIN_VALUE;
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
     * Returns Integer.MIN_VALUE while no company is selected.
     */
    public int getSelectedCompanyId()
    {
        return selectedCompanyId;
    }

    public int getSelectedShopId()
    {
        return selectedShopId;
    }

    /**
     * 選択された企業のidを保持する
     */
    public void setSelectedCompany(Company company)
    {
        // The reset comes first so that a null company leaves no stale id. Clearing the shop
        // afterwards drops any shop chosen under the previous company.
        selectedCompanyId = Integer.MIN_VALUE;
        if (company != null)
        {
            selectedCompanyId = company.getId();
        }
        setSelectedShop(null);
    }

    /**
     * 選択された店舗のidを保持する
     */
    public void setSelectedShop(Shop shop)
    {
        selectedShopId = Integer.MIN_VALUE;
        if (shop != null)
        {
            selectedShopId = shop.getId();
        }
    }

    /**
     * ID保持している会社情報を取得
     */
    public Company getSelectedCompany()
    {
        // The sentinel check returns early without opening the Realm. The method also returns null
        // when the stored id is no longer in the current company list.
        if (selectedCompanyId == Integer.MIN_VALUE)
        {
            return null;
        }

        Realm realm = getTemporaryRealm();
        if (realm == null)
        {
            return null;
        }

        Company target = realm
                .where(Company.class)
                .equalTo("id", selectedCompanyId)
                .findFirst();
        if (target != null)
        {
            target = realm.copyFromRealm(target);
        }
        return target;
    }

    /**
     * The list is ordered by sortOrder. Like the other reads, it returns null rather than an empty
     * list when nothing is stored.
     */
    public ArrayList<Company> getCompanies()
    {
        Realm realm = getTemporaryRealm();
        if (realm == null)
        {
            return null;
        }
        ArrayList<Company> list = null;
        RealmResults<Company> results = realm
                .where(Company.class)
                .sort("sortOrder")
                .findAll();
        if (results != null && results.size() > 0)
        {
            list = new ArrayList<>();
            list.addAll(realm.copyFromRealm(results));
        }
        return list;
    }

    public void setCompanies(final ArrayList<Company> companies)
    {
        // The company selection is reset before the Realm check, so it is cleared even when the
        // Realm cannot be opened.
        selectedCompanyId = Integer.MIN_VALUE;
        Realm realm = getTemporaryRealm();
        if (realm == null)
        {
            return;
        }
        realm.executeTransaction(new Realm.Transaction()
        {
            @Override
            public void execute(Realm realm)
            {
                realm.delete(Company.class);
                // Shops are deleted together with companies, so after a new company list getShops
                // returns null until setShops runs again.
                realm.delete(Shop.class);

                if (companies != null && companies.size() > 0)
                {
                    realm.copyToRealmOrUpdate(companies);
                }
            }
        });
    }

    /**
     * ID保持しているお店情報を取得
     */
    public Shop getSelectedShop()
    {
        // If setShops later stores a list that lacks the selected id, findFirst finds nothing and
        // this returns null even though the id is still held.
        if (selectedShopId == Integer.MIN_VALUE)
        {
            return null;
        }

        Realm realm = getTemporaryRealm();
        if (realm == null)
        {
            return null;
        }

        Shop target = realm
                .where(Shop.class)
                .equalTo("id", selectedShopId)
                .findFirst();
        if (target != null)
        {
            target = realm.copyFromRealm(target);
        }
        return target;
    }

    public ArrayList<Shop> getShops()
    {
        Realm realm = getTemporaryRealm();
        if (realm == null)
        {
            return null;
        }
        ArrayList<Shop> list = null;
        // Shops here are ordered by postalCode, unlike companies, which are ordered by sortOrder.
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
        // Replaces only the shops and leaves the companies and both selected ids untouched.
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
