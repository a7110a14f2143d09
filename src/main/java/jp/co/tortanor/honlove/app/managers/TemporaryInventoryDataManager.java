/*
 * Holds at most one Product at a time in a singleton's own temporary Realm, so inventory data
 * fetched on one screen can be read on another. setProduct replaces whatever was stored and
 * getProduct returns a detached copy of it. dispose closes the Realm, and the next access opens it
 * again.
 */
package jp.co.tortanor.honlove.app.managers;

import io.realm.Realm;

import jp.co.tortanor.honlove.app.entities.objects.Product;

public class TemporaryInventoryDataManager
{
    /**
     * 各画面から取得した在庫情報を参照可能な状態にするためのマネージャークラス
     */
    private volatile static TemporaryInventoryDataManager sharedInstance = null;

    private Realm temporaryRealm = null;

    private TemporaryInventoryDataManager()
    {
        // do nothing
    }

    private Realm getTemporaryRealm()
    {
        if (temporaryRealm == null)
        {
            try
            {
                // A failure is printed and leaves the field null, which makes setProduct a no-op
                // and makes getProduct return null.
                temporaryRealm = RealmAccessor.getTemporaryInstance("temporary_inventory_data_manager");
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return temporaryRealm;
    }

    public static TemporaryInventoryDataManager getInstance()
    {
        init();
        return sharedInstance;
    }

    public static void init()
    {
        if (sharedInstance == null)
        {
            synchronized (TemporaryInventoryDataManager.class)
            {
                sharedInstance = new TemporaryInventoryDataManager();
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

    public void setProduct(final Product product)
    {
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
                // Every Product is deleted before the insert, so only the last one set remains and
                // getProduct's unfiltered findFirst returns exactly that one.
                realm.delete(Product.class);
                realm.copyToRealmOrUpdate(product);
            }
        });
    }

    public Product getProduct()
    {
        Realm realm = getTemporaryRealm();
        if (realm == null)
        {
            return null;
        }
        Product target = realm
                .where(Product.class)
                .findFirst();
        if (target != null)
        {
            // Copying out of Realm keeps the returned object usable after dispose closes the
            // instance.
            target = realm.copyFromRealm(target);
        }
        return target;
    }

}
