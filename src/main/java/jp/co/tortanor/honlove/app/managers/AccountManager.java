/*
 * Keeps the signed-in User as the single User row in Realm and resolves a device UUID. The UUID
 * comes from that row when it is set, and otherwise from a string that the base class saved in
 * shared preferences. The process-wide instance from getInstance also holds an in-memory
 * restriction-confirmed flag, which starts false on each new instance.
 */
package jp.co.tortanor.honlove.app.managers;

import android.content.Context;

import io.realm.Realm;

import jp.co.tortanor.honlove.app.entities.objects.User;
import jp.co.tortanor.honlove.app.utils.StringUtils;

public class AccountManager extends DatabaseManager {
    private static volatile AccountManager sharedInstance;
    private AccountManager() {}
    private static final String KEY_UUID = "KEY_UUID";
    /**
     * Held only in memory on the shared instance; nothing here writes it to preferences or Realm.
     */
    private boolean restrictionConfirmed = false;
    public boolean isRestrictionConfirmed(){
        return restrictionConfirmed;
    }

    public void setRestrictionConfirmed(boolean restrictionConfirmed){
        this.restrictionConfirmed = restrictionConfirmed;
    }

    public static AccountManager getInstance() {
        if(sharedInstance == null){
            synchronized (AccountManager.class) {
                sharedInstance = new AccountManager();
            }
        }
        return sharedInstance;
    }


    /**
     * Replaces whatever User is stored, so at most one User row exists afterwards. The delete and
     * the insert run in one transaction. A null user leaves storage untouched.
     */
    public void setUser(final User user) {
        if(user == null){
            return;
        }
        Realm realm = null;
        try {
            realm = RealmAccessor.getInstance();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.delete(User.class);
                    realm.copyToRealmOrUpdate(user);
                }
            });
        }
        finally {
            if (realm != null) { realm.close(); }
        }
    }

    public User getUser(){
        User result = null;
        Realm realm = null;
        try{
            realm = RealmAccessor.getInstance();
            // A detached copy is returned so callers can still read it after the Realm is closed
            // in finally; the result is null when no User is stored.
            User realmResult = realm.where(User.class).findFirst();
            if(realmResult != null){
                result = realm.copyFromRealm(realmResult);
            }
        }finally {
            if (realm != null) { realm.close(); }
        }

        return result;
    }

    /**
     * Returns the stored User's UUID when it is non-empty; otherwise returns the legacy value
     * under KEY_UUID, which may itself be null.
     */
    public String getMigratedUUID(Context context) {
        User user = getUser();

        if(user != null && !StringUtils.isNullOrEmpty(user.getUuid())){ // New UUID exists
            return user.getUuid();
        }
        else{
            return getOldUUID(context);
        }
    }
    private String getOldUUID(Context context) {
        return getSavedString(context, KEY_UUID);
    }
}
